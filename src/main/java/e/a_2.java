package e;

import C.f_2;

import F2.j_2;

import K0.g_2;

import android.content.Intent;

import j3.d_2;
import j3.i_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A contract to request permissions
 */
public final class a_2 extends j_2 {
    // Creates an intent for permission request
    @Override
    public final Intent l(androidx.activity.a_2 context, Object input) {
        String[] permissions = (String[]) input;
        j_2.j(context, "context");
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        j_2.i(putExtra, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
        return putExtra;
    }

    // Checks if permissions are synchronously granted
    @Override
    public final g_2 n(androidx.activity.a_2 context, Object input) {
        String[] permissions = (String[]) input;
        j_2.j(context, "context");
        // With no permissions, a result is returned at once and nothing is launched.
        if (permissions.length == 0) {
            return new g_2(j3.g_2.j);
        }
        for (String permission : permissions) {
            // 0 means granted. If any permission is not yet granted, null is returned; a result is
            // built here only when all of them are granted.
            if (f_2.a(context, permission) != 0) {
                return null;
            }
        }
        int capacity = k3.f_2.v(permissions.length);
        // The capacity is at least 16, and every entry maps to TRUE.
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (String permission : permissions) {
            linkedHashMap.put(permission, Boolean.TRUE);
        }
        return new g_2(linkedHashMap);
    }

    // Parses the result from the permission request
    @Override
    public final Object z(Intent intent, int resultCode) {
        Map map = j3.g_2.j;
        // -1 is RESULT_OK. Any other code, a null intent or a missing extra returns the value set
        // above.
        if (resultCode == -1) {
            if (intent != null) {
                String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                if (intArrayExtra != null) {
                    if (stringArrayExtra != null) {
                        // Converts integer result to Boolean list
                        ArrayList grantResults = new ArrayList(intArrayExtra.length);
                        for (int grantResult : intArrayExtra) {
                            // A grant code of 0 counts as granted, any other value as denied.
                            grantResults.add(Boolean.valueOf(grantResult == 0));
                        }

                        // Filters out null permissions
                        ArrayList permissionList = new ArrayList();
                        // Null names are dropped before pairing, and pairing is by position.
                        for (String permission : stringArrayExtra) {
                            if (permission != null) {
                                permissionList.add(permission);
                            }
                        }

                        // Zips permissions with results
                        Iterator permissionIterator = permissionList.iterator();
                        Iterator grantIterator = grantResults.iterator();
                        ArrayList pairs = new ArrayList(Math.min(d_2.F(permissionList), d_2.F(grantResults)));
                        // Pairing stops at the shorter list, so extra names or results are left
                        // out of the map.
                        while (permissionIterator.hasNext() && grantIterator.hasNext()) {
                            pairs.add(new i3.a_2(permissionIterator.next(), grantIterator.next()));
                        }

                        map = i_2.F(pairs);
                    }
                }
            }

        }
        return map;
    }
}
