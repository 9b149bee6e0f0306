/*
 * Implements an activity-result contract that takes a String array of permission names and yields
 * a map from each name to a granted flag. createIntent packs the array into a permission-request
 * intent. Before launching, getSynchronousResult answers at once when the array is empty or every
 * permission is already held; otherwise it returns null so the request is launched. parseResult
 * pairs the names with the grant codes the returned intent carries, and LinkedHashMap keeps the
 * request order.
 */
package contracts;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContract;

import android.content.Context;

import android.content.Intent;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A contract to request permissions
 */
public final class RequestMultiplePermissions extends ActivityResultContract {
    // Creates an intent for permission request
    @Override
    public final Intent createIntent(Context context, Object input) {
        // The input must be a String array, or this cast throws ClassCastException.
        String[] permissions = (String[]) input;
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        return putExtra;
    }

    // Checks if permissions are synchronously granted
    @Override
    public final SynchronousResult getSynchronousResult(Context context, Object input) {
        String[] permissions = (String[]) input;
        // An empty request needs no dialog, so an empty map is returned synchronously.
        if (permissions.length == 0) {
            return new SynchronousResult(Collections.emptyMap());
        }
        for (String permission : permissions) {
            // A non-zero code means not granted, since PERMISSION_GRANTED is 0. A single missing
            // permission returns null, which tells the caller to launch the real request.
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return null;
            }
        }
        // Sizes the map so it does not rehash at the default 0.75 load factor, with 16 as the
        // floor. For 5 permissions, 5/0.75+1 is 7.67, cast to 7 and raised to 16; for 30
        // permissions it is 41.
        int capacity = (int) (permissions.length / 0.75f + 1);
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (String permission : permissions) {
            linkedHashMap.put(permission, Boolean.TRUE);
        }
        return new SynchronousResult(linkedHashMap);
    }

    // Parses the result from the permission request
    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        Map map = Collections.emptyMap();
        // -1 is RESULT_OK. Any other code, a null intent or a missing extra leaves the empty map.
        if (resultCode == -1) {
            if (intent != null) {
                String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                if (intArrayExtra != null) {
                    if (stringArrayExtra != null) {
                        // Converts integer result to Boolean list
                        ArrayList grantResults = new ArrayList(intArrayExtra.length);
                        for (int grantResult : intArrayExtra) {
                            grantResults.add(Boolean.valueOf(grantResult == 0));
                        }

                        // Filters out null permissions
                        ArrayList permissionList = new ArrayList();
                        for (String permission : stringArrayExtra) {
                            if (permission != null) {
                                permissionList.add(permission);
                            }
                        }

                        // Zips permissions with results
                        Iterator permissionIterator = permissionList.iterator();
                        Iterator grantIterator = grantResults.iterator();
                        Map pairs = new LinkedHashMap();
                        // Pairing stops at the shorter list, so extra names or codes are dropped.
                        // A repeated name keeps its first position but takes the later value.
                        while (permissionIterator.hasNext() && grantIterator.hasNext()) {
                            pairs.put(permissionIterator.next(), grantIterator.next());
                        }

                        map = pairs;
                    }
                }
            }

        }
        return map;
    }
}
