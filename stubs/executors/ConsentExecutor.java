// Stand-in for the UMP consent SDK's executors (not served). The consent update sends no
// request, so its background executor runs each task at once on the calling thread.
package executors;

import java.util.concurrent.Executor;

public class ConsentExecutor {
    public final Executor backgroundExecutor = Runnable::run;
}
