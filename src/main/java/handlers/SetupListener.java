package handlers;

import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.PurchaseActivity;
import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.SplashActivity;

/**
 * Runs when a setup has finished. Kind 22: the splash's consent information is up to date, so
 * the consent form is loaded. Kind 21: the purchase screen's billing connection is set up, so
 * the product's details are asked for.
 */
public class SetupListener implements Runnable {
    public final int kind;
    public final Object owner;

    public SetupListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 22) {
            ((SplashActivity) owner).loadConsentForm();
        } else {
            ((PurchaseActivity) owner).queryProductDetails();
        }
    }
}
