// Stand-in for the maker's base library (com.viterbi.common): a BaseActivity with a title bar
// above its content.
package com.viterbi.common.base;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WrapperBaseActivity<V extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<V, P> {
    private TextView toolBarTitle;

    @Override
    protected View wrapContent(View root) {
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        toolBarTitle = new TextView(this);
        toolBarTitle.setGravity(Gravity.CENTER);
        toolBarTitle.setTextSize(18);
        toolBarTitle.setTextColor(Color.BLACK);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        toolBarTitle.setPadding(pad, pad, pad, pad);
        page.addView(toolBarTitle);
        page.addView(root, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return page;
    }

    protected void initToolBar(String title) {
        toolBarTitle.setText(title);
    }
}
