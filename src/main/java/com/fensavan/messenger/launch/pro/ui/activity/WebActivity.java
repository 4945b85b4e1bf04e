/*
 * Shows a fixed web page in a WebView and keeps every link it follows inside that same view.
 */
package com.fensavan.messenger.launch.pro.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.fensavan.messenger.launch.pro.R;
import com.fensavan.messenger.launch.pro.base.BaseActivity;

public class WebActivity extends BaseActivity {
    @BindView(R.id.web_view)
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initData() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The link is loaded in this same WebView, and returning true tells the WebView
                // that the link has been handled.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl("https://policy.example/");

    }

    public void onClickEvent(View view) {
        // Closes the screen only for back_view.
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
        }
    }

}
