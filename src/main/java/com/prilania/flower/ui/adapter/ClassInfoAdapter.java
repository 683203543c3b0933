/*
 * Shows a list of class-info strings and highlights at most one row, the one whose index is held
 * in select_position. Callers move the highlight through updateSelect, which redraws the whole
 * list.
 */
package com.prilania.flower.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.flower.R;

import java.util.List;

public class ClassInfoAdapter extends BaseRecylerAdapter<String> {
    /**
     * Index of the highlighted row; -1 matches no position, so nothing is highlighted until
     * updateSelect is called.
     */
    private int select_position = -1;

    public ClassInfoAdapter(Context context, List<String> mDatas, int itemRes) {
        super(context, mDatas, itemRes);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        String classInfo = mDatas.get(position);
        // Null or empty strings skip all binding, so such a row keeps whatever colors and text its
        // view last had.
        if (!StringUtils.isEmpty(classInfo)) {
            // The selected row gets the pink background and white text; the others get the plain
            // ones back, since a recycled row may still show an earlier selection.
            if (select_position == position) {
                holder.itemView
                        .findViewById(R.id.cl)
                        .setBackgroundResource(R.drawable.shape_pink_select_4dp);
                ((TextView)holder.itemView
                        .findViewById(R.id.tv_classinfo))
                        .setTextColor(Color.WHITE);
            } else {
                holder.itemView.findViewById(R.id.cl).setBackgroundResource(R.color.bg);
                holder.getTextView(R.id.tv_classinfo).setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text));
            }
            holder.setText(R.id.tv_classinfo, mDatas.get(position));
        }

    }

    /**
     * Accepts any int; -1 or an index past the end clears the highlight. The previous row is not
     * tracked, so redrawing every row is what removes its highlight.
     */
    public void updateSelect(int pos) {
        select_position = pos;
        notifyDataSetChanged();//更新适配器
    }
}
