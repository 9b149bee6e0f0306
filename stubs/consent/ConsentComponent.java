// Stand-in for the UMP consent SDK's component (not served): it hands out the consent
// information and the consent form store, one of each for the app.
package consent;

import android.content.Context;

public class ConsentComponent {
    private static ConsentComponent instance;
    public final Provider<ConsentInformation> consentInformationProvider;
    public final Provider<ConsentStore> storeProvider;

    private ConsentComponent() {
        ConsentInformation information = new ConsentInformation();
        ConsentStore store = new ConsentStore();
        consentInformationProvider = () -> information;
        storeProvider = () -> store;
    }

    public static synchronized ConsentComponent getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentComponent();
        }
        return instance;
    }
}
