package com.prilania.flower.utils;

import android.app.Activity;
import android.content.Context;

import com.zhihu.matisse.Matisse;

/**
 * Opens the image picker; the chosen paths come back to the activity with request code 23.
 */
public class ImagePicker {
    public static final int REQUEST_CODE = 23;

    /**
     * context must be an Activity. The chosen paths arrive in its onActivityResult under
     * REQUEST_CODE.
     */
    public static void getImagesPath(Context context, int count, boolean capture) {
        Matisse.from((Activity) context).maxSelectable(count).forResult(REQUEST_CODE);
    }
}
