// Stands in for the ads SDK (Google Mobile Ads, not served): holds the ads code's shared services.
package services;

import android.os.Handler;
import android.os.Looper;

import time.Clock;

public class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final Clock clock = new Clock();
    public final Handler looperProvider = new Handler(Looper.getMainLooper());
}
