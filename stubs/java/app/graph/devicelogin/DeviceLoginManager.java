// Stand-in for the Facebook SDK's DeviceShareDialogFragment as DeviceCodeCallback reports to it (the SDK is not served): it keeps the device code or the error.
package app.graph.devicelogin;

import facebook.FacebookRequestError;

public class DeviceLoginManager {
    public DeviceCodeInfo currentRequestState;
    public FacebookRequestError error;

    public void handleError(FacebookRequestError error) {
        this.error = error;
    }

    public void handleDeviceCode(DeviceCodeInfo info) {
        this.currentRequestState = info;
    }

    public static class DeviceCodeInfo {
        public String userCode;
        public long expiresIn;
    }
}
