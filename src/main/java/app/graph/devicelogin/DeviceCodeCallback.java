/*
 * Handles the reply to a device-code graph request: an error on the response goes straight to the
 * DeviceLoginManager's handleError, otherwise user_code and expires_in are read into a
 * DeviceCodeInfo and passed to handleDeviceCode.
 */
package app.graph.devicelogin;

import facebook.FacebookRequestError;
import facebook.GraphRequest;
import facebook.GraphResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceCodeCallback implements GraphRequest.Callback {
    public final DeviceLoginManager flow;

    @Override
    public void onCompleted(GraphResponse response) {
        FacebookRequestError error = response.c;
        if (error != null) {
            flow.handleError(error);
        } else {
            JSONObject obj = response.b;
            DeviceLoginManager.DeviceCodeInfo deviceCodeInfo = new DeviceLoginManager.DeviceCodeInfo();
            // If either field is missing or has the wrong type, handleError gets a synthetic error
            // and the method returns before handleDeviceCode is reached.
            try {
                deviceCodeInfo.userCode = obj.getString("user_code");
                deviceCodeInfo.expiresIn = obj.getLong("expires_in");
            } catch (JSONException ex) {
                flow.handleError(new FacebookRequestError(0, "",
                    "Malformed server response"));
                return;
            }
            flow.handleDeviceCode(deviceCodeInfo);
        }
    }

    public DeviceCodeCallback(DeviceLoginManager flow) {
        this.flow = flow;
    }
}
