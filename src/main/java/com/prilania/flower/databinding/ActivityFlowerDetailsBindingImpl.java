/*
 * Finds the seven views of activity_flower_details by id, casts them into the fields of
 * ActivityFlowerDetailsBinding, and keeps the dirty-flag cycle with nothing to bind. The root
 * LinearLayout takes slot 0, and the ids take slots 1 to 7 in the order set below.
 */
package com.prilania.flower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilania.flower.R;

/** activity_flower_details binding with no variables: it only maps the views, so there is nothing to execute. */
public class ActivityFlowerDetailsBindingImpl extends ActivityFlowerDetailsBinding {

    /**
     * Slots run iv_back 1, iv_dz 2, iv_sc 3, tv_title_name 4, tv_time 5, tv_name 6 and recycler 7,
     * so the array needs 8 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_dz, 2);
        sViewsWithIds.put(R.id.iv_sc, 3);
        sViewsWithIds.put(R.id.tv_title_name, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityFlowerDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = seven id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityFlowerDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views are read in reverse slot order: tvName from slot 6, tvTime from 5 and
        // tvTitleName from 4. This fits the alphabetical parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root tag is cleared, then the binding is stored on the root before the first rebind
        // is scheduled.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One flag bit, since there are no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no views are touched.
            mDirtyFlags = 0;
        }
    }
}
