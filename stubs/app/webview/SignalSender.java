// Stands in for the ads SDK (Google Mobile Ads, not served): sends ad requests.
package app.webview;

import client.RequestParcel;

public interface SignalSender {
    void onStart();
    void sendRequest(RequestParcel request);
    void onFinish();
}
