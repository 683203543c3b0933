/*
 * Fills the FraMainOneBinding fields from a single mapping pass over the root's views. Each slot
 * number in sViewsWithIds is cast to its field's type, and the root LinearLayout is kept apart. A
 * lock-guarded dirty flag records whether a rebind is due: invalidateAll raises it, and
 * executeBindings only lowers it, because no variables or observed fields exist.
 */
package com.prilania.flower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilania.flower.R;

/** fra_main_one binding with no variables: it only maps the views, so there is nothing to execute. */
public class FraMainOneBindingImpl extends FraMainOneBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids are numbered 1 to 7; slot 0 of the mapped array is always the root view.
        sViewsWithIds.put(R.id.rl_search, 1);
        sViewsWithIds.put(R.id.iv_sm, 2);
        sViewsWithIds.put(R.id.ll_dr, 3);
        sViewsWithIds.put(R.id.ll_hh, 4);
        sViewsWithIds.put(R.id.ll_yh, 5);
        sViewsWithIds.put(R.id.container5, 6);
        sViewsWithIds.put(R.id.ry, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Begins with every bit set, so hasPendingBindings is true until an execute pass.
     */
    private long mDirtyFlags = -1L;

    public FraMainOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers seven ids and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices come from sViewsWithIds: R.id.container5 is slot 6, so bindings[6] becomes
        // container5, and R.id.rl_search is slot 1, giving rlSearch.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag marks the root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the initial -1, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The reset is the entire execute step, since nothing in the views depends on variables.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
