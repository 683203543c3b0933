/*
 * Fills the ActivityWebBinding webView field from one mapping pass over the root's views and keeps
 * the root FrameLayout for itself. The dirty flag, always accessed under the instance lock, is set
 * by invalidateAll and cleared by executeBindings. It only reports whether a pass is due, because
 * no variables or observed fields exist.
 */
package com.prilania.flower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilania.flower.R;

/** activity_web binding with no variables: it only maps the views, so there is nothing to execute. */
public class ActivityWebBindingImpl extends ActivityWebBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The only id takes slot 1; slot 0 is the root, which is why mapBindings receives an array
        // size of 2.
        sViewsWithIds.put(R.id.web_view, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set, which makes hasPendingBindings true from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        // The root here is cast to FrameLayout, so a layout whose root is another type would throw
        // ClassCastException at this point.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the flag to 1 and requests the first rebind.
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
            // Any nonzero value, including the starting -1, means a pass is still owed.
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
        // Clearing the flag ends the pending state without touching the WebView.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
