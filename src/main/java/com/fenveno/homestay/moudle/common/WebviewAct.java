/*
 * Shows a web page in a WebView. The URL comes from an intent extra and the title bar follows the
 * page title. Back and close both walk the page history before leaving, and the WebView is
 * destroyed with the screen.
 */
package com.fenveno.homestay.moudle.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;

/**
 * 网页（用户协议等）：打开 extra "web_rul" 给出的地址，标题取网页标题。
 */
public class WebviewAct extends BaseActivity {

    /**
     * Callers must use this constant, since the key is matched by its exact text.
     */
    public static final String KEY_WEB_URL = "web_rul";

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int layoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected LifePresenter initPresenter() {
        // No presenter is used, because this screen makes no backend calls.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Links open inside this page instead of handing off to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Each title the page reports replaces the title bar text, so the bar changes as
                // the user navigates.
                tvTitleCenter.setText(title);
            }
        });
        String url = getIntent().getStringExtra(KEY_WEB_URL);
        // A missing or empty URL loads nothing and leaves a blank page.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void request() {

    }

    @OnClick(R.id.imgTitleClose)
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                // Routed through onBackPressed, so the close button also steps back through page
                // history first.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and closes the screen on the first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy to release the WebView while the activity is still
        // being torn down.
        webView.destroy();
        super.onDestroy();
    }
}
