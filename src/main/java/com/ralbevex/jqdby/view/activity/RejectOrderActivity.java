/*
 * Collects a written refusal reason and submits it for one of three refusals, chosen by the
 * isRefuse extra. Mode 1 refuses an order by OrderId, mode 2 refuses a refund by RecordId, and
 * mode 3 refuses a return, sending that RecordId as ComReturnOrderId. Each mode calls its own
 * HomeOrderPresenter method with flag 2, 1 or 3, and callBackSuccess uses that flag to pick the
 * next screen. Once a tag 1 reply arrives, the screen marks itself submitted and closes the next
 * time it is stopped.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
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
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.weiget.MaxLengthWatcher;

import java.util.HashMap;

public class RejectOrderActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.char_count)
    TextView charCount;
    @BindView(R.id.evaluate_content)
    EditText evaluateContent;
    @BindView(R.id.tv_sub)
    TextView tvSubmit;

    /**
     * Character limit handed to MaxLengthWatcher together with the counter text and the submit
     * button.
     */
    private int charToatal = 250;
    /**
     * Chosen mode, 1, 2 or 3. Any other value, including the default 0 when the extra is absent,
     * leaves the title unchanged and makes a non-empty submit send nothing.
     */
    private int isRefuse;
    private int recordId;
    private int orderId;
    /**
     * Set by a tag 1 reply and read in onStop.
     */
    private boolean isSubmitted;

    @Override
    protected int getLayout() {
        return R.layout.activity_reject_order;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        isRefuse = intent.getIntExtra("isRefuse", 0);
        // Each launcher puts only one of RecordId and OrderId, so the other stays 0.
        recordId = intent.getIntExtra("RecordId", 0);
        orderId = intent.getIntExtra("OrderId", 0);
        if (isRefuse == 1) {
            titleName.setText("拒绝接单");
        } else if (isRefuse == 2) {
            titleName.setText("拒绝原因");
        } else if (isRefuse == 3) {
            titleName.setText("拒绝退货");
        }
        initListener();
    }


    private void initListener() {
        evaluateContent.addTextChangedListener(new MaxLengthWatcher(charToatal, evaluateContent, charCount, tvSubmit));
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        // Any tag 1 reply, whatever its flag, marks the submission done so onStop can finish the
        // screen.
        if (tag == 1) {
            isSubmitted = true;
        }
        // Flag 1 (refund refusal) opens ForARefundActivity, flag 2 (order refusal) opens
        // HomeOrderListActivity at position 6, and flag 3 (return refusal) just goes back.
        if (tag == 1 && flag == 1) {
            ToolUtils.getIntent(this, ForARefundActivity.class);
        }
        if (tag == 1 && flag == 2) {
            startActivity(new Intent(this, HomeOrderListActivity.class).putExtra("position", 6));
        }
        if (tag == 1 && flag == 3) {
            onBackPressed();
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

    /**
     * Starts a mode that uses an order id, with only OrderId set.
     */
    public static void launchers(Context context, int isRefuse, int OrderId) {
        Intent intent = new Intent(context, RejectOrderActivity.class);
        intent.putExtra("isRefuse", isRefuse);
        intent.putExtra("OrderId", OrderId);
        context.startActivity(intent);
    }

    /**
     * Starts a mode that uses a record id (2 or 3), with only RecordId set.
     */
    public static void launcher(Context context, int isRefuse, int RecordId) {
        Intent intent = new Intent(context, RejectOrderActivity.class);
        intent.putExtra("isRefuse", isRefuse);
        intent.putExtra("RecordId", RecordId);
        context.startActivity(intent);
    }


    @OnClick({R.id.returnButton, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_sub:
                publicText();
                break;
        }
    }

    /**
     * Trims the input first, so a reason of only spaces counts as empty and gets the prompt toast.
     * The trimmed text is what gets sent.
     */
    private void publicText() {
        String trim = evaluateContent.getText().toString().trim();
        if (!TextUtils.isEmpty(trim)) {
            if (isRefuse == 1) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("OrderId", orderId);
                hashMap.put("OrderRemarks", trim);
                MD5Utils.getObjectMap(hashMap);
                mPresenter.getRefuseProductOrder(hashMap, 2);
            } else if (isRefuse == 2) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("RecordId", recordId);
                hashMap.put("RefuseReson", trim);
                MD5Utils.getObjectMap(hashMap);
                mPresenter.getRefusedToARefund(hashMap, 1);
            } else if (isRefuse == 3) {
                //拒绝退货
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("ComReturnOrderId", recordId);
                hashMap.put("RefuseReson", trim);
                MD5Utils.getObjectMap(hashMap);
                mPresenter.getSJREFUSERETURNORDER(hashMap, 3);
            }
        } else {
            ToolUtils.getToast(this, "请输入拒绝原因");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isSubmitted) {
            finish();
        }
    }
}
