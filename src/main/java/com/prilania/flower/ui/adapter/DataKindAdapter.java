/*
 * Renders ContentEntity items as either an image row or a text row, chosen by the entity's type
 * string. Type "1" hides the text and shows the image from ct when ct starts with "http"; any
 * other type hides the image and shows ct as text. The text and image views are set visible or
 * gone on every bind, so recycled rows do not carry over the previous item's layout.
 */
package com.prilania.flower.ui.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.flower.R;
import com.prilania.flower.entitys.ContentEntity;

import java.util.List;

public class DataKindAdapter extends BaseRecylerAdapter<ContentEntity> {
    private Context context;

    public DataKindAdapter(Context context, List<ContentEntity> mDatas, int itemRes) {
        super(context, mDatas, itemRes);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        if ("1".equals(mDatas.get(position).getType())) {
            holder.getTextView(R.id.tv_con).setVisibility(View.GONE);
            RequestOptions requestOptions = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // For example, a ct of "abc" fails the prefix check, so the image is hidden rather
            // than loaded.
            if (StringUtils.isEmpty(mDatas.get(position).getCt()) || !mDatas.get(position).getCt().startsWith("http")) {
                holder.getImageView(R.id.iv_img).setVisibility(View.GONE);
            } else {
                holder.getImageView(R.id.iv_img).setVisibility(View.VISIBLE);
                holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(position).getCt(), requestOptions);
            }
        } else {
            holder.getImageView(R.id.iv_img).setVisibility(View.GONE);
            // Only the first two rows hide their text view when ct is empty; from the third row
            // on, an empty ct still leaves an empty text view visible.
            if ((position == 0 || position == 1) && StringUtils.isEmpty(mDatas.get(position).getCt()))
                holder.getTextView(R.id.tv_con).setVisibility(View.GONE);
            else
                holder.getTextView(R.id.tv_con).setVisibility(View.VISIBLE);

            holder.setText(R.id.tv_con, mDatas.get(position).getCt());
        }
    }
}
