/*
 * Hosts four fragments in a ViewPager2 and keeps them in step with four radio buttons. Both lists
 * are built in the same order, so index i in radiobuttons matches page i. Checking a button moves
 * the pager through onCheckedChangeListener. A page change checks its button with the listener
 * detached, so each change flows in one direction only. The scan icon asks for camera permission
 * and opens CameraActivity when it is granted.
 */
package com.prilania.flower.ui.mime.main;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.PermissionManager;
import com.prilania.flower.R;
import com.prilania.flower.databinding.ActivityMainBinding;
import com.prilania.flower.ui.adapter.MainPager2Adapter;
import com.prilania.flower.ui.mime.camera.CameraActivity;
import com.prilania.flower.ui.mime.main.fra.MyMainFragment;
import com.prilania.flower.ui.mime.main.fra.OneMainFragment;
import com.prilania.flower.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.flower.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * Index-aligned with mFragmentList: radiobuttons.get(position) in onPageSelected relies on
     * both lists being filled in the same order.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMine);

        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
        // With four pages, a limit of 4 keeps every fragment alive while switching tabs.
        binding.mainPage.setOffscreenPageLimit(4);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Detaching the listener first stops setChecked from calling setCurrentItem again
                // for the page just selected. For example, swiping to page 2 checks rbThree
                // without re-entering the pager.
                RadioButton rb = radiobuttons.get(position);
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        // The listener field is already set here because field initialisers run during
        // construction, before initView.
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMine.setOnCheckedChangeListener(onCheckedChangeListener);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    /**
     * Only checked events act, so the uncheck of the previous button, if any, is ignored. Each id
     * maps to its page index, for example rb_three to 2, and an unknown id does nothing.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()){
                    case R.id.rb_mine:
                        binding.mainPage.setCurrentItem(3);
                        break;
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                }

            }
        }
    };

    @Override
    public void networkstateChange(boolean isConnected) {

    }

    @Override
    public void bindEvent() {
        binding.ivScan.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_scan) {
            PermissionManager.requestPermissions(mContext, new PermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isGranted) {
                    // A denied request leaves the user on this screen with nothing else done.
                    if (isGranted) {
                        skipAct(CameraActivity.class);
                    }
                }
            }, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
