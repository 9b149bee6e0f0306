package config;

/**
 * Constants shared by the screens.
 */
public final class AppConstants {
    /** The list row that is selected when nothing is saved. */
    public static final int DEFAULT_INDEX = 0;
}
