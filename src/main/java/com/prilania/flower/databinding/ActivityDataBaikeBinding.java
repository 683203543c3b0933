/*
 * Holds typed, final references to the views of the activity_data_baike layout. A concrete
 * subclass finds them and passes them up in alphabetical order of field name. localFieldCount goes
 * straight to ViewDataBinding.
 */
package com.prilania.flower.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** View references of the activity_data_baike layout. */
public abstract class ActivityDataBaikeBinding extends ViewDataBinding {
    public final ImageView ivTitle;
    public final RecyclerView recycler;
    public final TextView tvTag;
    public final TextView tvWarn;

    /**
     * The subclass must pass the views in this parameter order; each is stored once.
     */
    protected ActivityDataBaikeBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivTitle, RecyclerView recycler, TextView tvTag, TextView tvWarn) {
        super(bindingComponent, root, localFieldCount);
        this.ivTitle = ivTitle;
        this.recycler = recycler;
        this.tvTag = tvTag;
        this.tvWarn = tvWarn;
    }
}
