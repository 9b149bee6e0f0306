// Stands in for the ads SDK (Google Mobile Ads, not served): loads ad assets.
package app.webview;

public class AssetLoader {
    public AssetLoader(AppContextSource context) {
    }
}
