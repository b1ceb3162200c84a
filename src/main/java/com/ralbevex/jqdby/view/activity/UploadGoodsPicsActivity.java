/*
 * Lets a merchant choose a product's main picture and its carousel pictures, uploads each new
 * local image through HomeOrderPresenter, and returns the chosen paths to the caller as an
 * activity result. Picks arrive in onActivityResult under request code 18 (main picture, single)
 * and 17 (carousel, several). These set Type, fill allPicPath and call uploadPics or
 * uploadMorePicture. callBackSuccess then uses Type to decide whether each returned server path
 * becomes ProductPic or is appended to the carousel. An embedded BridgeWebView loads a photo-edit
 * page, and PictureSelector serves its file inputs under request code 188. The confirm button
 * packs the carousel paths as JSON, plus ProductPic, into the result and closes the screen.
 */
package com.ralbevex.jqdby.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.donkingliang.imageselector.utils.ImageUtil;
import com.donkingliang.imageselector.utils.UriUtils;
import com.donkingliang.imageselector.utils.VersionUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.AddImagesBean;
import com.ralbevex.jqdby.model.ImagesBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.ImageUtils;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.GridImageAdapter2;
import com.ralbevex.jqdby.view.adapter.GridImageAdapter3;
import com.ralbevex.jqdby.weiget.customdialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadGoodsPicsActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object>, GridImageAdapter2.onAddPicClickListener, GridImageAdapter3.onAddPicClickListener {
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

    private GridImageAdapter2 adapter1;
    private GridImageAdapter3 adapter2;
    private boolean isSelectedMasterPic = false;    //是否已经选中主图

    private int position = -1;
    private ArrayList<String> photos;
    private int productId;
    /**
     * Existing image URLs from the "ImageUrl" extra. When present, element 0 is shown as the main
     * picture and the rest as carousel pictures, so the list must then hold at least one element.
     */
    private List<String> ImageListString;

    /**
     * Empty means no main picture, which the confirm check relies on. It is set from an upload
     * response when Type is 1 and cleared when the main picture is deleted.
     */
    private String ProductPic = "";     //主图
    /**
     * Rebuilt from selectList2 on every confirm. It is always an ArrayList: it starts as one and
     * is only replaced by the restored ArrayList, which is why onSaveInstanceState can cast it.
     */
    private List<String> LunPicture = new ArrayList<String>();   //轮播图

    private LoadingDialog loadingDialog;
    /**
     * Request code matched in onRequestPermissionsResult for the storage permission asked in
     * initData.
     */
    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST_CODE = 0x12;

    /**
     * Chooses per image between compressing a bitmap read from a content Uri (Android Q) and
     * passing the path through ImageUtils.getImage (earlier versions).
     */
    private boolean isAndroidQ = VersionUtils.isAndroidQ();

    private Uri result;
    /**
     * Pending WebView chooser callback, held from onShowFileChooser until the 188 result answers
     * it. It is then set to null so it is answered only once.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    private File cameraFile;
    private int Type = 0;// 1 代表主图 2 代表轮播图（多选图片）
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * selectList backs adapter1 (main picture) and is also given to PictureSelector as the
     * preselection for the web chooser. selectList2 backs adapter2 (carousel grid).
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ArrayList<String> listpath = new ArrayList<>();
    private List<LocalMedia> selectList2 = new ArrayList<>();
    private ArrayList<String> listpath2 = new ArrayList<>();

    private ArrayList<String> allPicPath = new ArrayList<>();     //用来存放本地上传的图片路径
    private ArrayList<String> allUploadOK = new ArrayList<>();   //用来存放上传成功的图片路径
    private int pendingUploads = 0;   //轮播图待完成的上传数量

    @Override
    protected int getLayout() {
        return R.layout.activity_upload_goods_pic;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Falls back to 0 when the extra is absent; the value goes into the web page's query.
        productId = getIntent().getIntExtra("productId", 0);
        ImageListString = getIntent().getStringArrayListExtra("ImageUrl");

        // Restores the main and carousel paths kept by onSaveInstanceState. The intent extras are
        // still reread above, so recreation also rebuilds the grids from ImageListString.
        if (savedInstanceState != null) {
            ProductPic = savedInstanceState.getString("MainPicture", "");
            ArrayList<String> savedLunPicture = savedInstanceState.getStringArrayList("LunPicture");
            if (savedLunPicture != null) {
                LunPicture = savedLunPicture;
            }
        }

        titleName.setText("商品图片");
        tvPreservation.setVisibility(View.VISIBLE);
        tvPreservation.setText("确定");

        //创建dialog
        loadingDialog = LoadingDialog.newLoadingDialogBuilder()
                .setLoadingText("正在上传，请耐心等待...")
                .setCancel(false)
                .setOutCancel(false)
                .setmWidth(-2)
                .setmHeight(-2)
                .setOnBack(true)
                .setAnimation(R.style.main_menu_photo_anim)
                .build();


        // Preload runs either here or in onRequestPermissionsResult after a grant, so in the shown
        // paths it runs only once write access exists.
        int hasWriteExternalPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasWriteExternalPermission == PackageManager.PERMISSION_GRANTED) {
            ImageSelector.preload(this); //提前加载，防止第一次进入时卡顿
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_EXTERNAL_REQUEST_CODE);
        }
        initRecycler();
        initWebView();

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("MainPicture", ProductPic);
        // putString and putStringArrayList store the values under the same keys that initData
        // reads back.
        outState.putStringArrayList("LunPicture", (ArrayList<String>) LunPicture);
        super.onSaveInstanceState(outState);
    }

    /**
     * Loads the photo-edit page for this productId with a default bridge handler, enables DOM
     * storage, database and JavaScript, and routes the page's file inputs to PictureSelector.
     */
    private void initWebView() {
        mWebView.setDefaultHandler(new DefaultHandler());
        mWebView.loadUrl("http://www.photo-editor.example/AppPage/ComProductPhotoEdit.html?ProductId=" + productId + "&State=1");

        WebSettings webSetting = mWebView.getSettings();

        //设置WebView可以使用localStorage
        webSetting.setDomStorageEnabled(true);
        //设置WebView可以使用数据库
        webSetting.setDatabaseEnabled(true);
        //设置是否可以使用JavaScript
        webSetting.setJavaScriptEnabled(true);
        // The three openFileChooser overloads have empty bodies; the work is done in
        // onShowFileChooser, which the WebView calls from API 21 on.
        mWebView.setWebChromeClient(new WebChromeClient() {

            public void openFileChooser(ValueCallback<Uri> valueCallback) {

            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {

            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the chooser is handled, so this callback must
                // later receive a value. onActivityResult does that under request code 188, with
                // at most three images and compression for files of 100 KB or more.
                mUploadMessage = filePathCallback;
                PictureSelector.create(UploadGoodsPicsActivity.this)
                        .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(3)// 最大图片选择数量
                        .minSelectNum(0)// 最小选择数量
                        .imageSpanCount(3)// 每行显示个数
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(false)//同步true或异步false 压缩
                        .glideOverride(160, 160)// glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectList)// 是否传入已选图片
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(188);
                return true;
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    /**
     * The main-picture list is a single-row horizontal grid; the carousel is a three-column grid.
     */
    private void initRecycler() {
        myRecycler.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
        myRecycler2.setLayoutManager(new GridLayoutManager(this, 3));
        adapter1 = new GridImageAdapter2(this, this);
        adapter2 = new GridImageAdapter3(this, this);

        // For three URLs, selectList gets the first and selectList2 the other two. For one URL,
        // subList(1, 1) is empty, so only the main picture is shown.
        if (ImageListString != null) {  //判断是否存在主图，如果存在主图就显示
            LocalMedia beans = new LocalMedia();
            beans.setPath(ImageListString.get(0));
            selectList.add(beans);
            for (String s : ImageListString.subList(1, ImageListString.size())) {
                LocalMedia bean = new LocalMedia();
                bean.setPath(s);
                selectList2.add(bean);
            }
        }
        adapter1.setList(selectList);
        adapter2.setList(selectList2);
        myRecycler2.setAdapter(adapter2);
        myRecycler.setAdapter(adapter1);

        // Deleting the main picture also clears ProductPic, so a confirm without a new pick
        // returns an empty main picture. listpath is trimmed at the same index only when it holds
        // entries.
        adapter1.setmItemDeleteClickLietener(new GridImageAdapter2.OnItemDeleteClickLietener() {
            @Override
            public void onItemDeleteClick(int pisition) {
                selectList.remove(pisition);
                if (!listpath.isEmpty()) {
                    listpath.remove(pisition);

                }
                adapter1.setList(selectList);
                adapter1.notifyDataSetChanged();
                isSelectedMasterPic = false;
                ProductPic = "";
            }
        });
        // Only the displayed entry is removed. Because LunPicture is rebuilt from selectList2 on
        // confirm, the deletion carries into the result.
        adapter2.setmItemDeleteClickLietener(new GridImageAdapter3.OnItemDeleteClickLietener() {
            @Override
            public void onItemDeleteClick(int position) {
                selectList2.remove(position);
                if (!listpath2.isEmpty()) {
                    listpath2.remove(position);

                }
                adapter2.setList(selectList2);
                adapter2.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object repsone, int type, int flag) {
        // type 1 with flag 1 is a single-image upload response whose data is the stored server
        // path. type 2 with flag 1 re-enables the confirm button, closes the dialog and resets
        // both path lists.
        if (type == 1 && flag == 1) {       //单张上传
            if (repsone instanceof AddImagesBean) {
                AddImagesBean images = (AddImagesBean) repsone;
                String imagePaths = images.getData();
                // Type records which picker started the batch: 1 stores the path as the main
                // picture, and 2 appends it to LunPicture and to the carousel grid.
                if (Type == 1) {
                    ProductPic = imagePaths;
                } else if (Type == 2) {
                    LunPicture.add(imagePaths);
                    LocalMedia bean = new LocalMedia();
                    bean.setPath(imagePaths);
                    selectList2.add(bean);
                    adapter2.setList(selectList2);
                    adapter2.notifyDataSetChanged();
                    // The decrement runs only while uploads are pending, so extra responses cannot
                    // push the counter below zero, and isAdded keeps dismiss from running on a
                    // dialog that is not attached. With three local picks, the third response
                    // takes the counter from 1 to 0 and closes the dialog.
                    if (pendingUploads > 0 && --pendingUploads == 0 && loadingDialog.isAdded()) {
                        loadingDialog.dismiss();
                    }

                }

            }
        } else if (type == 2 && flag == 1) {
            tvPreservation.setEnabled(true);
            if (loadingDialog.isVisible()) {
                loadingDialog.dismiss();
            }
            AddImagesBean images = (AddImagesBean) repsone;
            allPicPath.clear();
            allUploadOK.clear();
            if (!TextUtils.isEmpty(images.getMessage()))
                ToolUtils.toast(this, images.getMessage());
        }
    }

    @Override
    public void callBackError(Object o, Object msg, int msgCode) {
        ToolUtils.toast(this, "上传失败");
        // A failure counts as a finished upload, so one failure and two successes still bring the
        // counter to zero and close the dialog.
        if (pendingUploads > 0 && --pendingUploads == 0 && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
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
     * Starts the screen with no extras, so productId becomes 0 and no existing images are listed.
     */
    public static void launchers(Context context, ArrayList<String> photos) {
        Intent intent = new Intent(context, UploadGoodsPicsActivity.class);
        context.startActivity(intent);
    }


    @OnClick({R.id.returnButton, R.id.tv_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_preservation:
                // Stays disabled until the empty-selection path below or the type 2 success
                // callback enables it again.
                tvPreservation.setEnabled(false);
                allUploadOK.clear();   //上传图片成功的list集合
                loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
                // Rebuilding from selectList2 makes the result match the grid as shown, including
                // the initial URLs and any deletions.
                if (LunPicture != null && LunPicture.size() > 0) {
                    LunPicture.clear();
                }
                for (int i = 0; i < selectList2.size(); i++) {
                    LunPicture.add(selectList2.get(i).getPath());
                }

                // With nothing to return, the dialog shown above is dismissed and the button
                // re-enabled before leaving.
                if (ProductPic.equals("") && LunPicture.isEmpty()) {
                    tvPreservation.setEnabled(true);
                    loadingDialog.dismiss();
                    ToolUtils.toast(this, "请选择要上传的图片");
                    return;
                }

                Intent intent = new Intent();
                // The carousel paths go out as one JSON array string: paths a and b become
                // ["a","b"]. The main picture goes as plain text under "ProductPic".
                intent.putExtra("photos", new Gson().toJson(LunPicture));
                intent.putExtra("ProductPic", ProductPic);
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
        }
    }

    /**
     * Asks the web page through the ComProductPhotoArr bridge handler for its image list. On a
     * non-empty reply, it parses the reply with Gson and returns imageArr and the product picture
     * under the same extras the confirm button uses.
     */
    private void callHandler() {
        mWebView.callHandler("ComProductPhotoArr", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Log.e("TAG", "ComProductPhotoArr---------" + data);
                if (TextUtils.isEmpty(data)) {
                    ToolUtils.toast(UploadGoodsPicsActivity.this, "请选择要上传的图片");
                    return;
                }
                ImagesBean imagesBean = new Gson().fromJson(data, ImagesBean.class);
                String imageArr = imagesBean.getData().getImageArr();
                Intent intent = new Intent();
                intent.putExtra("photos", imageArr);
                intent.putExtra("ProductPic", imagesBean.getData().getProductPic());
                setResult(RESULT_OK, intent);
                onBackPressed();
            }
        });
    }

    /**
     * Sends each path in allPicPath. On Android Q the entry is already a compressed file path and
     * is sent as is; otherwise it goes through ImageUtils.getImage. Each request carries Ts in
     * epoch seconds, and MD5Utils.postImageMap builds the final parameters from File and Ts.
     */
    public void uploadPics() {
        for (int i = 0; i < allPicPath.size(); i++) {
            position = i;
            String imageStr = allPicPath.get(i);
            Map<String, Object> parms = new HashMap<>();
            if (isAndroidQ) {
                parms.put("File", imageStr);

            } else {
                parms.put("File", ImageUtils.getImage(imageStr));
            }

            parms.put("Ts", "" + System.currentTimeMillis() / 1000);

            Map<String, Object> map2 = MD5Utils.postImageMap(parms);

            ((HomeOrderPresenter) mPresenter).UploadComProductPhoto(map2, 1);
        }
    }

    public void uploadMorePicture() {
        //上传图片
        for (int i = 0; i < allPicPath.size(); i++) {
            position = i;
            String imageStr = allPicPath.get(i);
            if (!imageStr.startsWith("http://")) {
                Map<String, Object> parms = new HashMap<>();
                if (isAndroidQ) {
                    // On Android Q the path is turned into a content Uri and decoded to a bitmap,
                    // and the compressed copy's path is uploaded.
                    Uri uri = UriUtils.getImageContentUri(UploadGoodsPicsActivity.this, imageStr);
                    Bitmap bitmap = ImageUtil.getBitmapFromUri(this, uri);
                    String Path = ImageUtils.compressImages(bitmap);
                    parms.put("File", Path);
                } else {
                    parms.put("File", ImageUtils.getImage(imageStr));
                }

                parms.put("Ts", "" + System.currentTimeMillis() / 1000);

                Map<String, Object> map2 = MD5Utils.postImageMap(parms);

                ((HomeOrderPresenter) mPresenter).UploadComProductPhoto(map2, 1);

            }
        }
    }

    /**
     * Single pick with camera for the main picture; the result returns under request code 18.
     */
    @Override
    public void onAddPicClick() {
        ImageSelector.builder()
                .useCamera(true)
                .setSingle(true)
                .canPreview(true)
                .start(this, 18);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 188 belongs to the WebView chooser and returns early, so it never reaches
        // the 17 and 18 branches. A cancelled or empty result passes null, which tells the page no
        // file was chosen.
        if (requestCode == 188) {
            if (mUploadMessage != null) {
                Uri[] uris = null;
                if (resultCode == RESULT_OK && data != null) {
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    uris = new Uri[medias.size()];
                    for (int i = 0; i < medias.size(); i++) {
                        LocalMedia media = medias.get(i);
                        String p = media.getPath();
                        uris[i] = p.startsWith("content://") ? Uri.parse(p) : Uri.fromFile(new File(p));
                    }
                }
                mUploadMessage.onReceiveValue(uris);
                mUploadMessage = null;
            }
            return;
        }
        if (resultCode == RESULT_OK) {
            //轮播图
            if (requestCode == 17 && data != null) {
                ArrayList<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
                data.getBooleanExtra(ImageSelector.IS_CAMERA_IMAGE, false);
                Type = 2;
                if (allPicPath != null && allPicPath.size() > 0) {
                    allPicPath.clear();
                }
                for (int i = 0; i < images.size(); i++) {
                    allPicPath.add(images.get(i));
                }

                pendingUploads = 0;
                for (String path : allPicPath) {
                    if (!path.startsWith("http://")) {
                        pendingUploads++;
                    }
                }
                if (pendingUploads > 0) {
                    loadingDialog.show(getSupportFragmentManager(), "正在上传图片");
                }
                // Runs off the main thread because uploadMorePicture decodes and compresses a
                // bitmap for each image.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        uploadMorePicture();
                    }
                }).start();
            }

            //主图
            if (requestCode == 18 && data != null) {
                ArrayList<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
                data.getBooleanExtra(ImageSelector.IS_CAMERA_IMAGE, false);
                // Local paths show in the grid at once; the server path reaches ProductPic later
                // through callBackSuccess.
                for (String s : images) {
                    LocalMedia bean = new LocalMedia();
                    bean.setPath(s);
                    selectList.add(bean);
                }
                adapter1.setList(selectList);
                myRecycler.setAdapter(adapter1);

                if (allPicPath != null && allPicPath.size() > 0) {
                    allPicPath.clear();
                }
                Type = 1;
                // The upload takes selectList entry 0, which is the new pick only when the list
                // was empty before it.
                allPicPath = new ArrayList<>();
                if (isAndroidQ) {
                    Uri uri = UriUtils.getImageContentUri(UploadGoodsPicsActivity.this, selectList.get(0).getPath());
                    Bitmap bitmap = ImageUtil.getBitmapFromUri(this, uri);
                    allPicPath.add(ImageUtils.compressImages(bitmap));
                } else {
                    allPicPath.add(selectList.get(0).getPath());
                }
                // Unlike the carousel batch, this single upload is started on the main thread.
                uploadPics();

            }
        }
    }

    @Override
    public void onAddPicClick3() {
        // Lets the user pick up to five carousel images, with camera; the result returns under
        // request code 17.
        ImageSelector.builder()
                .useCamera(true)
                .setSingle(false)
                .canPreview(true)
                .setMaxSelectCount(5)
                .start(this, 17);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_WRITE_EXTERNAL_REQUEST_CODE:
                // A denial leaves preload unrun, and nothing else happens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImageSelector.preload(this); //提前加载，防止第一次进入时卡顿
                }
                break;
        }
    }

}
