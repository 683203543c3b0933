package com.prilania.flower;

import static com.prilania.flower.AppDriver.waitFor;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
            System.setProperty("plant.api.url", service.start());
            try {
                AppDriver.launchApp();
                waitFor(() -> ShadowDialog.getLatestDialog() != null);
                AppDriver.tapInDialog("同意");
                MainActivity main = AppDriver.follow(MainActivity.class);
                waitFor(() -> lists(main.getWindow().getDecorView()).length() > 0);
                print(main.getWindow().getDecorView(), "");
            } finally {
                service.stop();
            }
        }

        private static String lists(View view) {
            StringBuilder out = new StringBuilder();
            if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
                out.append(view.getId());
            } else if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    out.append(lists(((android.view.ViewGroup) view).getChildAt(i)));
                }
            }
            return out.toString();
        }

        /** Prints the visible texts of the screen, and every row of every list. */
        private static void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof RecyclerView) {
                RecyclerView list = (RecyclerView) view;
                String name = view.getResources().getResourceEntryName(view.getId());
                System.out.println(indent + "[list " + name + ": " + list.getAdapter().getItemCount() + " rows]");
                AppDriver.rows(list, 0);
                for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                    RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                    if (row != null) print(row.itemView, indent + "  " + (i + 1) + ". ");
                }
            } else if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    print(((android.view.ViewGroup) view).getChildAt(i), indent);
                }
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                String checked = view instanceof RadioButton && ((RadioButton) view).isChecked() ? " (selected)" : "";
                System.out.println(indent + ((TextView) view).getText() + checked);
            }
        }
    }
}
