package com.prilania.flower;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.flower.ui.mime.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Drives the app in Robolectric as a user would: start, wait, tap, follow to the next screen. */
public final class AppDriver {
    /**
     * Keyed by the activity instance so comeBackTo can reach the controller of a screen. Only
     * launch fills this map.
     */
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    /** The user comes back to this screen from another one. */
    public static void comeBackTo(Activity activity) {
        // Runs the full leave-and-return sequence, so the screen's onRestart, onStart and onResume
        // run again. Only an activity started through launch has a controller here; any other
        // gives a NullPointerException.
        controllers.get(activity).pause().stop().restart().start().resume();
        // Idling lets work posted by those callbacks run before the caller looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, with real time passing, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline uses wall-clock time, not looper time, because database and network work on
        // other threads needs real time. 10_000 ms is 10 s.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // The looper is idled before every check, so results posted from other threads reach
            // the views first.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The deadline is checked after the condition, so a condition that turns true on the
            // last pass still passes.
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                // The short sleep gives other threads time to post without spinning the loop.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of a quiet return.
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity that the intent names, the way the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            // The intent must name its component. An intent without one fails here with a
            // NullPointerException.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, postCreate, resume and visible, so the screen is in the
            // state a real start would leave it in.
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The launcher activity of the manifest, started. */
    public static <T extends Activity> T launchApp() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The manifest's launcher entry decides which activity starts.
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** First run: the launcher, its splash and the privacy dialog, agreed, up to the main screen. */
    public static MainActivity openMain() {
        launchApp();
        // The privacy dialog comes after the splash, so this waits for it instead of expecting it
        // at once.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        tapInDialog("同意");
        return follow(MainActivity.class);
    }

    /** The view of the main screen's tab page of that class, once it is there. */
    public static View page(MainActivity main, Class<? extends Fragment> type) {
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        // The wait above guarantees a match, so get() does not throw.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get().getView();
    }

    /** The screen the app asked to start last, or null. */
    public static Intent nextStarted() {
        // This call consumes the intent: calling it again returns the next start or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen the app asked for, after checking it is of that class. */
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent intent = nextStarted();
        assertNotNull("no screen started", intent);
        // Only class names are compared, because the intent carries just the component name.
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        return launch(intent);
    }

    /** Waits until the list holds at least min rows, and lays them out. */
    public static RecyclerView rows(RecyclerView list, int min) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= min);
        // A RecyclerView binds rows only after measure and layout. The exact 4000 by 4000 size
        // lays out the rows, so findViewHolderForAdapterPosition can find them.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 4000);
        return list;
    }

    /** Taps row position of the list. */
    public static void tapRow(RecyclerView list, int position) {
        // position + 1 rows are needed before a tap; for example, position 5 waits for 6 rows.
        rows(list, position + 1).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of a view id inside row position of the list. */
    public static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) rows(list, position + 1).findViewHolderForAdapterPosition(position).itemView
                .findViewById(id)).getText().toString();
    }

    /** The first view under root that shows exactly this text. */
    public static View withText(View root, String text) {
        // The search is depth-first in child order, and the whole text must match exactly.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the control showing this text in the dialog shown last. */
    public static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        // Searching from the decor view finds controls anywhere in the dialog's window.
        View control = withText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in the dialog", control);
        control.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
