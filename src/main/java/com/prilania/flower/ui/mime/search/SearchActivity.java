/*
 * Lets the user type a name, runs a search through SearchPresenter and lists the matches in one
 * vertical list. The editor's search action reads the trimmed text, rejects an empty query with a
 * toast, and otherwise calls searchList. The presenter answers through showList, which refills the
 * adapter. Tapping a row opens the details screen for that row's object, and the cancel text
 * closes the screen.
 */
package com.prilania.flower.ui.mime.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.flower.R;
import com.prilania.flower.databinding.ActivitySearchBinding;
import com.prilania.flower.ui.adapter.DetailAdapter;
import com.prilania.flower.ui.mime.content.FlowerDetailsActivity;
import com.prilania.flower.utils.VTBStringUtils;

import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchContract.Presenter> implements SearchContract.View {

    private DetailAdapter adapter;
    /**
     * Holds the last submitted text after trimming; it is set even when the query is then rejected
     * as empty.
     */
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
    }

    @Override
    public void initView() {
        createPresenter(new SearchPresenter(this, mContext));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter=new DetailAdapter(mContext, null,R.layout.item_detail);
        binding.ry.setAdapter(adapter);
        binding.ry.setLayoutManager(linearLayoutManager);
        binding.ry.addItemDecoration(new ItemDecorationPading(20));
    }

    @Override
    public void bindEvent() {
        binding.tvCancle.setOnClickListener(this);
        // The adapter must already exist from initView at this point, or this call fails on null.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                FlowerDetailsActivity.start(mContext,object);
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action, or an unspecified one (the IME_NULL that older Android
                // versions send for a hardware Enter has the same value).
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    serach(true);
                    VTBStringUtils.closeSoftKeyboard(mContext);
                }
                // Returning false leaves the event to the editor's default handling after the
                // search has run.
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if(v.getId()==R.id.tv_cancle){
            finish();
        }
    }

    @Override
    public void showList(List<Object> listAda) {
        hideLoading();
        if(listAda!=null){
            adapter.addAllAndClear(listAda);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private void serach(boolean hadSearch) {
        // Trimming makes whitespace-only input count as empty: "   " becomes "", which
        // TextUtils.isEmpty rejects, while " rose " is sent as "rose".
        key = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShort("请先输入内容");
            return;
        }
        presenter.searchList(key);
    }
}
