/*
 * Drives the camera screen end to end against a local PlantRecognitionServer built with a fixed
 * list of results. Each test that needs recognition calls openCamera, which points the app at that
 * server through the plant.api.url system property and reaches the camera from the main screen
 * through AppDriver. Results are then checked on the camera's detail panel and in the BaikeDialog
 * list, whose rows lead on to web and encyclopedia pages. The @After method stops the server and
 * clears the property, because a system property is JVM-wide and would otherwise carry over into
 * the next test.
 */
package com.prilania.flower;

import static com.prilania.flower.AppDriver.follow;
import static com.prilania.flower.AppDriver.launch;
import static com.prilania.flower.AppDriver.openMain;
import static com.prilania.flower.AppDriver.rows;
import static com.prilania.flower.AppDriver.tapRow;
import static com.prilania.flower.AppDriver.waitFor;
import static com.prilania.flower.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.flower.entitys.DBDaQuanEntity;
import com.prilania.flower.ui.mime.baikeData.BaikeDataActivity;
import com.prilania.flower.ui.mime.camera.CameraActivity;
import com.prilania.flower.ui.mime.content.FlowerDetailsActivity;
import com.prilania.flower.ui.mime.web.WebActivity;
import com.prilania.flower.widget.dialog.BaikeDialog;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import plantservice.PlantRecognitionServer;
import plantservice.PlantRecognitionServer.Result;

