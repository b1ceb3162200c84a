/*
 * Screen for viewing and editing a merchant's collection bank account. On start it asks the
 * presenter for the saved account, the list of banks and the province list, and callBackSuccess
 * routes each reply by its flag number. A bank is picked from an options wheel. The bank's
 * location is picked in a bottom popup holding a three-tab region picker, which loads cities and
 * districts on demand by parent code. Submitting checks five required fields and sends them, with
 * the kept region codes and the stored account ID, back through the presenter.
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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.BankBean;
import com.ralbevex.jqdby.model.MAkeCollectionInfoBean;
import com.ralbevex.jqdby.model.ObjectBean;
import com.ralbevex.jqdby.model.ProvincesBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.AddressPickerView2;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own MVP view, so every presenter reply arrives in callBackSuccess and its handling
 * depends on the flag value rather than on which method asked.
 */
public class MakeCollectionAccountActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_open_account)
    TextView tvOpenAccount;
    @BindView(R.id.ed_open_zhihang)
    EditText edOpenZhihang;
    @BindView(R.id.ed_bank_account)
    EditText edBankAccount;
    @BindView(R.id.ed_shoukuan_name)
    EditText edShoukuanName;
    @BindView(R.id.tv_bank_address)
    TextView tvBankAddress;
    @BindView(R.id.ed_concat_phone)
    EditText edConcatPhone;
    /**
     * Text copied from the widgets on submit; each is an empty string, not null, when its widget
     * is empty. bankAddress is only validated, never sent.
     */
    private String bankName, bankAccount, shoukuanName, bankAddress, concatPhone, openZhihang;
    private AddressPickerView2 addresspickact;
    private PopupWindow popupWindow;
    private View viewAddress;

    /**
     * Region codes sent on submit. They start empty, are filled from the saved account in
     * initValue, and are replaced when the picker reports a full choice through getAreaCode.
     */
    private String AreaProviceCode = "", AreaCityCode = "", AreaDistrictCode = "";
    /**
     * CityCode and DistrictCode hold the last parent codes used to load the city and district
     * tabs, so tapping those tabs again can reload them.
     */
    private String CityCode = "", DistrictCode = "", VillageCode = "";
    /**
     * Banks shown in the options picker, filled by the flag 2 reply; the picker's first-level
     * index points straight into this list.
     */
    private List<BankBean.DataBean> options1Items;
    private OptionsPickerView pvOptions;
    private List<ProvincesBean.DataBean> provincesData;
    /**
     * Last province list received; used to put the picker back on its first tab whenever the popup
     * closes or a choice is confirmed.
     */
    private ProvincesBean paorincesbean;
    private List<List<ProvincesBean.DataBean>> cityData;
    private List<ProvincesBean.DataBean> disTricdata;

    @Override
    protected int getLayout() {
        return R.layout.activity_make_collection_account;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The picker view is inflated once here and reused by every popup shown later.
        // initPickerView runs before the requests because the reply handlers use options1Items,
        // pvOptions and addresspickact.
        titleName.setText("收款账号");
        cityData = new ArrayList<>();
        disTricdata = new ArrayList<>();
        viewAddress = getLayoutInflater().inflate(R.layout.address_popbuttom, null);
        addresspickact = (AddressPickerView2) viewAddress.findViewById(R.id.addresspickactbut);
        initPickerView();
        getComBankList();
        getComBankByBusAccountId();
        initProvinceData();
    }

    private void initPickerView() {
        options1Items = new ArrayList<>();
        // Only the first-level index is used: selecting the third row, for example, shows
        // options1Items.get(2)'s bank name in tvOpenAccount.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            private BankBean.DataBean dataBean;

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                dataBean = options1Items.get(options1);
                String content = dataBean.getBankName();
                tvOpenAccount.setText(content);
            }
        })
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字

                .setTitleSize(17)
                .setLineSpacingMultiplier(3.f)
                .setOutSideCancelable(false)
                .setTitleColor(Color.parseColor("#092D5D"))
                .setSubmitColor(Color.parseColor("#3C82FE"))
                .setCancelColor(Color.parseColor("#B7C4D7"))
                .setTitleText("开户银行")
                .setContentTextSize(12)
                .build();

        // This first province-click handler only reloads provinces; the flag 4 reply replaces it
        // with one that loads that province's cities.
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

        // Called once the picker has a complete choice; the province, city and district codes are
        // kept for submission, and the village code is dropped.
        addresspickact.setOnClickGetAreaCode(new AddressPickerView2.AreaCodeData() {
            @Override
            public void getAreaCode(String AreaProvice, String AreaCity, String AreaDistrict, String AreaVillage) {
                AreaProviceCode = AreaProvice;
                AreaCityCode = AreaCity;
                AreaDistrictCode = AreaDistrict;
                popupWindow.dismiss();
            }

        });

        addresspickact.setOnClickPro(new AddressPickerView2.Provice() {
            @Override
            public void Provice() {
                initProvinceData();
            }
        });

        // Going back to the city tab re-requests cities for the last province code, but only after
        // one has been chosen; the district tab below works the same way.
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

        // Confirming resets the picker to the province tab so the next opening starts fresh; an
        // empty summary leaves the address already shown in place.
        addresspickact.setOnAddressPickerSure(new AddressPickerView2.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String AllText) {
                addresspickact.UpPageTab(0);
                addresspickact.initPData(paorincesbean, 0);
                if (!AllText.equals("")) {
                    tvBankAddress.setText(AllText);
                }
            }
        });
    }

    private void showAddress() {
        // A new popup is built on each opening around the same inflated view: full width, 900
        // pixels tall, on a translucent dark background.
        popupWindow = new PopupWindow();
        popupWindow.setContentView(viewAddress);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                addresspickact.UpPageTab(0);
                addresspickact.initPData(paorincesbean, 0);
            }
        });
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        // On dismissal the picker returns to the province tab with the last province list, and the
        // window alpha is set back to full.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                addresspickact.UpPageTab(0);
                addresspickact.initPData(paorincesbean, 0);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewAddress, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Asks for the account saved under the BusAccountId held in SPUtils; the flag 1 branch fills
     * the form from the reply through initValue.
     */
    public void getComBankByBusAccountId() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        Log.e("1", "getComBankByBusAccountId: " + objectMap.toString());
        mPresenter.getComBankByBusAccountId(objectMap, 1);
    }

    /**
     * Requests all banks with no extra parameters; the flag 2 reply feeds the bank picker.
     */
    public void getComBankList() {
        HashMap<String, Object> hashMap = new HashMap<>();
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        Log.e("1", "getComBankList: " + objectMap.toString());
        mPresenter.getComBankList(objectMap, 2);
    }

    /**
     * Sends the form values plus the region codes held in the Area fields; the address text in
     * tvBankAddress is not sent. The reply is handled by the flag 3 branch.
     */
    private void updateComShopBank() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("BankName", bankName);
        hashMap.put("BankAddress", openZhihang);
        hashMap.put("AccountName", shoukuanName);
        hashMap.put("BankAccount", bankAccount);
        hashMap.put("BankProvinceCode", AreaProviceCode);
        hashMap.put("BankCityCode", AreaCityCode);
        hashMap.put("BankAreaCode", AreaDistrictCode);
        hashMap.put("BankPhone", concatPhone);
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> objectMap = MD5Utils.postObjectMap(hashMap);
        Log.e("1", "updateComShopBank: " + objectMap.toString());
        mPresenter.updateComShopBank(objectMap, 3);
    }

    /**
     * The province list needs no parent code; its reply is handled by the flag 4 branch.
     */
    private void initProvinceData() {
        Map<String, Object> hashMap = new HashMap<>();
        MD5Utils.getObjectMap(hashMap);
        mPresenter.setProvinceData(hashMap, 4);
    }

    /**
     * Loads the children of a province code for the flag 5 branch and remembers the code so the
     * city tab can reload it.
     */
    public void setCityDatas(String Code) {
        CityCode = Code;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", Code);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeData(hashMap, 5);
    }

    /**
     * Loads the children of a city code for the flag 6 branch and remembers the code so the
     * district tab can reload it.
     */
    public void setDistrictDatas(String Code) {
        DistrictCode = Code;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", Code);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeData(hashMap, 6);
    }


    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    /**
     * Only tag 1 is handled. Each flag value matches the last argument of one presenter request
     * above: 1 saved account, 2 banks, 3 save result, 4 provinces, 5 cities, 6 districts.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && 1 == flag) {
            MAkeCollectionInfoBean collectionInfoBean = (MAkeCollectionInfoBean) o;
            MAkeCollectionInfoBean.DataBean data = collectionInfoBean.getData();
            initValue(data);
        }

        // addAll appends to any banks already listed instead of replacing them.
        if (tag == 1 && 2 == flag) {
            BankBean bankBean = (BankBean) o;
            List<BankBean.DataBean> data = bankBean.getData();
            options1Items.addAll(data);
            pvOptions.setPicker(options1Items);
        }

        // After a save, any server message is toasted and the screen closes whatever the message
        // says.
        if (tag == 1 && 3 == flag) {
            ObjectBean objectBean = (ObjectBean) o;
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }
            onBackPressed();
        }

        // The province reply fills tab 0 and swaps in the province-click handler that requests
        // cities; the stored bean is what later resets use.
        if (tag == 1 && 4 == flag) {
            paorincesbean = (ProvincesBean) o;//获取省
            if (paorincesbean != null) {
                addresspickact.UpPageTab(0);
                addresspickact.initPData(paorincesbean, 0);
                addresspickact.setClickProviceListener(new AddressPickerView2.getProviceAddressCode() {

                    @Override
                    public void AddressCode(String Code) {
                        setCityDatas(Code);
                    }
                });
            }
        }

        // The city list is held only in a local variable, so resets never fall back to it; tapping
        // a city requests its districts.
        if (tag == 1 && 5 == flag) {
            ProvincesBean paorincesbean = (ProvincesBean) o;//获取市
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

        // The district tab is the last level and its click handler does nothing; the codes kept
        // for submission come through the getAreaCode callback instead.
        if (tag == 1 && 6 == flag) {
            ProvincesBean paorincesbean = (ProvincesBean) o;//获取区
            if (paorincesbean != null) {
                addresspickact.UpPageTab(2);
                addresspickact.initPData(paorincesbean, 2);

                addresspickact.setClickDistrictListener(new AddressPickerView2.getDistrictAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                    }
                });
            }
        }

    }

    /**
     * Copying the saved region codes lets a submit without reopening the picker keep the saved
     * location. The address text joins the three region names with no separator, so names A, B and
     * C show as ABC.
     */
    private void initValue(MAkeCollectionInfoBean.DataBean data) {
        tvOpenAccount.setText(data.getBankName());
        edOpenZhihang.setText(data.getBankAddress());
        edBankAccount.setText(data.getBankAccount());
        edShoukuanName.setText(data.getAccountName());
        tvBankAddress.setText(data.getBankProvinceName() + data.getBankCityCodeName() + data.getBankAreaCodeName());
        AreaCityCode = (data.getBankCityCode());
        AreaProviceCode = (data.getBankProvinceCode());
        AreaDistrictCode = (data.getBankAreaCode());
        edConcatPhone.setText(data.getBankPhone());

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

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
     * Starts the screen with no extras; the account is found from the stored BusAccountId instead.
     */
    public static void launchers(Context context) {
        Intent intent = new Intent(context, MakeCollectionAccountActivity.class);
        context.startActivity(intent);
    }


    /**
     * Handles the back button, the bank row (opens the bank picker), the location row (opens the
     * region popup) and submit.
     */
    @OnClick({R.id.returnButton, R.id.rl_open_account, R.id.rl_bank_address, R.id.tv_go_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.rl_open_account:
                pvOptions.show();
                break;
            case R.id.rl_bank_address:
                showAddress();
                break;
            case R.id.tv_go_submit:
                // Each value becomes an empty string when its widget is empty; the contact phone
                // is collected but not required.
                openZhihang = TextUtils.isEmpty(edOpenZhihang.getText().toString()) ? "" : edOpenZhihang.getText().toString();
                bankName = TextUtils.isEmpty(tvOpenAccount.getText().toString()) ? "" : tvOpenAccount.getText().toString();
                bankAccount = TextUtils.isEmpty(edBankAccount.getText().toString()) ? "" : edBankAccount.getText().toString();
                shoukuanName = TextUtils.isEmpty(edShoukuanName.getText().toString()) ? "" : edShoukuanName.getText().toString();
                bankAddress = TextUtils.isEmpty(tvBankAddress.getText().toString()) ? "" : tvBankAddress.getText().toString();
                concatPhone = TextUtils.isEmpty(edConcatPhone.getText().toString()) ? "" : edConcatPhone.getText().toString();

                // Every check runs and toasts on its own, so several empty fields give several
                // messages; the save is sent only when all five pass.
                boolean b1 = chcekedFiled(openZhihang, "请填写开户支行");
                boolean b2 = chcekedFiled(bankName, "请选择开户银行");
                boolean b3 = chcekedFiled(bankAccount, "请填写银行帐号");
                boolean b4 = chcekedFiled(shoukuanName, "请填写收款方名称");
                boolean b5 = chcekedFiled(bankAddress, "请选择银行所在地");
                if (b1 && b2 && b3 && b4 && b5) {
                    updateComShopBank();
                }
                break;
        }
    }

    /**
     * Shows msg and returns false when the value is null or empty; returns true otherwise.
     */
    private boolean chcekedFiled(String productName, String msg) {
        if (TextUtils.isEmpty(productName)) {
            ToolUtils.toast(this, msg);
            return false;
        }
        return true;
    }
}
