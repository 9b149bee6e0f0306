// Stands in for the ads SDK (Google Mobile Ads, not served): a failure to collect signals.
package app.webview;

public class SignalException extends Exception {
    public final int code;

    public SignalException(int code) {
        this.code = code;
    }
}