/** Plant recognition against the service stand-in, and the pages its results open. */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    /**
     * Robolectric's application for the current test, used here only to grant permissions through
     * its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by openCamera, so it stays null in tests that launch a screen directly, such as the
     * last one; stopService checks for that before stopping it.
     */
    private PlantRecognitionServer service;

    @After
    public void stopService() {
        if (service != null) service.stop();
        // Cleared even when no server was started, so every test begins with the property unset.
        System.clearProperty("plant.api.url");
    }

    /** Starts the service with these results, then the app, and opens the camera from the main screen. */
    private CameraActivity openCamera(Result... results) throws IOException {
        // The results are handed over in order; openCamera() with no arguments builds the server
        // with an empty list, which the third test uses.
        service = new PlantRecognitionServer(List.of(results));
        // The URL that start() returns must be in place before the camera sends anything, so it is
        // set before the main screen is opened.
        System.setProperty("plant.api.url", service.start());
        // Granting CAMERA first makes the scan icon start the camera at once; without it the tap
        // asks for the permission instead, as MainScreenTest checks.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        openMain().findViewById(R.id.iv_scan).performClick();
        CameraActivity camera = follow(CameraActivity.class);
        // The dialog shown last is never null here, because openMain has already shown the privacy
        // dialog; the wait ends once whatever dialog the camera shows is closed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return camera;
    }

    /**
     * Reads a TextView's text by id; throws ClassCastException if that id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aPhotoIsRecognisedAndItsResultsOpenTheirPages() throws IOException {
        // Two results: the first has null in both its third and fourth fields, while the second
        // fills both in.
        CameraActivity camera = openCamera(new Result("月季", 0.93, null, null, "蔷薇科蔷薇属灌木"),
                new Result("玫瑰", 0.41, "https://baike.flower.invalid/rose", "https://img.flower.invalid/rose.jpg", "蔷薇科"));
        View panel = camera.findViewById(R.id.con_details);
        camera.findViewById(R.id.iv_takePicture).performClick();
        // Recognition finishes on later looper turns, so the panel is polled through waitFor
        // rather than checked right after the tap.
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals("月季", text(camera, R.id.tv_name));
        ImageView picture = camera.findViewById(R.id.iv_details);
        // The top result carries no picture, and the panel shows the ic_base_error drawable in its
        // place.
        assertEquals(R.drawable.ic_base_error, shadowOf(picture.getDrawable()).getCreatedFromResId());
        // Exactly one JPEG is expected under Pictures/dearxy, which holds only if that folder
        // starts empty in each test.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dearxy").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));

        // The cast fails if any other dialog was shown after the result list.
        BaikeDialog dialog = (BaikeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // rows waits for at least two items; the count check then rules out a third.
        RecyclerView results = rows(dialog.findViewById(R.id.ry_baike), 2);
        assertEquals(2, results.getAdapter().getItemCount());

        // Row 1, which has a link, opens WebActivity on that link; row 0, which has none, opens
        // BaikeDataActivity for its name.
        tapRow(results, 1);
        WebActivity web = follow(WebActivity.class);
        assertNotNull(withText(web.getWindow().getDecorView(), "玫瑰"));
        assertEquals("https://baike.flower.invalid/rose", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        tapRow(results, 0);
        BaikeDataActivity baike = follow(BaikeDataActivity.class);
        assertEquals("月季", baike.getIntent().getStringExtra("name"));
        // Six related rows are expected for this name from the data the app ships.
        RecyclerView related = rows(baike.findViewById(R.id.recycler), 6);
        assertEquals(6, related.getAdapter().getItemCount());
        assertEquals(View.GONE, baike.findViewById(R.id.tv_warn).getVisibility());
        // tv_tag is filled in after the rows appear, so it is polled until it is no longer empty.
        waitFor(() -> text(baike, R.id.tv_tag).length() > 0);
        baike.findViewById(R.id.iv_title).performClick();
        // Tapping the header image opens the details of a DBDaQuanEntity whose title is the name
        // and whose tag is the text shown in tv_tag.
        DBDaQuanEntity header = (DBDaQuanEntity) follow(FlowerDetailsActivity.class).getIntent().getSerializableExtra("flower");
        assertEquals("月季", header.getTitle());
        assertEquals(header.getTag(), text(baike, R.id.tv_tag));
        tapRow(related, 5);
        follow(FlowerDetailsActivity.class);

        // The dialog's close control also hides the camera's detail panel.
        dialog.findViewById(R.id.imageView2).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        camera.findViewById(R.id.iv_back).performClick();
        assertTrue(camera.isFinishing());
    }

    @Test
    public void aPictureChosenFromTheAlbumIsSentTheSameWay() throws IOException {
        CameraActivity camera = openCamera(new Result("熊童子", 0.88, null, null, "景天科"));
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(dir.isDirectory() || dir.mkdirs());
        // Writes a real 32×32 JPEG, so that the album picker has exactly one image to list.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "leaf.jpg"))) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Granted before the album tap so that the picker is started rather than a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        camera.findViewById(R.id.iv_album).performClick();
        // The tap starts the picker for a result; the request code checked here is the one handed
        // back later through receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(23, pick.requestCode);
        MatisseActivity picker = launch(pick.intent);
        // The first child of the picker's content view is taken to be its image list.
        ListView images = (ListView) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        images.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Hands the picker's result intent back to the camera the way the system would, which
        // sends the chosen picture to the server.
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor(() -> camera.findViewById(R.id.con_details).getVisibility() == View.VISIBLE);
        assertEquals("熊童子", text(camera, R.id.tv_name));
    }

    @Test
    public void aLoneNonPlantOnlyToastsAndAnotherServicesTokenIsRefused() throws Exception {
        // With an empty result list, a photo only leads to the 非植物 toast, with no panel and no
        // BaikeDialog.
        CameraActivity camera = openCamera();
        View panel = camera.findViewById(R.id.con_details);
        camera.findViewById(R.id.iv_takePicture).performClick();
        waitFor(() -> "非植物".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(ShadowDialog.getLatestDialog() instanceof BaikeDialog);

        // A second server with one plant result is swapped in mid-test, while the camera keeps
        // running.
        PlantRecognitionServer other = new PlantRecognitionServer(List.of(new Result("月季", 0.9, null, null, null)));
        System.setProperty("plant.api.url", other.start());
        try {
            camera.findViewById(R.id.iv_takePicture).performClick();
            File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dearxy");
            // Two files means one from the first photo and one from this one, since the folder is
            // the same within the test.
            waitFor(() -> saved.list().length == 2);
            // Lets 300 ms of real time pass so that work started after the save has had time to
            // finish before the dialog and panel are checked.
            Thread.sleep(300);
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(View.GONE, panel.getVisibility());
        } finally {
            // Stopped here even if an assertion fails; the first server is stopped by stopService.
            other.stop();
        }
    }

    @Test
    public void anEncyclopediaPageForANameWithoutRowsSaysSo() {
        // Launched straight from an intent with a name that has no rows in the shipped data, so no
        // server is needed.
        BaikeDataActivity page = launch(new Intent(app, BaikeDataActivity.class).putExtra("name", "兰花"));
        waitFor(() -> "暂无内容".equals(text(page, R.id.tv_tag)));
        waitFor(() -> page.findViewById(R.id.tv_warn).getVisibility() == View.VISIBLE);
    }
}
