/*
 * Fills the FraMainThreeBinding fields by mapping the root's views once and casting each slot
 * named in sViewsWithIds. The root LinearLayout is kept privately. A dirty flag, read and written
 * under the instance lock, is set by invalidateAll and cleared by executeBindings. No variables
 * exist, so a pass only clears the flag.
 */
package com.prilania.flower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilania.flower.R;

/** fra_main_three binding with no variables: it only maps the views, so there is nothing to execute. */
public class FraMainThreeBindingImpl extends FraMainThreeBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 are assigned here, and slot 0 is reserved for the root view.
        sViewsWithIds.put(R.id.tv_sc, 1);
        sViewsWithIds.put(R.id.ry_classification, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ry_one, 4);
        sViewsWithIds.put(R.id.ry_two, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set at first, so the binding starts out pending.
     */
    private long mDirtyFlags = -1L;

    public FraMainThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the five ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FraMainThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows sViewsWithIds: R.id.container is slot 3, so bindings[3] becomes container,
        // and R.id.ry_one is slot 4, giving ryOne.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the flag to 1 and asks for the first rebind, after the root tag is in place.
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
            // Nonzero, including the starting -1, means a pass is still due.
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
        // Clearing the flag is all the pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
