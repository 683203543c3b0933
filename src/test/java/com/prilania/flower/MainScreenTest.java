/*
 * Tests the main screen's tab pager and each of its four tab pages, reached through
 * AppDriver.openMain on the data the app ships, so every row count and title asserted comes from
 * that bundled data. Taps on rows and shortcuts are checked by following the started intent and
 * reading its "flower" or "kind" extra. App.viterbi_app_channel is a static field that one test
 * changes; the @After method sets it back to "official", the value the mine-tab test expects in
 * the privacy intent.
 */
package com.prilania.flower;

import static com.prilania.flower.AppDriver.follow;
import static com.prilania.flower.AppDriver.nextStarted;
import static com.prilania.flower.AppDriver.openMain;
import static com.prilania.flower.AppDriver.page;
import static com.prilania.flower.AppDriver.rowText;
import static com.prilania.flower.AppDriver.rows;
import static com.prilania.flower.AppDriver.tapInDialog;
import static com.prilania.flower.AppDriver.tapRow;
import static com.prilania.flower.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prilania.flower.common.App;
import com.prilania.flower.entitys.DBDaQuanEntity;
import com.prilania.flower.entitys.DBYangHuaEntity;
import com.prilania.flower.ui.mime.camera.CameraActivity;
import com.prilania.flower.ui.mime.collect.CollectionActivity;
import com.prilania.flower.ui.mime.content.FlowerDetailsActivity;
import com.prilania.flower.ui.mime.detail.DetailActivity;
import com.prilania.flower.ui.mime.main.MainActivity;
import com.prilania.flower.ui.mime.main.fra.MyMainFragment;
import com.prilania.flower.ui.mime.main.fra.OneMainFragment;
import com.prilania.flower.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.flower.ui.mime.main.fra.TwoMainFragment;
import com.prilania.flower.ui.mime.search.SearchActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The main screen and its four tab pages, on the data the app ships. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Used to grant permissions and to find the cache folder.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void restoreChannel() {
        App.viterbi_app_channel = "official";
    }

    /**
     * A row may hold either entity type; anything that is not a DBYangHuaEntity is cast to
     * DBDaQuanEntity, so a third type would throw ClassCastException.
     */
    private static String title(Object row) {
        return row instanceof DBYangHuaEntity ? ((DBYangHuaEntity) row).getTitle() : ((DBDaQuanEntity) row).getTitle();
    }

    /**
     * The "flower" extra that list taps pass to FlowerDetailsActivity; it comes back as a plain
     * Object.
     */
    private static Object flower(Intent intent) {
        return intent.getSerializableExtra("flower");
    }

    @Test
    public void tabsFollowTheRadioButtonsAndTheScanIconOpensTheCamera() {
        MainActivity main = openMain();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // Four pages; each radio button selects its page (rb_three gives 2, rb_mine gives 3), and
        // paging back updates the buttons (page 1 checks rb_two).
        assertEquals(4, pager.getAdapter().getItemCount());
        ((RadioButton) main.findViewById(R.id.rb_three)).setChecked(true);
        assertEquals(2, pager.getCurrentItem());
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_two)).isChecked());

        // Granted only now, so the tab checks above run without camera access.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.iv_scan).performClick();
        follow(CameraActivity.class);
    }

    @Test
    public void aDeniedCameraPermissionOpensNothing() {
        MainActivity main = openMain();
        main.findViewById(R.id.iv_scan).performClick();
        // Without the permission, the tap requests CAMERA; Robolectric also records the request
        // intent as a started activity, and nextStarted takes that intent off the queue.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        // Feeding back a denial must start nothing further.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(nextStarted());
    }

    @Test
    public void homeTabListsArticlesAndItsShortcutsOpenTheirScreens() {
        MainActivity main = openMain();
        View home = page(main, OneMainFragment.class);
        // Eight articles are expected on the home grid.
        RecyclerView grid = rows(home.findViewById(R.id.ry), 8);
        assertEquals(8, grid.getAdapter().getItemCount());
        // The title is read before the tap, so it can be compared with the extra the details
        // screen receives.
        String first = rowText(grid, 0, R.id.tv_detail_title);
        tapRow(grid, 0);
        assertEquals(first, ((DBYangHuaEntity) flower(follow(FlowerDetailsActivity.class).getIntent())).getTitle());

        // Each pair holds the expected "kind" extra and the name of the shortcut's view id.
        String[][] shortcuts = {{"多肉植物", "ll_dr"}, {"养花知识", "ll_hh"}, {"花卉诊疗", "ll_yh"}};
        for (String[] shortcut : shortcuts) {
            // The id is looked up by name at run time; an unknown name gives 0, findViewById then
            // returns null and the click throws.
            home.findViewById(main.getResources().getIdentifier(shortcut[1], "id", main.getPackageName())).performClick();
            assertEquals(shortcut[0], follow(DetailActivity.class).getIntent().getStringExtra("kind"));
        }
        home.findViewById(R.id.rl_search).performClick();
        follow(SearchActivity.class);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        home.findViewById(R.id.iv_sm).performClick();
        follow(CameraActivity.class);
    }

    @Test
    public void knowledgeTabShowsTwoStripsAndTheKnowledgeList() {
        MainActivity main = openMain();
        View knowledge = page(main, TwoMainFragment.class);
        assertEquals(8, rows(knowledge.findViewById(R.id.ry_selected), 8).getAdapter().getItemCount());
        assertEquals(8, rows(knowledge.findViewById(R.id.ry_lovely), 8).getAdapter().getItemCount());
        // Five rows are expected; the tap below uses the last one, at index 4.
        RecyclerView list = rows(knowledge.findViewById(R.id.ry_amusing), 5);
        assertEquals(5, list.getAdapter().getItemCount());
        tapRow(list, 4);
        DBYangHuaEntity shown = (DBYangHuaEntity) flower(follow(FlowerDetailsActivity.class).getIntent());
        assertEquals("养花知识", shown.getFst_kind());
        // Calling rows again waits on the strip before tapping its first row.
        tapRow(knowledge.findViewById(R.id.ry_lovely), 0);
        follow(FlowerDetailsActivity.class);
        knowledge.findViewById(R.id.tv_sc).performClick();
        follow(CollectionActivity.class);
    }

    @Test
    public void catalogTabFiltersByTheTappedCategory() {
        MainActivity main = openMain();
        View catalog = page(main, ThreeMainFragment.class);
        // Category list plus two columns; the eight flowers are split between the left and right
        // columns.
        RecyclerView categories = rows(catalog.findViewById(R.id.ry_classification), 4);
        RecyclerView left = rows(catalog.findViewById(R.id.ry_one), 4);
        RecyclerView right = rows(catalog.findViewById(R.id.ry_two), 4);
        assertEquals(8, left.getAdapter().getItemCount() + right.getAdapter().getItemCount());

        // Tapping category 2 narrows each column to one flower, in the order left then right, and
        // turns that category's text white.
        assertEquals("蔷薇科", rowText(categories, 2, R.id.tv_classinfo));
        tapRow(categories, 2);
        waitFor(() -> left.getAdapter().getItemCount() == 1 && right.getAdapter().getItemCount() == 1);
        List<String> titles = new ArrayList<>(List.of(rowText(left, 0, R.id.tv_detail_title), rowText(right, 0, R.id.tv_detail_title)));
        assertEquals(List.of("月季", "藤本月季"), titles);
        assertEquals(Color.WHITE, ((TextView) categories.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.tv_classinfo)).getCurrentTextColor());

        // Switching to category 0 leaves one flower on the left, and the white highlight moves
        // from row 2 to row 0.
        tapRow(categories, 0);
        waitFor(() -> left.getAdapter().getItemCount() == 1 && "熊童子".equals(rowText(left, 0, R.id.tv_detail_title)));
        assertEquals(Color.WHITE, ((TextView) categories.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_classinfo)).getCurrentTextColor());
        assertNotEquals(Color.WHITE, ((TextView) categories.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.tv_classinfo)).getCurrentTextColor());

        tapRow(right, 0);
        // The right column's only row under category 0 is the one tapped; title() reads whichever
        // entity type it opens.
        assertEquals("黑法师", title(flower(follow(FlowerDetailsActivity.class).getIntent())));
        catalog.findViewById(R.id.tv_sc).performClick();
        follow(CollectionActivity.class);
    }

    @Test
    public void mineTabClearsTheCacheOnlyWhenConfirmed() throws IOException {
        // Five KiB written to the cache before the mine tab opens, so that it shows "5KB".
        File cached = new File(app.getCacheDir(), "pictures.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[5 * 1024]);
        }
        MainActivity main = openMain();
        View mine = page(main, MyMainFragment.class);
        TextView size = mine.findViewById(R.id.tv_cache);
        assertEquals("5KB", size.getText().toString());

        mine.findViewById(R.id.ll_mine_clear).performClick();
        // Cancelling keeps both the file and the shown size.
        tapInDialog("取消");
        assertTrue(cached.exists());
        assertEquals("5KB", size.getText().toString());

        mine.findViewById(R.id.ll_mine_clear).performClick();
        // Confirming deletes the file, shows "0KB" and a toast.
        tapInDialog("确定");
        assertFalse(cached.exists());
        assertEquals("0KB", size.getText().toString());
        assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast());

        ((Switch) mine.findViewById(R.id.st_gxh)).toggle();
        mine.findViewById(R.id.ll_mine_message).performClick();
        follow(FeedbackActivity.class);
        mine.findViewById(R.id.ll_mine_about_us).performClick();
        follow(AboutActivity.class);
        mine.findViewById(R.id.ll_mine_yinsi).performClick();
        // "official" comes from the default that restoreChannel puts back after each test.
        Intent privacy = follow(UserPrivacyOrAgreementActivity.class).getIntent();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals("official", privacy.getStringExtra("channelType"));
        // Under the default channel the personalisation row stays visible; the next test checks
        // the other case.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_gxh).getVisibility());
    }

    @Test
    public void thePersonalisationRowIsHiddenOnHuawei() {
        // Set before openMain so that the mine page sees this value when it is created.
        App.viterbi_app_channel = "huawei";
        View mine = page(openMain(), MyMainFragment.class);
        assertEquals(View.GONE, mine.findViewById(R.id.ll_gxh).getVisibility());
    }
}
