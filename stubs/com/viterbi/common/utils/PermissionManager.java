// Stand-in for the maker's base library (com.viterbi.common): asks for runtime permissions and
// reports whether all of them were granted. BaseActivity hands the answer back here.
package com.viterbi.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionManager {
    private static final SparseArray<PermissionListener> pending = new SparseArray<>();
    private static int nextRequestCode = 0x100;

    public static void requestPermissions(Context context, PermissionListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.requestResult(true);
        } else if (context instanceof Activity) {
            int requestCode = nextRequestCode++ & 0xffff;
            pending.put(requestCode, listener);
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), requestCode);
        } else {
            listener.requestResult(false);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        PermissionListener listener = pending.get(requestCode);
        if (listener == null) return;
        pending.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
        listener.requestResult(granted);
    }

    public interface PermissionListener {
        void requestResult(boolean isGranted);
    }
}
