// Stands in for the ads SDK (Google Mobile Ads, not served): chains results.
package webview;

import concurrent.ObservableFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FutureUtils {
    public static TransformedFuture transform(SettableResult result, RequestTransform transform, ListeningExecutor executor) {
        return new TransformedFuture();
    }

    // No remote asset cache service answers here, so the wait ends as timed out.
    public static ObservableFuture withTimeout(TransformedFuture future, int timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        future.completeExceptionally(new TimeoutException());
        return future;
    }
}
