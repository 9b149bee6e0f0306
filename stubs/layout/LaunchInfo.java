// Stands in for the ads SDK (Google Mobile Ads, not served): what an ad launches.
package layout;

public interface LaunchInfo {
}
