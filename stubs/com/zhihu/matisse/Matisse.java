// Stand-in for the Matisse image picker: only the calls the app makes; opens MatisseActivity,
// which returns the chosen image paths.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.ui.MatisseActivity;

import java.util.List;

public final class Matisse {

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public static List<String> obtainPathResult(Intent data) {
        // A null intent gives null here; Matisse itself would throw.
        return data == null ? null : data.getStringArrayListExtra(MatisseActivity.EXTRA_PATHS);
    }

    // A tap in the picker returns one image, which is within any maximum.
    public Matisse maxSelectable(int maxSelectable) {
        return this;
    }

    public void forResult(int requestCode) {
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class), requestCode);
    }
}
