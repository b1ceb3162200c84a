/*
 * Lets a user set a new password for the phone number handed in through launcher. Each password
 * field has a watcher that reads both fields and enables the confirm button only while both are 6
 * to 20 characters long. Tapping confirm compares the two cached strings: a mismatch opens a
 * dialog, a match with a non-empty phone signs the first password and sends it through
 * LoginPresenter under tag 1. When callBackSuccess gets tag 1 and flag 1, it shows the server
 * message, posts a FindPwdEvent on EventBus and leaves the screen. The watchers write the fields
 * phone, onePassword and twoPassword, and the click handler reads them.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.FindPwdEvent;
import com.ralbevex.jqdby.model.ObjectBean;
import com.ralbevex.jqdby.presenter.LoginPresenter;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ResetPasswordActivity extends BaseActivity<LoginPresenter,Object> implements IMvpView<Object> {


    @BindView(R.id.one_pwd)
    EditText onePwd;
    @BindView(R.id.two_pwd)
    EditText twoPwd;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Read once from the "phone" extra in initData; an empty or missing value stops the request at
     * the confirm step.
     */
    private String phone;
    /**
     * Cached copies of the two fields, refreshed by either watcher; the confirm handler compares
     * these copies rather than reading the views again.
     */
    private String onePassword;
    private String twoPassword;

    @Override
    protected int getLayout() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("重置密码");
        // The key must match the one launcher writes.
        phone = getIntent().getStringExtra("phone");
        initListener();
    }


    private void initListener() {
        onePwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields are read because typing in either one can change whether the pair is
                // valid.
                onePassword = onePwd.getText().toString();
                twoPassword = twoPwd.getText().toString();

                onePassword = onePwd.getText().toString();
                twoPassword = twoPwd.getText().toString();
                boolean isaoneIspass = !(TextUtils.isEmpty(onePassword) || TextUtils.isEmpty(twoPassword));
                // 判断 密码 的 长度 密码由6-20位字符构成，可为英文，数字，特殊字符,
                boolean aoneIspass = onePassword.length() >= 6 && onePassword.length() <= 20;
                boolean atwoIspass = twoPassword.length() >= 6 && twoPassword.length() <= 20;

                // For example, "abc12" (5 characters) keeps the button disabled, while "abc123" in
                // both fields enables it; 21 characters disables it again.
                isClickLogin(isaoneIspass && aoneIspass && atwoIspass);
            }
        });

        twoPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Applies the same rule as the first watcher, so editing either field re-checks
                // both.
                onePassword = onePwd.getText().toString();
                twoPassword = twoPwd.getText().toString();

                boolean isaoneIspass = !(TextUtils.isEmpty(onePassword) || TextUtils.isEmpty(twoPassword));
                // 判断 密码 的 长度 密码由6-20位字符构成，可为英文，数字，特殊字符,
                boolean aoneIspass = onePassword.length() >= 6 && onePassword.length() <= 20;
                boolean atwoIspass = twoPassword.length() >= 6 && twoPassword.length() <= 20;

                isClickLogin(isaoneIspass && aoneIspass && atwoIspass);
            }
        });
    }

    /**
     * Switches the confirm button's enabled state and its background image together, so the two
     * always match.
     */
    public void isClickLogin(Boolean isClick) {
        tvSure.setEnabled(isClick);
        tvSure.setBackgroundResource(isClick ? R.mipmap.dengluanniuyitian : R.mipmap.dengluanniuweitian);
    }

    @Override
    protected void createPresenter() {
        this.mPresenter = new LoginPresenter();
    }
    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        // Handles the reply to the request that comAccountResetPassword sends with tag 1.
        if (tag == 1 && flag == 1) {
            ObjectBean objectBean = (ObjectBean) data;
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }

            //完成修改密码，发送EventBus通知结束
            EventBus.getDefault().post(new FindPwdEvent("finish"));

            onBackPressed();
        } else if (tag == 2 && flag == 1) {

            ObjectBean objectBean = (ObjectBean) data;
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }

        }
    }
    @Override
    public void callBackError(Object data, Object message, int tag) {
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
     * Any Context that can start an activity works; the phone is passed as the "phone" extra that
     * initData reads.
     */
    public static void launcher(Context context,String phone) {
        Intent intent = new Intent(context,ResetPasswordActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @OnClick({R.id.returnButton, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_sure:
                // This is an exact, case-sensitive match, so "Abc123" and "abc123" count as
                // different.
                if (!onePassword.equals(twoPassword)) {
                    // 提示  两次输入 的 不一致
                    new SYDialog.Builder(this)
                            .setTitle("找回失败")
                            .setDialogView(R.layout.login_dialog_layout)
                            .setScreenWidthP(0.8f)// 占屏幕 的 百分比
                            .setAnimStyle(R.style.popwin_anim_style)
                            .setContent(getResources().getString(R.string.login_dialog_content2))
                            .setBuildChildListener(new IDialog.OnBuildListener() {
                                @Override
                                public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                                    Button btok = (Button) view.findViewById(R.id.btn_ok);
                                    btok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }).show();
                } else {
                    // The phone is checked only after the passwords match, so a mismatch is
                    // reported first.
                    if (!TextUtils.isEmpty(phone)){
                        comAccountResetPassword();
                    }else{
                        ToolUtils.toast(this,"手机号码不能为空");
                    }
                }
                break;
        }
    }
    /**
     * Builds the request from RegisterPhone and the signed password, runs it through
     * MD5Utils.postStringMap and sends that result; tag 1 routes the reply to the first branch of
     * callBackSuccess.
     */
    private void comAccountResetPassword() {
        Map<String,String> map=new HashMap<>();
        map.put("RegisterPhone",phone);
        map.put("Password",MD5Utils.md5Sign(onePassword));
        Map<String,String >postStringMap= MD5Utils.postStringMap(map);

        Log.e("ds", "comAccountResetPassword");
        mPresenter.comAccountResetPassword(postStringMap,1);


    }

}
