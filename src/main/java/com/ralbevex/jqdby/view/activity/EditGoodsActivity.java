/*
 * Edits an existing product that arrives as a serialized extra, filling the form first from that
 * extra and then from a detail request. The category, detail and picture fields are edited in
 * separate screens that report back through onActivityResult, and the unit comes from a picker
 * filled by a units-list request. The shelf and recommend checkboxes send their change at once;
 * callBackSuccess either copies the new value into productBean or resets the box from it. The
 * bottom button checks the required fields, copies the form into productBean and the submit-time
 * fields, and posts them all in one map. productBean, childCode, photos, goodsDetailHtml and unit
 * are shared by all these paths.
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
import com.google.gson.Gson;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.ComUnitsBean;
import com.ralbevex.jqdby.model.EditGoodsDetailBean;
import com.ralbevex.jqdby.model.ObjectBean;
import com.ralbevex.jqdby.model.ProductCategoryResultBean;
import com.ralbevex.jqdby.model.ProductItemBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every presenter request passes a tag that the apiName branches in callBackSuccess test: 1 units
 * list, 2 full update, 3 shelf state, 4 recommend state, 5 product detail.
 */
public class EditGoodsActivity extends BaseActivity<HomeOrderPresenter, Object>
        implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.ed_goods_name)
    EditText edGoodsName;
    @BindView(R.id.ed_goods_serial)
    EditText edGoodsSerial;
    @BindView(R.id.ed_goods_cate)
    TextView edGoodsCate;
    @BindView(R.id.ed_goods_pic)
    TextView edGoodsPic;
    @BindView(R.id.ed_goods_detail)
    TextView edGoodsDetail;
    @BindView(R.id.ed_goods_bar_code)
    EditText edGoodsBarCode;
    @BindView(R.id.ed_goods_sale_price)
    EditText edGoodsSalePrice;
    @BindView(R.id.ed_goods_stock)
    EditText edGoodsStock;
    @BindView(R.id.ed_goods_stock_pre)
    EditText edGoodsStockPre;
    @BindView(R.id.ed_goods_unit)
    TextView edGoodsUnit;
    @BindView(R.id.ck_1)
    CheckBox ck1;
    @BindView(R.id.ck_2)
    CheckBox ck2;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ed_goods_heft)
    EditText edGoodsHeft;
    @BindView(R.id.tv_heft)
    TextView tvHeft;
    @BindView(R.id.ed_goods_number)
    EditText edGoodsNumber;
    @BindView(R.id.ed_market_price)
    EditText edMarketPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ck_3)
    CheckBox ck3;
    /**
     * Deserialized from the launching intent and changed in place by the shelf and recommend
     * callbacks and by submit. actionSubmit reads most of its values from it.
     */
    private ProductItemBean.DataBean.RecordsBean productBean;
    /**
     * Category code required by submit. It is set from the detail response only when both category
     * names are present, and from the category screen's result.
     */
    private String childCode;
    private String parentCode;
    /**
     * JSON array string of carousel image URLs, set from the detail response or the upload screen.
     * Submit is refused while it is empty.
     */
    private String photos;


    /**
     * HTML of the product detail, set from the detail response or the detail editor, passed back
     * to that editor, and required by submit.
     */
    private String goodsDetailHtml;
    /**
     * These four fields are filled from the form only on submit, just before actionSubmit reads
     * them.
     */
    private String commodityWeight;
    private String eanCode;
    private String marketPrice;
    private String stocksForewarn;
    /**
     * Main picture followed by the carousel URLs, handed to the upload screen. It stays null until
     * the detail response or an upload result builds it.
     */
    private List<String> photos2;
    private OptionsPickerView pvOptions;
    /**
     * Unit names in the same order as datas, so a picker index selects the matching entry in both
     * lists.
     */
    List<String> options1Items = new ArrayList<>();
    private List<ComUnitsBean.DataBean> datas;
    /**
     * Unit id sent on submit. It comes from the detail response or the picker and stays 0 until
     * one of them sets it.
     */
    private int unit;
    private ComUnitsBean.DataBean bean;
    private boolean isSelectedUnit = false;
    /**
     * Carousel URLs from the detail response, kept apart from the main picture.
     */
    private ArrayList<String> dataphotos;

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_goods;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The fields the extra lacks are blanked here and filled once the apiName 5 response
        // arrives.
        titleName.setText("编辑商品");
        Intent intent = getIntent();
        // The screen expects the ProductBean extra that launchers puts in. Without it productBean
        // is null and the next line throws.
        productBean = (ProductItemBean.DataBean.RecordsBean) intent.getSerializableExtra("ProductBean");
        edGoodsName.setText(productBean.getProductName());
        edGoodsCate.setText("");
        edGoodsPic.setText("");
        edGoodsDetail.setText("");
        edGoodsBarCode.setText("");
        edGoodsSalePrice.setText(productBean.getSalestPrice());
        edMarketPrice.setText("");
        edGoodsStock.setText(String.valueOf(productBean.getProductStock()));
        edGoodsStockPre.setText("");
        edGoodsUnit.setText("");
        edGoodsHeft.setText("");
        // Any nonzero state counts as checked, e.g. state 1 ticks the box and 0 leaves it clear.
        ck1.setChecked(productBean.getProductState() != 0);
        ck2.setChecked(productBean.getIsRecommend() != 0);
        // The picker must exist before the units-list response arrives, because that branch calls
        // pvOptions.setPicker.
        initPickerView();
        getComProductById();
        getComUnitsList();
    }

    public void getComUnitsList() {
        Map<String, Object> params = new HashMap<>();
        // The request has no parameters of its own; MD5Utils.getObjectMap builds the map actually
        // sent.
        Map<String, Object> map = MD5Utils.getObjectMap(params);
        Log.e("getComUnitsList", "getComUnitsList: " + map.toString());
        mPresenter.getComUnitsList(map, 1);
    }

    public void getComProductById() {
        Map<String, Object> params = new HashMap<>();
        // The detail is looked up by the id taken from the extra.
        params.put("ProductId", productBean.getProductId());
        Map<String, Object> map = MD5Utils.getObjectMap(params);
        Log.e("getComProductById", "getComProductById: " + map.toString());
        mPresenter.sjGetComProductById(map, 5);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object date, int flag, int apiName) {

        if (flag == 1 && apiName == 1) {
            ComUnitsBean item = (ComUnitsBean) date;
            datas = item.getData();
            // The names list is cleared before refilling, so a repeated response replaces the
            // picker entries instead of appending to them.
            options1Items.clear();
            for (ComUnitsBean.DataBean unitbean : datas) {
                options1Items.add(unitbean.getUnitsName());
            }
            pvOptions.setPicker(options1Items);
        } else if (flag == 2 && apiName == 1) {
            ComUnitsBean item = (ComUnitsBean) date;
            if (!TextUtils.isEmpty(item.getMessage())) {
                ToolUtils.toast(this, item.getMessage());
            }
        }

        if (flag == 1 && apiName == 2) {
            ObjectBean item = (ObjectBean) date;
            if (!TextUtils.isEmpty(item.getMessage())) {
                ToolUtils.toast(this, item.getMessage());
                // The screen closes after a successful update only when the response carries a
                // non-empty message.
                onBackPressed();
            }
        } else if (flag == 2 && apiName == 2) {
            ObjectBean item = (ObjectBean) date;
            if (!TextUtils.isEmpty(item.getMessage())) {
                ToolUtils.toast(this, item.getMessage());
            }
        }

        if (flag == 1 && apiName == 3) {
            // Storing the confirmed state makes a later submit send it and gives the flag 2 branch
            // a baseline to reset to.
            productBean.setProductState(ck1.isChecked() ? 1 : 0);
            ObjectBean item = (ObjectBean) date;
            if (!TextUtils.isEmpty(item.getMessage())) {
                ToolUtils.toast(this, item.getMessage());
            }
        } else if (flag == 2 && apiName == 3) {
            // The checkbox goes back to the last state stored in productBean. For example, ticking
            // the box on a product with state 0 and getting flag 2 clears it again.
            ck1.setChecked(productBean.getProductState() != 0);
            ObjectBean item = (ObjectBean) date;
            if (!TextUtils.isEmpty(item.getMessage())) {
                ToolUtils.toast(this, item.getMessage());
            }
        }

        if (flag == 1 && apiName == 4) {
            productBean.setIsRecommend(ck2.isChecked() ? 1 : 0);
            ObjectBean item = (ObjectBean) date;
            if (!TextUtils.isEmpty(item.getMessage())) {
                ToolUtils.toast(this, item.getMessage());
            }
        } else if (flag == 2 && apiName == 4) {
            // Same reset as the shelf box, using the stored recommend value.
            ck2.setChecked(productBean.getIsRecommend() != 0);
            ObjectBean item = (ObjectBean) date;
            if (!TextUtils.isEmpty(item.getMessage())) {
                ToolUtils.toast(this, item.getMessage());
            }
        }

        if (flag == 1 && apiName == 5) {
            EditGoodsDetailBean item = (EditGoodsDetailBean) date;
            EditGoodsDetailBean.DataBean data = item.getData();
            if (data != null) {
                // If either name is empty, childCode stays unset and submit stops at the category
                // hint until one is chosen.
                if (!TextUtils.isEmpty(data.getProductFirstCodeName()) && !TextUtils.isEmpty(data.getProductSecondCodeName())) {
                    edGoodsCate.setText(getResources().getString(R.string.text_product_category_content, data.getProductFirstCodeName(), data.getProductSecondCodeName()));
                    childCode = data.getProductCategoryCode();
                }
                dataphotos = new ArrayList<>();
                dataphotos.clear();
                dataphotos.addAll(data.getPhotos());
                photos2 = new ArrayList<>();
                String ProductPic = data.getProductPic();
                //商品主图与商品多图都没传时不显示已上传，其它情况均显示已上传
                if (!TextUtils.isEmpty(ProductPic) || (dataphotos != null && !dataphotos.isEmpty())) {
                    edGoodsPic.setText("商品图片已上传");
                    productBean.setProductPic(ProductPic);
                    photos2.add(ProductPic);
                    photos2.addAll(dataphotos);

                    // Validation checks this JSON string, so it must be non-empty before a submit
                    // is accepted. Photos holds the carousel alone, as AddGoodsActivity sends it.
                    photos = new Gson().toJson(dataphotos);
                }
                if (!TextUtils.isEmpty(data.getProductDesc())) {
                    edGoodsDetail.setText("商品详情已上传");
                    goodsDetailHtml = data.getProductDesc();
                }
                edGoodsBarCode.setText(data.getEANCode());
                edMarketPrice.setText(data.getMarketPrice());
                // The warning value is numeric in the response and turned into text for the field.
                edGoodsStockPre.setText(String.valueOf(data.getStocksForewarn()));
                edGoodsUnit.setText(data.getUnitsName());
                unit = data.getUnitsId();
                // The serial number comes from the launching extra, not from the detail response.
                edGoodsSerial.setText(productBean.getProucutNo());
                edGoodsNumber.setText(data.getItemNo());
                ck3.setChecked(data.isServiceAssurances());

                edGoodsHeft.setText(data.getCommodityWeight());
            }
        }
    }

    @Override
    public void callBackError(Object dates, Object date, int apiName) {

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
     * Starting the screen this way guarantees the ProductBean extra that initData reads.
     */
    public static void launchers(Context context, ProductItemBean.DataBean.RecordsBean bean) {
        Intent intent = new Intent(context, EditGoodsActivity.class);
        intent.putExtra("ProductBean", bean);
        context.startActivity(intent);
    }

    /**
     * 商品上下架
     */
    private void actionOnshelve() {
        Map<String, Object> params = new HashMap<>();
        params.put("ProductId", productBean.getProductId()); //商品ID
        // The click handler runs after the CheckBox has toggled, so isChecked is the requested
        // state while productBean still holds the old one until the apiName 3 response.
        params.put("State", ck1.isChecked() ? 1 : 0);//false：下架，true：上架
        Map<String, Object> map = MD5Utils.getObjectMap(params);
        mPresenter.getProductIsPutaway(map, 3);
    }

    /**
     * 修改为推荐
     */
    private void actionOnSetRecommend() {
        Map<String, Object> params = new HashMap<>();
        params.put("ProductId", productBean.getProductId()); //商品ID
        // Same pattern as the shelf request, but the callback tag is 4.
        params.put("State", ck2.isChecked() ? 1 : 0);//false：否，true：是
        Map<String, Object> map = MD5Utils.getObjectMap(params);
        mPresenter.getProductIsRecommend(map, 4);
    }


    @OnClick({R.id.returnButton, R.id.ck_1, R.id.ck_2, R.id.ll_goods_category, R.id.ll_goods_pics, R.id.ll_goods_detail, R.id.ll_goods_unit, R.id.ll_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.ck_1:
                actionOnshelve();
                break;
            case R.id.ck_2:
                actionOnSetRecommend();
                break;
            case R.id.ll_goods_category:
                Intent intent1 = new Intent(this, CategoryGoodsActivity.class);
                // Request codes 102, 103 and 104 select the matching branch in onActivityResult.
                startActivityForResult(intent1, 102);
                break;
            case R.id.ll_goods_detail:
                Intent intent2 = new Intent(this, EditGoodsDetailActivity.class);
                // The current HTML is passed in, or null when no detail is known yet.
                intent2.putExtra("detailHtml", goodsDetailHtml);
                startActivityForResult(intent2, 103);
                break;

            case R.id.ll_goods_pics:
                Intent uploadintent = new Intent(this, UploadGoodsPicsActivity.class);
                uploadintent.putExtra("productId", productBean.getProductId());
                // photos2 is an ArrayList and passes as a Serializable extra. It is null if no
                // detail response or upload result has built it yet.
                uploadintent.putExtra("ImageUrl", (Serializable) photos2);
                startActivityForResult(uploadintent, 104);
                break;
            case R.id.ll_goods_unit:
                // The picker holds no entries until the units-list response fills it.
                pvOptions.show();
                break;
            case R.id.ll_bottom:

                String productName = edGoodsName.getText().toString(); //商品名称
                String proucutNo = edGoodsSerial.getText().toString();
                String SalestPrice = edGoodsSalePrice.getText().toString();
                String ProductStock = edGoodsStock.getText().toString();
                stocksForewarn = TextUtils.isEmpty(edGoodsStockPre.getText().toString()) ? "" : edGoodsStockPre.getText().toString();

                // The checks run in this order, and only the first empty field shows its hint
                // before the submit stops.
                if (chcekedFiled(productName, "请填写商品名称")) return;
                if (chcekedFiled(childCode, "请选择商品分类")) return;
                if (chcekedFiled(photos, "请上传商品图片")) return;
                if (chcekedFiled(goodsDetailHtml, "请上传商品详情")) return;
                if (chcekedFiled(SalestPrice, "请填写商品售价")) return;
                if (chcekedFiled(ProductStock, "请填写商品库存")) return;
                productBean.setProductName(productName);
                productBean.setProucutNo(proucutNo);
                productBean.setSalestPrice(SalestPrice);
                // Only emptiness is checked above. Text that is not an integer or does not fit in
                // an int shows the stock hint and stops the submit.
                try {
                    productBean.setProductStock(Integer.parseInt(ProductStock));
                } catch (NumberFormatException e) {
                    ToolUtils.toast(this, "请填写商品库存");
                    return;
                }
                // A blank item number keeps the value already in productBean instead of sending an
                // empty one.
                productBean.setItemNo(TextUtils.isEmpty(edGoodsNumber.getText().toString()) ? productBean.getItemNo() : edGoodsNumber.getText().toString());
                eanCode = TextUtils.isEmpty(edGoodsBarCode.getText().toString()) ? "" : edGoodsBarCode.getText().toString();
                marketPrice = TextUtils.isEmpty(edMarketPrice.getText().toString()) ? "" : edMarketPrice.getText().toString();
                commodityWeight = TextUtils.isEmpty(edGoodsHeft.getText().toString()) ? "" : edGoodsHeft.getText().toString();
                actionSubmit();
                break;
        }
    }

    /**
     * Returns true after showing the hint when the value is null or empty, and callers return at
     * once on true.
     */
    private boolean chcekedFiled(String filedContent, String filedHint) {
        if (TextUtils.isEmpty(filedContent)) {
            ToolUtils.toast(this, filedHint);
            return true;
        }
        return false;
    }

    private void initPickerView() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String content = options1Items.get(options1);
                // options1 indexes datas as well, which works because the names list was built
                // from datas in the same order.
                bean = datas.get(options1);
                unit = bean.getUnitsId();
                edGoodsUnit.setText(content);
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(17)
                .setLineSpacingMultiplier(3f)
                .setOutSideCancelable(false)
                .setTitleColor(Color.parseColor("#092D5D"))
                .setSubmitColor(Color.parseColor("#3C82FE"))
                .setCancelColor(Color.parseColor("#B7C4D7"))
                .setTitleText("计量单位")
                .build();
    }

    /**
     * Combines the values copied into productBean during submit with the submit-time fields and
     * the current checkbox states, then posts them through MD5Utils.postObjectMap. The detail and
     * units requests use getObjectMap instead.
     */
    private void actionSubmit() {
        Map<String, Object> params = new HashMap<>();
        params.put("ProductId", productBean.getProductId());
        params.put("ProductName", productBean.getProductName());//String 是 新商品名称
        params.put("ItemNo", productBean.getItemNo());//String 是 商品货号
        params.put("EANCode", eanCode);//String 否 EAN条形码
        params.put("ProductCategoryCode", childCode);//String 是 商品分类
        params.put("SalestPrice", productBean.getSalestPrice()); //String 是 价格
        params.put("MarketPrice", marketPrice);//String 是 市场价
        params.put("ProductStock", productBean.getProductStock());//String 是 库存
        params.put("StocksForewarn", stocksForewarn); //String 是 库存预警
        params.put("UnitsId", unit); //String 是 计量单位
        params.put("CommodityWeight", commodityWeight);//String 是 商品重量
        params.put("ProductPic", productBean.getProductPic()); //String 是 商品主图
        params.put("ProductDesc", goodsDetailHtml);//String 是 商品详情
        params.put("ShopUserId", productBean.getShopUserId());
        // The shelf and recommend values are the last ones confirmed by their own requests, not
        // read again from the checkboxes.
        params.put("ProductState", productBean.getProductState());//false：下架，true：上架
        params.put("IsRecommend", productBean.getIsRecommend());//false：否，true：是
        // An empty photos string is replaced by the literal no.
        params.put("Photos", TextUtils.isEmpty(photos) ? "no" : photos);//String 否 商品多图
        params.put("ProucutNo", productBean.getProucutNo());//String 否 商品序列号
        // The service checkbox has no request of its own; its state is read only here.
        params.put("ServiceAssurances", ck3.isChecked());//boolean 是 购物保障服务
        params.put("OldPhotosId", "");
        Map<String, Object> map = MD5Utils.postObjectMap(params);
        Log.e("1", "onViewClicked: " + map.toString());
        mPresenter.upDateComProduct(map, 2);
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled screen leaves every field unchanged. A
     * result Intent is expected in each handled branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == RESULT_OK) {
            ProductCategoryResultBean categoryResultBean = (ProductCategoryResultBean) data.getSerializableExtra("result");
            childCode = categoryResultBean.getChildCode();
            parentCode = categoryResultBean.getParentCode();
            // The text shows parent and child names, matching the format the detail response uses.
            edGoodsCate.setText(getResources().getString(R.string.text_product_category_content, categoryResultBean.getParentName(), categoryResultBean.getChildName()));
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            goodsDetailHtml = data.getStringExtra("detailHtml");
            if (!TextUtils.isEmpty(goodsDetailHtml)) {
                edGoodsDetail.setText("商品详情已上传");
            }
        } else if (requestCode == 104 && resultCode == RESULT_OK) {
            // photos is replaced even when the extra is missing. An upload result without photos
            // therefore blocks submit until another upload succeeds.
            photos = data.getStringExtra("photos");
            String productPic = data.getStringExtra("ProductPic");
            if (!TextUtils.isEmpty(productPic)) {
                // A missing main picture keeps the one already stored in productBean.
                productBean.setProductPic(productPic);
            }

            if (!TextUtils.isEmpty(photos)) {
                edGoodsPic.setText("商品图片已上传");
                photos2 = new ArrayList<>();
                // photos2 is rebuilt with the main picture first. For example, main picture a and
                // the JSON array of b and c give [a, b, c].
                photos2.add(productBean.getProductPic());
                photos2.addAll(Arrays.asList(new Gson().fromJson(photos, String[].class)));
            }
        }
    }
}
