// Stands in for the ads SDK (Google Mobile Ads, not served): a result that is set later.
package webview;

import concurrent.ObservableFuture;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class SettableResult extends CompletableFuture implements ObservableFuture {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
