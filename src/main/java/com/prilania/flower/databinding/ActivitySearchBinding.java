/*
 * Holds the three views of the activity_search layout, etSearch, ry and tvCancle, as final fields.
 * The protected constructor sets each one once from views that a subclass has looked up.
 */
package com.prilania.flower.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** View references of the activity_search layout. */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final RecyclerView ry;
    public final TextView tvCancle;

    /**
     * Arguments are stored in the order given, so each view must reach its matching parameter.
     */
    protected ActivitySearchBinding(Object bindingComponent, View root, int localFieldCount,
            EditText etSearch, RecyclerView ry, TextView tvCancle) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.ry = ry;
        this.tvCancle = tvCancle;
    }
}
