/*
 * Handles phone-and-password sign-in. Text watchers enable the login button only when both fields
 * hold text, startLogin sends the phone and MD5-hashed password through LoginPresenter with flag
 * 1, and callBackSuccess branches on the numeric result code. On code 1 it stores the account
 * fields in SPUtils, registers a push alias with Umeng and opens MainActivity. On codes 5, 6, 13
 * or 15 it shows a dialog whose button hides the login form and loads a page in the BridgeWebView,
 * and Type carries that state into back-key handling. mUploadMessage carries a page's file-chooser
 * callback from onShowFileChooser to onActivityResult, both keyed by request code 188.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.LoginBean;
import com.ralbevex.jqdby.presenter.LoginPresenter;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter results return through callBackSuccess carrying the flag each request passed: 1 for
 * login, 2 for the device report, 3 for alias binding.
 */
public class LoginActivity extends BaseActivity<LoginPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.ViewPassword)
    ImageView ViewPassword;
    @BindView(R.id.logbutton)
    TextView logbutton;
    @BindView(R.id.register)
    TextView register;
    /**
     * Filled by both text watchers on every edit; the code 5 branch of callBackSuccess reuses
     * phone from here rather than re-reading the field.
     */
    private String password;
    /**
     * Mirrors the password field's current transformation; the ViewPassword click flips it and
     * swaps the eye icon to match.
     */
    private boolean isHidePwd = true;
    private String phone;
    /**
     * Set from the login response in the success and web-page branches; getToken reads it, so it
     * needs one of those responses first.
     */
    private LoginBean.DataBean data;
    private PushAgent mPushAgent;
    /**
     * True while the login form is shown; set false when a web page is about to replace the form,
     * which changes what the back key does.
     */
    private boolean Type = true;
    @BindView(R.id.find_password)
    TextView findPassword;
    @BindView(R.id.search_webview)
    BridgeWebView mWebView;
    @BindView(R.id.loginPage)
    LinearLayout loginPage;
    /**
     * Pending answer to the page's file chooser, held until the picker returns; each result path
     * in onActivityResult answers it and then sets it to null.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    private Uri result;
    private File cameraFile;
    private PictureSelectionModel pictureSelectionModel;
    /**
     * Restricts the gallery picker opened for the web page to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Handed to the picker as its preselection and replaced by the picker's result; cleared after
     * each delivery so the next picker starts empty.
     */
    private List<LocalMedia> selectList = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Listeners are attached before the fields are filled so the setText calls below fire the
        // watchers and the button state matches the stored credentials, e.g. an empty stored phone
        // leaves the button disabled.
        initListener();
        mPushAgent = PushAgent.getInstance(this);
        // These are the same keys callBackSuccess writes after a successful login, so the last
        // credentials reappear here.
        String Phone = SPUtils.getInstance().getString("mobile_phone");
        String Password = SPUtils.getInstance().getString("password");
        //登陆进行赋值操作
        edPassword.setText(Password);
        edPhone.setText(Phone);
    }

    private void initListener() {
        // Both watchers run the same logic and read both fields, because an edit to either one can
        // change whether the button is enabled.
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                password = edPassword.getText().toString();
                phone = edPhone.getText().toString();
                // Uses untrimmed text: a phone of "1" with an empty password gives false and a
                // disabled button, while a password of only spaces gives true.
                isClickLogin(!TextUtils.isEmpty(password) && !TextUtils.isEmpty(phone));
            }
        });
        edPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                password = edPassword.getText().toString();
                phone = edPhone.getText().toString();
                isClickLogin(!TextUtils.isEmpty(password) && !TextUtils.isEmpty(phone));
            }
        });
    }

    /**
     * Switches the clickable state and the background drawable together so the button's look
     * always matches whether it responds.
     */
    public void isClickLogin(Boolean isClick) {
        logbutton.setEnabled(isClick);
        logbutton.setBackgroundResource(isClick ? R.mipmap.dengluanniuyitian : R.mipmap.dengluanniuweitian);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new LoginPresenter();
    }

    /**
     * Builds the same request startLogin sends, using the given values instead of the fields, and
     * sends it with flag 1 so callBackSuccess treats the reply as a login.
     */
    private void autoLogin(String Phone, String Password) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("RegisterPhone", Phone);
        // The password is run through MD5Utils.md5Sign before going into the map; postStringMap
        // then produces the map actually sent.
        hashMap.put("Password", MD5Utils.md5Sign(Password));
        Map<String, String> map = MD5Utils.postStringMap(hashMap);
        mPresenter.getLoginData(map, 1);
    }

    /**
     * 上报账号与设备信息
     */
    private void getUMDevice() {
        // Runs from the setAlias callback when the account's isRegistym is 1, sending the stored
        // BusAccountId as a string under flag 2.
        Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("UserId", "" + SPUtils.getInstance().getInt("BusAccountId"));
        hashMap.put("DeviceType", "2");
        hashMap.put("DeviceToken", "no");
        Map<String, String> map = MD5Utils.postStringMap(hashMap);
        mPresenter.getUMDevicce(map, 2);
    }

    /**
     * 将别名和本机设备id添加到用户绑定表
     */
    private void addUMAlas() {
        // Runs from the addAlias callback when isRegistym is 0; the id goes in as an int through
        // getObjectMap and the request uses flag 3.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> map = MD5Utils.getObjectMap(maps);
        mPresenter.addUMAlas(map, 3);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With Type true the task is moved to the background and the key is consumed, so the
        // activity stays alive. With Type false a new LoginActivity is started and Type is reset
        // before the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Type) {
                moveTaskToBack(Type);
                return true;
            } else {
                Type = true;
                startActivity(new Intent(this, LoginActivity.class));
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        // Only login replies (flag 1) are parsed; replies to the device report (flag 2) and alias
        // binding (flag 3) pass through without effect.
        if (flag == 1) {
            try {
                // The cast relies on the presenter delivering a LoginBean for flag 1.
                LoginBean loginBean = (LoginBean) response;
                // Reset on every login reply; the web-page branches below set it false again.
                Type = true;
                // Each branch parses getResult with Integer.valueOf; a non-numeric result throws
                // NumberFormatException, caught at the end, so no dialog, toast or navigation
                // happens.
                if (Integer.valueOf(loginBean.getResult()) == 1 && flag == 1) {

                    data = loginBean.getData();
                    //获取phone和password并进行保存操作
                    String phone = edPhone.getText().toString().trim();
                    String password = edPassword.getText().toString().trim();
                    SPUtils.getInstance().put("password", password);
                    SPUtils.getInstance().put("mobile_phone", phone);
                    // Stored before the alias calls below because both read BusAccountId back from
                    // SPUtils, as do getUMDevice and addUMAlas.
                    SPUtils.getInstance().put("BusAccountId", data.getBusAccountId());
                    SPUtils.getInstance().put("Phone", data.getMobilePhone());
                    SPUtils.getInstance().put("GroupId", data.getGroupId());
                    SPUtils.getInstance().put("RoleId", data.getRoleId());
                    SPUtils.getInstance().put("ParentAccountId", data.getParentAccountId());
                    SPUtils.getInstance().put("CreateTime", data.getCreateTime());
                    SPUtils.getInstance().put("RYToken", data.getRYToken());
                    SPUtils.getInstance().put("IsUpdate", data.getIsUpdate());

                    // An isRegistym of 0 adds an alias and then binds it (flag 3), 1 sets the
                    // alias and then reports the device (flag 2), and any other value skips push
                    // registration. The alias is the account id as text, e.g. 42 becomes "42", and
                    // each callback runs whatever its boolean reports.
                    if (data.getIsRegistym() == 0) {
                        //友盟集成添加别名和设备
                        mPushAgent.addAlias(String.valueOf(SPUtils.getInstance().getInt("BusAccountId")), "2", new UTrack.ICallBack() {
                            @Override
                            public void onMessage(boolean b, String s) {
                                addUMAlas();
                            }
                        });
                    } else if (data.getIsRegistym() == 1) {
                        mPushAgent.setAlias(String.valueOf(SPUtils.getInstance().getInt("BusAccountId")), "2", new UTrack.ICallBack() {
                            @Override
                            public void onMessage(boolean b, String s) {
                                getUMDevice();
                            }
                        });
                    }
                    // Navigation does not wait for the alias callbacks; they may arrive after this
                    // activity has finished.
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else if (Integer.valueOf(loginBean.getResult()) == 3 && flag == 1) {
                    // Codes 3 and 2 show the same dialog with the server message; its OK button
                    // only dismisses it, leaving the user on the form.
                    SYDialog sydialog = new SYDialog.Builder(this)
                            .setTitle("登录失败")
                            .setDialogView(R.layout.login_dialog_layout)
                            .setScreenWidthP(0.8f)
                            .setAnimStyle(R.style.popwin_anim_style)
                            .setContent(loginBean.getMessage())
                            .setBuildChildListener(new IDialog.OnBuildListener() {
                                @Override
                                public void onBuildChildView(final IDialog iDialog, View view, int i) {
                                    Button btok = (Button) view.findViewById(R.id.btn_ok);
                                    btok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            iDialog.dismiss();

                                        }
                                    });
                                }
                            }).show();

                } else if (Integer.valueOf(loginBean.getResult()) == 2 && flag == 1) {
                    SYDialog sydialog = new SYDialog.Builder(this)
                            .setTitle("登录失败")
                            .setDialogView(R.layout.login_dialog_layout)
                            .setScreenWidthP(0.8f)
                            .setAnimStyle(R.style.popwin_anim_style)
                            .setContent(loginBean.getMessage())
                            .setBuildChildListener(new IDialog.OnBuildListener() {
                                @Override
                                public void onBuildChildView(final IDialog iDialog, View view, int i) {
                                    Button btok = (Button) view.findViewById(R.id.btn_ok);
                                    btok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            iDialog.dismiss();

                                        }
                                    });
                                }
                            }).show();
                } else if ((Integer.valueOf(loginBean.getResult()) == 6 || Integer.valueOf(loginBean.getResult()) == 13 || Integer.valueOf(loginBean.getResult()) == 15) && flag == 1) {
                    // Codes 6, 13 and 15 save the credentials and offer a page for completing the
                    // account. Type is false so back from that page reopens the login screen.
                    Type = false;
                    data = loginBean.getData();
                    String phone = edPhone.getText().toString().trim();
                    String password = edPassword.getText().toString().trim();
                    SPUtils.getInstance().put("password", password);
                    SPUtils.getInstance().put("mobile_phone", phone);
                    //注册登审核车商E账通
                    PopShow(phone, data.getBusAccountId(), data.getUmsRegId(), loginBean.getMessage(), "http://www.merchant-portal.example/ComShopRegister/index.html?");
                } else if (Integer.valueOf(loginBean.getResult()) == 5 && flag == 1) {
                    // Code 5 offers a different page and does not save the credentials; the phone
                    // passed is the watcher-maintained field.
                    Type = false;
                    data = loginBean.getData();
                    PopShow(phone, data.getBusAccountId(), data.getUmsRegId(), loginBean.getMessage(), "http://www.merchant-portal.example/ComShopRegister/shopEnterprise/EztVerify.html?");
                } else {
                    // Any other code only shows the server message in a toast.
                    Toast.makeText(this, loginBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 本地验证车商E账通
     */
    private void PopShow(String phone, int Id, String UmsRegId, String msg, String Http) {
        // The dialog uses the server message as its title and can't be dismissed by tapping
        // outside. Its button label depends on an exact match of that message, falling back to
        // "去认证". Tapping it swaps the login form for the web view and loads the page.
        SYDialog sydialog = new SYDialog.Builder(this)
                .setTitle(msg)
                .setDialogView(R.layout.login_dialog_layout)
                .setScreenWidthP(0.8f)
                .setCancelableOutSide(false)
                .setAnimStyle(R.style.popwin_anim_style)
                .setContent("")
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog iDialog, View view, int i) {
                        Button btok = (Button) view.findViewById(R.id.btn_ok);
                        if (msg.equals("E账通资料填写中")) {
                            btok.setText("去填写");
                        } else if (msg.equals("E账通未入驻")) {
                            btok.setText("去入驻");
                        } else if (msg.equals("E账通资料验证失败")) {
                            btok.setText("去验证");
                        } else {
                            btok.setText("去认证");
                        }
                        btok.setTextColor(Color.parseColor("#2B72F1"));
                        TextView tvcontent = (TextView) view.findViewById(R.id.dialog_content);
                        tvcontent.setTextColor(Color.parseColor("#98A2B3"));
                        tvcontent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                        tvcontent.setTextSize(6);
                        btok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                iDialog.dismiss();
                                loginPage.setVisibility(View.GONE);
                                mWebView.setVisibility(View.VISIBLE);
                                initWebView(phone, Id, UmsRegId, Http);
                            }
                        });


                    }
                }).show();
    }

    /**
     * The query is appended to a base that already ends in "?": id 42, phone p and UmsRegId r give
     * base + "BusAccountId=42&MobilePhone=p&umsRegId=r". The values are inserted as they are,
     * without encoding.
     */
    private void initWebView(String phone, int id, String UmsRegId, String Http) {
        // Lets the jsbridge library answer page messages that have no registered handler.
        mWebView.setDefaultHandler(new DefaultHandler());

        mWebView.loadUrl(Http + "BusAccountId=" + id + "&MobilePhone=" + phone + "&umsRegId=" + UmsRegId);
        // 打开JavaScript支持
        WebSettings settings = mWebView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);

        mWebView.setWebChromeClient(new WebChromeClient() {
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // The callback is kept for onActivityResult. The picker allows one compressed
                // image, and returning true tells the WebView that the app will answer the
                // callback itself.
                mUploadMessage = filePathCallback;

                /*通过相册或者照相来选择图片*/
                pictureSelectionModel = PictureSelector.create(LoginActivity.this).openGallery(chooseMode)/*全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()*/
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(0)// 最小选择数量 int
                        .imageSpanCount(3)// 每行显示个数 int
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩
                        .glideOverride(160, 160)
                        .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                        .minimumCompressSize(100);// 小于100kb的图片不压缩
                // 188 is the request code onActivityResult checks to route the picker's result
                // back to mUploadMessage.
                pictureSelectionModel.forResult(188);
                return true;
            }
        });
        // android 5.0及以上的联网设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Android 5.0 the WebView blocks mixed content by default; this lets an https
            // page load http resources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    public void callBackError(Object response, Object error, int tag) {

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
     * ButterKnife routes clicks from all five views here; the view id selects the action.
     */
    @OnClick({R.id.returnButton, R.id.ViewPassword, R.id.logbutton, R.id.register, R.id.find_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.ViewPassword:
                // Showing the password uses HideReturnsTransformationMethod and hiding it uses
                // PasswordTransformationMethod, and the icon is changed to match the new state.
                if (isHidePwd) {
                    isHidePwd = false;
                    edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ViewPassword.setImageResource(R.mipmap.xianshimima);
                } else {
                    isHidePwd = true;
                    edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ViewPassword.setImageResource(R.mipmap.buxianshimima);
                }

                break;
            case R.id.logbutton:
                /**
                 登陆
                 */
                startLogin();
                break;
            case R.id.register:
                RegisterActivity.launchers(this);
                break;
            case R.id.find_password:
                FindPasswordActivity.launcher(this);
                break;
        }

    }

    /**
     * Re-checks the trimmed values because the watchers test untrimmed text: with a password of "
     * " the button is enabled, but the trimmed password is empty, so no request is sent.
     */
    private void startLogin() {
        //获取phone和password
        String Phone = edPhone.getText().toString().trim();
        String Password = edPassword.getText().toString().trim();
        if (!Phone.equals("") && !Password.equals("")) {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("RegisterPhone", Phone);
            hashMap.put("Password", MD5Utils.md5Sign(Password));
            hashMap.toString();
            Map<String, String> map = MD5Utils.postStringMap(hashMap);
            map.toString();
            mPresenter.getLoginData(map, 1);
        }
    }

    /**
     * Builds a signed map from the loaded account id and only logs it; no presenter call is made,
     * and data must already be set by a login reply.
     */
    private void getToken() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", data.getBusAccountId());
        hashMap.put("Name", "seen");
        hashMap.put("PortraitUri", "/sds/dsd/ds");
        Map<String, Object> map = MD5Utils.getObjectMap(hashMap);
        Log.e("1", "getToken: " + map.toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful pick answers the pending chooser with one file Uri, and an empty pick
        // answers it with null. A cancelled request 188 also answers with null, so the page is
        // never left waiting.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                selectList = PictureSelector.obtainMultipleResult(data);
                // isNotEmptyForList being false means nothing was picked; the chooser gets null
                // and the method returns before any path handling.
                if (!ToolUtils.isNotEmptyForList(selectList)) {
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(null);
                        mUploadMessage = null;
                    }
                    return;
                }
                //结果回调
                result = null;
                if (selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        String Path = selectList.get(i).getPath();
                        // listpath is emptied after each delivery, so index i always equals its
                        // size and the paths stay in pick order; only the first is used, matching
                        // maxSelectNum(1).
                        listpath.add(i, Path);
                    }
                    cameraFile = new File(listpath.get(0));
                    //图片路径转为Uri
                    result = Uri.fromFile(cameraFile);
                }
                if (result != null) {
                    mUploadMessage.onReceiveValue(new Uri[]{result});
                }
                // Clearing both lists and the callback leaves no stale state for the next chooser
                // request from the page.
                selectList.clear();
                listpath.clear();
                mUploadMessage = null;
            }
        } else if (requestCode == 188 && mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }

    }


    /**
     * Scratch list of picked file paths, filled and emptied within one onActivityResult call.
     */
    private ArrayList<String> listpath = new ArrayList<>();


}
