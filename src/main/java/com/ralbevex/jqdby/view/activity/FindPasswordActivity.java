/*
 * First step of password recovery. The user types a phone number, and the send-code button is
 * enabled only once the text has exactly 11 characters; tapping it opens SendVerifyCodeActivity
 * with that number. The activity stays registered on EventBus from initData until onDestroy, so a
 * FindPwdEvent named "finish" closes it. The presenter callbacks do nothing.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.model.FindPwdEvent;
import com.ralbevex.jqdby.presenter.LoginPresenter;
import com.ralbevex.jqdby.view.IMvpView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 找回密码
 */
public class FindPasswordActivity extends BaseActivity<LoginPresenter,Object> implements IMvpView<Object> {
    /**
     * Latest text of the phone field, updated on every edit and passed on when the button is
     * tapped.
     */
    private String phone;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("手机号");
        // Registration is paired with the unregister in onDestroy. Without it, onFinish never
        // receives events.
        EventBus.getDefault().register(this);
        initListener();
    }

    private void initListener() {
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = edPhone.getText().toString();
                // True only for non-empty text of exactly 11 characters. For example, 10 digits
                // keeps the button disabled. Only the length is checked, not whether the
                // characters are digits.
                isClickLogin(!TextUtils.isEmpty(phone) && 11 == phone.length());
            }
        });
    }


    public void isClickLogin(Boolean isClick) {
        // The enabled state and background image change together, so the button's look matches
        // whether it can be tapped.
        tvSendCode.setEnabled(isClick ? true : false);
        tvSendCode.setBackgroundResource(isClick ? R.mipmap.dengluanniuyitian : R.mipmap.dengluanniuweitian);
    }



    @Override
    protected void createPresenter() {
        mPresenter = new LoginPresenter();
    }

    @Override
    public void callBackSuccess(Object bean, int flag, int tag) {

    }

    @Override
    public void callBackError(Object msg, Object e, int flag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }


    public static void launcher(Context context){
        Intent intent=new Intent(context,FindPasswordActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.returnButton, R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_send_code:
                // The button is tappable only while enabled, so phone holds 11 characters here.
                SendVerifyCodeActivity.launcher(this,phone);
                break;

        }
    }

    @Subscribe
    public void onFinish(FindPwdEvent event){
        // Events with any other name are ignored.
        if("finish".equals(event.getEventName())){
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
