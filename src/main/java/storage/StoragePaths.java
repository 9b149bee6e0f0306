package storage;

/**
 * Folders the app writes to.
 */
public final class StoragePaths {
    /** The scratch folder that the loop mixer makes sure of; the system sets it per app. */
    public static String outputDir = System.getProperty("java.io.tmpdir");

    private StoragePaths() {
    }
}
