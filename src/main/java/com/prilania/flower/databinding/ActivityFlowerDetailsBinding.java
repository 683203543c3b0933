/*
 * Holds typed, final references to the seven views of the activity_flower_details layout. A
 * concrete subclass finds them and passes them up in alphabetical order of field name.
 * localFieldCount goes straight to ViewDataBinding.
 */
package com.prilania.flower.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** View references of the activity_flower_details layout. */
public abstract class ActivityFlowerDetailsBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivDz;
    public final ImageView ivSc;
    public final RecyclerView recycler;
    public final TextView tvName;
    public final TextView tvTime;
    public final TextView tvTitleName;

    /**
     * The subclass must pass the seven views in this parameter order; each is stored once.
     */
    protected ActivityFlowerDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBack, ImageView ivDz, ImageView ivSc, RecyclerView recycler, TextView tvName,
            TextView tvTime, TextView tvTitleName) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivDz = ivDz;
        this.ivSc = ivSc;
        this.recycler = recycler;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitleName = tvTitleName;
    }
}
