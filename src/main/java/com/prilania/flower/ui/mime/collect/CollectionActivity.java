/*
 * Lists every collected entry and opens the details screen for a tapped one. Each time the screen
 * resumes, it asks the presenter to reload the list, so a change made on the details screen shows
 * up on return. The presenter calls showList, which hides the loading dialog, switches the
 * empty-state views and hands the items to the adapter. The back button and item clicks are the
 * only input.
 */
package com.prilania.flower.ui.mime.collect;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.pop.SingleSelectedPop;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.flower.R;
import com.prilania.flower.databinding.ActivityCollectionBinding;
import com.prilania.flower.ui.adapter.DetailAdapter;
import com.prilania.flower.ui.mime.content.FlowerDetailsActivity;

import java.util.List;

/**
 * 收藏的类
 * 1.更新收藏的列表
 */
public class CollectionActivity extends BaseActivity<ActivityCollectionBinding, CollectionContract.Presenter>
        implements CollectionContract.View {
    private DetailAdapter adapter;
    private SingleSelectedPop selectedPop;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_collection);
    }

    @Override
    public void initView() {
        // The presenter is created here, and onResume relies on that field already being set when
        // it calls getListCollection.
        createPresenter(new CollectionPresenter(CollectionActivity.this,mContext));
        selectedPop=new SingleSelectedPop(mContext);
        // The adapter starts with no items; its contents arrive only through showList.
        adapter=new DetailAdapter(mContext,null,R.layout.item_detail);
        binding.ry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ry.setAdapter(adapter);
        binding.ry.addItemDecoration(new ItemDecorationPading(16));
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<Object>() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // The raw item is passed on, and start casts it to Serializable, so each item in
                // this list has to be a Serializable entity.
                FlowerDetailsActivity.start(mContext,o);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if(view.getId()==R.id.iv_back){
            finish();
        }
    }

    @Override
    public void showList(List<Object> listAda) {
          // The dialog is hidden before the null check, so it also closes when the list is null.
          hideLoading();
          // A null list leaves the current items and the empty-state views as they were.
          if(listAda!=null){
              if(listAda.size()>0){
                  binding.tvError.setVisibility(View.GONE);
                  binding.ivError.setVisibility(View.GONE);
              }else {
                  binding.tvError.setVisibility(View.VISIBLE);
                  binding.ivError.setVisibility(View.VISIBLE);
              }
              adapter.addAllAndClear(listAda);
          }
    }

    @Override
    public void hideLoading() {
          hideLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reloads on every resume, not only on first start.
        presenter.getListCollection();
    }
}
