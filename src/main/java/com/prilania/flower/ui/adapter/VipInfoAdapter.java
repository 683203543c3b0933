/*
 * Shows each AppProductInfo as a row of five text fields: id, product name, VIP type, original
 * price and price.
 */
package com.prilania.flower.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.flower.R;
import com.prilania.flower.entitys.AppProductInfo;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {
    private Context context;

    public VipInfoAdapter(Context context, List<AppProductInfo> mDatas, int itemRes) {
        super(context, mDatas, itemRes);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AppProductInfo item = mDatas.get(position);
        // Prepending "" turns each value into text through string concatenation, so a null field
        // shows as "null" and numbers appear in their default Java form.
        holder.setText(R.id.tvIdValue, ""+item.getId());
        holder.setText(R.id.TvNameValue, ""+item.getProduct_name());
        holder.setText(R.id.TvVipTypeValue, ""+item.getVip_type());
        holder.setText(R.id.TvOriginalPriceeValue, ""+item.getOriginal_price());
        holder.setText(R.id.TvPriceeValue, ""+item.getPrice());
    }
}
