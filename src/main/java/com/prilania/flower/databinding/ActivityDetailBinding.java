/*
 * Holds typed, final references to the three views of the activity_detail layout. A concrete
 * subclass finds them and passes them up in alphabetical order of field name.
 */
package com.prilania.flower.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** View references of the activity_detail layout. */
public abstract class ActivityDetailBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView ivBack;
    public final RecyclerView ryDetail;

    /**
     * The subclass must pass container, ivBack and ryDetail in this order; each is stored once.
     */
    protected ActivityDetailBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container, ImageView ivBack, RecyclerView ryDetail) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.ryDetail = ryDetail;
    }
}
