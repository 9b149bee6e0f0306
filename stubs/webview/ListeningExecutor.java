// Stands in for the ads SDK (Google Mobile Ads, not served): runs tasks.
package webview;

import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {
}
