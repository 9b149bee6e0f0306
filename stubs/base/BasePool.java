// Stands in for the ads SDK's support code (Google Mobile Ads, not served): a pool of objects.
package base;

public abstract class BasePool {
    public abstract void clear();
}
