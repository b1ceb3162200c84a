/*
 * Shows the business agreement page from a fixed HTTPS URL in a BridgeWebView. The presenter's
 * IMvpView callbacks are empty, so the screen does nothing beyond displaying the page.
 */
package com.ralbevex.jqdby.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.view.IMvpView;

public class AgreementActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.search_webview)
    BridgeWebView mWebView;

    @Override
    protected int getLayout() {
        return R.layout.agreement_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initWebView();
    }

    private void initWebView() {
        // DefaultHandler answers JS bridge messages that are sent without a registered handler
        // name.
        mWebView.setDefaultHandler(new DefaultHandler());
        mWebView.loadUrl("https://www.merchant-app.example/businessAgreement.html");
        WebSettings settings=mWebView.getSettings();
        // DOM storage, the web database and JavaScript are switched on for the page.
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, HTTP subresources on the HTTPS page are blocked.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {

    }

    @Override
    public void callBackError(Object data,Object t,int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView field to this activity's views after super.onCreate returns.
        ButterKnife.bind(this);
    }
}
