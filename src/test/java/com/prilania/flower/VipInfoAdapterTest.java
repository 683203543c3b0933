/*
 * Builds a plain Robolectric activity and parses two products from JSON with Gson. It shows them
 * in a RecyclerView through VipInfoAdapter with the item_vip_info row layout, then uses rowText to
 * check the text each field view of a row holds.
 */
package com.prilania.flower;

import static com.prilania.flower.AppDriver.rowText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilania.flower.entitys.AppProductInfo;
import com.prilania.flower.ui.adapter.VipInfoAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** VipInfoAdapter binds product rows into its row layout. */
@RunWith(RobolectricTestRunner.class)
public class VipInfoAdapterTest {

    @Test
    public void bindsEachProductField() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The anonymous TypeToken keeps the List<AppProductInfo> type, so Gson builds
        // AppProductInfo elements rather than maps.
        List<AppProductInfo> products = new Gson().fromJson("[{\"id\":7,\"product_name\":\"年度会员\",\"vip_type\":\"year\","
                + "\"original_price\":98.0,\"price\":68.0},{\"id\":8}]", new TypeToken<List<AppProductInfo>>() {}.getType());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new VipInfoAdapter(activity, products, R.layout.item_vip_info));
        activity.setContentView(list);

        assertEquals("7", rowText(list, 0, R.id.tvIdValue));
        assertEquals("年度会员", rowText(list, 0, R.id.TvNameValue));
        assertEquals("year", rowText(list, 0, R.id.TvVipTypeValue));
        assertEquals("98.0", rowText(list, 0, R.id.TvOriginalPriceeValue));
        assertEquals("68.0", rowText(list, 0, R.id.TvPriceeValue));
        // The second product has only an id; its row is expected to show the literal text null for
        // the missing name.
        assertEquals("null", rowText(list, 1, R.id.TvNameValue));
    }
}
