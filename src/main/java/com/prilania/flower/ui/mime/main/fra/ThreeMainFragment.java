/*
 * Runs the third tab: a two-column grid of class labels above two vertical lists of plant rows,
 * filled by ThreeMainFragmentPresenter. initView starts two loads, one for the labels and one for
 * all rows. Both row lists are replaced later when a label is tapped. The presenter splits each
 * row list in halves and passes them to showList, and a tapped row goes through VTBEventMgr before
 * FlowerDetailsActivity opens.
 */
package com.prilania.flower.ui.mime.main.fra;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.flower.R;
import com.prilania.flower.databinding.FraMainThreeBinding;
import com.prilania.flower.ui.adapter.ClassInfoAdapter;
import com.prilania.flower.ui.adapter.MainOneAdapter;
import com.prilania.flower.ui.mime.collect.CollectionActivity;
import com.prilania.flower.ui.mime.content.FlowerDetailsActivity;

import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, ThreeMainFragmentContract.Presenter> implements ThreeMainFragmentContract.View {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    /**
     * adapterC holds the class labels; adapterOne and adapterTwo hold the first and second halves
     * of the current row list.
     */
    private ClassInfoAdapter adapterC;
    private MainOneAdapter adapterOne;
    private MainOneAdapter adapterTwo;

    @Override
    public void initView() {
        // The presenter must exist before getClassification and getTuJianAll are called. Each of
        // those shows the loading dialog, and its result hides it.
        createPresenter(new ThreeMainFragmentPresenter(this, mContext));
        adapterC = new ClassInfoAdapter(mContext, null, R.layout.item_classinfo);
        binding.ryClassification.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        binding.ryClassification.swapAdapter(adapterC, false);
        binding.ryClassification.addItemDecoration(new ItemDecorationPading(10));
        presenter.getClassification();

        // Both row lists start empty and use plain vertical layouts, unlike the two-column label
        // grid above.
        adapterOne = new MainOneAdapter(mContext, null, R.layout.item_main_one);
        binding.ryOne.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryOne.swapAdapter(adapterOne, false);
        binding.ryOne.addItemDecoration(new ItemDecorationPading(20));

        adapterTwo = new MainOneAdapter(mContext, null, R.layout.item_main_one);
        binding.ryTwo.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryTwo.swapAdapter(adapterTwo, false);
        binding.ryTwo.addItemDecoration(new ItemDecorationPading(20));
        presenter.getTuJianAll();

        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a third-tab visit on every resume.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    @Override
    public void bindEvent() {
        binding.tvSc.setOnClickListener(this);

        // Tapping a label marks it selected and reloads both row lists with the rows
        // queryDBDaQuanSck returns for that label, replacing the initial full list.
        adapterC.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<String>() {
            @Override
            public void onItemClick(View view, int i, String o) {
                adapterC.updateSelect(i);
                presenter.getClassList(o);
            }
        });

        adapterOne.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<Object>() {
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

        // adapterTwo gets the same handling as adapterOne, so a row opens its details whichever
        // half it sits in.
        adapterTwo.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<Object>() {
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
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_sc:
                skipAct(CollectionActivity.class);
                break;
        }
    }

    @Override
    public void showList(List<Object> firstHalf, List<Object> secondHalf) {
        // The dialog is hidden first. The lists are updated only when both halves are non-null, so
        // a null half leaves both lists unchanged.
        hideLoading();
        if (firstHalf != null && secondHalf != null) {
            Log.e("---------size", firstHalf.size() + "");
            Log.e("---------size", secondHalf.size() + "");
            adapterOne.addAllAndClear(firstHalf);
            adapterTwo.addAllAndClear(secondHalf);
        }
    }

    @Override
    public void showClass(List<String> listAda) {
        // A null label list leaves the grid as it was, but the dialog is still hidden.
        if (listAda != null) {
            adapterC.addAllAndClear(listAda);
        }
        hideLoading();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
