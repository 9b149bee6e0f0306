package app.webview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import async.PendingResult;
import client.AdClickListener;
import config.AdConfig;
import host.ViewHost;
import layout.AdLayout;
import layout.LaunchInfo;
import sizing.SizeConfig;

/**
 * Web view that shows an ad.
 */
public interface AdWebView extends AdClickListener, ViewProvider, MessageSink, AdContainer, StateHolder, EventTarget, ViewHost, ContentHost, JsListenerHost {
    /**
     * Several methods below repeat Android View or WebView signatures, so an implementing class
     * that extends WebView satisfies them through the inherited methods.
     */
    @Override
    Activity getActivity();

    PendingResult getAdCache();

    @Override
    AdConfig getAdConfig();

    @Override
    AdDisplay getAdDisplay();

    String getAdId();

    RequestConfig getAdRequestConfig();

    @Override
    AdRenderer getAdRenderer();

    AdTracker getAdTracker();

    /**
     * Both arguments are packed View.MeasureSpec values, as in View.measure, not plain pixel
     * sizes.
     */
    void measure(int widthMeasureSpec, int heightMeasureSpec);

    /**
     * Same signature as WebView.onPause, so a WebView subclass implements this without extra code.
     */
    void onPause();

    void onResume();

    void setOnClickListener(View.OnClickListener onClickListener);

    void setOnTouchListener(View.OnTouchListener onTouchListener);

    /**
     * Same signature as WebView.setWebChromeClient; a WebView subclass needs no extra code for it.
     */
    void setWebChromeClient(WebChromeClient webChromeClient);

    void setWebViewClient(WebViewClient webViewClient);

    /**
     * Registration is keyed by a message string; the same listener type can be registered under
     * several keys.
     */
    @Override
    void addJsListener(String messageKey, JsListener listener);

    @Override
    void setAdListenerConfig(ListenerConfig listener);

    /**
     * The width is an int in the same units the caller passes; the remaining flags are taken as
     * given.
     */
    void setAdParams(
            int width,
            String adUnitId,
            String adType,
            boolean isFullScreen,
            boolean isTesting
    );

    void destroy();

    void addJsHandler(String outerKey, IndexedCallback obj);

    void setAdSize(AdLayout adSize);

    void setAdSizeConfig(SizeConfig adSizeConfig);

    void setCurrentAdSize(AdLayout adSize);

    /**
     * Takes the ad data and the request details together, so neither is loaded on its own through
     * this call.
     */
    void loadAdWithConfig(AdData adConfig, RequestDetails adRequestConfig);

    void reloadAd();

    void pauseAd();

    void setAdState(boolean isReady, int state, String detail, boolean isVisible, boolean isMeasured);

    boolean isReady();

    boolean isLoaded();

    boolean isPaused();

    boolean isDestroyed();

    AdOptions getAdOptions();

    AdData getAdData();

    RequestDetails getAdRequest();

    @Override
    SizeConfig getAdSizeConfig();

    boolean isVisible();

    void setVisible(boolean isVisible);

    void setAdError(int errorCode);

    void setInteractive(boolean interactive);

    void setAdCallback(AdCallback callback);

    boolean isInitialized();

    void setAdListener(WebAdListener listener);

    void setRefreshRate(int refreshRate);

    /**
     * This overload also carries the initialized state and whether the change applies immediately;
     * the one-argument form carries neither.
     */
    void setRefreshRate(int refreshRate, boolean isInitialized, boolean immediate);

    void setMeasured(boolean isMeasured);

    /**
     * Sets the background color.
     *
     * @param color The color to set as the background.
     */
    @Override
    void setBackgroundColor(int color);

    /**
     * Same signature as WebView.getWebViewClient, which is only present from Android API 26.
     */
    WebViewClient getWebViewClient();

    LoadController getAdLoader();

    Context getAppContext();

    /**
     * Retrieves the context associated with the ad instance.
     *
     * @return The context instance.
     */
    @Override
    Context getContext();

    void setContext(Context context);

    /**
     * The old visibility is an int in the View visibility constants style, and the on-screen state
     * is passed separately.
     */
    boolean handleAdEvent(int oldVisibility, boolean viewOnScreen);

    void onAdLoaded();

    void evaluateJs(String script, String callbackId);

    void setAdRequest(RequestConfig adRequest);

    void showLoading();

    void hideLoading();

    void setLoading(boolean isLoading);

    void setAdEventListener(AdEventListener adEventListener);

    void resetState();

    AdLayout getCurrentAdSize();

    AdLayout getAdSize();

    /**
     * Returns the web view.
     *
     * @return The web view.
     */
    WebView getWebView();

    @Override
    ListenerConfig getAdListenerConfig();

    void evaluateLayout();

    /**
     * Checks if the ad is attached to the window.
     *
     * @return true if the ad is attached, false otherwise.
     */
    boolean isAttachedToWindow();

    void resetAd();

    /**
     * Retrieves layout parameters for the ad's web view.
     *
     * @return The layout parameters for the ad.
     */
    ViewGroup.LayoutParams getLayoutParams();

    /**
     * Retrieves the measured width of the ad.
     *
     * @return The measured width of the ad.
     */
    int getMeasuredWidth();

    /**
     * Retrieves the measured height of the ad.
     *
     * @return The measured height of the ad.
     */
    int getMeasuredHeight();

    /**
     * Retrieves the parent of the ad's web view.
     *
     * @return The parent view.
     */
    ViewParent getParent();

    /**
     * Navigates back in the web view's history if possible.
     */
    void goBack();

    /**
     * Retrieves the screen location of the ad's web view into the provided
     * array.
     *
     * @param location The array to store the location data.
     */
    void getLocationOnScreen(int[] location);

    /**
     * Retrieves the width of the ad's web view.
     *
     * @return The width of the ad.
     */
    int getWidth();

    /**
     * Retrieves the height of the ad's web view.
     *
     * @return The height of the ad.
     */
    int getHeight();

    /**
     * Loads the provided URL in the ad's web view.
     *
     * @param url The URL to load.
     */
    void loadUrl(String url);

    /**
     * A bridge is registered under a name and later removed by the same name and bridge pair.
     */
    void registerJsInterface(String name, JsBridge bridge);

    void clearAd(boolean keepAd);

    void refreshAd();

    /**
     * Load new HTML content into the ad's web view.
     *
     * @param baseURL The base URL of the content.
     * @param html The HTML content to load.
     * @param mimeType The MIME type of the content.
     * @param encoding The encoding of the content.
     * @param historyUrl The URL to use as the history entry.
     */
    void loadDataWithBaseURL(String baseURL, String html, String mimeType, String encoding, String historyUrl);

    /**
     * Load HTML content into the ad's web view.
     *
     * @param html The HTML content to load.
     * @param mimeType The MIME type of the content.
     * @param encoding The encoding of the content.
     */
    void loadData(String html, String mimeType, String encoding);

    /**
     * Returns the Android view used for layout, which may differ from the web view returned by
     * getWebView.
     */
    @Override
    View getView();

    AdMetrics getAdMetrics();

    void sendEvent(String name, String data);

    void launch(LaunchInfo launchInfo, boolean immediate);

    boolean canGoBack();

    AdExtras getAdExtras();

    void setHidden(boolean hidden);

    /**
     * Takes both the name and the bridge, matching the pair passed to registerJsInterface.
     */
    void unregisterJsInterface(String name, JsBridge bridge);
}
