// Stand-in for the Facebook SDK's GraphRequest (the SDK is not served): only its completion callback.
package facebook;

public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
