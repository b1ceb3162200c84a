/*
 * Lets the user edit a goods description as rich text, insert pictures, and return the result as
 * HTML. The detailHtml extra of the launching intent seeds the editor, and the confirm button
 * writes editText.toHtml() back into that same intent and finishes with RESULT_OK. Inserting a
 * picture runs in three steps: goPhotoAlbum opens a single-image gallery, onActivityResult passes
 * the chosen file through ImageUtils.getImage to uploadPic, and callBackSuccess with tags 1 and 1
 * inserts the returned address into the editor.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.AddImagesBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.ImageUtils;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.weiget.customdialog.LoadingDialog;
import com.scrat.app.richtext.RichEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 富文本编辑
 */
public class EditGoodsDetailActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    private static final String TAG = "EditGoodsDetailActivity";

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.et_new_content)
    RichEditText editText;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.tv_upload_pic)
    TextView tvUploadPic;

    /**
     * Text pieces and image addresses for getHtmlText, the only method here that reads or clears
     * it.
     */
    private ArrayList<String> resultStr;

    /**
     * Gallery filter passed to openGallery: images only.
     */
    private int chooseMode = PictureMimeType.ofImage();
    private ArrayList<String> imagesUrl, imagesUrl2;
    private boolean isSelectedMasterPic = false;
    /**
     * Incoming HTML at start, replaced by the editor's output on confirm.
     */
    private String goodsDetail;
    /**
     * Replaced by the picker's result on each successful return.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_goods_detail;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("商品详情");
        tvPreservation.setVisibility(View.VISIBLE);
        tvPreservation.setText("确定");
        resultStr = new ArrayList<>();
        imagesUrl = new ArrayList<>();
        imagesUrl2 = new ArrayList<>();
        // Back press and outside taps cannot cancel it; here it is only dismissed, in the second
        // branch of callBackSuccess, and only while visible.
        loadingDialog = LoadingDialog.newLoadingDialogBuilder()
                .setLoadingText("正在上传，请耐心等待...")
                .setCancel(false)
                .setOutCancel(false)
                .setmWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setmHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnBack(true).setAnimation(R.style.main_menu_photo_anim).build();
        // A missing or empty extra leaves the editor blank.
        goodsDetail = getIntent().getStringExtra("detailHtml");
        if (!TextUtils.isEmpty(goodsDetail)) {
            editText.fromHtml(goodsDetail);
        }
    }

    @Override
    public void callBackSuccess(Object bean, int interfaceName, int currentItem) {
        // Only an AddImagesBean with both tags equal to 1 is inserted; any other bean with those
        // tags is ignored.
        if (interfaceName == 1 && currentItem == 1) {
            if (bean instanceof AddImagesBean) {
                AddImagesBean bean1 = (AddImagesBean) bean;
                String data = bean1.getData();
                // Width available for the image is the measured width minus the horizontal
                // padding, e.g. 1080 − 32 − 32 = 1016 px, so the picture fits inside the text
                // area.
                int screenWidth = editText.getMeasuredWidth() - editText.getPaddingLeft() - editText.getPaddingRight();
                Uri uri = Uri.parse(data);
                editText.image(uri, screenWidth);
                return;
            }
        } else if (interfaceName == 2 && currentItem == 1) {
            isSelectedMasterPic = true;
            if (loadingDialog.isVisible()) {
                loadingDialog.dismiss();
            }
            // In this branch the bean is cast without a check, so another type throws
            // ClassCastException; a non-empty message is shown as a toast.
            AddImagesBean mAddDetailsPicBean = (AddImagesBean) bean;
            if (!TextUtils.isEmpty(mAddDetailsPicBean.getMessage())) {
                ToolUtils.toast(this, mAddDetailsPicBean.getMessage());
            }
        }
    }

    @Override
    public void callBackError(Object errCode, Object message, int callBackTag) {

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
     * Reads only the bounds first, then decodes with a sample size that brings the width near the
     * target: 3000 px wide at width 1000 gives 3000/1000+1 = 4, decoding about 750 px wide. Images
     * no wider than width decode at full size; width 0 with a wider image throws
     * ArithmeticException.
     */
    public Bitmap getScaledBitmap(String filePath, int width) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(filePath, options);
        int sampleSize = options.outWidth > width ? options.outWidth / width + 1 : 1;

        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;

        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Uses startActivity with no detailHtml extra, so the editor opens empty and the confirm
     * result reaches no caller.
     */
    public static void launchers(Context context) {
        Intent intent = new Intent(context, EditGoodsDetailActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.returnButton, R.id.tv_preservation, R.id.tv_upload_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_upload_pic:    //图片
                goPhotoAlbum();
                break;
            case R.id.tv_preservation: //保存成html
                // The launching intent is reused, so any other extras it carried go back with the
                // result.
                goodsDetail = editText.toHtml();
                Intent preserIntent = getIntent();
                preserIntent.putExtra("detailHtml", goodsDetail);
                setResult(RESULT_OK, preserIntent);
                finish();
                break;
            case R.id.returnButton:
                onBackPressed();
        }
    }

    /**
     * 调用手机相册功能
     */
    private void goPhotoAlbum() {

        PictureSelector.create(EditGoodsDetailActivity.this)
                .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(PictureConfig.SINGLE)//多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .isZoomAnim(true)
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for CHOOSE_REQUEST proceeds; with single selection only the first
        // item is read.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);

            String pathName = selectList.get(0).getPath();
            String image = ImageUtils.getImage(pathName);
            uploadPic(image);
        }
    }

    private void pushDatas() {
    }

    /**
     * 上传图片
     *
     * @param picUrls 压缩后的图片
     */
    private void uploadPic(String picUrls) {
        // Both File and Ts must be in the map before MD5Utils.postImageMap runs, since that call
        // precedes the request; Ts is whole seconds, e.g. 12345678 ms becomes "12345".
        Map<String, Object> map = new HashMap<>();
        map.put("File", picUrls);
        map.put("Ts", "" + System.currentTimeMillis() / 1000);
        MD5Utils.postImageMap(map);
        mPresenter.uploadProductPhoto(map, 1);
    }

    /**
     * 返回 转好的html字符串。
     */
    public String getHtmlText() {
        // An entry whose first character is 'h' becomes an img tag and any other entry becomes a
        // paragraph, e.g. "hello" gives <img src=hello>. An empty entry throws at charAt(0); the
        // list is cleared afterwards, so a second call returns "".
        StringBuilder array = new StringBuilder();
        for (int i = 0; i < resultStr.size(); i++) {
            String imageTexts = resultStr.get(i);
            if (String.valueOf(imageTexts.charAt(0)).equals("h")) {
                array.append("<img src=" + imageTexts + ">");
            } else {
                array.append("<p>" + imageTexts + "</p>");
            }
        }
        resultStr.clear();
        return array.toString();
    }
}
