/*
 * Binds ResultDTO items into list rows: each row shows the item's name as its title, and when the
 * baike info has an image URL, loads that image with rounded corners and shows the description as
 * the tag text. Rows without baike info, or without an image URL, get a fixed tag text and the
 * error drawable instead, so a recycled row does not keep an older image.
 */
package com.prilania.flower.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.flower.R;
import com.prilania.flower.entitys.ResultDTO;

import java.util.List;

public class BaikeAdapter extends BaseRecylerAdapter<ResultDTO> {
    private Context context;

    public BaikeAdapter(Context context, List<ResultDTO> mDatas, int itemRes) {
        super(context, mDatas, itemRes);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The null check has to come first, because the second check calls getImage_url on the
        // baike info.
        if (mDatas.get(position).getBaike_info() == null || StringUtils.isEmpty(mDatas.get(position).getBaike_info().getImage_url())) {
            holder.setText(R.id.tv_tag, "暂无简介");
            holder.setImageResource(R.id.iv_title, R.drawable.ic_base_error);
        } else {
            RoundedCorners roundedCorners = new RoundedCorners(20);
            RequestOptions mOptions = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .priority(Priority.HIGH);

            // These are the options passed to Glide: a 20-pixel corner rounding, with both the
            // source and the transformed image cached on disk.
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(mDatas.get(position).getBaike_info().getImage_url())
                    .apply(options)
                    .into(holder.getImageView(R.id.iv_title));
            holder.setText(R.id.tv_tag, mDatas.get(position).getBaike_info().getDescription());
        }
        holder.setText(R.id.tv_title, mDatas.get(position).getName());
    }
}
