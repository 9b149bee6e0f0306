/*
 * Runs the remove-ads purchase screen around a BillingClient that this activity owns. onCreate
 * binds the client to the store's billing service, with SetupListener 21 receiving the setup
 * result, and then queries owned in-app purchases for ResponseCallback 19. queryProductDetails
 * requests the details of the single in-app product renritra.remove.ads for a ResultCallback.
 * onPurchasesUpdated hands the token of each unacknowledged purchase to the client for
 * acknowledgement. For an already-acknowledged purchase of that product, it writes djremove_ads
 * false. Most failure paths log a failure event through the client's logger and pass an empty or
 * error result straight to the waiting callback.
 */
package renritra.learnguitar.djmixer.guitartuner.DJStartActivity;

import params.ConsumeParams;

import callbacks.FragmentHost;

import productlists.BillingHelper;
import productlists.ProductList;
import productlists.ProductListIterator;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import billing.BillingClient;
import billing.BillingResult;
import billing.BillingResults;
import billing.BillingRunnable;
import billing.BillingServiceConnection;
import billing.EventFactory;
import billing.EventLogger;
import billing.Product;
import billing.ProductDetailsRequest;
import billing.ProductParams;
import billing.PurchasesUpdatedListener;

import com.android.billingclient.api.Purchase;

import renritra.learnguitar.djmixer.guitartuner.R;

import helpers.BackClickListener;
import helpers.PrefsManager;
import helpers.RestoreClickListener;

import base.PlaylistState;
import androidx.appcompat.app.AppCompatActivity;
import base.ResultCallback;
import base.ResponseCallback;

import billingsupport.ArrayFixedList;
import billingsupport.BillingLog;
import billingsupport.FixedList;
import billingsupport.FixedListIterator;
import billingsupport.LogEvent;
import billingsupport.StatusEvent;

import handlers.SetupListener;

