// Stand-in for the cameraview library's CameraView: no camera device here; start/stop report
// opened/closed, and takePicture draws a small plant picture itself and hands on its JPEG bytes.
package com.google.android.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends View {

    private final List<Callback> callbacks = new ArrayList<>();

    public CameraView(Context context) {
        this(context, null);
    }

    /**
     * The library's CameraView reads camera attributes such as facing, aspect ratio, auto focus
     * and flash from attrs; this stub passes attrs only to View and ignores those.
     */
    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(40, 60, 40));
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void start() {
        for (Callback c : callbacks) c.onCameraOpened(this);
    }

    public void stop() {
        for (Callback c : callbacks) c.onCameraClosed(this);
    }

    public void takePicture() {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(200, 230, 250));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(40, 140, 50));
        canvas.drawRect(30, 24, 34, 64, paint);
        canvas.drawOval(12, 30, 32, 42, paint);
        canvas.drawOval(32, 38, 52, 50, paint);
        paint.setColor(Color.rgb(220, 50, 90));
        canvas.drawCircle(32, 18, 10, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        final byte[] data = out.toByteArray();
        // Delivered later on the main thread, as a camera would.
        post(() -> {
            for (Callback c : callbacks) c.onPictureTaken(this, data);
        });
    }

    public abstract static class Callback {
        public void onCameraOpened(CameraView cameraView) {
        }

        public void onCameraClosed(CameraView cameraView) {
        }

        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }
}
