// Stands in for the ads SDK's support code (Google Mobile Ads, not served): a key of a pool.
package keys;

public class KeyHolder {
    public final int id;

    public KeyHolder(int id) {
        this.id = id;
    }
}
