/*
 * Shows a vertical list of entries for one plant kind taken from the launching intent. initView
 * builds an empty adapter and asks the presenter to load entries. The presenter calls showList
 * back on the main thread, which closes the loading dialog and fills the adapter. Tapping an entry
 * opens FlowerDetailsActivity with that entry's object, and the back icon finishes the screen.
 */
package com.prilania.flower.ui.mime.detail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.flower.R;
import com.prilania.flower.databinding.ActivityDetailBinding;
import com.prilania.flower.ui.adapter.DetailAdapter;
import com.prilania.flower.ui.mime.content.FlowerDetailsActivity;

import java.util.List;

public class DetailActivity extends BaseActivity<ActivityDetailBinding, DetailActivityContract.Presenter> implements DetailActivityContract.View{


    private String kind;
    private DetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_detail);
    }

    @Override
    public void initView() {
        createPresenter(new DetailActivityPresenter(this,mContext));
        // The intent must carry a "kind" string extra, because equals is called on it below and it
        // is passed unchanged to the presenter.
        kind = getIntent().getStringExtra("kind");

        // The adapter starts with no data; rows only arrive later through showList.
        adapter = new DetailAdapter(mContext,null,R.layout.item_detail);
        binding.ryDetail.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryDetail.setAdapter(adapter);
        binding.ryDetail.addItemDecoration(new ItemDecorationPading(16));

        // Only the exact string "多肉植物" is read through getDaQuanList; every other kind goes
        // through getYangHuaList.
        if (kind.equals("多肉植物")){
            presenter.getDaQuanList(kind);
        }else {
            presenter.getYangHuaList(kind);
        }

        VTBEventMgr.getInstance().statEventBanner(this,binding.container);
    }


    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);

        // itemData is the object loaded from the database, handed on untyped to the details
        // screen.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<Object>() {
            @Override
            public void onItemClick(View view, int position, Object itemData) {
                FlowerDetailsActivity.start(mContext,itemData);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void showList(List<Object> listAda) {
        hideLoading();
        // A null list only dismisses the dialog and leaves whatever rows the adapter already
        // holds.
        if (listAda != null){
            adapter.addAllAndClear(listAda);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
