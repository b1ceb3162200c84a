/*
 * Collects a written reason for refusing the return order whose id arrives as
 * "GrouPonReturnOrderId" and sends it through HomeOrderPresenter with tag 1. On success it hands
 * result code 1000 back to the caller and closes. Typing is watched by a MaxLengthWatcher set up
 * in initData. The submit view calls submit, which sends nothing while the text is empty.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.weiget.MaxLengthWatcher;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述： 拒绝原因
 */
public class RefusedToOrderActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.char_count)
    TextView charCount;
    @BindView(R.id.evaluate_content)
    EditText evaluateContent;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    /**
     * Limit handed to MaxLengthWatcher together with the counter and submit views; changing it
     * here changes the watcher's limit.
     */
    private int charToatal = 250;//总字数

    @Override
    protected int getLayout() {
        return R.layout.activity_refused_to_order;
    }


    private int grouPonReturnOrderId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Falls back to 0 when the caller sets no id, and 0 is then sent as the order id.
        grouPonReturnOrderId = getIntent().getIntExtra("GrouPonReturnOrderId", 0);
        titleName.setText("拒绝原因");
        initListener();
    }

    private void initListener() {
        evaluateContent.addTextChangedListener(new MaxLengthWatcher(charToatal, evaluateContent, charCount, tvSub));
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @OnClick({R.id.returnButton, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.tv_sub:
                submit();
                break;
            default:
                break;
        }

    }


    private void submit() {

        String StringContent = evaluateContent.getText().toString();
        // An empty reason sends nothing and shows no message, so the screen stays open.
        if (!TextUtils.isEmpty(StringContent)) {
            HashMap<String, Object> stringObjectHashMap = new HashMap<>();
            stringObjectHashMap.put("GrouPonReturnOrderId", grouPonReturnOrderId);
            // "RefuseReson" is the request key exactly as spelled; renaming it changes what the
            // server receives.
            stringObjectHashMap.put("RefuseReson", StringContent);
            Map<String, Object> param = MD5Utils.getObjectMap(stringObjectHashMap);
            mPresenter.getSjRefuseGrouPonReturnOrder(param, 1);
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            Intent intent = getIntent();
            // Returns the launching intent itself as result data, so under code 1000 the caller
            // gets back the extras it sent, including the order id.
            setResult(1000, intent);
            finish();
        }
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
        return 667;
    }
}