import timeouts.TimeoutRunnable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class PurchaseActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Created with this activity as its purchases-updated listener, so purchase updates arrive in
     * onPurchasesUpdated below.
     */
    public BillingClient billingClient;
    public PrefsManager preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);

        preferences = new PrefsManager(PurchaseActivity.this);
        billingClient = new BillingClient(PurchaseActivity.this, PurchaseActivity.this);
        SetupListener setupListener = new SetupListener(21, PurchaseActivity.this);

        // connects to the Play Store billing service
        connect: {
            // A ready client already has a connection, so this is only logged as a success and
            // nothing is bound again.
            if (billingClient.isReady()) {
                BillingLog.debug("BillingClient", "Service connection is valid. No need to re-initialize.");
                EventLogger logger = billingClient.logger;
                StatusEvent statusEvent = EventFactory.successEvent(6);
                ((PlaylistState) logger).logSuccess(statusEvent);
                BillingResult okResult = BillingResults.OK;
            } else {
                EventLogger logger;
                LogEvent logEvent;
                // Judging by its log messages, connectionState 1 means a connection is under way
                // and 3 means the client was closed and cannot be reused; any other value starts a
                // new bind.
                if (billingClient.connectionState == 1) {
                    BillingLog.warn("BillingClient", "Client is already in the process of connecting to billing service.");
                    logger = billingClient.logger;
                    logEvent = EventFactory.failureEvent(37, 6, BillingResults.ALREADY_CONNECTING);
                } else if (billingClient.connectionState != 3) {
                    // Set to connecting before the bind, so a second call meanwhile takes the
                    // already-connecting branch. It is reset to 0 below if the bind does not
                    // succeed.
                    billingClient.connectionState = 1;
                    BillingLog.debug("BillingClient", "Starting in-app billing setup.");
                    billingClient.serviceConnection = new BillingServiceConnection(billingClient, setupListener);
                    // Looks up the billing service by action and package; only the first match is
                    // used.
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    List<ResolveInfo> services = billingClient.context.getPackageManager().queryIntentServices(intent, 0);
                    // Stays 41 when no service matches, and is replaced by whichever later check
                    // fails. It goes into the unavailable event logged below.
                    int errorCode = 41;
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String name = serviceInfo.name;
                            // The bind goes only to a service in the com.android.vending package
                            // that has a class name. The explicit component is set on a copy of
                            // the lookup intent.
                            if ("com.android.vending".equals(packageName) && name != null) {
                                ComponentName componentName = new ComponentName(packageName, name);
                                Intent serviceIntent = new Intent(intent);
                                serviceIntent.setComponent(componentName);
                                serviceIntent.putExtra("playBillingLibraryVersion", billingClient.libraryVersion);
                                // On a successful bind, the labelled block is left at once and
                                // none of the failure logging runs. The setup result then arrives
                                // through the service connection and setupListener.
                                if (billingClient.context.bindService(serviceIntent, billingClient.serviceConnection, 1)) {
                                    BillingLog.debug("BillingClient", "Service was bonded successfully.");
                                    break connect;
                                }
                                BillingLog.warn("BillingClient", "Connection to Billing service is blocked.");
                                errorCode = 39;
                            } else {
                                BillingLog.warn("BillingClient", "The device doesn't have valid Play Store.");
                                errorCode = 40;
                            }
                        } else {
                            errorCode = 1;
                        }
                    }
                    // Every failed bind attempt (no match, no service info, wrong package, refused
                    // bind) ends here. Resetting the state lets a later attempt bind again.
                    billingClient.connectionState = 0;
                    BillingLog.debug("BillingClient", "Billing service unavailable on device.");
                    logger = billingClient.logger;
                    logEvent = EventFactory.failureEvent(errorCode, 6, BillingResults.BILLING_UNAVAILABLE);
                } else {
                    BillingLog.warn("BillingClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    logger = billingClient.logger;
                    logEvent = EventFactory.failureEvent(38, 6, BillingResults.NOT_CONNECTED);
                }
                ((PlaylistState) logger).logFailure(logEvent);
            }
        }

        // queries the purchases of type "inapp"
        ResponseCallback responseCallback = new ResponseCallback(19, this);
        // If the client isn't ready at this point, ResponseCallback 19 is answered at once with
        // the empty list instead of waiting.
        if (!billingClient.isReady()) {
            EventLogger logger = billingClient.logger;
            LogEvent logEvent = EventFactory.failureEvent(2, 9, BillingResults.NOT_CONNECTED);
            ((PlaylistState) logger).logFailure(logEvent);
            FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
            responseCallback.onResponse(ArrayFixedList.EMPTY);
        } else if (TextUtils.isEmpty("inapp")) {
            BillingLog.warn("BillingClient", "Please provide a valid product type.");
            EventLogger logger = billingClient.logger;
            LogEvent logEvent = EventFactory.failureEvent(50, 9, BillingResults.INVALID_PRODUCT_TYPE);
            ((PlaylistState) logger).logFailure(logEvent);
            FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
            responseCallback.onResponse(ArrayFixedList.EMPTY);
        } else if (billingClient.executeAsync(new BillingRunnable(billingClient, "inapp", responseCallback, 1), 30000L,
                new TimeoutRunnable(billingClient, responseCallback, 14), billingClient.getMainHandler()) == null) {
            // executeAsync got the query with a 30,000 ms limit and TimeoutRunnable 14, both tied
            // to the same callback. A null return means nothing was scheduled, so the service
            // error is logged and the callback gets the empty list.
            BillingResult serviceError = billingClient.getServiceErrorResult();
            EventLogger logger = billingClient.logger;
            LogEvent logEvent = EventFactory.failureEvent(25, 9, serviceError);
            ((PlaylistState) logger).logFailure(logEvent);
            FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
            responseCallback.onResponse(ArrayFixedList.EMPTY);
        }

        ImageView backImage = (ImageView) findViewById(R.id.back_image);
        backImage.setOnClickListener(new BackClickListener(this));

        //restore view
        LinearLayout linearRestore = findViewById(R.id.linear_layout_restore);
        linearRestore.setOnClickListener(new RestoreClickListener(this));

    }

    /**
     * Builds a one-item list for renritra.remove.ads of type inapp, checks it, and sends a single
     * details request. Failures detected here answer result with an empty list. A scheduled
     * request leaves the answer to the task or its timeout.
     */
    public final void queryProductDetails() {
        ResultCallback paramsBuilder = new ResultCallback();
        ProductParams productParams = new ProductParams();
        productParams.productId = "renritra.remove.ads";
        productParams.productType = "inapp";
        ProductList productList = BillingHelper.of(new Product(productParams));
        if (productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // play_pass_subs entries are left out of the type set. For example, [inapp,
        // play_pass_subs] passes, while [inapp, subs] gives two types and throws.
        HashSet productTypes = new HashSet<>();
        ProductListIterator iterator = productList.listIterator(0);
        while (iterator.hasNext()) {
            Product product = (Product) iterator.next();
            if (!"play_pass_subs".equals(product.productType)) {
                productTypes.add(product.productType);
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        // The list is copied into the params before the request object is built from them.
        paramsBuilder.productList = FixedList.copyOf(productList);
        ProductDetailsRequest request = new ProductDetailsRequest(paramsBuilder);
        ResultCallback result = new ResultCallback(this);
        ArrayList list;
        if (!billingClient.isReady()) {
            EventLogger logger = billingClient.logger;
            LogEvent logEvent = EventFactory.failureEvent(2, 7, BillingResults.NOT_CONNECTED);
            ((PlaylistState) logger).logFailure(logEvent);
            list = new ArrayList<>();
        } else if (!billingClient.productDetailsSupported) {
            BillingLog.warn("BillingClient", "Querying product details is not supported.");
            EventLogger logger = billingClient.logger;
            LogEvent logEvent = EventFactory.failureEvent(20, 7, BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED);
            ((PlaylistState) logger).logFailure(logEvent);
            list = new ArrayList<>();
        } else {
            // A non-null return means the task is scheduled, and result will hear from it or from
            // TimeoutRunnable 15 after 30,000 ms, so the method returns here.
            if (billingClient.executeAsync(new BillingRunnable(billingClient, request, result, 0), 30000L,
                    new TimeoutRunnable(billingClient, result, 15), billingClient.getMainHandler()) != null) {
                return;
            }
            BillingResult serviceError = billingClient.getServiceErrorResult();
            EventLogger logger = billingClient.logger;
            LogEvent logEvent = EventFactory.failureEvent(25, 7, serviceError);
            ((PlaylistState) logger).logFailure(logEvent);
            list = new ArrayList<>();
        }
        // Each failure branch above leaves the list empty, so result receives an empty list.
        result.onResult(list);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // With ads turned off, CLEAR_TOP plus SINGLE_TOP brings an existing start screen forward
        // and clears the screens above it, instead of stacking a new copy.
        if(!preferences.isAdsEnabled()){
            Intent startIntent = new Intent(getApplicationContext(), StartActivity.class);
            startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(startIntent);
        }
        finish();
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchaseList) {
        // Code 0 processes each returned purchase and code 7 writes djremove_ads false at once;
        // code 1 and any other code do nothing.
        switch (billingResult.responseCode) {
            case 0:

                if(purchaseList == null){
                    return;
                }
                for (Purchase purchase : (List<Purchase>) purchaseList){
                    // A missing purchaseState defaults to 1 and is processed. A purchase whose
                    // state is 4 is skipped entirely.
                    int state =  purchase.purchaseJson.optInt("purchaseState", 1);

                    if (state != 4) {
                        FragmentHost ackPurchaseResponseListener = new FragmentHost(PurchaseActivity.this);
                        // A missing acknowledged field counts as true, so such a purchase goes to
                        // the product check rather than to acknowledgement.
                        if (!purchase.purchaseJson.optBoolean("acknowledged", true)) {
                            // The token is read from "token", falling back to "purchaseToken".
                            String str = purchase.purchaseJson.optString("token", purchase.purchaseJson.optString("purchaseToken"));
                            if (str == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            ConsumeParams consumeParams = new ConsumeParams();
                            consumeParams.purchaseToken = str;
                            EventLogger logger;
                            BillingResult result;
                            int errorCode;
                            // Checks run in order: client not ready, empty token, acknowledgement
                            // unsupported. The first one that fails chooses the result and code,
                            // which are logged and passed straight to onAcknowledged.
                            if (!billingClient.isReady()) {
                                logger = billingClient.logger;
                                result = BillingResults.NOT_CONNECTED;
                                errorCode = 2;
                            } else if (TextUtils.isEmpty(consumeParams.purchaseToken)) {
                                BillingLog.warn("BillingClient", "Please provide a valid purchase token.");
                                logger = billingClient.logger;
                                result = BillingResults.INVALID_PURCHASE_TOKEN;
                                errorCode = 26;
                            } else if (!billingClient.acknowledgeSupported) {
                                logger = billingClient.logger;
                                result = BillingResults.ACKNOWLEDGE_NOT_SUPPORTED;
                                errorCode = 27;
                            } else {
                                if (billingClient.executeAsync(new BillingRunnable(billingClient, consumeParams, ackPurchaseResponseListener, 3), 30000L,
                                        new TimeoutRunnable(billingClient, ackPurchaseResponseListener, 17), billingClient.getMainHandler()) != null) {
                                    // The task is scheduled, so continue skips the failure
                                    // logging. The listener is answered later by the task or by
                                    // TimeoutRunnable 17.
                                    continue;
                                }
                                result = billingClient.getServiceErrorResult();
                                logger = billingClient.logger;
                                errorCode = 25;
                            }
                            LogEvent logEvent = EventFactory.failureEvent(errorCode, 3, result);
                            ((PlaylistState) logger).logFailure(logEvent);
                            ackPurchaseResponseListener.onAcknowledged(result);
                        } else if (purchase.getProducts().contains("renritra.remove.ads")) {
                            SharedPreferences.Editor editor = preferences.editor;
                            editor.putBoolean("djremove_ads", false);
                            // commit writes synchronously, so the flag is stored before the loop
                            // moves on.
                            editor.commit();
                        }
                    }
                }
                break;
            case 7:
                // Writes the same flag that an acknowledged purchase of the product writes.
                SharedPreferences.Editor editor = preferences.editor;
                editor.putBoolean("djremove_ads", false);
                editor.commit();
                break;
            case 1:
                break;
            default:
        }
    }

}
