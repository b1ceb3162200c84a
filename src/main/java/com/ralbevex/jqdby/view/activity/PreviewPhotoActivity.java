/*
 * Previews one file given by URL. With "Type" 1 it loads the image into a zoomable PhotoView
 * through ToolUtils.glideLoadImage. With any other Type it opens the bundled pdf_js viewer page in
 * a WebView and passes the URL as its file parameter. launchers writes the "picUrl" and "Type"
 * extras that initData reads, and callBackSuccess and callBackError do nothing here.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;

import io.rong.photoview.PhotoView;

/**
 * 描述：图片预览
 */
public class PreviewPhotoActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.iv_photo)
    PhotoView ivPhoto;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Starts empty; initData overwrites it with the extra, which is null if the extra was not set,
     * and TextUtils.isEmpty treats null and empty alike.
     */
    private String picUrl = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_preview_photo;
    }

    private int Type;

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("图片预览");
        picUrl = getIntent().getStringExtra("picUrl");
        // Defaults to 1, so a launch without the extra is treated as an image.
        Type = getIntent().getIntExtra("Type", 1);

        // The web view settings are applied before any load, so they are in force when the viewer
        // page under android_asset opens.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        // With no URL neither view is changed and nothing loads; both keep the visibility set by
        // the layout.
        if (!TextUtils.isEmpty(picUrl)) {
            if (Type == 1) {
                ivPhoto.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                ToolUtils.glideLoadImage(this, picUrl, ivPhoto, 1);
            } else {
                ivPhoto.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                webView.loadUrl("file:///android_asset/pdf_js/web/viewer.html?file=" + Uri.encode(picUrl));
            }
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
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
    public void callBackSuccess(Object o, int tag, int flag) {

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }


    @OnClick({R.id.returnButton})
    public void onViewClicked() {
    }


    /**
     * 启动当前页面
     *
     * @param context 上下文对象
     */
    public static void launchers(Context context, String picUrl, int Type) {
        Intent intent = new Intent(context, PreviewPhotoActivity.class);
        intent.putExtra("picUrl", picUrl);
        intent.putExtra("Type", Type);
        context.startActivity(intent);
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked(View view) {
        // Only the back button is handled, and it goes through onBackPressed rather than finish.
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
