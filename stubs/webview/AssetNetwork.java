// Stands in for the ads SDK (Google Mobile Ads, not served): loads a web ad's assets.
package webview;

public interface AssetNetwork {
    AssetResponse loadAssets(AssetRequest request);
}
