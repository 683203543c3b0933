/*
 * Resolves a layout resource id to its binding object, and a root view tag back to a layout id.
 * LAYOUTS and NAMES are parallel arrays: entry i of one belongs with entry i of the other.
 * getDataBinder finds the index of layoutId, checks that the root view's tag is "layout/<name>_0",
 * then builds the matching binding. getLayoutId scans the other way, from tag to id. Ids or tags
 * not listed give null or 0.
 */
package com.prilania.flower;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilania.flower.databinding.*;

/** Maps each bound layout (root tag "layout/<name>_0") to its hand-written binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Kept index-aligned with NAMES, so a new layout needs an entry at the same position in both
     * arrays and a case in the switch below.
     */
    private static final int[] LAYOUTS = {
        R.layout.activity_camera,
        R.layout.activity_collection,
        R.layout.activity_data_baike,
        R.layout.activity_detail,
        R.layout.activity_flower_details,
        R.layout.activity_launcher,
        R.layout.activity_main,
        R.layout.activity_search,
        R.layout.activity_web,
        R.layout.fra_main_my,
        R.layout.fra_main_one,
        R.layout.fra_main_three,
        R.layout.fra_main_two
    };
    private static final String[] NAMES = {
        "activity_camera",
        "activity_collection",
        "activity_data_baike",
        "activity_detail",
        "activity_flower_details",
        "activity_launcher",
        "activity_main",
        "activity_search",
        "activity_web",
        "fra_main_my",
        "fra_main_one",
        "fra_main_three",
        "fra_main_two"
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A linear scan over the 13 entries; only the index whose id equals layoutId goes on to
        // the tag check.
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] != layoutId) continue;
            Object tag = view.getTag();
            // The root view must carry exactly "layout/" + name + "_0". For R.layout.activity_main
            // that is "layout/activity_main_0". A null tag or any other string fails equals and
            // throws.
            if (!("layout/" + NAMES[i] + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
            }
            switch (layoutId) {
                case R.layout.activity_camera: return new ActivityCameraBindingImpl(component, view);
                case R.layout.activity_collection: return new ActivityCollectionBindingImpl(component, view);
                case R.layout.activity_data_baike: return new ActivityDataBaikeBindingImpl(component, view);
                case R.layout.activity_detail: return new ActivityDetailBindingImpl(component, view);
                case R.layout.activity_flower_details: return new ActivityFlowerDetailsBindingImpl(component, view);
                case R.layout.activity_launcher: return new ActivityLauncherBindingImpl(component, view);
                case R.layout.activity_main: return new ActivityMainBindingImpl(component, view);
                case R.layout.activity_search: return new ActivitySearchBindingImpl(component, view);
                case R.layout.activity_web: return new ActivityWebBindingImpl(component, view);
                case R.layout.fra_main_my: return new FraMainMyBindingImpl(component, view);
                case R.layout.fra_main_one: return new FraMainOneBindingImpl(component, view);
                case R.layout.fra_main_three: return new FraMainThreeBindingImpl(component, view);
                case R.layout.fra_main_two: return new FraMainTwoBindingImpl(component, view);
            }
        }
        // Reached only when layoutId is not in LAYOUTS.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every id, whatever views are passed.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < NAMES.length; i++) {
            // Builds the expected tag for each name and compares. For example,
            // "layout/fra_main_two_0" matches index 12 and returns R.layout.fra_main_two.
            if (("layout/" + NAMES[i] + "_0").equals(tag)) return LAYOUTS[i];
        }
        // Returned for an unknown tag and also for null, since equals(null) is false.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
