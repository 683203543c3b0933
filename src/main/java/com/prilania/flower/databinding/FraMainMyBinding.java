/*
 * Holds seven views of the fra_main_my layout as final fields: five LinearLayout rows, the stGxh
 * Switch and the tvCache TextView. The protected constructor sets each field once from views that
 * a subclass looks up, and callers read them directly.
 */
package com.prilania.flower.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** View references of the fra_main_my layout. */
public abstract class FraMainMyBinding extends ViewDataBinding {
    public final LinearLayout llGxh;
    public final LinearLayout llMineAboutUs;
    public final LinearLayout llMineClear;
    public final LinearLayout llMineMessage;
    public final LinearLayout llMineYinsi;
    public final Switch stGxh;
    public final TextView tvCache;

    /**
     * Several parameters share the LinearLayout type, so the compiler cannot catch a swapped
     * argument; each must be passed in the declared order.
     */
    protected FraMainMyBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llGxh, LinearLayout llMineAboutUs, LinearLayout llMineClear,
            LinearLayout llMineMessage, LinearLayout llMineYinsi, Switch stGxh, TextView tvCache) {
        super(bindingComponent, root, localFieldCount);
        this.llGxh = llGxh;
        this.llMineAboutUs = llMineAboutUs;
        this.llMineClear = llMineClear;
        this.llMineMessage = llMineMessage;
        this.llMineYinsi = llMineYinsi;
        this.stGxh = stGxh;
        this.tvCache = tvCache;
    }
}
