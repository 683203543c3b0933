/*
 * Keeps a static handle on the running application and records every live activity through
 * lifecycle callbacks, so exit() can finish them all. At start-up it initializes the utility
 * library only when stored privacy consent is already set. initThirdSdk is public, so other code
 * can also run that start-up later.
 */
package com.prilania.flower.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: channel name, third-party start-up after privacy consent, and exit.
 */
public class App extends Application {
    public static String viterbi_app_channel = "official";
    /**
     * Assigned in onCreate; getInstance returns null until then.
     */
    private static App instance;
    /**
     * Activities in creation order. Each is added when created and removed when destroyed, so the
     * list holds only activities not yet destroyed.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the callbacks and SDK start-up, so code they trigger can already reach
        // getInstance.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        // Third-party SDKs start only once the user has agreed to the privacy policy.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    public void initThirdSdk() {
        Utils.init(this);
    }

    /**
     * Closes every screen of the app.
     */
    public void exit() {
        // Iterates over a copy, so removals made by onActivityDestroyed cannot disturb the loop
        // over the live list.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
