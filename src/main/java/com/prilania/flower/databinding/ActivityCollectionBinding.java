/*
 * Holds typed, final references to the views of the activity_collection layout. A concrete
 * subclass finds them and passes them up in alphabetical order of field name. localFieldCount goes
 * straight to ViewDataBinding.
 */
package com.prilania.flower.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** View references of the activity_collection layout. */
public abstract class ActivityCollectionBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivError;
    public final RecyclerView ry;
    public final TextView tvError;

    /**
     * The subclass must pass the views in this parameter order; each is stored once.
     */
    protected ActivityCollectionBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBack, ImageView ivError, RecyclerView ry, TextView tvError) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivError = ivError;
        this.ry = ry;
        this.tvError = tvError;
    }
}
