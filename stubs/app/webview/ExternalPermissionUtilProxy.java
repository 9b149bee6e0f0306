// Stands in for the ads SDK (Google Mobile Ads, not served): a proxy for the permission helper.
package app.webview;

public interface ExternalPermissionUtilProxy {
}
