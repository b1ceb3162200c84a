/*
 * Shows one group-buy's details inside a BridgeWebView rather than in native views. initData reads
 * GrouPonId from the intent, and initWebView loads a detail page built from the base url, the
 * stored BusAccountId and that id, enables DOM storage, databases and JavaScript, then registers
 * two named handlers the page can call. One closes the screen; the other parses a JSON payload and
 * moves the same web view to a page under the base url. The presenter callbacks and the
 * picture-adder callbacks are left empty, so all interaction goes through the page.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.model.H5DataBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.GridImageAdapter2;
import com.ralbevex.jqdby.view.adapter.GridImageAdapter3;

public class GroupOrderDetailActivity extends BaseActivity<HomeOrderPresenter,Object> implements IMvpView<Object>, GridImageAdapter2.onAddPicClickListener, GridImageAdapter3.onAddPicClickListener {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.my_recycler2)
    RecyclerView myRecycler2;
    @BindView(R.id.search_webview)
    BridgeWebView mWebView;

    /**
     * 0 when the launcher did not set the extra.
     */
    private int GrouPonId;
    /**
     * Prefix for the initial page and for every relative url the page asks to open.
     */
    String baseUrl = "http://www.shop.example/AppPage/";
    @Override
    protected int getLayout() {
        return R.layout.activity_group_order_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        GrouPonId = getIntent().getIntExtra("GrouPonId", 0);
        titleName.setText("团购详情");
        initWebView();
    }

    private void initWebView() {
        mWebView.setDefaultHandler(new DefaultHandler());
        // For example BusAccountId 5 and GrouPonId 12 give
        // SJGroupDetail.html?BusAccountId=5&GrouPonId=12&UserId=0 after the prefix; UserId is
        // always 0.
        mWebView.loadUrl(baseUrl + "SJGroupDetail.html?BusAccountId=" + SPUtils.getInstance().getInt("BusAccountId") + "&GrouPonId="+GrouPonId+"&UserId="+0);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        //允许 https 页面加载 http 资源
        if(Build.VERSION.SDK_INT >= 21){
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webViewRegisterHandler();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object obj, int type, int dataNullFlag) {

    }

    @Override
    public void callBackError(Object obj, Object t1, int type) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * Starts the screen without asking for a result, so nothing is returned to the caller.
     */
    public static void launchers(Context context, int GrouPonId) {
        Intent intent = new Intent(context, GroupOrderDetailActivity.class);
        intent.putExtra("GrouPonId", GrouPonId);
        context.startActivity(intent);
    }

    @Override
    public void onAddPicClick() {

    }

    @Override
    public void onAddPicClick3() {

    }

    @OnClick({R.id.returnButton, R.id.tv_preservation})
    public void onViewClicked(View view) {
        // tv_preservation is also routed here but falls through to default and does nothing.
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            default:
                break;
        }
    }


    private void callHandler() {

    }

    private void webViewRegisterHandler() {
        //关闭页面
        mWebView.registerHandler("GoToBackFunction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "GoToBackFunction: "+data );
                onBackPressed();
            }
        });

        //H5 跳转到详情
        mWebView.registerHandler("GroupDetailGoToProductDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "GroupDetailGoToProductDetail: "+data );
                // If the parsed bean has a non-empty url, e.g. x.html, the prefix plus x.html
                // replaces the current page in the same view; a null result or a blank url changes
                // nothing.
                H5DataBean h5DataBean = new Gson().fromJson(data,H5DataBean.class);
                if(h5DataBean != null && !TextUtils.isEmpty(h5DataBean.getUrl())){
                    String url = h5DataBean.getUrl();
                    Log.e("URL", "GroupDetailGoToProductDetail: "+url );
                    mWebView.loadUrl(baseUrl+url);
                }
            }
        });
    }
}
