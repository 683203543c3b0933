/*
 * Binds DBYangHuaEntity items into rows that show a title, a random count label and, for http
 * image URLs, a rounded-corner image. Rows whose image URL lacks the http prefix skip the load, so
 * their image view keeps whatever it last showed.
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
import com.prilania.flower.entitys.DBYangHuaEntity;

import java.util.List;
import java.util.Random;

public class MainTwoAdapter extends BaseRecylerAdapter<DBYangHuaEntity> {
    private Context context;

    public MainTwoAdapter(Context context, List<DBYangHuaEntity> mDatas, int itemRes) {
        super(context, mDatas, itemRes);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        DBYangHuaEntity flower;
        // Guards the get call, which would throw on an empty list.
        if (!mDatas.isEmpty()) {
            flower = mDatas.get(position);
            if (!StringUtils.isEmpty(flower.getTitle())) {
                holder.setText(R.id.tv_main_two_title, flower.getTitle());
            }
            // Unlike the title, the count is set on every bind: a random digit from 0 to 9
            // followed by 万.
            holder.setText(R.id.tv_show, new Random().nextInt(10) + "万");

            // getTitle_img must not return null here, because startsWith is called on it directly.
            if (flower.getTitle_img().startsWith("http")) {
                RoundedCorners roundedCorners = new RoundedCorners(20);
                RequestOptions mOptions = new RequestOptions().centerCrop()
                        .placeholder(R.drawable.ic_base_error)
                        .error(R.drawable.ic_base_error)
                        .priority(Priority.HIGH);

                // Corners rounded by 20 pixels, with disk caching of both source and transformed
                // images.
                RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                holder.setImageByUrlHasTag(context, R.id.iv_main_two, flower.getTitle_img(), options);
            }
        }

    }
}
