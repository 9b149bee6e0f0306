// Stands in for the ads SDK (Google Mobile Ads, not served): the executors of the ads code.
package app.webview;

import java.util.concurrent.Executor;

public class AdExecutors {
    public static final Executor callbackExecutor = Runnable::run;
}
