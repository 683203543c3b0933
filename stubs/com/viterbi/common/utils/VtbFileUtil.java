// Stand-in for the maker's base library (com.viterbi.common): saves a picture as JPEG in a folder
// of the shared Pictures directory and returns its path.
package com.viterbi.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class VtbFileUtil {
    public static String saveImageToGalleryJPG(Context context, Bitmap bitmap, String folder, String name, boolean recycle) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
        File file = new File(dir, name);
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            LogUtil.e("VtbFileUtil", e.getMessage());
            return null;
        } finally {
            if (recycle) bitmap.recycle();
        }
        return file.getAbsolutePath();
    }
}
