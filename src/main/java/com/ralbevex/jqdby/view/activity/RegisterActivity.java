/*
 * Drives a phone-number sign-up screen. It checks the form fields, sends requests through
 * HomeOrderPresenter, and carries each chain of calls on in callBackSuccess, which it receives as
 * the IMvpView. Sending a code first asks whether the phone is already registered (flag 4) and
 * only then requests the code (flag 2). Registering first checks the entered code (flag 3) and
 * only then posts the account (flag 1). A 60-second TimeCount locks the code button while it runs.
 * An embedded BridgeWebView shows a page whose file inputs open an image picker, and the pick
 * returns through onActivityResult to the pending WebView callback.
 */
package com.ralbevex.jqdby.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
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
import com.ralbevex.jqdby.model.ObjectBean2;
import com.ralbevex.jqdby.model.registerActivityBean;
import com.ralbevex.jqdby.model.registerBean;
import com.ralbevex.jqdby.model.selectNatShopCountIsExistBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.alreadyAccount)
    TextView alreadyAccount;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.getVerificationCode)
    TextView getVerificationCode;
    @BindView(R.id.verificationCode)
    EditText verificationCode;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.agreement)
    CheckBox agreement;
    @BindView(R.id.find_password)
    TextView findPassword;
    @BindView(R.id.registered)
    TextView registered;
    @BindView(R.id.makeSurePassword)
    EditText makeSurePassword;
    @BindView(R.id.ViewPassword)
    ImageView ViewPassword;
    @BindView(R.id.makeSureViewPassword)
    ImageView makeSureViewPassword;
    @BindView(R.id.agreementText)
    TextView agreementText;

    /**
     * Each flag records whether its password field is masked. Both start true, matching the masked
     * fields, and each tap on the matching eye icon flips one.
     */
    private boolean isHidePwd = true;
    private boolean isHideMakPwd = true;
    private long currentBackPressedTime = 0;
    /**
     * Created once in onResume, so it exists before any click can reach time.start(). It is
     * cancelled in onDestroy.
     */
    private TimeCount time;
    @BindView(R.id.search_webview)
    BridgeWebView mWebView;

    @Override
    protected int getLayout() {
        return R.layout.activity_register_account;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    /**
     * Pending WebView file-chooser callback. It is held from onShowFileChooser until
     * onActivityResult answers it and sets it back to null.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    private File cameraFile;
    /**
     * Limits the picker gallery to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Passed to the picker as already-selected media. onActivityResult replaces it with the picked
     * list and then clears it, so the next chooser opens with nothing preselected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private PictureSelectionModel pictureSelectionModel;
    /**
     * Scratch list of picked file paths, filled and cleared within one onActivityResult call.
     */
    private ArrayList<String> listpath = new ArrayList<>();
    private Uri result;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("注册帐号");
        initWebView();
        webViewRegisterHandler();
    }

    private void webViewRegisterHandler() {

    }

    private void initWebView() {
        // Bridge messages from the page that name no registered handler are passed to this
        // DefaultHandler.
        mWebView.setDefaultHandler(new DefaultHandler());
        mWebView.loadUrl("http://www.app-portal.example/natMoveInto.html?state=1");
        WebSettings settings = mWebView.getSettings();
        settings.setDomStorageEnabled(true); // 开启DOM storage
        settings.setDatabaseEnabled(true); // 开启数据库存储
        // JavaScript must be on for the page script and the bridge to run.
        settings.setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient() {

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            }

            public void openFileChooser(ValueCallback<Uri> filePathCallback) {
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            }

            // Returning true tells WebView that the app will answer filePathCallback itself. The
            // callback is stored and the picker opens for at most one image, compressed except
            // files under 100 KB, with the result arriving in onActivityResult under request code
            // 188.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mUploadMessage = filePathCallback;
                pictureSelectionModel = PictureSelector.create(RegisterActivity.this)
                        .openGallery(chooseMode)
                        .maxSelectNum(1)
                        .minSelectNum(0)
                        .imageSpanCount(3)// 每行显示个数
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .compress(true)
                        .synOrAsy(true)
                        .glideOverride(160, 160)
                        .selectionMedia(selectList)
                        .minimumCompressSize(100);// 小于100kb的图片不压缩
                pictureSelectionModel.forResult(188);
                return true;
            }
        });
        // setMixedContentMode exists only from API 21. Allowing mixed content lets a secure page
        // load resources over plain HTTP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        }

    }

    @Override
    public void callBackError(Object response, Object extra, int tag) {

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
    protected void onResume() {
        super.onResume();
        // Creating the timer lazily means a resume after a pause keeps the running countdown
        // instead of replacing it.
        if (time == null) {
            time = new TimeCount(60000, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further onTick or onFinish calls from writing to
        // this screen's views after it is torn down.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the inflated layout.
        ButterKnife.bind(this);
    }


    /**
     * Starts this screen from any Context with no extras.
     */
    public static void launchers(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick still answers the page with null, so its file input is
        // released.
        if (requestCode == 188 && resultCode != RESULT_OK && mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
        if (resultCode == RESULT_OK && requestCode == 188) {
            selectList = PictureSelector.obtainMultipleResult(data);
            // An OK result with an empty list is treated like a cancel.
            if (!ToolUtils.isNotEmptyForList(selectList)) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                return;
            }
            result = null;
            if (selectList.size() > 0) {
                // Paths are copied in picker order. With maxSelectNum(1) the list holds one item,
                // and only the first path becomes the file Uri sent back.
                for (int i = 0; i < selectList.size(); i++) {
                    String Path = selectList.get(i).getPath();
                    listpath.add(i, Path);
                }
                cameraFile = new File(listpath.get(0));
                result = Uri.fromFile(cameraFile);
            }
            if (result != null) {
                mUploadMessage.onReceiveValue(new Uri[]{result});
            }

            // Clearing both lists and the callback resets this state for the next chooser.
            selectList.clear();
            listpath.clear();
            mUploadMessage = null;
        }
    }

    /**
     * The back arrow in the title bar behaves like the system back key.
     */
    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        onBackPressed();
    }


    @SuppressLint("SetTextI18n")
    @OnClick({R.id.alreadyAccount, R.id.find_password, R.id.registered, R.id.ViewPassword, R.id.makeSureViewPassword, R.id.getVerificationCode, R.id.agreementText, R.id.agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agreementText:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
            // Both eye icons switch their field between plain text
            // (HideReturnsTransformationMethod) and masked text (PasswordTransformationMethod),
            // and swap the icon to match.
            case R.id.makeSureViewPassword:
                if (isHideMakPwd) {
                    isHideMakPwd = false;
                    makeSurePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    makeSureViewPassword.setImageResource(R.mipmap.xianshimima);
                } else {
                    isHideMakPwd = true;
                    makeSurePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    makeSureViewPassword.setImageResource(R.mipmap.buxianshimima);
                }
                break;
            case R.id.ViewPassword:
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
            case R.id.getVerificationCode:

                // The button label doubles as the lock. During a countdown onTick replaces it with
                // the seconds left, so neither idle label matches and a tap only shows the wait
                // toast.
                if (getVerificationCode.getText().toString().equals("发送验证码") || getVerificationCode.getText().toString().equals("重新获取验证码")) {
                    // An empty phone or one shorter than 11 characters is rejected. For example, a
                    // 10-digit entry gets the too-short toast.
                    if (edPhone.length() == 0) {
                        Toast.makeText(this, "请输入手机号！", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (edPhone.length() < 11) {
                        Toast.makeText(this, "手机号不能小于11位！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The countdown starts before the existence check returns. The check's flag 4
                    // reply then decides whether the code is actually requested.
                    time.start();
                    SelectNatShopCountIsExist();
                } else {
                    Toast.makeText(this, "正在发送验证码不可点击！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.alreadyAccount:
                onBackPressed();
                break;
            case R.id.find_password:
                FindPasswordActivity.launcher(RegisterActivity.this);
                break;
            // Checks run in this order: phone, code, empty password, password under 6 characters,
            // confirmation match, agreement box. The first failure shows a toast and stops; for
            // example, a matching 5-character password stops at the length check. Passing them all
            // only verifies the code, and registration itself follows from the flag 3 reply.
            case R.id.registered:
                if (edPhone.length() == 0) {
                    Toast.makeText(this, "请输入手机号！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (verificationCode.length() == 0) {
                    Toast.makeText(this, "请输入验证码！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (edPassword.length() == 0) {
                    Toast.makeText(this, "请输入密码！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (edPassword.length() < 6) {
                    Toast.makeText(this, "输入密码不能小于6位！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!edPassword.getText().toString().equals(makeSurePassword.getText().toString())) {
                    Toast.makeText(this, "两次输入的密码不一致，请重新输入！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!agreement.isChecked()) {
                    Toast.makeText(this, "请勾选协议须知！", Toast.LENGTH_SHORT).show();
                    return;
                }
                codeIsTimeOut();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval); //参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            getVerificationCode.setText("重新获取验证码");   //定时完毕
            getVerificationCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getVerificationCode.setClickable(false);
            getVerificationCode.setText("(" + millisUntilFinished / 1000 + ") 秒");   //防止计时过程中重复点击
        }
    }

    /**
     * Requests a verification code of type EnterRegist for the trimmed phone. The map passes
     * through MD5Utils.getObjectMap before sending, and the reply comes back with flag 2.
     */
    private void getVerificationCode() {
        String Phone = edPhone.getText().toString().trim();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Phone", Phone);
        hashMap.put("Type", "EnterRegist");
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getVerificationCode(objectMap, 2);
    }

    /**
     * Asks whether an account already uses this phone, under the key PhoneNumber. The flag 4 reply
     * decides whether getVerificationCode runs.
     */
    private void SelectNatShopCountIsExist() {
        String Phone = edPhone.getText().toString().trim();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PhoneNumber", Phone);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.SelectNatShopCountIsExist(objectMap, 4);
    }

    /**
     * Checks the entered code against the same phone and the EnterRegist type. A reply with tag 1
     * and flag 3 leads to registered().
     */
    private void codeIsTimeOut() {
        String Phone = edPhone.getText().toString().trim();
        String Code = verificationCode.getText().toString().trim();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Phone", Phone);
        hashMap.put("Code", Code);
        hashMap.put("Type", "EnterRegist");
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.codeIsTimeOut(objectMap, 3);
    }

    /**
     * Sends the account with the trimmed password hashed by MD5Utils.md5Sign, so the plain
     * password never goes into the request map. It uses the string-map form postStringMap, and the
     * reply comes back with flag 1.
     */
    private void registered() {
        String Phone = edPhone.getText().toString().trim();
        String Password = edPassword.getText().toString().trim();
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("MobilePhone", Phone);
        hashMap.put("Password", MD5Utils.md5Sign(Password));
        Map<String, String> map = MD5Utils.postStringMap(hashMap);
        mPresenter.Registered(map, 1);
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            Toast.makeText(this, "注册成功！", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
        } else if (tag == 3 && flag == 1) {
            registerActivityBean bean = (registerActivityBean) response;
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        } else if (tag == 2 && flag == 1) {
            registerActivityBean bean = (registerActivityBean) response;
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
        if (tag == 1 && flag == 2) {
            registerBean bean = (registerBean) response;
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        } else if (tag == 2 && flag == 2) {
            registerBean bean = (registerBean) response;
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
        if (tag == 1 && flag == 3) {
            registered();
        } else if (tag == 2 && flag == 3) {
            ObjectBean2 bean = (ObjectBean2) response;
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
        //商户判断手机号码是否存在
        if (tag == 1 && flag == 4) {
            selectNatShopCountIsExistBean bean = (selectNatShopCountIsExistBean) response;
            // getData() equal to 1 marks the phone as taken, so the user is sent back instead of
            // being sent a code.
            if (bean.getData() == 1) {
                Toast.makeText(this, "该手机号已注册过，请直接去登录！", Toast.LENGTH_SHORT).show();
                onBackPressed();
            } else {
                getVerificationCode();
            }
        }
    }
}
