// Stands in for the ads SDK (Google Mobile Ads, not served): a result that is not there yet.
package app.webview;

import async.PendingResult;

public class FutureResult implements PendingResult {
}
