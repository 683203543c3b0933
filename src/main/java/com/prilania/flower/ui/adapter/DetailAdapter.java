/*
 * Binds a mixed list whose items may be DBYangHuaEntity, DBDaQuanEntity or DBBaiHuaEntity, each
 * read for a title and a title image. The item's runtime type picks the branch, and all three
 * branches do the same thing: set the title and a random count label, and record the image URL.
 * After the branch, the image is loaded with rounded corners for every row. Items of any other
 * type leave the title and count untouched and pass an empty URL to the loader.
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
import com.prilania.flower.entitys.DBBaiHuaEntity;
import com.prilania.flower.entitys.DBDaQuanEntity;
import com.prilania.flower.entitys.DBYangHuaEntity;

import java.util.List;
import java.util.Random;

public class DetailAdapter extends BaseRecylerAdapter<Object> {
    private Context context;

    public DetailAdapter(Context context, List<Object> mDatas, int itemRes) {
        super(context, mDatas, itemRes);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        DBYangHuaEntity yangHuaEntity;
        DBDaQuanEntity daQuanEntity;
        DBBaiHuaEntity baiHuaEntity;
        // Stays empty when the item matches none of the three types, and in that case it is the
        // value the image loader receives.
        String title_img = "";

        if (mDatas.get(position) instanceof DBYangHuaEntity) {
            yangHuaEntity = (DBYangHuaEntity) mDatas.get(position);
            if (yangHuaEntity != null) {
                // When the title is empty, neither the title nor the count is written, so a
                // recycled row keeps the previous item's texts.
                if (!StringUtils.isEmpty(yangHuaEntity.getTitle())) {
                    holder.setText(R.id.tv_flower_title, yangHuaEntity.getTitle());
                    // The count is a random digit from 0 to 9 followed by 万, drawn again on each
                    // bind, so the same row can show a different number after scrolling.
                    holder.setText(R.id.tv_show, new Random().nextInt(10) + "万");
                }
                title_img = yangHuaEntity.getTitle_img();
            }
        } else if (mDatas.get(position) instanceof DBDaQuanEntity) {
            daQuanEntity = (DBDaQuanEntity) mDatas.get(position);
            if (daQuanEntity != null) {
                if (!StringUtils.isEmpty(daQuanEntity.getTitle())) {
                    holder.setText(R.id.tv_flower_title, daQuanEntity.getTitle());
                    holder.setText(R.id.tv_show, new Random().nextInt(10) + "万");
                }
                title_img = daQuanEntity.getTitle_img();
            }
        } else if (mDatas.get(position) instanceof DBBaiHuaEntity) {
            baiHuaEntity = (DBBaiHuaEntity) mDatas.get(position);
            if (baiHuaEntity != null) {
                if (!StringUtils.isEmpty(baiHuaEntity.getTitle())) {
                    holder.setText(R.id.tv_flower_title, baiHuaEntity.getTitle());
                    holder.setText(R.id.tv_show, new Random().nextInt(10) + "万");
                }
                title_img = baiHuaEntity.getTitle_img();
            }
        }

        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions mOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH);

        // Rounds the corners by 20 pixels and caches both source and transformed images on disk;
        // the URL and these options are handed to the holder's loader.
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_flower_img, title_img, options);
    }
}
