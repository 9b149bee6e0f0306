// Stands in for the ads SDK (Google Mobile Ads, not served): runs tasks.
package app.webview;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
