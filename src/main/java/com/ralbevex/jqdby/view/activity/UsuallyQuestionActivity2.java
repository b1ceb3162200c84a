/*
 * Shows the common-questions page as a remote HTML page inside a BridgeWebView from the jsbridge
 * library. initData sets the title, then initWebView installs a DefaultHandler for bridge
 * messages, loads the page and turns on DOM storage, database storage and JavaScript.
 * webViewRegisterHandler is called after that but registers nothing. The presenter is created but
 * unused, and the return button goes back.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.view.IMvpView;

public class UsuallyQuestionActivity2 extends BaseActivity<HomeOrderPresenter,Object > implements IMvpView<Object> {

    @BindView(R.id.titleName)
    TextView titleName;

    @BindView(R.id.search_webview)
    BridgeWebView mWebView;

    @Override
    protected int getLayout() {
        return R.layout.activity_usually_question2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("常见问题");
        initWebView();
        webViewRegisterHandler();
    }

    private void webViewRegisterHandler() {

    }

    private void initWebView() {
        //设置默认的Handler
        mWebView.setDefaultHandler(new DefaultHandler());
        // The address is fixed, so nothing from the launching Intent changes which page is shown.
        mWebView.loadUrl("https://www.merchant.example/AppPage/question.html");
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(true);//启用或禁用DOM Storage API
        webSettings.setDatabaseEnabled(true);//启用或禁用数据库存储API
        webSettings.setJavaScriptEnabled(true);//设置使用够执行JS脚本
        // setMixedContentMode exists only from API 21. With NEVER_ALLOW, an HTTPS page cannot load
        // plain-HTTP scripts, images or frames. Below API 21 this block is skipped and the
        // platform default applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }
    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object t, int flag, int msg) {

    }

    @Override
    public void callBackError(Object t, Object error, int flag) {

    }

    /**
     * Handled through UsuallyQuestionActivity2_ViewBinding. The layout must still contain a view
     * with id returnButton, even though no field here is bound to it.
     */
    @OnClick({R.id.returnButton})
    public void onViewClicked() {
        onBackPressed();
    }
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    public static void launchers(Context context){
        Intent intent = new Intent(context,UsuallyQuestionActivity2.class);
        context.startActivity(intent);
    }
}
