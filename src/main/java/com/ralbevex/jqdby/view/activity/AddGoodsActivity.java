/*
 * Screen for creating a new product. The user fills text fields, picks a measuring unit from a
 * bottom picker, and gets category, pictures and detail HTML back from three child screens started
 * for a result. On open it builds the picker and asks HomeOrderPresenter for the unit list, and
 * the reply fills the picker in callBackSuccess. Tapping the bottom bar validates the form in a
 * fixed order, copies values into fields, and actionSubmit sends one map to publishComProduct.
 * Replies come back through callBackSuccess, which branches on the request tag.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.ComUnitsBean;
import com.ralbevex.jqdby.model.ObjectBean;
import com.ralbevex.jqdby.model.ObjectBean2;
import com.ralbevex.jqdby.model.ProductCategoryResultBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IMvpView<Object>, so presenter replies arrive untyped and each branch of
 * callBackSuccess casts them.
 */
public class AddGoodsActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ed_goods_name)
    EditText edGoodsName;
    @BindView(R.id.ed_goods_cate)
    TextView edGoodsCate;
    @BindView(R.id.ed_goods_pic)
    TextView edGoodsPic;
    @BindView(R.id.ed_goods_detail)
    TextView edGoodsDetail;
    @BindView(R.id.ed_goods_serial)
    EditText edGoodsSerial;
    @BindView(R.id.ed_goods_number)
    EditText edGoodsNumber;
    @BindView(R.id.ed_goods_bar_code)
    EditText edGoodsBarCode;
    @BindView(R.id.ed_goods_sale_price)
    EditText edGoodsSalePrice;
    @BindView(R.id.ed_market_price)
    EditText edMarketPrice;
    @BindView(R.id.ed_goods_stock)
    EditText edGoodsStock;
    @BindView(R.id.ed_goods_stock_pre)
    EditText edGoodsStockPre;
    @BindView(R.id.ed_goods_unit)
    TextView edGoodsUnit;
    @BindView(R.id.tv_heft)
    TextView tvHeft;
    @BindView(R.id.ed_goods_heft)
    EditText edGoodsHeft;
    @BindView(R.id.ck_1)
    CheckBox ck1;
    @BindView(R.id.ck_2)
    CheckBox ck2;
    @BindView(R.id.ck_3)
    CheckBox ck3;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Form values copied from the views only when the bottom bar is tapped and the checks pass.
     * actionSubmit reads these fields, not the views.
     */
    private String productName;
    /**
     * Set only by a successful category pick (request 102), so it stays null until that screen
     * returns OK.
     */
    private String childCode;
    private String parentCode;
    private String salestPrice;
    private String productStock;
    private String eanCode;
    private String marketPrice;
    private String stocksForewarn;

    /**
     * Detail HTML returned by EditGoodsDetailActivity (request 103). While it is null or empty,
     * submission is refused.
     */
    private String goodsDetailHtml;

    /**
     * Unit picker. It must exist before the unit reply arrives, because callBackSuccess calls
     * setPicker on it.
     */
    private OptionsPickerView pvOptions;
    //选项1
    List<String> options1Items = new ArrayList<>();
    /**
     * Unit records in the same order as options1Items, so one picker index selects both the label
     * and the record.
     */
    private List<ComUnitsBean.DataBean> datas;
    /**
     * Last unit chosen in the picker. It is read only when isSelectedUnit is true; otherwise
     * UnitsId is sent as 0.
     */
    private ComUnitsBean.DataBean bean;
    private boolean isSelectedUnit = false;
    private String commodityWeight;
    /**
     * Main picture from the upload screen. It starts empty and is sent as "" while still empty.
     */
    private String productPic = "";
    /**
     * Picture list from the upload screen (request 104). Submission is refused while it is null or
     * empty.
     */
    private String photos;

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_goods;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Every input and checkbox is reset, so the form always starts blank.
        titleName.setText("新增商品");
        edGoodsName.setText("");
        edGoodsCate.setText("");
        edGoodsPic.setText("");
        edGoodsDetail.setText("");
        edGoodsSerial.setText("");
        edGoodsNumber.setText("");
        edGoodsBarCode.setText("");
        edGoodsSalePrice.setText("");
        edMarketPrice.setText("");
        edGoodsStock.setText("");
        edGoodsStockPre.setText("");
        edGoodsUnit.setText("");
        edGoodsHeft.setText("");
        ck1.setChecked(false);
        ck2.setChecked(false);
        ck3.setChecked(false);
        // The picker is built before the unit request, so the reply never meets a null pvOptions.
        initPickerView();
        getComUnitsList();

    }

    /**
     * Requests the unit list with no business keys. The empty map goes through
     * MD5Utils.getObjectMap, and tag 1 matches the picker-filling branch of callBackSuccess.
     */
    public void getComUnitsList() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap = MD5Utils.getObjectMap(stringObjectMap);
        Log.e("getComUnitsList", "getComUnitsList: " + stringObjectMap.toString());
        mPresenter.getComUnitsList(stringObjectMap, 1);
    }


    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int type, int code) {
        if (type == 1 && code == 1) {//获取计量单位列表
            // This local bean shadows the field of the same name, so the selected unit is not
            // touched here.
            ComUnitsBean bean = (ComUnitsBean) o;
            datas = bean.getData();
            // Clearing first keeps labels index-aligned with datas if the list arrives again.
            options1Items.clear();
            for (ComUnitsBean.DataBean dataBean : datas) {
                options1Items.add(dataBean.getUnitsName());
            }
            pvOptions.setPicker(options1Items);
        } else if (type == 2 && code == 1) {
            ComUnitsBean bean = (ComUnitsBean) o;
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ToolUtils.toast(AddGoodsActivity.this, bean.getMessage());
            }
        }


        if (type == 1 && code == 2) {//新增商品
            ObjectBean2 bean = (ObjectBean2) o;
            // The screen closes only when the reply carries a non-empty message; with an empty
            // message the user stays on the form.
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ToolUtils.toast(AddGoodsActivity.this, bean.getMessage());
                onBackPressed();
            }
        } else if (type == 2 && code == 2) {
            ObjectBean2 bean = (ObjectBean2) o;
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ToolUtils.toast(AddGoodsActivity.this, bean.getMessage());
            }
        }

        if (type == 1 && code == 3) {//商家商品上下架
            ObjectBean2 bean = (ObjectBean2) o;
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ToolUtils.toast(AddGoodsActivity.this, bean.getMessage());
            }
        } else if (type == 2 && code == 3) {
            ObjectBean2 bean = (ObjectBean2) o;
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ToolUtils.toast(AddGoodsActivity.this, bean.getMessage());
            }
        }

        if (type == 1 && code == 4) {//商品推荐
            ObjectBean bean = (ObjectBean) o;
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ToolUtils.toast(AddGoodsActivity.this, bean.getMessage());
            }
        } else if (type == 2 && code == 4) {
            ObjectBean bean = (ObjectBean) o;
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ToolUtils.toast(AddGoodsActivity.this, bean.getMessage());
            }
        }
    }

    @Override
    public void callBackError(Object o, Object o1, int type) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667f;
    }

    /**
     * Starts this screen with no extras, since the form always begins empty.
     */
    public static void launchers(Context context) {
        Intent intent = new Intent(context, AddGoodsActivity.class);
        context.startActivity(intent);
    }

    private void actionOnshelve() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("State", ck1.isChecked() ? 1 : 0);
        stringObjectMap = MD5Utils.getObjectMap(stringObjectMap);
        mPresenter.getProductIsPutaway(stringObjectMap, 3);
    }

    private void actionOnSetRecommend() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("State", ck2.isChecked() ? 1 : 0);
        stringObjectMap = MD5Utils.getObjectMap(stringObjectMap);
        Log.e("2", "actionOnSetRecommend: " + stringObjectMap.toString());
        mPresenter.getProductIsRecommend(stringObjectMap, 4);
    }


    @OnClick({R.id.returnButton, R.id.ll_bottom, R.id.ll_goods_category, R.id.ll_goods_pics, R.id.ll_goods_detail, R.id.ll_goods_unit, R.id.ck_1, R.id.ck_2})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.returnButton:
                onBackPressed();
                break;
            // Submit: checks run in this order and stop at the first failure with a toast, so the
            // user learns of one missing item at a time.
            case R.id.ll_bottom:
                productName = edGoodsName.getText().toString();
                // Whitespace-only reserve stock becomes ""; otherwise the untrimmed text is kept.
                stocksForewarn = TextUtils.isEmpty(edGoodsStockPre.getText().toString().trim())?"":edGoodsStockPre.getText().toString();
                if (chcekedFiled(productName, "请填写商品名称")) return;
                if (chcekedFiled(childCode, "请选择商品分类")) return;
                if (chcekedFiled(photos, "请上传商品图片")) return;
                if (chcekedFiled(goodsDetailHtml, "请上传商品详情")) return;
                if (edGoodsSalePrice.getText().toString().trim().equals("")) {
                    ToolUtils.toast(AddGoodsActivity.this, "填写请商品售价");
                    return;
                }
                salestPrice = edGoodsSalePrice.getText().toString().trim();

                if (edGoodsStock.getText().toString().trim().equals("")) {
                    ToolUtils.toast(AddGoodsActivity.this, "请填写商品库存");
                    return;
                }
                productStock = edGoodsStock.getText().toString().trim();
                // Stock must parse as an int: "12" passes, while "12.5", "abc" or anything past
                // 2147483647 toasts and stops. This check is what lets actionSubmit call
                // Integer.valueOf with no guard.
                try {
                    Integer.parseInt(productStock);
                } catch (NumberFormatException e) {
                    ToolUtils.toast(AddGoodsActivity.this, "请填写商品库存");
                    return;
                }

                // Bar code, market price and weight are optional and are sent as typed, empty text
                // included.
                eanCode = TextUtils.isEmpty(edGoodsBarCode.getText().toString()) ? "" : edGoodsBarCode.getText().toString();

                marketPrice = TextUtils.isEmpty(edMarketPrice.getText().toString()) ? "" : edMarketPrice.getText().toString();

                commodityWeight = !TextUtils.isEmpty(edGoodsHeft.getText().toString()) ? edGoodsHeft.getText().toString() : "";

                actionSubmit();

                break;

            // Request codes 102, 103 and 104 must match the branches in onActivityResult.
            case R.id.ll_goods_category:
                Intent intent = new Intent(this, CategoryGoodsActivity.class);
                startActivityForResult(intent, 102);
                break;
            case R.id.ll_goods_detail:
                Intent detailintent = new Intent(this, EditGoodsDetailActivity.class);
                startActivityForResult(detailintent, 103);
                break;
            case R.id.ll_goods_pics:
                Intent upLoadintent = new Intent(this, UploadGoodsPicsActivity.class);
                startActivityForResult(upLoadintent, 104);
                break;
            case R.id.ll_goods_unit:
                pvOptions.show();
                break;
        }
    }

    /**
     * Toasts toastName and returns true when the value is null or empty, so callers return on
     * true. A non-empty value returns false silently.
     */
    private boolean chcekedFiled(String productName, String toastName) {
        if (TextUtils.isEmpty(productName)) {
            ToolUtils.toast(AddGoodsActivity.this, toastName);
            return true;
        }
        return false;
    }

    private void initPickerView() {

        // The chosen index reads both options1Items and datas, which callBackSuccess fills in the
        // same order.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1);
                bean = datas.get(options1);
                // Marks bean as valid, so actionSubmit sends its UnitsId instead of 0.
                isSelectedUnit = true;
                edGoodsUnit.setText(tx);
            }
        })

                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(17)
                .setLineSpacingMultiplier(3)
                .setOutSideCancelable(false)
                .setTitleColor(Color.parseColor("#092D5D"))
                .setSubmitColor(Color.parseColor("#3C82FE"))
                .setCancelColor(Color.parseColor("#B7C4D7"))
                .setTitleText("计量单位")
                .build();
    }

    /**
     * Builds the publish request from the fields set in onViewClicked, so it must run only after
     * those checks. Checkbox states go out as booleans, and ShopUserId is read from SPUtils under
     * "BusAccountId". The map passes through MD5Utils.postObjectMap before publishComProduct with
     * tag 2.
     */
    private void actionSubmit() {

        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("ProductName", productName);
        stringObjectMap.put("ItemNo", TextUtils.isEmpty(edGoodsNumber.getText().toString()) ? "" : edGoodsNumber.getText().toString());
        stringObjectMap.put("EANCode", eanCode);
        stringObjectMap.put("ProductCategoryCode", childCode);
        stringObjectMap.put("SalestPrice", salestPrice);
        stringObjectMap.put("MarketPrice", marketPrice);
        // Sent as an Integer rather than text; the submit checks already proved it parses.
        stringObjectMap.put("ProductStock", Integer.valueOf(productStock));


        stringObjectMap.put("StocksForewarn", stocksForewarn);
        // The unit is optional: with no picker choice, UnitsId is 0.
        stringObjectMap.put("UnitsId", isSelectedUnit ? bean.getUnitsId() : 0);
        stringObjectMap.put("CommodityWeight", commodityWeight);
        stringObjectMap.put("ProductPic", TextUtils.isEmpty(productPic) ? "" : productPic);

        stringObjectMap.put("ProductDesc", goodsDetailHtml);

        stringObjectMap.put("ShopUserId", SPUtils.getInstance().getInt("BusAccountId"));
        stringObjectMap.put("ProductState", ck1.isChecked());
        stringObjectMap.put("IsRecommend", ck2.isChecked());
        // Empty photos are already rejected before this point, so "no" is only a fallback.
        stringObjectMap.put("Photos", TextUtils.isEmpty(photos) ? "no" : photos);

        stringObjectMap.put("ProucutNo", !TextUtils.isEmpty(edGoodsSerial.getText().toString()) ? edGoodsSerial.getText().toString() : "");
        stringObjectMap.put("ServiceAssurances", ck3.isChecked());

        stringObjectMap = MD5Utils.postObjectMap(stringObjectMap);
        Log.e("1", "actionSubmit: " + stringObjectMap.toString());
        mPresenter.publishComProduct(stringObjectMap, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are used, so a cancelled child screen leaves earlier values in
        // place.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            // The category screen returns a Serializable under "result". The label joins the
            // parent and child names through a string resource.
            ProductCategoryResultBean categoryResultBean = (ProductCategoryResultBean) data.getSerializableExtra("result");
            childCode = categoryResultBean.getChildCode();
            parentCode = categoryResultBean.getParentCode();
            edGoodsCate.setText(getResources().getString(R.string.text_product_category_content, categoryResultBean.getParentName(), categoryResultBean.getChildName()));
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            // The HTML is stored even when empty, so an empty return still fails the submit check;
            // only the label waits for non-empty text.
            goodsDetailHtml = data.getStringExtra("detailHtml");
            if (!TextUtils.isEmpty(goodsDetailHtml)) {
                edGoodsDetail.setText("商品详情已上传");
            }
        } else if (requestCode == 104 && resultCode == RESULT_OK) {
            photos = data.getStringExtra("photos");
            // ProductPic is stored even when photos is empty; the label reflects only photos.
            productPic = data.getStringExtra("ProductPic");
            if (!TextUtils.isEmpty(photos)){
                edGoodsPic.setText("商品图片已上传");
            }
        }
    }
}
