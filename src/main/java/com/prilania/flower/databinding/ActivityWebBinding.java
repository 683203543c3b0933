/*
 * Holds the webView of the activity_web layout as a final field, set once by the protected
 * constructor.
 */
package com.prilania.flower.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/** View references of the activity_web layout. */
public abstract class ActivityWebBinding extends ViewDataBinding {
    public final WebView webView;

    protected ActivityWebBinding(Object bindingComponent, View root, int localFieldCount,
            WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
