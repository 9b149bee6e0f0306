// Stands in for the ads SDK (Google Mobile Ads, not served): collects signals for an ad request.
package app.webview;

import async.PendingResult;

public interface SignalSource {
    PendingResult collectSignals(RequestParams adConfig);
}
