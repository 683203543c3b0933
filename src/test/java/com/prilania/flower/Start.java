/*
 * main runs the nested Host test through JUnitCore so that RobolectricTestRunner hosts the app. It
 * sends each failure's trace to standard error and exits with 0 on success, 1 otherwise. Host.run
 * starts a PlantRecognitionServer with one canned result and puts the address start() returns into
 * the plant.api.url system property. It then drives the screens through AppDriver and stops the
 * server in finally, even when a step throws. print walks the decor view depth first, and texts
 * flattens one list row.
 */
package com.prilania.flower;

import static com.prilania.flower.AppDriver.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prilania.flower.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import plantservice.PlantRecognitionServer;

/**
 * The start: runs the app in its host, Robolectric, from the manifest's launcher activity through
 * the splash and the privacy dialog to the main screen, and prints what the main screen shows.
 */
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Host.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void run() throws Exception {
            PlantRecognitionServer service = new PlantRecognitionServer(List.of(
                    new PlantRecognitionServer.Result("月季", 0.93, null, null, "蔷薇科蔷薇属灌木")));
            // Set before launchApp, so any startup read of plant.api.url already gets the local
            // server's address.
            System.setProperty("plant.api.url", service.start());
            try {
                AppDriver.launchApp();
                waitFor(() -> ShadowDialog.getLatestDialog() != null);
                AppDriver.tapInDialog("同意");
                MainActivity main = AppDriver.follow(MainActivity.class);
                // Child 0 of a ViewPager2 is its inner RecyclerView; the null check keeps the cast
                // off a missing child, and a count of 4 means four page views are attached.
                waitFor(() -> ((ViewPager2) main.findViewById(R.id.main_page)).getChildAt(0) != null
                        && ((ViewGroup) ((ViewPager2) main.findViewById(R.id.main_page)).getChildAt(0)).getChildCount() == 4);
                Thread.sleep(500);
                AppDriver.waitFor(() -> true);
                print(main.getWindow().getDecorView(), "");
            } finally {
                service.stop();
            }
        }

        /** Prints the visible texts of the screen, each tab page, and every row of every list. */
        private static void print(View view, String indent) {
            // GONE and INVISIBLE views are dropped together with their whole subtree.
            if (view.getVisibility() != View.VISIBLE) return;
            // ViewPager2 and RecyclerView are ViewGroups too, so their branches must come before
            // the plain ViewGroup one.
            if (view instanceof ViewPager2) {
                ViewGroup pages = (ViewGroup) ((ViewPager2) view).getChildAt(0);
                for (int i = 0; i < pages.getChildCount(); i++) {
                    System.out.println(indent + "== tab page " + (i + 1) + " ==");
                    print(pages.getChildAt(i), indent + "  ");
                }
            } else if (view instanceof RecyclerView) {
                RecyclerView list = AppDriver.rows((RecyclerView) view, 0);
                System.out.println(indent + "[list " + view.getResources().getResourceEntryName(view.getId())
                        + ": " + list.getAdapter().getItemCount() + " rows]");
                // The count comes from the adapter, so a row with no bound holder still prints its
                // number with empty text, such as "3. ".
                for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                    RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                    System.out.println(indent + "  " + (i + 1) + ". " + (row == null ? "" : texts(row.itemView)));
                }
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), indent);
                }
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                String checked = view instanceof RadioButton && ((RadioButton) view).isChecked() ? " (selected)" : "";
                System.out.println(indent + ((TextView) view).getText() + checked);
            }
        }

        /**
         * Unlike print, this ignores visibility and empty text: each TextView adds its text and a
         * space, so TextViews A and B give "A B ".
         */
        private static String texts(View view) {
            if (view instanceof TextView) return ((TextView) view).getText() + " ";
            StringBuilder out = new StringBuilder();
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
            return out.toString();
        }
    }
}
