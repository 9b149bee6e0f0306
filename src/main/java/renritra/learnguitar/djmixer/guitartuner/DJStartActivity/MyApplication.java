/*
 * Application class that, on creation, installs MultiDex, switches off the file-URI exposure
 * check, creates the shared preferences helper and, 2500 ms later on the main thread, runs
 * DelayedTask 1 with this application.
 */
package renritra.learnguitar.djmixer.guitartuner.DJStartActivity;

import android.os.Handler;
import android.os.StrictMode;

import androidx.multidex.MultiDex;
import android.app.Application;

import helpers.DelayedTask;
import helpers.PrefsManager;

import java.lang.reflect.Method;

public class MyApplication extends Application {
    public PrefsManager startupManager;
    public static final int initialValue = 0;


    public MyApplication() { }

    @Override
    public final void onCreate() {
        super.onCreate();
        MultiDex.install(this);

        // turns off the StrictMode check on exposed file:// URIs
        try {
            // The method is reached by reflection; if it is missing, the exception is printed and
            // startup continues.
            Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
            m.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        startupManager = new PrefsManager(this);
        new Handler().postDelayed(new DelayedTask(1, MyApplication.this), 2500);
    }
}
