/*
 * Finds the views of activity_camera by id, casts them into the fields of ActivityCameraBinding,
 * and keeps ViewDataBinding's dirty-flag cycle even though no data is bound. sViewsWithIds gives
 * each view id a slot in the bindings array, and slot 0 is the root. The constructor maps, tags
 * and invalidates. Each rebind then only clears the flags.
 */
package com.prilania.flower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilania.flower.R;

/** activity_camera binding with no variables: it only maps the views, so there is nothing to execute. */
public class ActivityCameraBindingImpl extends ActivityCameraBinding {

    /**
     * Slots 1 to 7, one per id below. The array passed to mapBindings must therefore have 8
     * entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.camera, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.con_details, 3);
        sViewsWithIds.put(R.id.iv_details, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.iv_album, 6);
        sViewsWithIds.put(R.id.iv_takePicture, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with all bits set, so a binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = seven id slots plus slot 0 for the root. The null means no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 because nothing is observed. Each cast takes the slot assigned above:
        // for example, slot 1 is camera and slot 3 is conDetails. A view of another type there
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.cameraview.CameraView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root FrameLayout. Its tag is cleared here, and setRootTag then stores this
        // binding on the root, so the binding can be found from the view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single flag bit is enough, since there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist; every call returns true and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
}
