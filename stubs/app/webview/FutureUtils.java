// Stands in for the ads SDK (Google Mobile Ads, not served): chains pending results.
package app.webview;

import java.util.concurrent.Executor;

public class FutureUtils {
    public static FutureResult immediateFailure(Throwable failure) {
        return new FutureResult();
    }

    public static FutureResult recover(FutureResult result, Class failure, IndexedFunction step, TaskExecutor executor) {
        return result;
    }

    public static void addCallback(FutureResult result, IndexedCallback callback, Executor executor) {
    }
}
