// Stands in for the ads SDK (Google Mobile Ads, not served): a clock.
package time;

public class Clock {
}
