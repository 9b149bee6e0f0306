// Stands in for the ads SDK (Google Mobile Ads, not served): a future that tells listeners when it is done.
package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ObservableFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
