// Stand-in for the UMP consent SDK's consent information (not served).
package consent;

import executors.ConsentExecutor;

public class ConsentInformation {
    public final Object lock = new Object();
    public boolean requestPending;
    public final ConsentExecutor executor = new ConsentExecutor();

    /** Consent is not required, so ads may be requested. */
    public boolean canRequestAds() {
        return true;
    }
}
