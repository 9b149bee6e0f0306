// Stands in for the ads SDK (Google Mobile Ads, not served): holds an ad's settings and its display parts.
package app.webview;

import config.AdConfig;
import sizing.SizeConfig;

public interface AdContainer {
    AdConfig getAdConfig();
    SizeConfig getAdSizeConfig();
    AdDisplay getAdDisplay();
    AdRenderer getAdRenderer();
}
