/*
 * Collects a return address and contact details for a return order and submits them through
 * SalesRetruePresenter. An AddressPickerView inside a bottom PopupWindow drills down from province
 * to city, district and village. Each pick stores the parent code and asks the presenter for the
 * next level, passing a number that matches one flag branch of callBackSuccess: 2 for provinces, 3
 * for cities, 4 for districts and 5 for villages. That branch fills the matching picker tab. Four
 * text watchers keep per-field flags and the button background current, and submit sends, with
 * number 1, only when all four flags hold.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

public class AgreeToReturnActivity extends BaseActivity<SalesRetruePresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.publish_btn)
    TextView publishBtn;
    private View viewAddress;
    private AddressPickerView addresspickact;
    private PopupWindow popupWindow;
    /**
     * CityCode, DistrictCode and VillageCode hold the parent code last used to fetch cities,
     * districts and villages, so CityCode is actually a province code. An empty string means that
     * level was never requested, and the tab handlers check for it. The three Area*Code fields are
     * set only by the picker's getAreaCode callback, and they are what submit sends.
     */
    private String CityCode = "", DistrictCode = "", VillageCode = "", UpDateCodes = "",
            AreaProviceCode = "", AreaCityCode = "", AreaDistrictCode = "";
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_address)
    EditText tvAddress;
    @BindView(R.id.house_number)
    EditText houseNumber;
    @BindView(R.id.linkman_contacts)
    EditText linkmanContacts;
    @BindView(R.id.phone_call)
    EditText phoneCall;
    /**
     * Each flag is true while the matching field holds at least one non-blank character. The text watchers
     * keep them current.
     */
    private boolean tvAddress1, houseNumber1, linkmanContacts1, phoneCall1;
    private int comReturnOrderId;//订单ID

    @Override
    protected int getLayout() {
        return R.layout.activity_agree_to_return;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("退货信息");
        // Read once from the launching Intent. If the extra is absent it is 0, and that 0 is sent
        // as-is on submit.
        comReturnOrderId = getIntent().getIntExtra("ComReturnOrderId", 0);
        // Inflated once with no parent and reused as the content of every popup that showAddress
        // creates, so the same picker instance and its listeners are shown each time.
        viewAddress = getLayoutInflater().inflate(R.layout.address_popbuttom1, null);
        addresspickact = viewAddress.findViewById(R.id.addresspickactbut);
        // The province request goes out before upDateAddress installs its listeners. The province
        // listener installed there is later replaced by the one the flag-2 branch sets.
        initAddress();
        upDateAddress();
        TextListener();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SalesRetruePresenter();
    }


    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        // Submit reply: opens SalesReturnActivity, toasts the server message if there is one, then
        // finishes this screen so Back does not return to the filled form.
        if (tag == 1 && flag == 1) {
            ObjectBean salesbean = (ObjectBean) data;
            startActivity(new Intent(this, SalesReturnActivity.class));
            if (!TextUtils.isEmpty(salesbean.getMessage())) {
                ToolUtils.toast(this, salesbean.getMessage());
            }
            finish();
        }
        if (tag == 1 && flag == 2) {
            // Province list, shown in tab 0. Picking a province records its code and requests that
            // province's cities. A null result leaves the picker untouched.
            ProvincesBean paorincesbean = (ProvincesBean) data;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(0);
                addresspickact.initPData(paorincesbean, 0);
                // Example: picking province code P sets UpDateCodes and CityCode to P and sends
                // ParentCode = P with 3. The flag-3 result fills tab 1, and picking city C there
                // sets DistrictCode = C and requests with 4.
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
            // City list, shown in tab 1. A pick requests that city's districts.
            ProvincesBean paorincesbean = (ProvincesBean) data;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(1);
                addresspickact.initPData(paorincesbean, 1);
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
            // District list, shown in tab 2. A pick requests that district's villages.
            ProvincesBean paorincesbean = (ProvincesBean) data;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(2);
                addresspickact.initPData(paorincesbean, 2);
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
            ProvincesBean paorincesbean = (ProvincesBean) data;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(3);
                addresspickact.initPData(paorincesbean, 3);
                // Village is the last level, so a pick only records the code and sends no further
                // request.
                addresspickact.setClickVillListener(new AddressPickerView.getVillAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        UpDateCodes = Code;
                    }
                });
            }
        }
    }

    @Override
    public void callBackError(Object data, Object t, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    private void upDateAddress() {
        // Temporary province listener that only re-requests the province list. It is replaced once
        // a flag-2 result arrives.
        addresspickact.setClickProviceListener(new AddressPickerView.getProviceAddressCode() {
            @Override
            public void AddressCode(String Code) {
                initAddress();
            }
        });
        // Lets the picker close the popup itself. popupWindow is assigned only in showAddress, so
        // these callbacks require the popup to have been shown at least once.
        addresspickact.setOnClickListener(new AddressPickerView.popupWindowdDismiss() {
            @Override
            public void setOnClick() {
                popupWindow.dismiss();
            }
        });
        // Only the province, city and district codes are kept for submit. The village code passed
        // here is not stored. The popup closes after the codes are saved.
        addresspickact.setOnClickGetAreaCode(new AddressPickerView.AreaCodeData() {
            @Override
            public void getAreaCode(String AreaProvice, String AreaCity, String AreaDistrict, String AreaVillage) {
                AreaProviceCode = AreaProvice;
                AreaCityCode = AreaCity;
                AreaDistrictCode = AreaDistrict;
                popupWindow.dismiss();
            }
        });
        // Tab handlers: tapping a tab reloads its list from the stored parent code. An empty code
        // means no earlier level was picked, so nothing is requested. The province tab always
        // reloads because it needs no parent.
        addresspickact.setOnClickPro(new AddressPickerView.Provice() {
            @Override
            public void Provice() {
                initAddress();
            }
        });
        addresspickact.setOnClickCit(new AddressPickerView.City() {
            @Override
            public void City() {
                if (!CityCode.equals("")) {
                    setCityDatas(CityCode);
                }
            }
        });
        addresspickact.setOnClickDis(new AddressPickerView.District() {
            @Override
            public void District() {
                if (!DistrictCode.equals("")) {
                    setDistrictDatas(DistrictCode);
                }
            }
        });
        addresspickact.setOnClickvVill(new AddressPickerView.Village() {
            @Override
            public void Village() {
                if (!VillageCode.equals("")) {
                    setVillageDatas(VillageCode);
                }
            }
        });
        // Copies the picker's combined address text into the field. This fires the field's watcher
        // and updates tvAddress1. Empty text leaves the field unchanged.
        addresspickact.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String AllText) {
                if (!AllText.equals("")) {
                    tvAddress.setText(AllText);
                }
            }
        });
    }

    /**
     * The province request carries no ParentCode. MD5Utils.getObjectMap is called for its effect
     * on the map, because its return value is not used.
     */
    private void initAddress() {
        Map<String, Object> map = new HashMap<>();
        MD5Utils.getObjectMap(map);
        mPresenter.setProvinceData(map, 2);
    }

    /**
     * Each setXDatas method stores its parent code before requesting, so the matching tab handler
     * can later replay the same request.
     */
    public void setCityDatas(String Code) {
        CityCode = Code;
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode", CityCode);
        MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeData(map, 3);
    }

    public void setDistrictDatas(String Code) {
        DistrictCode = Code;
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode", DistrictCode);
        MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeData(map, 4);
    }

    public void setVillageDatas(String Code) {
        VillageCode = Code;
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode", VillageCode);
        MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeData(map, 5);
    }

    @OnClick({R.id.publish_btn, R.id.returnButton, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publish_btn:
                // Rechecks the flags, which also refreshes the button background, rather than
                // relying on how the button looks. If any field is blank, the click does nothing.
                boolean btnboolean = upDateBtn(tvAddress1, houseNumber1, linkmanContacts1, phoneCall1);
                if (btnboolean) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("ComReturnOrderId", comReturnOrderId);
                    map.put("ReceiveName", linkmanContacts.getText().toString().trim());
                    // The area codes stay "" unless the picker's confirm reported them. Typing
                    // directly into tv_address satisfies its flag without setting them.
                    map.put("ReturnProvinceCode", AreaProviceCode);
                    map.put("ReturnCityCode", AreaCityCode);
                    map.put("ReturnAreaCode", AreaDistrictCode);
                    map.put("ReturnAddress", houseNumber.getText().toString().trim());
                    map.put("ReturnPhone", phoneCall.getText().toString().trim());
                    map.put("ReturnPrice", "");
                    // The map returned by postObjectMap, not the raw map, is logged and then sent
                    // with 1, which matches the flag-1 branch.
                    Map<String, Object> paraMap = MD5Utils.postObjectMap(map);
                    Log.e("1", "onViewClicked: " + paraMap.toString());
                    mPresenter.getSalesRetrueData(paraMap, 1);
                }
                break;
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_address:
                showAddress();
                break;
            default:
                break;
        }
    }

    private void showAddress() {
        // Creates a new PopupWindow on every tap, always with the same viewAddress content. The
        // field is overwritten each time, so picker callbacks dismiss the latest popup.
        popupWindow = new PopupWindow();
        popupWindow.setContentView(viewAddress);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fixed at 900 pixels rather than dp, so the share of the screen it covers varies with
        // display density.
        popupWindow.setHeight(900);
        // Focusable lets the popup take touches and Back. Outside taps dismiss it, which relies on
        // the background drawable set below.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        // The semi-opaque black backdrop is painted by the popup itself.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // Window alpha is set to 1f both here and on dismiss, so the activity behind the popup is
        // never dimmed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewAddress, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Callers pass the trimmed length, so whitespace-only text counts as empty, as submit trims it.
     */
    public boolean getTextLength(int length) {
        boolean buttonBool = false;
        if (length > 0) {
            buttonBool = true;
        } else {
            buttonBool = false;
        }
        return buttonBool;
    }

    /**
     * The parameters shadow the EditText fields of the same names, so here they are the booleans.
     * Only when all four are true does it set the querenfahuo background and return true.
     * Otherwise it sets querentijiao and returns false.
     */
    public boolean upDateBtn(boolean tvAddress, boolean houseNumber, boolean linkmanContacts, boolean phoneCall) {
        boolean buttonBoolean = false;
        if (getTextBoolean(tvAddress) && getTextBoolean(houseNumber) && getTextBoolean(linkmanContacts) && getTextBoolean(phoneCall)) {
            publishBtn.setBackgroundResource(R.mipmap.querenfahuo);
            buttonBoolean = true;
        } else {
            publishBtn.setBackgroundResource(R.mipmap.querentijiao);
            buttonBoolean = false;
        }
        return buttonBoolean;
    }

    /**
     * Returns its argument unchanged.
     */
    private boolean getTextBoolean(boolean bol) {
        boolean isApplyType = false;
        if (bol) {
            isApplyType = true;
        }
        return isApplyType;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    //监听输入框的内容
    private void TextListener() {
        tvAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the trimmed length, so spaces alone keep the flag false. The watcher
                // updates only its own flag, then recomputes the button from all four flags.
                int length = s.toString().trim().length();
                tvAddress1 = getTextLength(length);
                upDateBtn(tvAddress1, houseNumber1, linkmanContacts1, phoneCall1);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        houseNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same pattern as above, for the house number flag.
                int length = s.toString().trim().length();
                houseNumber1 = getTextLength(length);
                upDateBtn(tvAddress1, houseNumber1, linkmanContacts1, phoneCall1);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        linkmanContacts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same pattern, for the contact name flag.
                int length = s.toString().trim().length();
                linkmanContacts1 = getTextLength(length);
                upDateBtn(tvAddress1, houseNumber1, linkmanContacts1, phoneCall1);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        phoneCall.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same pattern, for the phone flag.
                int length = s.toString().trim().length();
                phoneCall1 = getTextLength(length);
                upDateBtn(tvAddress1, houseNumber1, linkmanContacts1, phoneCall1);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
