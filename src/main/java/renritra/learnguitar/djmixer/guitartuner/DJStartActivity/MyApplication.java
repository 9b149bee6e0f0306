package renritra.learnguitar.djmixer.guitartuner.DJStartActivity;

import android.os.Handler;
import android.os.StrictMode;

import appbase.AppInit;
import appbase.BaseApplication;

import helpers.DelayedTask;
import helpers.PrefsManager;

import java.lang.reflect.Method;

public class MyApplication extends BaseApplication {
    public PrefsManager startupManager;
    public static final int initialValue = 0;


    public MyApplication() { }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppInit.install(this);

        // turns off the StrictMode check on exposed file:// URIs
        try {
            Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
            m.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        startupManager = new PrefsManager(this);
        new Handler().postDelayed(new DelayedTask(1, MyApplication.this), 2500);
    }
}
