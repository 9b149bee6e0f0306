// Stands in for the ads SDK (Google Mobile Ads, not served): settings of an ads component.
package app.webview;

public class Settings {
}
