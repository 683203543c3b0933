/*
 * Finds the four views of activity_data_baike by id, casts them into the fields of
 * ActivityDataBaikeBinding, and keeps the dirty-flag cycle with nothing to bind. The root
 * LinearLayout takes slot 0, and the ids take slots 1 to 4.
 */
package com.prilania.flower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilania.flower.R;

/** activity_data_baike binding with no variables: it only maps the views, so there is nothing to execute. */
public class ActivityDataBaikeBindingImpl extends ActivityDataBaikeBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_title takes slot 1, tv_tag slot 2, tv_warn slot 3 and recycler slot 4, so the array
        // needs 5 entries.
        sViewsWithIds.put(R.id.iv_title, 1);
        sViewsWithIds.put(R.id.tv_tag, 2);
        sViewsWithIds.put(R.id.tv_warn, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityDataBaikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = four id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityDataBaikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recycler comes from slot 4 but is the second argument, because the parameters follow
        // alphabetical field order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
