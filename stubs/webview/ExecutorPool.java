// Stands in for the ads SDK (Google Mobile Ads, not served): the executors of the asset cache client.
package webview;

import app.webview.TaskExecutor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorPool {
    public static final TaskExecutor defaultExecutor = Runnable::run;
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
}
