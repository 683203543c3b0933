/*
 * Holds typed, final references to the views of the activity_camera layout. A concrete subclass
 * finds the views and passes them up through the constructor. The parameters run in alphabetical
 * order of field name, not layout order, so the subclass must match that order. localFieldCount
 * goes straight to ViewDataBinding.
 */
package com.prilania.flower.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.cameraview.CameraView;

/** View references of the activity_camera layout. */
public abstract class ActivityCameraBinding extends ViewDataBinding {
    public final CameraView camera;
    public final ConstraintLayout conDetails;
    public final ImageView ivAlbum;
    public final ImageView ivBack;
    public final ImageView ivDetails;
    public final ImageView ivTakePicture;
    public final TextView tvName;

    /**
     * Each argument is stored once; the fields never change after construction.
     */
    protected ActivityCameraBinding(Object bindingComponent, View root, int localFieldCount,
            CameraView camera, ConstraintLayout conDetails, ImageView ivAlbum, ImageView ivBack,
            ImageView ivDetails, ImageView ivTakePicture, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.camera = camera;
        this.conDetails = conDetails;
        this.ivAlbum = ivAlbum;
        this.ivBack = ivBack;
        this.ivDetails = ivDetails;
        this.ivTakePicture = ivTakePicture;
        this.tvName = tvName;
    }
}
