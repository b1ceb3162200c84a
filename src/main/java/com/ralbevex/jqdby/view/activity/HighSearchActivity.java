/*
 * Collects order search filters and opens HighSearchResultOrderListActivity with them. The filters
 * are an order number, a mobile number, one of seven order-status toggles and a start/end date
 * range chosen from date pickers. The toggles keep the choice only in each view's selected flag,
 * and chedkedState turns those flags into orderState just before a search or during a reset. Every
 * empty filter is sent as the string "no". The activity registers with EventBus in initData and
 * unregisters in onDestroy, so a ResetEvent can clear the form while it is alive. The start picker
 * stores its Date in sDate, which the end picker compares against, so the start date must be
 * picked first.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.events.ResetEvent;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *高级搜索
 */
public class HighSearchActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.ed_order_sn)
    EditText edOrderSn;
    @BindView(R.id.ed_mobile_number)
    EditText edMobileNumber;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_wait_pay)
    TextView tvWaitPay;
    @BindView(R.id.tv_wait_send)
    TextView tvWaitSend;
    @BindView(R.id.tv_already_send)
    TextView tvAlreadySend;
    @BindView(R.id.tv_wait_receive)
    TextView tvWaitReceive;
    @BindView(R.id.tv_closed)
    TextView tvClosed;
    @BindView(R.id.tv_completed)
    TextView tvCompleted;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;

    @Override
    protected int getLayout() {
        return R.layout.activity_high_search;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        titleName.setText("高级搜索");
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object t, int requestMode, int pageType) {

    }

    @Override
    public void callBackError(Object errorMsg, Object t, int pageType) {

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
     * Starts the screen with no extras, so every filter begins empty and no toggle is selected.
     */
    public static void launchers(Context context){
        Intent intent = new Intent(context,HighSearchActivity.class);
        context.startActivity(intent);
    }
    /**
     * EventBus calls this for each posted ResetEvent while the activity is registered; only a flag
     * value of 1 clears the form, and any other value is ignored.
     */
    @Subscribe
    public void onReset(ResetEvent resetEvent){
        if(resetEvent.getIsReset()==1){
            resetAction();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it the bus would keep a reference to
        // the destroyed activity and keep delivering ResetEvents to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refreshed only by chedkedState; it is 0 both for "all" and when no toggle is selected.
     */
    private int orderState = 0;
    /**
     * Set only by the start picker callback and not cleared by resetAction; the end picker
     * compares against it.
     */
    private Date sDate;
    @OnClick({R.id.tv_all, R.id.tv_wait_pay, R.id.tv_wait_send, R.id.tv_already_send, R.id.returnButton,R.id.ll_start_date,R.id.ll_end_date,R.id.tv_wait_receive,R.id.tv_closed,R.id.tv_completed,R.id.tv_search,R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both pickers show only year, month and day wheels (the setType flags enable the
            // first three fields and disable hour, minute and second), the wheels wrap around, and
            // a tap outside the dialog does not dismiss it.
            case R.id.ll_start_date:
                TimePickerView playStartTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The Date is kept before formatting because the label holds only text,
                        // and the end picker needs the Date to compare against.
                        sDate =date;
                        String startTime = getTime(date);
                        tvStartDate.setText(startTime);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("完成")
                        .setTitleSize(17)
                        .setTitleText("开始日期")
                        .setLineSpacingMultiplier(3.0f)
                        .setOutSideCancelable(false)
                        .isCyclic(true)
                        .setTitleColor(Color.parseColor("#092D5D"))//标题文字颜色
                        .setSubmitColor(Color.parseColor("#3C82FE"))//确定按钮文字颜色
                        .setCancelColor(Color.parseColor("#B7C4D7"))//取消按钮文字颜色
                        .setLabel("年", "月", "日", null, null, null)
                        .build();
                playStartTime.show();
                break;
            case R.id.ll_end_date:
                //弹出时间选择器进行时间选择。结束时间大于开始时间
                if(TextUtils.isEmpty(tvStartDate.getText().toString())){
                    ToolUtils.toast(this,"请选择开始时间");
                    return;
                }
                TimePickerView playEndTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A date earlier than sDate is rejected with a toast and the end label
                        // keeps its old text; the same day is accepted because before() is strict.
                        if(date.before(sDate)){
                            ToolUtils.toast(HighSearchActivity.this,"结束时间不能大于开始时间");
                            return;
                        }
                        String endtime = getTime(date);
                        tvEndDate.setText(endtime);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("完成")
                        .setTitleSize(17)
                        .setLineSpacingMultiplier(3.0f)
                        .setTitleText("结束日期")
                        .setOutSideCancelable(false)
                        .isCyclic(true)
                        .setTitleColor(Color.parseColor("#092D5D"))//标题文字颜色
                        .setSubmitColor(Color.parseColor("#3C82FE"))//确定按钮文字颜色
                        .setCancelColor(Color.parseColor("#B7C4D7"))//取消按钮文字颜色
                        .setLabel("年", "月", "日",   null, null, null)
                        .build();
                playEndTime.show();
                break;
            // Each status case clears the six other toggles before selecting its own, which keeps
            // at most one status selected; chedkedState relies on this.
            case R.id.tv_closed:
                clearOther(tvAll);
                clearOther(tvWaitPay);
                clearOther(tvWaitSend);
                clearOther(tvAlreadySend);
                clearOther(tvWaitReceive);
                clearOther(tvCompleted);

                tvClosed.setSelected(true);
                break;
            case R.id.tv_wait_receive:
                clearOther(tvAll);
                clearOther(tvWaitPay);
                clearOther(tvWaitSend);
                clearOther(tvAlreadySend);
                clearOther(tvClosed);
                clearOther(tvCompleted);
                tvWaitReceive.setSelected(true);
                break;
            case R.id.tv_completed:
                clearOther(tvAll);
                clearOther(tvWaitPay);
                clearOther(tvWaitSend);
                clearOther(tvAlreadySend);
                clearOther(tvClosed);
                clearOther(tvWaitReceive);
                tvCompleted.setSelected(true);
                break;
            case R.id.tv_all:
                clearOther(tvAlreadySend);
                clearOther(tvWaitPay);
                clearOther(tvWaitReceive);
                clearOther(tvWaitSend);
                clearOther(tvClosed);
                clearOther(tvCompleted);
                tvAll.setSelected(true);
                break;
            case R.id.tv_wait_pay:
                clearOther(tvAlreadySend);
                clearOther(tvAll);
                clearOther(tvWaitReceive);
                clearOther(tvWaitSend);
                clearOther(tvClosed);
                clearOther(tvCompleted);
                tvWaitPay.setSelected(true);
                break;
            case R.id.tv_wait_send:
                clearOther(tvAll);
                clearOther(tvWaitPay);
                clearOther(tvWaitReceive);
                clearOther(tvAlreadySend);
                clearOther(tvClosed);
                clearOther(tvCompleted);
                tvWaitSend.setSelected(true);
                break;
            case R.id.tv_already_send:
                clearOther(tvAll);
                clearOther(tvWaitPay);
                clearOther(tvWaitReceive);
                clearOther(tvWaitSend);
                clearOther(tvClosed);
                clearOther(tvCompleted);
                tvAlreadySend.setSelected(true);
                break;
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_reset:
                //重置
                resetAction();
                break;
            case R.id.tv_search:
                //搜索
                if(!TextUtils.isEmpty(tvStartDate.getText().toString())||!TextUtils.isEmpty(tvEndDate.getText().toString())){
                    if(TextUtils.isEmpty(tvStartDate.getText().toString())){
                        ToolUtils.toast(this,"请选择开始时间");
                        return;
                    }

                    if(TextUtils.isEmpty(tvEndDate.getText().toString())){
                        ToolUtils.toast(this,"请选择结束时间");
                        return;
                    }
                }

                // orderState is recomputed here because the click cases only change the selected
                // flags and do not update the field.
                chedkedState();
                // The order number is upper-cased, and each empty field becomes the marker "no".
                String ordersn = TextUtils.isEmpty(edOrderSn.getText().toString())?"no":edOrderSn.getText().toString().toUpperCase();
                String mobile = TextUtils.isEmpty(edMobileNumber.getText().toString())?"no":edMobileNumber.getText().toString();
                // The dates are sent as the label text in the getTime pattern, not as Date
                // objects.
                String startDate = TextUtils.isEmpty(tvStartDate.getText().toString())?"no":tvStartDate.getText().toString();
                String endDate = TextUtils.isEmpty(tvEndDate.getText().toString())?"no":tvEndDate.getText().toString();

                HighSearchResultOrderListActivity.launcher(this,orderState,ordersn,mobile,startDate,endDate);
                break;
        }
    }

    /**
     * Deselects all seven toggles so that chedkedState falls through to its else branch and sets
     * orderState to 0, then empties the text fields; sDate is left as it was.
     */
    private void resetAction(){
        clearOther(tvAlreadySend);
        clearOther(tvWaitPay);
        clearOther(tvWaitReceive);
        clearOther(tvWaitSend);
        clearOther(tvClosed);
        clearOther(tvCompleted);
        clearOther(tvAll);

        chedkedState();
        edOrderSn.setText("");
        edMobileNumber.setText("");
        tvStartDate.setText("");
        tvEndDate.setText("");
    }

    /**
     * The flags are checked in a fixed order and the first selected one wins. For example, with
     * only tvWaitSend selected, the tvAll, tvWaitPay and tvWaitReceive checks fail and orderState
     * becomes 3. Note that the order of the checks differs from the numbering of the states.
     */
    private void chedkedState(){
        if(tvAll.isSelected()){
            orderState = 0;
        }else if(tvWaitPay.isSelected()){
            orderState = 1;//待付款
        }else if(tvWaitReceive.isSelected()){
            orderState = 2;//待接单
        }else if(tvWaitSend.isSelected()){
            orderState = 3;//待配送
        }else if(tvAlreadySend.isSelected()){
            orderState = 4;//已配送
        }else if(tvCompleted.isSelected()){
            orderState = 5;//已完成
        }else if(tvClosed.isSelected()){
           orderState = 6;//超时关闭
        }else{
            orderState = 0;
        }
    }

    private void clearOther(TextView textView){
        textView.setSelected(false);
    }

    /**
     * A new formatter is built on each call and uses the default time zone. The result has a
     * four-digit year and a two-digit month and day, each followed by its Chinese unit character.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);

    }
}
