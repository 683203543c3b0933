/*
 * Runs the startup sequence. A timer fires three ticks one second apart and, on completion,
 * permissionsCheck chooses between showing the consent dialog and going straight on. toMain
 * initialises VTBCore, and once its callback fires, start shows the splash event, then opens
 * MainActivity and finishes this activity. The timer's Disposable is kept in a field so that
 * onDestroy can stop the chain.
 */
package com.prilania.flower.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.viterbi.basecore.VTBCore;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.prilania.flower.R;
import com.prilania.flower.common.App;
import com.prilania.flower.databinding.ActivityLauncherBinding;
import com.prilania.flower.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Splash screen that waits about 2 seconds, asks for privacy consent once, initialises the SDK and
 * then opens MainActivity.
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {
    /**
     * Set in onSubscribe, which runs synchronously during subscribe in onCreate, so it is non-null
     * by the time onDestroy runs.
     */
    private Disposable splashTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);

        createPresenter(new LauncherPresenter(this));

        // Ticks arrive at 0, 1 and 2 seconds, and map turns them into 2, 1 and 0. take(3)
        // completes right after the third tick, so onComplete runs about 2 seconds in. onNext does
        // not use the mapped countdown values.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return 2 - increaseTime.intValue();
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        splashTimer = d;
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Runs on the main thread because of observeOn, so the dialog can be shown
                        // from here.
                        permissionsCheck();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // A splash closed before its timer ends neither asks for consent nor opens the main screen.
        splashTimer.dispose();
        super.onDestroy();
    }

    private void start() {
        VTBEventMgr.getInstance().statEventSplash(LauncherActivity.this,binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                // Runs only after the splash event reports it has finished; finish removes the
                // launcher, so pressing back in MainActivity does not return here.
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }


    @Override
    public void bindEvent() {

    }

    /**
     * 检查权限
     */
    private void permissionsCheck() {
        if (!SharedPreferencesUtil.getArgeePrivacy(LauncherActivity.this)) {
            showPermissionsDialog();
        } else {
            toMain();
        }
    }

    /**
     * 显示权限对话框
     */
    private void showPermissionsDialog() {
        new PermissionsDialog(LauncherActivity.this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // The third-party SDK is initialised before toMain, and the consent flag is saved
                // only after toMain is called. On later launches permissionsCheck reads that flag
                // and skips this dialog.
                App.getInstance().initThirdSdk();
                toMain();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining exits the app without saving the flag, so the dialog shows again on
                // the next launch.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The two link callbacks open the same screen with a different "type" extra; only
                // the privacy one also passes channelType.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "养花大掌柜");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "养花大掌柜");
                startActivity(intent);
            }
        }).show();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void toMain() {
        // Reached both by returning users and after consent; start waits for initFinish, so the
        // splash event runs only after initialisation.
        VTBCore.init(this, App.viterbi_app_channel, new VTBCore.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
