// Stands in for the ads SDK (Google Mobile Ads, not served): gives the device info.
package app.webview;

public class DeviceInfoSource extends DependencyProvider {
}
