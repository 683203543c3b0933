/*
 * Holds seven views of the fra_main_one layout as final fields: a FrameLayout, an ImageView, three
 * LinearLayouts, a RelativeLayout and a RecyclerView. The protected constructor assigns each field
 * once from views that a subclass has looked up.
 */
package com.prilania.flower.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** View references of the fra_main_one layout. */
public abstract class FraMainOneBinding extends ViewDataBinding {
    public final FrameLayout container5;
    public final ImageView ivSm;
    public final LinearLayout llDr;
    public final LinearLayout llHh;
    public final LinearLayout llYh;
    public final RelativeLayout rlSearch;
    public final RecyclerView ry;

    /**
     * The three LinearLayout parameters share a type, so their order is not checked by the
     * compiler and must match the fields llDr, llHh and llYh.
     */
    protected FraMainOneBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container5, ImageView ivSm, LinearLayout llDr, LinearLayout llHh,
            LinearLayout llYh, RelativeLayout rlSearch, RecyclerView ry) {
        super(bindingComponent, root, localFieldCount);
        this.container5 = container5;
        this.ivSm = ivSm;
        this.llDr = llDr;
        this.llHh = llHh;
        this.llYh = llYh;
        this.rlSearch = rlSearch;
        this.ry = ry;
    }
}
