/*
 * Lets a merchant edit an existing shop's profile (name, open state, hours, region and street
 * address, contact, service radius, delivery mode and fee, delivery time range, logo) and send it
 * to the server through HomeOrderPresenter. The shop record arrives as an Intent extra, prefills
 * the form and is then mutated in place as the user picks options. Region choice is a three-step
 * chain: each presenter reply for provinces, cities or districts fills one page of a popup picker,
 * and a tap on that page requests the next level. Submitting validates the form, uploads a newly
 * picked logo first if needed, and only then sends the update, whose success reply posts a refresh
 * event and closes the screen.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.events.RefreshActionEvent;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.AddImagesBean;
import com.ralbevex.jqdby.model.BusinessTypeBean;
import com.ralbevex.jqdby.model.ObjectBean;
import com.ralbevex.jqdby.model.ProvincesBean;
import com.ralbevex.jqdby.model.ShopInfoBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.AddressPickerView2;
import com.ralbevex.jqdby.tools.ImageUtils;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.GridImageAdapter4;
import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view: every request result comes back through callBackSuccess and is
 * told apart by its tag and flag pair. Also acts as the image adapter's add listener, so tapping
 * the add tile opens the gallery.
 */
public class ShopSettingActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object>, GridImageAdapter4.onAddPicClickListener {

    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.ed_shop_name)
    EditText edShopName;
    @BindView(R.id.ck_1)
    CheckBox ck1;
    @BindView(R.id.ck_2)
    CheckBox ck2;
    @BindView(R.id.ed_start_date)
    EditText edStartDate;
    @BindView(R.id.ed_end_date)
    EditText edEndDate;
    @BindView(R.id.tv_open_account)
    TextView tvOpenAccount;
    @BindView(R.id.ed_sub_address)
    EditText edSubAddress;
    @BindView(R.id.ed_concat_name)
    EditText edConcatName;
    @BindView(R.id.ed_concat_phone)
    EditText edConcatPhone;
    @BindView(R.id.ed_server_value)
    EditText edServerValue;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.tv_peisong)
    TextView tvPeisong;
    @BindView(R.id.tv_peisong_time)
    TextView tvPeisongTime;
    @BindView(R.id.ed_distributionFee)
    EditText edDistributionFee;
    @BindView(R.id.ll_peisong_shouming)
    LinearLayout llPeisongShouming;
    @BindView(R.id.ll_distributionFee)
    LinearLayout llDistributionFee;
    /**
     * Single-column picker for the delivery mode; built once in initPickerView and shown from the
     * delivery rows.
     */
    private OptionsPickerView pvOptions;
    /**
     * Two-column picker whose columns hold the same list of hours, giving the minimum and maximum
     * delivery time.
     */
    private OptionsPickerView pvOptions2;
    private BusinessTypeBean businessTypeBean;
    /**
     * Minimum and maximum delivery time as the picker strings (for example "0.5" and "2"); seeded
     * from the shop record and sent as MinDelivery and MaxDelivery.
     */
    private String time1;
    private String time2;
    /**
     * Region codes sent on submit; prefilled from the shop record and replaced only when the
     * picker reports a final area selection.
     */
    private String AreaProviceCode = "";
    /**
     * Kept as a field because actionSubmit can run later from a presenter callback, after the
     * click handler has returned.
     */
    private String shopLog;
    private String startDate;
    private String endDate;
    private String concatName;
    /**
     * Province list from the last province reply, reused to reset the picker to its first page
     * after it closes or is confirmed.
     */
    private ProvincesBean paorincesbean;
    /**
     * Display names from the picker; they stay null unless the user picks through the popup, in
     * which case empty strings are sent.
     */
    private String districtName;
    private String cityname;
    private GridImageAdapter4 adapter1;
    private View viewAddress;
    private PopupWindow popupWindow;
    private AddressPickerView2 addresspickact;
    /**
     * Parent codes of the last city and district requests, kept so a tab tap can re-fetch that
     * level; an empty string means that level was never requested.
     */
    private String CityCode = "";
    private String DistrictCode = "";
    private String AreaCityCode = "";
    private String AreaDistrictCode = "";
    /**
     * Shop record being edited; the delivery picker and the submit path both write into it, so the
     * screen must be started with a non-null record via launchers.
     */
    private ShopInfoBean.DataBean shopInfo;
    /**
     * "no" is what the server gets when the fee row is hidden, that is, for any mode other than
     * self-delivery.
     */
    private String distributionFee="no";
    /**
     * Parallel to listpath: selectList feeds the image adapter, while listpath holds the local
     * paths or remote URL to upload.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ArrayList<String> listpath = new ArrayList<>();
    /**
     * Cleared when a submit starts and set again when the update request reports tag 2.
     */
    private boolean isSelectedMasterPic = true;
    private int chooseMode = PictureMimeType.ofImage();

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The popup layout is inflated once and reused for every address popup, so the picker
        // keeps its loaded pages between openings.
        titleName.setText("店铺设置");
        viewAddress = getLayoutInflater().inflate(R.layout.address_popbuttom, null);//更换省市区布局
        addresspickact = (AddressPickerView2) viewAddress.findViewById(R.id.addresspickactbut);
        // Filled by launchers; the setup order below matters because initRecycler reads shopInfo
        // and initPickerView wires callbacks that initProvinceData's reply relies on.
        shopInfo = (ShopInfoBean.DataBean) getIntent().getSerializableExtra("shopinfo");
        initViewData();
        initPickerView();
        initRecycler();
        initProvinceData();

    }

    /**
     * Copies the shop record into the form; with a null record every field stays empty.
     */
    private void initViewData() {
        if (shopInfo != null) {
            edShopName.setText(shopInfo.getShopName());
            // The two boxes behave as a pair: a deleted shop shows the second box checked, and
            // actionSubmit turns ck1 into State 0 and anything else into 1.
            if (shopInfo.isIsDelete()) {
                ck1.setChecked(false);
                ck2.setChecked(true);
            } else {
                ck1.setChecked(true);
                ck2.setChecked(false);
            }
            if (!TextUtils.isEmpty(shopInfo.getBusinessHours())) {
                // Expects hours stored as start-end, so "08:00-22:00" fills "08:00" and "22:00";
                // an empty value leaves both fields blank.
                String[] split = shopInfo.getBusinessHours().split("-");
                edStartDate.setText(split[0]);
                edEndDate.setText(split[1]);
            }
            time1=shopInfo.getMinDelivery();
            time2=shopInfo.getMaxDelivery();

            tvOpenAccount.setText(shopInfo.getProvinceCodeName() + shopInfo.getCityCodeName() + shopInfo.getDistrictCodeName() );
            edSubAddress.setText(shopInfo.getShopAddress());
            edConcatName.setText(shopInfo.getContactUserName());
            edConcatPhone.setText(shopInfo.getContactTelephone());
            edServerValue.setText("" + shopInfo.getServiceRadiusKm());
            edDistributionFee.setText(""+shopInfo.getDistributionFee());
            // Mode 1 is self-delivery and shows the fee row; any other value hides it and clears
            // the fee so nothing stale is read on submit.
            if (shopInfo.getDeliveryMode()==1){
                llDistributionFee.setVisibility(View.VISIBLE);
                tvPeisong.setText("自配");
            }else {
                llDistributionFee.setVisibility(View.GONE);
                edDistributionFee.setText("");
                tvPeisong.setText("达达");
            }
            tvPeisongTime.setText(getResources().getString(R.string.text_peisong_time,time1,time2));

            // Prefilled codes mean the address check on submit passes even if the user never opens
            // the picker.
            AreaCityCode = shopInfo.getCityCode();
            AreaProviceCode = shopInfo.getProvinceCode();
            AreaDistrictCode = shopInfo.getDistrictCode();
        }
    }

    /**
     * Lays out the logo images in a one-row horizontal grid and seeds it with the current remote
     * logo, so an unchanged logo counts as already chosen.
     */
    private void initRecycler() {
        myRecycler.setLayoutManager(new GridLayoutManager(this, 1,
                GridLayoutManager.HORIZONTAL, false));
        adapter1 = new GridImageAdapter4(this,this);
        myRecycler.setAdapter(adapter1);
        listpath = new ArrayList<>();

        if (shopInfo!=null&&!TextUtils.isEmpty(shopInfo.getShopLogo())){
            LocalMedia bean = new LocalMedia();
            bean.setPath(shopInfo.getShopLogo());
            // Both lists start with the same single entry, keeping index 0 in step for the delete
            // callback.
            bean.setMimeType(1);
            selectList.add(bean);
            String Path = selectList.get(0).getPath();
            listpath.add(Path);
            adapter1.setList(selectList);
            adapter1.notifyDataSetChanged();//刷新适配器，显示图片
        }

        /**
         * 删除图片
         */
        adapter1.setmItemDeleteClickLietener(new GridImageAdapter4.OnItemDeleteClickLietener() {
            @Override
            public void onItemDeleteClick(int position) {
                // Removes the same index from both lists so the shown images and the upload list
                // stay aligned.
                selectList.remove(position);
                if (!listpath.isEmpty()){
                    listpath.remove(position);
                }
                adapter1.setList(selectList);
                adapter1.notifyDataSetChanged();//刷新适配器，显示图片
            }
        });
    }

    /**
     * Builds both bottom pickers and connects the address picker's callbacks to the region request
     * chain.
     */
    private void initPickerView() {
        /**
         * 配送方式
         */
        List<BusinessTypeBean> options1Items = new ArrayList<>();
        List<String> options1Items2 = new ArrayList<>();
        // Codes match the DeliveryMode values: 1 self-delivery (shows the fee row), 2 the other
        // carrier option (hides it).
        options1Items.add(new BusinessTypeBean(1, "自配"));
        options1Items.add(new BusinessTypeBean(2, "达达"));
        options1Items2.add("0.5");
        options1Items2.add("1");
        options1Items2.add("1.5");
        options1Items2.add("2");
        options1Items2.add("2.5");
        options1Items2.add("3");
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                businessTypeBean = options1Items.get(options1);
                tvPeisong.setText(businessTypeBean.getName());

                if (businessTypeBean.getCode()==1){
                    llDistributionFee.setVisibility(View.VISIBLE);
                }else {
                    llDistributionFee.setVisibility(View.GONE);
                    edDistributionFee.setText("");
                }
                shopInfo.setDeliveryMode(businessTypeBean.getCode());

            }
        }).setOutSideCancelable(false)
                .setLineSpacingMultiplier(4f)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setCancelColor(Color.parseColor("#B7C4D7"))
                .setTextColorOut(Color.parseColor("#B7C4D7"))
                .setTitleColor(Color.parseColor("#092D5D"))
                .setDividerColor(Color.parseColor("#E9EDF3"))
                .setTextColorCenter(Color.parseColor("#092D5D"))
                .setContentTextSize(14)
                .setTitleText("配送方式")
                .build();
        pvOptions.setPicker(options1Items);//一级选择器

        /**
         *配送时效
         */
        pvOptions2 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each column indexes the same list: choosing positions 1 and 3 gives time1 "1"
                // and time2 "2", and the label is rebuilt from the formatted string resource.
                time1 = options1Items2.get(options1);
                time2 = options1Items2.get(options2);
                tvPeisongTime.setText(getResources().getString(R.string.text_peisong_time,time1,time2));

            }
        }).setOutSideCancelable(false)
                .setLineSpacingMultiplier(4f)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setCancelColor(Color.parseColor("#B7C4D7"))
                .setTextColorOut(Color.parseColor("#B7C4D7"))
                .setTitleColor(Color.parseColor("#092D5D"))
                .setDividerColor(Color.parseColor("#E9EDF3"))
                .setTextColorCenter(Color.parseColor("#092D5D"))
                .setContentTextSize(14)
                .setTitleText("配送时效")
                .build();
        // Passing the same list twice gives two independent columns rather than a linked cascade.
        pvOptions2.setNPicker(options1Items2, options1Items2, null);//二级选择器


        // Temporary handler: once the province reply arrives, callBackSuccess replaces it with one
        // that requests cities.
        addresspickact.setClickProviceListener(new AddressPickerView2.getProviceAddressCode() {
            @Override
            public void AddressCode(String Code) {
                initProvinceData();

            }
        });

        addresspickact.setOnClickListener(new AddressPickerView2.popupWindowdDismiss() {
            @Override
            public void setOnClick() {
                popupWindow.dismiss();
            }
        });

        // Final selection from the picker; these codes are what actionSubmit sends, and choosing
        // one closes the popup.
        addresspickact.setOnClickGetAreaCode(new AddressPickerView2.AreaCodeData() {
            @Override
            public void getAreaCode(String AreaProvice, String AreaCity, String AreaDistrict, String AreaVillage) {
                AreaProviceCode = AreaProvice;
                AreaCityCode = AreaCity;
                AreaDistrictCode = AreaDistrict;
                popupWindow.dismiss();

            }
        });

        addresspickact.setOnAddressPicker(new AddressPickerView2.OnAddressPickerListener() {
            @Override
            public void onPickerClick(String Provinc, String City, String District, String Village) {
                cityname = City;
                districtName = District;
            }
        });
        // Tab taps re-run the request for that level: provinces always, cities and districts only
        // when a parent code was stored earlier.
        addresspickact.setOnClickPro(new AddressPickerView2.Provice() {
            @Override
            public void Provice() {
                initProvinceData();
            }
        });
        addresspickact.setOnClickCit(new AddressPickerView2.City() {
            @Override
            public void City() {
                if (!CityCode.equals("")) {
                    setCityDatas(CityCode);
                }
            }
        });
        addresspickact.setOnClickDis(new AddressPickerView2.District() {
            @Override
            public void District() {
                if (!DistrictCode.equals("")) {
                    setDistrictDatas(DistrictCode);
                }
            }
        });

        // Confirm resets the picker to the province page for the next opening and shows the joined
        // address text only when it is not empty.
        addresspickact.setOnAddressPickerSure(new AddressPickerView2.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String AllText) {

                addresspickact.UpPageTab(0);
                //设置数据 类型 省
                addresspickact.initPData(paorincesbean, 0);

                if (!AllText.equals(""))
                    tvOpenAccount .setText(AllText);
            }
        });
    }

    /**
     * Builds a new bottom popup around the shared picker view each time; its height is fixed at
     * 900 pixels.
     */
    private void showAddress() {
        popupWindow = new PopupWindow();
        popupWindow.setContentView(viewAddress);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//将popupwindow抬高
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(900);//控制高度
        popupWindow.setFocusable(true);
        // Being focusable and outside-touchable with a background drawable set means a tap outside
        // closes the popup.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //初始化
                addresspickact.UpPageTab(0);
                //设置数据 类型 省
                addresspickact.initPData(paorincesbean, 0);
            }
        });
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);//弹popupwindow除了背景灰色
        // Replaces the listener set above, so on dismissal the picker is reset to the province
        // page and the window is made fully opaque again.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭事件
                addresspickact.UpPageTab(0);
                addresspickact.initPData(paorincesbean, 0);
                WindowManager.LayoutParams lp = ShopSettingActivity.this.getWindow().getAttributes();
                lp.alpha = 1f;
                ShopSettingActivity.this.getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 1f;
        this.getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewAddress, Gravity.BOTTOM, 0, 0);//设置显示layout
    }

    @Override
    protected void createPresenter() {
        // Every request in this screen goes through this presenter, and its replies come back
        // through callBackSuccess.
        mPresenter = new HomeOrderPresenter();
    }

    /**
     * 省
     */
    private void initProvinceData() {
        Map<String, Object> map = new HashMap<>();
        MD5Utils.getObjectMap(map);
        mPresenter.setProvinceData(map, 4);
    }

    /**
     * 市
     */
    public void setCityDatas(String Code) {
        CityCode = Code;
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode", Code);
        MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeData(map, 5);
    }

    /**
     * 区
     */
    public void setDistrictDatas(String Code) {
        DistrictCode = Code;
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode", Code);
        MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeData(map, 6);
    }

    private static boolean isLoaded = false;

    @Override
    public void callBackError(Object data, Object error, int tag) {

    }

    /**
     * Dispatches on flag for the request kind (1 logo upload, 2 shop update, 4 provinces, 5
     * cities, 6 districts) and on tag for the outcome.
     */
    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        /**
         * 操作图片
         */
        if (tag == 1 && flag == 1) {
            // A finished upload puts the returned logo reference into shopInfo before the update
            // is sent, so the update always carries the new logo.
            if (data instanceof AddImagesBean) {
                AddImagesBean imagesBean = (AddImagesBean) data;
                shopInfo.setShopLogo(imagesBean.getData());
                actionSubmit();
            }
        } else if (tag == 2 && flag == 1) {
            // With tag 2 the update is still sent, using whatever logo shopInfo already holds.
            actionSubmit();

        }
        if (tag == 1 && flag == 2) {//修改店铺成功
            if (data instanceof ObjectBean) {
                ObjectBean objectBean = (ObjectBean) data;
                if (!TextUtils.isEmpty(objectBean.getMessage())){
                    ToolUtils.toast(this,objectBean.getMessage());
                }
            }
            // Posts the refresh event before leaving so the previous screen can reload, then
            // records IsUpdate as 2 in shared preferences.
            EventBus.getDefault().post(new RefreshActionEvent(1));
            onBackPressed();
            SPUtils.getInstance().put("IsUpdate", 2);
        } else if (tag == 2 && flag == 2) {
            isSelectedMasterPic = true;
        }

        if (tag == 1 && 4 == flag) {
            // Loads provinces into page 0 and rewires the province tap to request that province's
            // cities, so the chain can move forward from here.
            paorincesbean = (ProvincesBean) data;
            if (paorincesbean != null) {
                //初始化
                addresspickact.UpPageTab(0);
                //设置数据 类型 省
                addresspickact.initPData(paorincesbean, 0);
                addresspickact.setClickProviceListener(new AddressPickerView2.getProviceAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        setCityDatas(Code);
                    }
                });
            }
        }
        if (tag == 1 && 5 == flag) {
            // This local variable shadows the field, so a city or district reply never replaces
            // the province list used for resets.
            ProvincesBean paorincesbean = (ProvincesBean) data;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(1);
                addresspickact.initPData(paorincesbean, 1);
                addresspickact.setClickCityListener(new AddressPickerView2.getCityAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        setDistrictDatas(Code);
                    }
                });
            }
        }
        if (tag == 1 && 6 == flag) {
            ProvincesBean paorincesbean = (ProvincesBean) data;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(2);
                addresspickact.initPData(paorincesbean, 2);
                // The district page is the last level; the final codes come through the picker's
                // area-code callback instead.
                addresspickact.setClickDistrictListener(new AddressPickerView2.getDistrictAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                    }
                });

            }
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
     * Entry point: the record goes in as the serializable "shopinfo" extra that initData reads
     * back.
     */
    public static void launchers(Context context, ShopInfoBean.DataBean shopInfo) {
        Intent intent = new Intent(context, ShopSettingActivity.class);
        intent.putExtra("shopinfo", shopInfo);
        context.startActivity(intent);
    }

    @OnClick({R.id.returnButton, R.id.ck_1, R.id.ck_2, R.id.ll_shop_address, R.id.ll_peisong_shouming, R.id.ll_peisong_time_shouming, R.id.ll_bottom_submit, R.id.tv_peisong,R.id.rl_peisong,R.id.rl_peisong_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            // Checking one box unchecks the other, but a second tap can uncheck both, which the
            // submit check catches.
            case R.id.ck_1:
                ck2.setChecked(false);
                break;
            case R.id.ck_2:
                ck1.setChecked(false);
                break;
            case R.id.ll_shop_address:
                showAddress();
                break;
            // Both help rows open the same dialog layout with different text, and the dialog's OK
            // button closes it.
            case R.id.ll_peisong_shouming:
                //配送方式
                new SYDialog.Builder(ShopSettingActivity.this)
                        .setTitle("配送方式")
                        .setDialogView(R.layout.login_dialog_layout)
                        .setScreenWidthP(0.8f)
                        .setAnimStyle(R.style.popwin_anim_style)
                        .setContent(getResources().getString(R.string.text_dada))
                        .setBuildChildListener(new IDialog.OnBuildListener() {
                            @Override
                            public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                                Button btok = (Button) view.findViewById(R.id.btn_ok);
                                TextView tvcontent = (TextView) view.findViewById(R.id.dialog_content);
                                tvcontent.setTextColor(Color.parseColor("#98A2B3"));
                                tvcontent.setTextSize(Dimension.SP, 12);
                                btok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        })
                        .show();
                break;
            case R.id.ll_peisong_time_shouming:
                //配送时效
                new SYDialog.Builder(ShopSettingActivity.this)
                        .setTitle("配送时效")
                        .setDialogView(R.layout.login_dialog_layout)
                        .setScreenWidthP(0.8f)
                        .setAnimStyle(R.style.popwin_anim_style)
                        .setContent(getResources().getString(R.string.text_dada_shuoming))
                        .setBuildChildListener(new IDialog.OnBuildListener() {
                            @Override
                            public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                                Button btok = (Button) view.findViewById(R.id.btn_ok);
                                TextView tvcontent = (TextView) view.findViewById(R.id.dialog_content);
                                tvcontent.setTextColor(Color.parseColor("#98A2B3"));
                                tvcontent.setTextSize(Dimension.SP, 12);
                                btok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        })
                        .show();
                break;
            case R.id.ll_bottom_submit:
                // Empty fields are turned into "" so later checks and the request never see null
                // text.
                String shopName = TextUtils.isEmpty(edShopName.getText().toString()) ? "" : edShopName.getText().toString();
                startDate = TextUtils.isEmpty(edStartDate.getText().toString()) ? "" : edStartDate.getText().toString();
                endDate = TextUtils.isEmpty(edEndDate.getText().toString()) ? "" : edEndDate.getText().toString();
                String subAddress = TextUtils.isEmpty(edSubAddress.getText().toString()) ? "" : edSubAddress.getText().toString();
                concatName = TextUtils.isEmpty(edConcatName.getText().toString()) ? "" : edConcatName.getText().toString();
                String conctPhone = TextUtils.isEmpty(edConcatPhone.getText().toString()) ? "" : edConcatPhone.getText().toString();
                String serverValue = TextUtils.isEmpty(edServerValue.getText().toString()) ? "" : edServerValue.getText().toString();
                String shopLog = shopInfo.getShopLogo();
                // The fee is read only when self-delivery shows the fee row. Otherwise "no" is
                // sent.
                if (llDistributionFee.getVisibility()==View.VISIBLE){
                    // An empty fee falls back to "no", so the fee row never blocks submission on
                    // its own.
                    distributionFee = TextUtils.isEmpty(edDistributionFee.getText().toString()) ? "no" : edDistributionFee.getText().toString();
                    if (TextUtils.isEmpty(distributionFee)){
                        ToolUtils.toast(this,"请填写自送费用");
                        return;
                    }
                }else {
                    distributionFee = "no";
                }

                if (TextUtils.isEmpty(shopName)) {
                    ToolUtils.toast(this, "请填写店铺名称");
                    return;
                }
                // A logo is required: either a newly picked path or the existing remote logo will
                // do.
                if (listpath.isEmpty()&&TextUtils.isEmpty(shopLog)){//还没有选图片
                    ToolUtils.toast(this, "请选择店铺logo");
                    return;
                }
                if (!ck1.isChecked() && !ck2.isChecked()) {
                    ToolUtils.toast(this, "请选择营业状态");
                    return;
                }
                // All three region codes are needed; they are prefilled from the shop record or
                // come from the picker.
                if (TextUtils.isEmpty(AreaCityCode) || TextUtils.isEmpty(AreaProviceCode) || TextUtils.isEmpty(AreaDistrictCode)) {
                    ToolUtils.toast(this, "请选择店铺地址");
                    return;
                }
                if (TextUtils.isEmpty(time1) || TextUtils.isEmpty(time2)) {
                    ToolUtils.toast(this, "请选择配送时效");
                    return;
                }
                // Zero means no delivery mode has been set, since the picker only writes 1 or 2.
                if (shopInfo.getDeliveryMode()==0){
                    ToolUtils.toast(this, "请选择配送方式");
                    return;
                }
                if (!TextUtils.isEmpty(serverValue)) {
                    // Only whole numbers parse: "5" is stored, while "2.5" shows a toast and stops
                    // the submit; an empty field keeps the old radius.
                    try {
                        shopInfo.setServiceRadiusKm(Integer.valueOf(serverValue));
                    } catch (NumberFormatException e) {
                        ToolUtils.toast(this, "请填写整数服务半径");
                        return;
                    }
                }
                shopInfo.setShopName(shopName);
                shopInfo.setContactTelephone(conctPhone);
                shopInfo.setShopAddress(subAddress);
                // Only text fields are copied into shopInfo here; hours, contact name and fee stay
                // in fields that actionSubmit reads.
                isSelectedMasterPic = false;
                uploadPics();
                break;
            case R.id.rl_peisong:
            case R.id.tv_peisong:
                pvOptions.show();
                break;
            case R.id.rl_peisong_time:
                pvOptions2.show();
                break;


        }
    }

    /**
     * 批量上传图片
     */
    public void uploadPics() {

        if (listpath.isEmpty()) {
            actionSubmit();
        } else {
            for (int i = 0; i < listpath.size(); i++) {
                String imageStr = listpath.get(i);
                Map<String, Object> map = new HashMap<>();
                if (imageStr.contains("http://")){
                    shopInfo.setShopLogo(imageStr);
                    actionSubmit();
                    continue;
                }else {
                    map.put("File", ImageUtils.getImage(imageStr));
                }
                // The timestamp is in whole seconds, so 1234567 ms becomes "1234".
                map.put("Ts", System.currentTimeMillis() / 1000 + "");
                Map<String, Object> imapMa = MD5Utils.postImageMap(map);
                // The update waits for the upload reply (tag 1, flag 1), which writes the logo and
                // calls actionSubmit.
                mPresenter.uploadComShopLogoPhoto(imapMa, 1);
            }
        }

    }




    /**
     * Builds the update request from shopInfo plus the fields the submit handler filled; it may
     * run from the click handler or from an upload callback.
     */
    private void actionSubmit() {
        //修改
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("BusAccountId", shopInfo.getBusAccountId());
        hashMap.put("ShopName", shopInfo.getShopName());
        hashMap.put("ShopLogo", shopInfo.getShopLogo());
        hashMap.put("State", ck1.isChecked()?0:1);
        hashMap.put("BusinessHoursStart", startDate);
        hashMap.put("BusinessHoursEnd", endDate);
        hashMap.put("ProvinceCode", AreaProviceCode);
        hashMap.put("CityCode", AreaCityCode);
        hashMap.put("DistrictCode", AreaDistrictCode);
        hashMap.put("ShopAddress", shopInfo.getShopAddress());
        // Coordinates are passed back unchanged from the original record; this screen never edits
        // them.
        hashMap.put("lng", shopInfo.getLng());
        hashMap.put("Lat", shopInfo.getLat());
        hashMap.put("ContactUserName", concatName);
        hashMap.put("ContactTelephone", shopInfo.getContactTelephone());
        hashMap.put("DeliveryMode", shopInfo.getDeliveryMode());
        // "no" when the fee row is hidden, otherwise the entered text.
        hashMap.put("DistributionFee", distributionFee);
        hashMap.put("ServiceRadiusKm", shopInfo.getServiceRadiusKm());
        hashMap.put("CityName", TextUtils.isEmpty(cityname) ? "" : cityname);
        hashMap.put("DistrictName", TextUtils.isEmpty(districtName) ? "" : districtName);
        hashMap.put("DaDaShopNo", shopInfo.getDaDaShopNo());
        hashMap.put("MinDelivery", time1);
        hashMap.put("MaxDelivery", time2);
        Map<String, Object> objectMap = MD5Utils.postObjectMap(hashMap);
        Log.e("1", "onViewClicked: " + objectMap.toString());
        // The reply comes back as flag 2; tag 1 shows the server message and closes the screen.
        mPresenter.updateComShop(objectMap, 2);
    }

    @Override
    public void onAddPicClick() {
        // Opens the gallery for a single compressed image, with no cropping; the result returns to
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(chooseMode)
                .maxSelectNum(1)
                .minSelectNum(0)
                .imageSpanCount(3)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:

                    // The picked list replaces the old one entirely, and listpath is rebuilt from
                    // its first entry, so only one logo is ever uploaded.
                    selectList  = PictureSelector.obtainMultipleResult(data);
                    listpath.clear();
                    String Path = selectList.get(0).getPath();

                    listpath.add(Path);
                    adapter1.setList(selectList);
                    adapter1.notifyDataSetChanged();//刷新适配器，显示图片
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers to this activity after the base onCreate.
        ButterKnife.bind(this);
    }

}
