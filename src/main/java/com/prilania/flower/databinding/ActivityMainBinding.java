/*
 * Holds the six views of the activity_main layout as final fields. The protected constructor sets
 * each field once from a view its subclass has already looked up, and callers then read the fields
 * directly instead of searching the view tree.
 */
package com.prilania.flower.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/** View references of the activity_main layout. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final ImageView ivScan;
    public final ViewPager2 mainPage;
    public final RadioButton rbMine;
    public final RadioButton rbOne;
    public final RadioButton rbThree;
    public final RadioButton rbTwo;

    /**
     * The view arguments are stored exactly as passed, so a subclass must hand each looked-up view
     * to the parameter of the matching field.
     */
    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivScan, ViewPager2 mainPage, RadioButton rbMine, RadioButton rbOne,
            RadioButton rbThree, RadioButton rbTwo) {
        super(bindingComponent, root, localFieldCount);
        this.ivScan = ivScan;
        this.mainPage = mainPage;
        this.rbMine = rbMine;
        this.rbOne = rbOne;
        this.rbThree = rbThree;
        this.rbTwo = rbTwo;
    }
}
