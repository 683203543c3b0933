/*
 * Checks the first start of the app: the launcher, its privacy dialog, and what agreeing,
 * declining or tapping the dialog's links does. Each test starts through AppDriver.launchApp, taps
 * dialog controls by their visible text and then reads the intent that was started. The agreement
 * is kept by SharedPreferencesUtil and read back from it.
 */
package com.prilania.flower;

import static com.prilania.flower.AppDriver.follow;
import static com.prilania.flower.AppDriver.launchApp;
import static com.prilania.flower.AppDriver.nextStarted;
import static com.prilania.flower.AppDriver.tapInDialog;
import static com.prilania.flower.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.prilania.flower.common.App;
import com.prilania.flower.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start, its splash and the privacy dialog. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void agreeingOpensTheMainScreenAndIsRemembered() {
        Activity launcher = launchApp();
        // No dialog exists right after launch; it appears only after later looper work, which is
        // why the next line waits for it.
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        tapInDialog("同意");
        follow(MainActivity.class);
        assertTrue(launcher.isFinishing());
        // The agreement must be stored, because the second launch below depends on it.
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(app));

        // Second launch in the same test: with the agreement stored, the main screen starts
        // without the privacy dialog.
        launchApp();
        // peek leaves the intent in place, so follow can still take it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        follow(MainActivity.class);
        // Counted over both launches, exactly one PermissionsDialog was shown.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PermissionsDialog).count());
    }

    @Test
    public void decliningClosesTheApp() {
        Activity launcher = launchApp();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        tapInDialog("不同意");
        assertTrue(launcher.isFinishing());
        // Declining starts no screen at all.
        assertNull(nextStarted());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(app));
    }

    @Test
    public void privacyAndAgreementLinksOpenTheirPages() {
        launchApp();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The privacy link starts UserPrivacyOrAgreementActivity with type, app name and channel
        // extras; the agreement link below leaves channelType out.
        tapInDialog("《隐私政策》");
        Intent privacy = nextStarted();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals("养花大掌柜", privacy.getStringExtra("replayAppName"));
        assertEquals(App.viterbi_app_channel, privacy.getStringExtra("channelType"));
        tapInDialog("《用户协议》");
        Intent agreement = nextStarted();
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertFalse(agreement.hasExtra("channelType"));
        // Tapping either link leaves the privacy dialog open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
