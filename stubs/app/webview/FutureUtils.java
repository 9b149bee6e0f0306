// Stands in for the ads SDK (Google Mobile Ads, not served): chains pending results.
package app.webview;

import concurrent.ObservableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import webview.RequestTransform;
import webview.SettableResult;
import webview.TransformedFuture;

public class FutureUtils {
    public static FutureResult immediateFailure(Throwable failure) {
        return new FutureResult();
    }

    public static FutureResult recover(FutureResult result, Class failure, IndexedFunction step, TaskExecutor executor) {
        return result;
    }

    public static void addCallback(FutureResult result, IndexedCallback callback, Executor executor) {
    }

    public static TransformedFuture transform(SettableResult result, RequestTransform transform, TaskExecutor executor) {
        return new TransformedFuture();
    }

    // No remote asset cache service answers here, so the wait ends as timed out.
    public static ObservableFuture withTimeout(TransformedFuture future, int timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        future.completeExceptionally(new TimeoutException());
        return future;
    }
}
