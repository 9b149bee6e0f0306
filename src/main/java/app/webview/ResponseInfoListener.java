package app.webview;

import client.ClientRegistry;

/**
 * Stores the response code of a received ad while the flag for it is on.
 */
public final class ResponseInfoListener implements AdInfoListener {
    public int responseCode;

    @Override
    public final synchronized void onAdInfoReceived(AdInfo params) {
        // The flag is read on every call, so turning it off stops updates at once and leaves the
        // last stored code.
        if (((Boolean) ClientRegistry.instance.flagStore.get(AdFlags.recordResponseCode)).booleanValue())
            try {
                // A missing response or missing details leaves the previous code in place. A cast
                // failure is not caught.
                this.responseCode = ((RequestDetails) params.response.details).code;
            } catch (NullPointerException localNullPointerException) {
                return;
            }
    }

    @Override
    public final void onAdInfoError(RequestParams error) {
    }
}
