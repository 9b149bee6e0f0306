// Stands in for the ads SDK (Google Mobile Ads, not served): wraps an object handed to the ad service.
package wrap;

public class Wrapper {
    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }
}
