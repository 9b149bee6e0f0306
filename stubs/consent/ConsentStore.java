// Stand-in for the UMP consent SDK's consent form store (not served). No form is available: none
// is ever put in formReference.
package consent;

import consentforms.ConsentFormBuilder;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentStore {
    public final AtomicReference<ConsentForm> formReference = new AtomicReference<>();
    public final Provider<ConsentFormBuilder> builderProvider = ConsentFormBuilder::new;
}
