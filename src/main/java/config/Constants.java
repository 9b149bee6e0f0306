package config;

/**
 * Fixed values of the loop maker.
 */
public final class Constants {
    /** The name that the loop maker's recordings start with. */
    public static final String prefix = "dj_loopmix_";

    private Constants() {
    }
}
