/*
 * Runs the second step of password recovery. On start it sends an SMS code to the phone passed in
 * the intent, lets the user resend after a 60-second countdown, and checks the typed code before
 * opening ResetPasswordActivity. Both requests go through LoginPresenter with a map passed through
 * MD5Utils.getObjectMap, and their results come back through callBackSuccess, which branches on
 * tag and flag. A TimeCount timer drives the resend button's label and enabled state. EventBus
 * registration and the timer are set up in initData and torn down in onDestroy.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.FindPwdEvent;
import com.ralbevex.jqdby.model.TimeOutCodeBean;
import com.ralbevex.jqdby.model.VerifyCodeBean;
import com.ralbevex.jqdby.presenter.LoginPresenter;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码 - 验证码: sends an SMS code to the phone from FindPasswordActivity, checks the typed code
 * with the server and then opens ResetPasswordActivity for that phone.
 */
public class SendVerifyCodeActivity extends BaseActivity<LoginPresenter, Object> implements IMvpView<Object>, View.OnClickListener {
    /**
     * The SMS type of the password reset; RegisterActivity uses "EnterRegist" for registering.
     */
    private static final String SMS_TYPE = "FindPassword";

    private TextView titleName;
    private TextView tvPhone;
    private EditText edCode;
    private TextView tvGetCode;
    private TextView tvNext;

    /**
     * Phone from the launching intent, sent with both the SMS request and the code check; it is
     * null if the extra is absent.
     */
    private String phone;
    /**
     * Created in initData before the first sendSMSCode call, which starts it.
     */
    private TimeCount time;

    @Override
    protected int getLayout() {
        return R.layout.activity_send_verify_code;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName = findViewById(R.id.titleName);
        tvPhone = findViewById(R.id.tv_phone);
        edCode = findViewById(R.id.ed_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvNext = findViewById(R.id.tv_next);
        findViewById(R.id.returnButton).setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        titleName.setText("验证码");
        phone = getIntent().getStringExtra("phone");
        tvPhone.setText("验证码将发送至：" + phone);
        // A "finish" event from ResetPasswordActivity closes this step together with
        // FindPasswordActivity.
        EventBus.getDefault().register(this);
        // 60000 ms in 1000 ms steps. Each tick shows the whole seconds left, so 45300 ms shows
        // (45) 秒 because the division truncates.
        time = new TimeCount(60000, 1000);
        // FindPasswordActivity's button is "发送验证码", so the first code goes out on arrival.
        sendSMSCode();
    }

    /**
     * 发送短信验证码. The countdown blocks a second request for 60 s.
     */
    private void sendSMSCode() {
        // The timer starts before the request goes out, so the countdown and the disabled button
        // happen whether or not the send succeeds.
        time.start();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Phone", phone);
        hashMap.put("Type", SMS_TYPE);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.sendSMSCode(objectMap, 1);
    }

    /**
     * 验证短信验证码是否正确、是否超时
     */
    private void codeIsTimeOut(String code) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Phone", phone);
        hashMap.put("Code", code);
        hashMap.put("Type", SMS_TYPE);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.codeIsTimeOut(objectMap, 2);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new LoginPresenter();
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        // A flag of 1 is read as a VerifyCodeBean, and its message is shown only when it is not
        // empty.
        if (flag == 1) {
            VerifyCodeBean bean = (VerifyCodeBean) response;
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ToolUtils.toast(this, bean.getMessage());
            }
        }
        // With flag 2, tag 1 moves on to ResetPasswordActivity for the same phone, and tag 2 is
        // read as a TimeOutCodeBean whose non-empty message is shown. Other tag and flag
        // combinations do nothing here.
        if (tag == 1 && flag == 2) {
            ResetPasswordActivity.launcher(this, phone);
        } else if (tag == 2 && flag == 2) {
            TimeOutCodeBean bean = (TimeOutCodeBean) response;
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ToolUtils.toast(this, bean.getMessage());
            }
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_get_code:
                sendSMSCode();
                break;
            case R.id.tv_next:
                // The code is trimmed, so input of only spaces counts as empty and nothing is
                // sent.
                String code = edCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToolUtils.toast(this, "请输入验证码！");
                    return;
                }
                codeIsTimeOut(code);
                break;
        }
    }

    /**
     * An inner class so it can reach tvGetCode. It is created on the main thread in initData, so
     * its callbacks update the views directly.
     */
    class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval); //参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            tvGetCode.setText("重新获取验证码");   //定时完毕
            tvGetCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setEnabled(false);
            tvGetCode.setText("(" + millisUntilFinished / 1000 + ") 秒");   //防止计时过程中重复点击
        }
    }

    /**
     * Any event name other than "finish" is ignored.
     */
    @Subscribe
    public void onFinish(FindPwdEvent event) {
        if ("finish".equals(event.getEventName())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from writing to the views of a destroyed activity.
        time.cancel();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The phone is read back from the "phone" extra in initData.
     */
    public static void launcher(Context context, String phone) {
        Intent intent = new Intent(context, SendVerifyCodeActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }
}
