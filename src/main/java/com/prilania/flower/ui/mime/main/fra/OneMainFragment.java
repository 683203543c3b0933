/*
 * Runs the first tab: a two-column grid of recommended plant rows loaded by
 * OneMainFragmentPresenter, plus a scan button, three category rows and a search bar. initView
 * creates the presenter and an empty adapter before asking for data. The presenter then calls back
 * into showList and hideLoading on the main thread. Most navigation is wrapped in
 * VTBEventMgr.statEventCommon, so the target screen opens only when that call invokes eventFinish.
 */
package com.prilania.flower.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.flower.R;
import com.prilania.flower.databinding.FraMainOneBinding;
import com.prilania.flower.ui.adapter.MainOneAdapter;
import com.prilania.flower.ui.mime.camera.CameraActivity;
import com.prilania.flower.ui.mime.content.FlowerDetailsActivity;
import com.prilania.flower.ui.mime.detail.DetailActivity;
import com.prilania.flower.ui.mime.search.SearchActivity;

import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, OneMainFragmentContract.Presenter> implements OneMainFragmentContract.View {

    /**
     * registerForActivityResult is called in a field initializer because AndroidX requires
     * registration before the fragment is created. On RESULT_OK the callback reads the returned
     * Intent.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        result.getData();
                    }
                }
            });

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    private MainOneAdapter adapter;

    @Override
    public void initView() {
        // The presenter must exist before getListRD below. The adapter is attached first, with no
        // data, so showList has somewhere to put the rows.
        createPresenter(new OneMainFragmentPresenter(this, mContext));
        adapter = new MainOneAdapter(mContext, null, R.layout.item_main_one);
        binding.ry.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        binding.ry.setAdapter(adapter);
        binding.ry.addItemDecoration(new ItemDecorationPading(20));
        presenter.getListRD();

        VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);
    }


    @Override
    public void bindEvent() {
        binding.ivSm.setOnClickListener(this);
        binding.llDr.setOnClickListener(this);
        binding.llHh.setOnClickListener(this);
        binding.llYh.setOnClickListener(this);
        binding.rlSearch.setOnClickListener(this);

        // adapter is assigned in initView, so this wiring relies on initView having run first. A
        // tapped row's object is handed to FlowerDetailsActivity as it is.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<Object>() {
            @Override
            public void onItemClick(View view, int i, Object o) {
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        FlowerDetailsActivity.start(mContext, o);
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a visit to the first tab each time the fragment resumes, not only when it is
        // created.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_sm:
                // The camera screen opens only when CAMERA is granted; a denial ends the tap with
                // no message.
                PermissionManager.requestPermissions(mContext, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isGranted) {
                        if (isGranted) {
                            VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                                @Override
                                public void eventFinish() {
                                    skipAct(CameraActivity.class);
                                }
                            });
                        }
                    }
                }, Manifest.permission.CAMERA);
                break;
            // Each category row opens DetailActivity with its own label as the kind.
            case R.id.ll_dr:
                skipDetail("多肉植物");
                break;
            case R.id.ll_hh:
                skipDetail("养花知识");
                break;
            case R.id.ll_yh:
                skipDetail("花卉诊疗");
                break;
            case R.id.rl_search:
                skipAct(SearchActivity.class);
                break;
        }
    }

    @Override
    public void showList(List<Object> listAda) {

        // A null list leaves the grid unchanged, but the loading dialog is hidden either way.
        if (listAda != null) {
            adapter.addAllAndClear(listAda);
        }
        hideLoading();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Shared by the three category rows, so each opens the same screen and differs only in the
     * kind string it passes.
     */
    private void skipDetail(String kind) {
        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Bundle bundle = new Bundle();
                bundle.putString("kind", kind);
                skipAct(DetailActivity.class, bundle);
            }
        });

    }
}
