package adstate;

/**
 * Where the app's ads stand. state: 0 while the splash runs, 1 once it
 * has gone on to the start screen; appOpenAdClosed: 1 once an app-open ad was closed.
 */
public class AdState {
    public static int state;
    public static int appOpenAdClosed;
}
