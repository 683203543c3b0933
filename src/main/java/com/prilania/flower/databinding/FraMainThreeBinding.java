/*
 * Holds five views of the fra_main_three layout as final fields: a FrameLayout, three
 * RecyclerViews and the tvSc TextView. The protected constructor sets each field once from views
 * that a subclass has looked up.
 */
package com.prilania.flower.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** View references of the fra_main_three layout. */
public abstract class FraMainThreeBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final RecyclerView ryClassification;
    public final RecyclerView ryOne;
    public final RecyclerView ryTwo;
    public final TextView tvSc;

    /**
     * The three RecyclerView parameters share a type, so ryClassification, ryOne and ryTwo must be
     * passed in exactly this order.
     */
    protected FraMainThreeBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container, RecyclerView ryClassification, RecyclerView ryOne,
            RecyclerView ryTwo, TextView tvSc) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.ryClassification = ryClassification;
        this.ryOne = ryOne;
        this.ryTwo = ryTwo;
        this.tvSc = tvSc;
    }
}
