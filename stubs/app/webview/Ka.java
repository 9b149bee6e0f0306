// Stand-in for the ads SDK's interstitial ad implementation (not served), with its remote side c.
package app.webview;

import C1.I_2;

public class Ka extends G1.a_2 {
    public I_2 c;
}
