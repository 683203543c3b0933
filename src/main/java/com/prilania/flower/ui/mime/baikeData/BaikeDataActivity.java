/*
 * Screen for the name passed in the "name" extra: it shows a header image and tag for the matching
 * entity, with a list of related records below. initView creates the presenter and then issues
 * both lookups, and the results come back through showTUKUEntity and showList, each of which
 * closes the loading dialog. The entity from showTUKUEntity is kept in daquan, so clicks on the
 * header image or tag open its detail screen. Clicking a list item opens the detail screen for
 * that item.
 */
package com.prilania.flower.ui.mime.baikeData;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.flower.R;
import com.prilania.flower.databinding.ActivityDataBaikeBinding;
import com.prilania.flower.entitys.ContentEntity;
import com.prilania.flower.entitys.DBDaQuanEntity;
import com.prilania.flower.ui.adapter.DetailAdapter;
import com.prilania.flower.ui.mime.content.FlowerDetailsActivity;

import java.util.List;

public class BaikeDataActivity extends WrapperBaseActivity<ActivityDataBaikeBinding, BaiKeDataContract.Presenter>
        implements BaiKeDataContract.View {

    private DetailAdapter adapter;
    /**
     * Last entity delivered by the presenter; it stays null until the lookup finishes, and also
     * when the lookup fails.
     */
    private DBDaQuanEntity daquan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_data_baike);

    }

    @Override
    public void initView() {
        // The presenter must exist before the calls below. getListRD is issued only after the
        // adapter is set, because showList writes into it. Both results are delivered later on the
        // main thread.
        createPresenter(new BaiKeDataPresenter(this, mContext));
        String name = getIntent().getStringExtra("name");
        initToolBar(name);

        presenter.getTUKUEntity(name);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        // Starts with no data; showList fills it later.
        adapter = new DetailAdapter(mContext,null,R.layout.item_detail);
        binding.recycler.setAdapter(adapter);
        presenter.getListRD(name);
    }

    @Override
    public void bindEvent() {
        // Both header views route to onClickCallback through this activity's click handling.
        binding.ivTitle.setOnClickListener(this);
        binding.tvTag.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {

                FlowerDetailsActivity.start(mContext,item);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.iv_title:
            case R.id.tv_tag:
                // Nothing happens until an entity has arrived, so early clicks and clicks after a
                // failed lookup are ignored.
                if (daquan != null) FlowerDetailsActivity.start(mContext,daquan);
                break;
        }
    }

    @Override
    public void showTUKUEntity(DBDaQuanEntity entity) {
        hideLoading();
        daquan = entity;
        if (entity != null){
            // The header image is the entity's own title_img; failing that, the first content item
            // of type "1" whose ct starts with "http". For example, items typed "2", "1" with ct
            // "abc", and "1" with an http ct pick the third.
            String title_img = entity.getTitle_img();
            if (StringUtils.isEmpty(title_img) && daquan.getContent() != null){
                for (int i = 0; i < daquan.getContent().size(); i++) {
                    if ("1".equals(daquan.getContent().get(i).getType()) && !StringUtils.isEmpty(daquan.getContent().get(i).getCt())
                            && daquan.getContent().get(i).getCt().startsWith("http")){
                        title_img = daquan.getContent().get(i).getCt();
                        break;
                    }
                }
            }
            if (!StringUtils.isEmpty(title_img)){
                RoundedCorners corners = new RoundedCorners(20);
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_base_error)
                        .error(R.drawable.ic_base_error)
                        .priority(Priority.HIGH);
                // Corners of radius 20 are applied as a bitmap transform, and
                // DiskCacheStrategy.ALL caches both the source and the transformed image.
                RequestOptions options1 = RequestOptions.bitmapTransform(corners)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(mContext)
                        .load(title_img)
                        .apply(options1)
                        .into(binding.ivTitle);
            }
            binding.tvTag.setText(daquan.getTag());
        }else binding.tvTag.setText("暂无内容");
    }

    @Override
    public void showList(List<Object> list) {
        hideLoading();
        if (list != null){
            // An empty list shows the warning text and a non-empty one hides it; a null list
            // changes nothing on screen.
            if (list.size() == 0)binding.tvWarn.setVisibility(View.VISIBLE);
            else binding.tvWarn.setVisibility(View.GONE);
            adapter.addAllAndClear(list);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
