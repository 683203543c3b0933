/*
 * Binds a mixed list of DBYangHuaEntity and DBDaQuanEntity items into detail rows, each with a
 * title, a random count label and a rounded-corner image. The runtime type of each item decides
 * which entity's getters are read, and both branches behave the same way. Items of any other type
 * set no text and pass an empty image URL to the loader.
 */
package com.prilania.flower.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.flower.R;
import com.prilania.flower.entitys.DBDaQuanEntity;
import com.prilania.flower.entitys.DBYangHuaEntity;

import java.util.List;
import java.util.Random;

public class MainOneAdapter extends BaseRecylerAdapter<Object> {
    private Context context;

    public MainOneAdapter(Context context, List<Object> mDatas, int itemRes) {
        super(context, mDatas, itemRes);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        DBYangHuaEntity yangHuaEntity;
        DBDaQuanEntity daQuanEntity;
        String title_img = "";

        if (mDatas.get(position) instanceof DBYangHuaEntity) {
            yangHuaEntity = (DBYangHuaEntity) mDatas.get(position);
            if (yangHuaEntity != null) {
                // With an empty title, neither the title nor the count is written, so a recycled
                // row keeps the earlier item's text.
                if (!StringUtils.isEmpty(yangHuaEntity.getTitle())) {
                    holder.setText(R.id.tv_detail_title, yangHuaEntity.getTitle());
                    // A random digit from 0 to 9 with a K suffix, such as "7K", picked again every
                    // time the row is bound.
                    holder.setText(R.id.tv_detail_show, new Random().nextInt(10) + "K");
                }
                title_img = yangHuaEntity.getTitle_img();
            }
        } else if (mDatas.get(position) instanceof DBDaQuanEntity) {
            daQuanEntity = (DBDaQuanEntity) mDatas.get(position);
            if (daQuanEntity != null) {
                if (!StringUtils.isEmpty(daQuanEntity.getTitle())) {
                    holder.setText(R.id.tv_detail_title, daQuanEntity.getTitle());
                    holder.setText(R.id.tv_detail_show, new Random().nextInt(10) + "K");
                }
                title_img = daQuanEntity.getTitle_img();
            }
        }

        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions mOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH);

        // Corners rounded by 20 pixels, plus disk caching of both source and transformed bitmaps;
        // these are the options passed to setImageByUrlHasTag.
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_detail, title_img, options);
    }
}
