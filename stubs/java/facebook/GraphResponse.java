// Stand-in for the Facebook SDK's GraphResponse under its shrunk fields (the SDK is not served): b is the JSON body, c the request error.
package facebook;

import org.json.JSONObject;

public class GraphResponse {
    public final JSONObject b;
    public final FacebookRequestError c;

    public GraphResponse(JSONObject body, FacebookRequestError error) {
        this.b = body;
        this.c = error;
    }
}
