// Stands in for the ads SDK (Google Mobile Ads, not served): holds the ads code's shared parts.
package client;

import java.util.HashMap;
import java.util.Map;

public class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final Map flagStore = new HashMap();
}
