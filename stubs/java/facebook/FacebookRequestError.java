// Stand-in for the Facebook SDK's FacebookRequestError (the SDK is not served): the error of a Graph request.
package facebook;

public class FacebookRequestError {
    public final int errorCode;
    public final String errorType;
    public final String errorMessage;

    public FacebookRequestError(int errorCode, String errorType, String errorMessage) {
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
    }
}
