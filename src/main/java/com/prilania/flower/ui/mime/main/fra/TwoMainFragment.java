/*
 * Builds a tab of three RecyclerViews and fills each one from a presenter query started when the
 * view is set up. initView creates the presenter, attaches two horizontal lists and one vertical
 * list, and then fires three queries. The presenter answers on the main thread through showList3,
 * showList2 and showList, which feed adapter1, adapter2 and adapter3 in that pairing. bindEvent
 * sends item taps to the details screen and the collect button to the collection screen.
 * createPresenter has to run before the three get calls, because those calls go through the
 * presenter field.
 */
package com.prilania.flower.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.flower.R;
import com.prilania.flower.databinding.FraMainTwoBinding;
import com.prilania.flower.entitys.DBYangHuaEntity;
import com.prilania.flower.ui.adapter.DetailAdapter;
import com.prilania.flower.ui.adapter.MainTwoAdapter;
import com.prilania.flower.ui.mime.collect.CollectionActivity;
import com.prilania.flower.ui.mime.content.FlowerDetailsActivity;

import java.util.List;

/**
 * Knowledge tab with three lists: a horizontal recommended strip, a second horizontal strip and a
 * vertical list of one kind's entries, each filled by its own presenter query.
 */
public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, TwoMainFragmentContract.Presenter>
        implements TwoMainFragmentContract.View {

    /**
     * Fed by showList3 and shown in the horizontal rySelected list.
     */
    private MainTwoAdapter adapter1;
    /**
     * Fed by showList2 and shown in the horizontal ryLovely list.
     */
    private MainTwoAdapter adapter2;
    /**
     * Fed by showList with the mixed Object list and shown in the vertical ryAmusing list.
     */
    private DetailAdapter adapter3;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        createPresenter(new TwoMainFragmentPresenter(this, mContext));

        // Each adapter starts with null data and gets rows only when the presenter delivers them;
        // the two MainTwoAdapter instances differ only in their item layout.
        adapter1 = new MainTwoAdapter(mContext, null, R.layout.item_main_two);
        adapter2 = new MainTwoAdapter(mContext, null, R.layout.item_main_two2);
        adapter3 = new DetailAdapter(mContext, null, R.layout.item_detail);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rySelected.setLayoutManager(linearLayoutManager);
        binding.rySelected.setAdapter(adapter1);
        // This list uses a spacing of 30, while the other two use 16.
        binding.rySelected.addItemDecoration(new ItemDecorationPading(30));

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.ryLovely.setLayoutManager(linearLayoutManager1);
        binding.ryLovely.setAdapter(adapter2);
        binding.ryLovely.addItemDecoration(new ItemDecorationPading(16));

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.ryAmusing.setLayoutManager(linearLayoutManager2);
        binding.ryAmusing.setAdapter(adapter3);
        binding.ryAmusing.addItemDecoration(new ItemDecorationPading(16));

        // Each call shows the loading dialog and runs its query off the main thread. The three can
        // finish in any order, because each result lands in its own show method.
        presenter.getYangHuaList("养花知识");
        presenter.getYangHuaList2();
        presenter.getYangHuaList3();
        VTBEventMgr.getInstance().statEventExpress(getActivity(),binding.container5);
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    @Override
    public void bindEvent() {
        binding.tvSc.setOnClickListener(this);
        adapter1.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                FlowerDetailsActivity.start(mContext, object);
            }
        });
        adapter2.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // Only this strip waits for the stat manager's eventFinish callback before it
                // opens the details screen; the tapped object is captured for that later call.
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        FlowerDetailsActivity.start(mContext, object);
                    }
                });
            }
        });
        adapter3.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                FlowerDetailsActivity.start(mContext, object);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_sc) {
            skipAct(CollectionActivity.class);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void showList(List<Object> listAda) {
        hideLoading();
        // A null list leaves the adapter's current rows unchanged.
        if (listAda != null) {
            adapter3.addAllAndClear(listAda);
        }
    }

    @Override
    public void showList2(List<DBYangHuaEntity> listAda) {
        hideLoading();
        if (listAda != null) {
            adapter2.addAllAndClear(listAda);
        }
    }

    @Override
    public void showList3(List<DBYangHuaEntity> listAda) {
        hideLoading();
        if (listAda != null) {
            adapter1.addAllAndClear(listAda);
        }
    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
