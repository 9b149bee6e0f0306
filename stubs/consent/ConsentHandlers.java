// Stand-in for the UMP consent SDK's handlers (not served): the main thread's handler.
package consent;

import android.os.Handler;
import android.os.Looper;

public class ConsentHandlers {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
