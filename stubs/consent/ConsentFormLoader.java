// Stand-in for the UMP consent SDK's consent form loader (not served): it hands its form to the
// load listener.
package consent;

import base.ResponseCallback;

import callbacks.FragmentHost;

public class ConsentFormLoader {
    public final ConsentForm form;

    public ConsentFormLoader(ConsentForm form) {
        this.form = form;
    }

    public void load(ResponseCallback onLoaded, FragmentHost onFailed) {
        onLoaded.onResponse(form);
    }
}
