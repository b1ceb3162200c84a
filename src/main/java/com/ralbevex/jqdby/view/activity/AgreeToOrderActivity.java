/*
 * Collects a return address, contact name and phone for the order whose id arrives in the
 * GrouPonReturnOrderId extra, and submits them through the presenter. The address comes from an
 * AddressPickerView shown in a bottom PopupWindow, filled one level at a time: each request goes
 * out with flag 2 to 5, and callBackSuccess loads the reply into picker tab 0 to 3 and sets a
 * click listener that requests the next level. Text watchers keep four fill flags that drive the
 * submit button's background. A successful submission (flag 1) sets result 1000 and finishes the
 * activity.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.ObjectBean;
import com.ralbevex.jqdby.model.ProvincesBean;
import com.ralbevex.jqdby.presenter.SalesRetruePresenter;
import com.ralbevex.jqdby.tools.AddressPickerView;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

public class AgreeToOrderActivity extends BaseActivity<SalesRetruePresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.tv_address)
    EditText tvAddress;
    @BindView(R.id.house_number)
    EditText houseNumber;
    @BindView(R.id.linkman_contacts)
    EditText linkmanContacts;
    @BindView(R.id.phone_call)
    EditText phoneCall;
    @BindView(R.id.publish_btn)
    TextView publishBtn;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;//标题
    /**
     * Each holds the parent code used to load a level, not a code of that level: CityCode is the
     * province code given to setCityDatas, DistrictCode the city code, VillageCode the district
     * code. An empty string means that level was never loaded, and the tab listeners then skip the
     * reload.
     */
    private String CityCode = "", DistrictCode = "", VillageCode = "";//城市代码，城镇代码，区域代码
    /**
     * Overwritten with the code tapped at whichever level fired last.
     */
    private String UpDateCodes = "";//当前选中的地址code
    private AddressPickerView addresspickact;
    private int grouPonReturnOrderId;
    private PopupWindow popupWindow;
    private View viewAddress;
    /**
     * Set only by the picker's getAreaCode callback. Until it fires they stay empty and are sent
     * empty as ReturnProvinceCode, ReturnCityCode and ReturnAreaCode.
     */
    private String AreaProviceCode = "", AreaCityCode = "", AreaDistrictCode = "";
    /**
     * Fill flags for the four inputs. Each is true while its watcher last saw a non-empty length,
     * and upDateBtn reads them both for the button background and to gate submission.
     */
    private boolean tvAddress1, houseNumber1, linkmanContacts1, phoneCall1;
    private int  comReturnOrderId;
    @Override
    protected int getLayout() {
        return R.layout.activity_agree_to_order;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("退货信息");
        // Defaults to 0 when the extra is missing, and that 0 is then posted as the order id.
        grouPonReturnOrderId = getIntent().getIntExtra("GrouPonReturnOrderId", 0);
        // Inflated once with no parent. Every PopupWindow built in showAddress reuses this same
        // view, so the picker's contents persist between openings.
        viewAddress = getLayoutInflater().inflate(R.layout.address_popbuttom1, null);
        addresspickact = viewAddress.findViewById(R.id.addresspickactbut);
        // The province request is sent before upDateAddress registers its listeners. When the flag
        // 2 reply arrives, callBackSuccess sets a province listener that loads cities.
        initAddress();
        upDateAddress();
        TextListener();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SalesRetruePresenter();
    }

    /**
     * Dispatches on flag, which echoes the value each request passed to the presenter: 1 is the
     * submitted address, 2 provinces, 3 to 5 the child levels. tag is only checked to be 1.
     */
    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            ObjectBean objectBean = (ObjectBean) data;
            Intent intent = getIntent();
            // The result intent is the unchanged one that started the activity, so the caller
            // learns only the result code 1000. The toast is shown after finish() with this
            // activity as context.
            setResult(1000, intent);
            finish();
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }

        }

        if (tag == 1 && flag == 2) {
            ProvincesBean provincesBean = (ProvincesBean) data;
            // Fills tab 0 and sets a province listener that stores the tapped code and requests
            // that province's cities under flag 3.
            if (provincesBean != null) {
                addresspickact.UpPageTab(0);
                addresspickact.initPData(provincesBean, 0);
                addresspickact.setClickProviceListener(new AddressPickerView.getProviceAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        UpDateCodes = Code;
                        setCityDatas(Code);
                    }
                });
            }

        }

        if (tag == 1 && flag == 3) {


            ProvincesBean provincesBean = (ProvincesBean) data;
            // Same pattern one level down: the city list goes into tab 1, and a city tap requests
            // districts under flag 4.
            if (provincesBean != null) {
                addresspickact.UpPageTab(1);
                addresspickact.initPData(provincesBean, 1);
                addresspickact.setClickCityListener(new AddressPickerView.getCityAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        UpDateCodes = Code;
                        setDistrictDatas(Code);
                    }
                });
            }

        }

        if (tag == 1 && flag == 4) {


            ProvincesBean provincesBean = (ProvincesBean) data;
            // The district list goes into tab 2, and a district tap requests villages under flag
            // 5.
            if (provincesBean != null) {
                addresspickact.UpPageTab(2);
                addresspickact.initPData(provincesBean, 2);
                addresspickact.setClickDistrictListener(new AddressPickerView.getDistrictAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        UpDateCodes = Code;
                        setVillageDatas(Code);
                    }
                });
            }

        }

        if (tag == 1 && flag == 5) {


            ProvincesBean provincesBean = (ProvincesBean) data;
            // The village list in tab 3 is the last level, so a village tap only records its code
            // and requests nothing.
            if (provincesBean != null) {
                addresspickact.UpPageTab(3);
                addresspickact.initPData(provincesBean, 3);
                addresspickact.setClickVillListener(new AddressPickerView.getVillAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        UpDateCodes = Code;
                    }
                });
            }

        }

    }

    /**
     * Failures are ignored. Picker tabs and form stay as they were, and a failed submission leaves
     * the activity open with no message.
     */
    @Override
    public void callBackError(Object data, Object error, int tag) {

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
     * Registers the picker callbacks that do not depend on server data: tab re-clicks, closing and
     * confirming. It must run after addresspickact is found, and the dismiss callbacks rely on
     * showAddress having already created popupWindow.
     */
    private void upDateAddress() {

        //选中的省回调所使用的接口
        addresspickact.setClickProviceListener(new AddressPickerView.getProviceAddressCode() {
            @Override
            public void AddressCode(String Code) {

                // Reloads the full province list, restarting the flag 2 cascade.
                initAddress();
            }
        });

        //关闭弹窗
        addresspickact.setOnClickListener(new AddressPickerView.popupWindowdDismiss() {
            @Override
            public void setOnClick() {
                popupWindow.dismiss();
            }
        });

        //获取地址code码
        addresspickact.setOnClickGetAreaCode(new AddressPickerView.AreaCodeData() {
            @Override
            public void getAreaCode(String AreaProvice, String AreaCity, String AreaDistrict, String AreaVillage) {
                // Stores the three upper codes for the submission and closes the popup. The
                // village code passed in is not kept.
                AreaProviceCode = AreaProvice;
                AreaCityCode = AreaCity;
                AreaDistrictCode = AreaDistrict;
                popupWindow.dismiss();

            }
        });

        //省份
        addresspickact.setOnClickPro(new AddressPickerView.Provice() {
            @Override
            public void Provice() {
                initAddress();
            }
        });

        //城市
        addresspickact.setOnClickCit(new AddressPickerView.City() {
            @Override
            public void City() {
                // Re-requests cities for the province stored by the last setCityDatas. The
                // district and village tabs below work the same way with their own stored codes.
                if (!CityCode.equals("")) {
                    setCityDatas(CityCode);
                }
            }
        });

        //区
        addresspickact.setOnClickDis(new AddressPickerView.District() {
            @Override
            public void District() {
                if (!DistrictCode.equals("")) {
                    setDistrictDatas(DistrictCode);
                }
            }
        });

        //乡
        addresspickact.setOnClickvVill(new AddressPickerView.Village() {
            @Override
            public void Village() {
                if (!VillageCode.equals("")) {
                    setVillageDatas(VillageCode);
                }
            }
        });

        //确定按钮
        addresspickact.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String AllText) {
                // Setting the text fires the tvAddress watcher. An empty result leaves both the
                // address and its fill flag as they were.
                if (!AllText.equals("")) {
                    tvAddress.setText(AllText);
                }
            }
        });
    }

    /**
     * Sends only the fields MD5Utils.getObjectMap adds, since the province list needs no
     * ParentCode.
     */
    private void initAddress() {

        Map<String, Object> hashMap = new HashMap<>();
        MD5Utils.getObjectMap(hashMap);
        mPresenter.setProvinceData(hashMap, 2);
    }

    /**
     * Stores the tapped province code, then asks for its children under flag 3, whose reply lands
     * in the flag 3 branch. setDistrictDatas and setVillageDatas follow the same shape with flags
     * 4 and 5.
     */
    public void setCityDatas(String Code) {
        CityCode = Code;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", CityCode);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeData(hashMap, 3);

    }

    public void setDistrictDatas(String Code) {
        DistrictCode = Code;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", DistrictCode);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeData(hashMap, 4);

    }

    public void setVillageDatas(String Code) {
        VillageCode = Code;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", VillageCode);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeData(hashMap, 5);
    }

    /**
     * Builds a fresh PopupWindow around the shared viewAddress each time the address field is
     * tapped, full width and 900 pixels tall. Being focusable and outside-touchable lets a tap
     * outside close it.
     */
    private void showAddress() {
        popupWindow = new PopupWindow();
        popupWindow.setContentView(viewAddress);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        // A semi-transparent black backdrop. The window alpha is set to 1.0 both before showing
        // and on dismiss, so the activity itself is never dimmed.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;//0.0-1.0
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;//0.0-1.0
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewAddress, Gravity.BOTTOM, 0, 0);
    }

    @OnClick({R.id.tv_address, R.id.publish_btn, R.id.returnButton})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_address:
                showAddress();
                break;
            case R.id.publish_btn:

                // upDateBtn also refreshes the button background. Submission goes ahead only when
                // all four fill flags are true; otherwise the tap does nothing.
                boolean btnboolean = upDateBtn(tvAddress1, houseNumber1, linkmanContacts1, phoneCall1);
                if (btnboolean) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("GrouPonReturnOrderId", grouPonReturnOrderId);
                    // Values are trimmed here, and the fill flags for these fields use trimmed
                    // length, so a field of only spaces does not count as filled.
                    hashMap.put("ReceiveName", linkmanContacts.getText().toString().trim());
                    hashMap.put("ReturnProvinceCode", AreaProviceCode);
                    hashMap.put("ReturnCityCode", AreaCityCode);
                    hashMap.put("ReturnAreaCode",AreaDistrictCode);
                    hashMap.put("ReturnAddress", houseNumber.getText().toString().trim());
                    hashMap.put("ReturnPhone", phoneCall.getText().toString().trim());
                    // ReturnPrice is always sent as an empty string. The map returned by
                    // postObjectMap, not hashMap, goes to the presenter under flag 1.
                    hashMap.put("ReturnPrice", "");
                   Map<String,Object> stringObjectMap= MD5Utils.postObjectMap(hashMap);
                    mPresenter.AddGrouPonReturnOrderAddress(stringObjectMap,1);
                }
                break;
        }
    }

    //提交按钮高亮判断
    public boolean upDateBtn(boolean tvAddress, boolean houseNumber, boolean linkmanContacts, boolean phoneCall) {

        // Ignores the fields' current text and trusts the flags. All four true gives the
        // highlighted background and true; any false gives the plain background and false.
        if (getTextBoolean(tvAddress) && getTextBoolean(houseNumber) && getTextBoolean(linkmanContacts) && getTextBoolean(phoneCall)) {
            publishBtn.setBackgroundResource(R.mipmap.querenfahuo);
            return true;
        } else {
            publishBtn.setBackgroundResource(R.mipmap.querentijiao);
            return false;
        }
    }

    /**
     * Returns its argument unchanged.
     */
    private boolean getTextBoolean(boolean bol) {
        if (bol) {
            return true;
        }
        return false;

    }

    private void TextListener() {

        //地址
        tvAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Unlike the other three fields, the address length is not trimmed, so text of
                // only spaces counts as filled here.
                int length = charSequence.toString().length();
                tvAddress1 = getTextLength(length);
                upDateBtn(tvAddress1, houseNumber1, linkmanContacts1, phoneCall1);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //详细地址
        houseNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int length = charSequence.toString().trim().length();
                houseNumber1 = getTextLength(length);
                upDateBtn(tvAddress1, houseNumber1, linkmanContacts1, phoneCall1);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        //联系人
        linkmanContacts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int length = charSequence.toString().trim().length();
                linkmanContacts1 = getTextLength(length);
                upDateBtn(tvAddress1, houseNumber1, linkmanContacts1, phoneCall1);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //手机号
        phoneCall.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                int length = charSequence.toString().trim().length();
                phoneCall1 = getTextLength(length);
                upDateBtn(tvAddress1, houseNumber1, linkmanContacts1, phoneCall1);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Maps a length to a fill flag: 0 gives false and any positive length gives true.
     */
    public boolean getTextLength(int length) {
        if (length > 0) {
            return true;
        }
        return false;
    }


}
