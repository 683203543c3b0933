/*
 * Builds a screen around a single WebView: onCreate sets the activity_web layout, then initView
 * titles the toolbar from the "name" extra and loads the "url" extra. No events or click callbacks
 * are handled.
 */
package com.prilania.flower.ui.mime.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.flower.R;
import com.prilania.flower.databinding.ActivityWebBinding;

/**
 * Shows the page of the "url" extra under the title of the "name" extra.
 */
public class WebActivity extends WrapperBaseActivity<ActivityWebBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the activity is set up before the layout and its binding
        // are installed.
        setDataBindingLayout(R.layout.activity_web);
    }

    @Override
    public void initView() {
        initToolBar(getIntent().getStringExtra("name"));
        // Lets pages run their JavaScript inside this view.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, link clicks load in this WebView instead of being passed
        // to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
