// Stand-in for the UMP consent SDK's consent information update (not served). Consent is not
// required: the update succeeds, and its success listener runs on the main thread.
package consenttasks;

import android.app.Activity;

import base.ResultCallback;

import consent.ConsentHandlers;

import consentparams.ConsentRequestParams;

import executors.ConsentExecutor;

import handlers.SetupListener;

public class ConsentTask implements Runnable {
    public final SetupListener onSuccess;

    public ConsentTask(ConsentExecutor executor, Activity activity, ConsentRequestParams params,
            SetupListener onSuccess, ResultCallback onFailure, int kind) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        ConsentHandlers.mainHandler.post(onSuccess);
    }
}
