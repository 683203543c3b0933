/*
 * Holds a typed, final reference to the single container view of the activity_launcher layout,
 * passed up by a concrete subclass.
 */
package com.prilania.flower.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/** View references of the activity_launcher layout. */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
    public final FrameLayout container;

    /**
     * localFieldCount goes straight to ViewDataBinding, and container is stored once.
     */
    protected ActivityLauncherBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
