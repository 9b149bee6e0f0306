// Stand-in for the UMP consent SDK's consent form builder (not served): built with a form, it
// provides that form's loader.
package consentforms;

import consent.ConsentForm;
import consent.ConsentFormLoader;
import consent.Provider;

public class ConsentFormBuilder {
    public ConsentForm form;
    public final Provider<ConsentFormLoader> loaderProvider = () -> new ConsentFormLoader(form);

    public ConsentFormBuilder build() {
        return this;
    }
}
