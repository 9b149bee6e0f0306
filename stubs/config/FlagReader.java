// Stands in for the ads SDK (Google Mobile Ads, not served): reads the values of the flags.
package config;

import app.webview.Flag;

public class FlagReader {
    public Object getValue(Flag flag) {
        return null;
    }
}
