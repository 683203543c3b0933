/*
 * Drives the secondary screens: the kind list (DetailActivity), search, article details and the
 * collection. Screens are reached from the main tabs through AppDriver, and each tapped row is
 * checked by the "flower" extra of the FlowerDetailsActivity it starts. The last test keeps the
 * collection screen open while the details screen changes what is collected, then runs comeBackTo
 * so that the collection goes through pause, restart and resume and shows the new state.
 */
package com.prilania.flower;

import static com.prilania.flower.AppDriver.comeBackTo;
import static com.prilania.flower.AppDriver.follow;
import static com.prilania.flower.AppDriver.launch;
import static com.prilania.flower.AppDriver.openMain;
import static com.prilania.flower.AppDriver.page;
import static com.prilania.flower.AppDriver.rowText;
import static com.prilania.flower.AppDriver.rows;
import static com.prilania.flower.AppDriver.tapRow;
import static com.prilania.flower.AppDriver.waitFor;
import static com.prilania.flower.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.flower.entitys.DBBaiHuaEntity;
import com.prilania.flower.entitys.DBDaQuanEntity;
import com.prilania.flower.entitys.DBYangHuaEntity;
import com.prilania.flower.ui.mime.collect.CollectionActivity;
import com.prilania.flower.ui.mime.content.FlowerDetailsActivity;
import com.prilania.flower.ui.mime.detail.DetailActivity;
import com.prilania.flower.ui.mime.main.MainActivity;
import com.prilania.flower.ui.mime.main.fra.OneMainFragment;
import com.prilania.flower.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.flower.ui.mime.main.fra.TwoMainFragment;
import com.prilania.flower.ui.mime.search.SearchActivity;
import com.viterbi.common.widget.dialog.ImageExhibitionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** Kind list, search, details and the collection. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The resource id that the ImageView's current drawable was created from, which lets the tests
     * tell two icon states apart.
     */
    private static int icon(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Waits until the dialog shown last is closed; the privacy dialog from openMain means
     * getLatestDialog is never null by the time this runs.
     */
    private static void waitUntilLoaded() {
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void kindListReadsTheTableOfItsKind() {
        View home = page(openMain(), OneMainFragment.class);
        home.findViewById(R.id.ll_dr).performClick();
        DetailActivity succulents = follow(DetailActivity.class);
        // Four rows of the succulent kind; the first one's entity must report that kind.
        RecyclerView list = rows(succulents.findViewById(R.id.ry_detail), 4);
        assertEquals(4, list.getAdapter().getItemCount());
        tapRow(list, 0);
        DBDaQuanEntity first = (DBDaQuanEntity) follow(FlowerDetailsActivity.class).getIntent().getSerializableExtra("flower");
        assertEquals("多肉植物", first.getFst_kind());

        home.findViewById(R.id.ll_yh).performClick();
        DetailActivity diagnosis = follow(DetailActivity.class);
        // The diagnosis kind uses a row layout with tv_flower_title and holds three rows.
        RecyclerView yangHua = rows(diagnosis.findViewById(R.id.ry_detail), 3);
        assertEquals(3, yangHua.getAdapter().getItemCount());
        assertEquals("月季黄叶怎么办", rowText(yangHua, 0, R.id.tv_flower_title));
        diagnosis.findViewById(R.id.iv_back).performClick();
        assertTrue(diagnosis.isFinishing());

        // A kind that has no rows in the shipped data gives an empty list rather than an error.
        DetailActivity none = launch(new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("kind", "兰花"));
        waitUntilLoaded();
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.ry_detail)).getAdapter().getItemCount());
    }

    @Test
    public void searchListsMatchingTitlesOfAllThreeTables() {
        View home = page(openMain(), OneMainFragment.class);
        home.findViewById(R.id.rl_search).performClick();
        SearchActivity search = follow(SearchActivity.class);
        EditText field = search.findViewById(R.id.et_search);
        // Whitespace alone counts as empty input and only shows a toast.
        field.setText("  ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());

        field.setText("月季");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // This term matches six rows drawn from all three tables; each row is opened in turn and
        // the class of its extra is recorded.
        RecyclerView list = rows(search.findViewById(R.id.ry), 6);
        assertEquals(6, list.getAdapter().getItemCount());
        Set<Class<?>> tables = new HashSet<>();
        for (int i = 0; i < 6; i++) {
            assertTrue(rowText(list, i, R.id.tv_flower_title).contains("月季"));
            tapRow(list, i);
            // follow takes each intent off the queue, so every pass of the loop reads only its own
            // tap.
            tables.add(follow(FlowerDetailsActivity.class).getIntent().getSerializableExtra("flower").getClass());
        }
        // All three entity classes must appear among the six rows.
        assertEquals(Set.of(DBBaiHuaEntity.class, DBYangHuaEntity.class, DBDaQuanEntity.class), tables);

        // This term matches a single row, and its details screen hides tv_time.
        field.setText("换盆");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        tapRow(list, 0);
        FlowerDetailsActivity undated = follow(FlowerDetailsActivity.class);
        assertEquals(View.GONE, undated.findViewById(R.id.tv_time).getVisibility());

        search.findViewById(R.id.tv_cancle).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void detailsShowAnArticleAndCollectingItFillsTheCollection() {
        MainActivity main = openMain();
        page(main, TwoMainFragment.class).findViewById(R.id.tv_sc).performClick();
        CollectionActivity collection = follow(CollectionActivity.class);
        // An empty collection shows both the error text and the error image.
        waitUntilLoaded();
        assertEquals(View.VISIBLE, collection.findViewById(R.id.tv_error).getVisibility());
        assertEquals(View.VISIBLE, collection.findViewById(R.id.iv_error).getVisibility());

        // Opens the first flower in the catalog's right column.
        tapRow(rows(page(main, ThreeMainFragment.class).findViewById(R.id.ry_two), 4), 0);
        FlowerDetailsActivity details = follow(FlowerDetailsActivity.class);
        DBDaQuanEntity rose = (DBDaQuanEntity) details.getIntent().getSerializableExtra("flower");
        assertNotNull(withText(details.getWindow().getDecorView(), rose.getFst_kind()));
        assertEquals(rose.getTitle(), ((TextView) details.findViewById(R.id.tv_title_name)).getText().toString());
        assertEquals(rose.getPublish_time(), ((TextView) details.findViewById(R.id.tv_time)).getText().toString());
        RecyclerView content = rows(details.findViewById(R.id.recycler), rose.getContent().size());
        assertEquals(rose.getContent().get(0).getCt(), rowText(content, 0, R.id.tv_con));
        // Finds the first content item of type "1"; tapping that row opens the image dialog, and
        // the loop would throw IndexOutOfBoundsException if no such item existed.
        int image = 0;
        while (!"1".equals(rose.getContent().get(image).getType())) image++;
        tapRow(content, image);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageExhibitionDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // The like icon flips between two drawables on each tap, with no dialog involved.
        details.findViewById(R.id.iv_dz).performClick();
        assertEquals(R.mipmap.aa_xq_dz, icon(details, R.id.iv_dz));
        details.findViewById(R.id.iv_dz).performClick();
        assertEquals(R.mipmap.aa_xh1, icon(details, R.id.iv_dz));

        // Collecting first shows a dialog and keeps the old icon, then switches to aa_sc1 once the
        // dialog has closed.
        details.findViewById(R.id.iv_sc).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(R.mipmap.aa_xq_sc, icon(details, R.id.iv_sc));
        waitFor(() -> icon(details, R.id.iv_sc) == R.mipmap.aa_sc1);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        // Back on the still-open collection screen, the new entry must now appear.
        comeBackTo(collection);
        RecyclerView collected = rows(collection.findViewById(R.id.ry), 1);
        assertEquals(View.GONE, collection.findViewById(R.id.tv_error).getVisibility());
        assertEquals(rose.getTitle(), rowText(collected, 0, R.id.tv_flower_title));
        tapRow(collected, 0);
        FlowerDetailsActivity again = follow(FlowerDetailsActivity.class);
        // Opened again from the collection, the article shows as collected; tapping the icon
        // removes it.
        assertEquals(R.mipmap.aa_sc1, icon(again, R.id.iv_sc));
        again.findViewById(R.id.iv_sc).performClick();
        waitFor(() -> icon(again, R.id.iv_sc) == R.mipmap.aa_xq_sc);
        // After returning, the list empties and the error text shows again.
        comeBackTo(collection);
        waitFor(() -> collected.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, collection.findViewById(R.id.tv_error).getVisibility());
    }
}
