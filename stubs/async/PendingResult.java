// Stands in for the ads SDK (Google Mobile Ads, not served): a result that is not there yet.
package async;

public interface PendingResult {
}
