package config;

/**
 * Constants shared by the screens.
 */
public final class AppConstants {
    /** The list row that is selected when nothing is saved. */
    public static final int DEFAULT_INDEX = 0;
    /** The state a screen starts from before it reads its saved choices. */
    public static final int initState = 0;
}
