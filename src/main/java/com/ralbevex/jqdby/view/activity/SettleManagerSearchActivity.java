/*
 * Search form for settlements: the user types an optional settlement number and picks one of five
 * state tags, and the search button opens the result screen with both values. initData fills the
 * tag layout from TagNameArr, using each index as the tag id, and the layout's callback writes the
 * chosen id into orderState, which the search click then reads. Reset empties the text box and
 * sets orderState back to 0. The activity registers with EventBus in initData and unregisters in
 * onDestroy.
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
import com.ralbevex.jqdby.events.ResetEvent;
import com.ralbevex.jqdby.model.TagName;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.FlowLayout;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettleManagerSearchActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.ed_order_sn)
    EditText edOrderSn;
    @BindView(R.id.searchTagdelete)
    FlowLayout searchTagdelete;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    private int orderState = 0;//0是全部1是待打款，2是冻结中，3打款失败，4结算成功
    /**
     * The position of each label is its state code: the index becomes TagId and is later sent to
     * the result screen as position.
     */
    private String[] TagNameArr = {"全部", "待打款", "冻结中", "打款失败", "结算成功"};
    private ArrayList<TagName> TagLit = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_settle_search;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        titleName.setText("搜索");
        // The bound of 5 matches the five entries of TagNameArr.
        for (int i = 0; i < 5; i++) {
            TagName tagName = new TagName();
            tagName.TagName = TagNameArr[i];
            tagName.TagId = i;
            TagLit.add(tagName);
        }
        searchTagdelete.initLayout(TagLit, searchTagdelete);
        // The flag passed back is the TagId of the tapped tag, so tapping the third tag sets
        // orderState to 2.
        searchTagdelete.setOnRecordsBeanListener(new FlowLayout.getRecordsBean() {
            @Override
            public void recordsBean(int flag) {
                orderState = flag;
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int msg1, int msg2) {

    }

    @Override
    public void callBackError(Object o, Object o2, int msg) {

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
     * Starts the search screen with no extras, so orderState always begins at 0 (all states).
     */
    public static void launchers(Context context) {
        Intent intent = new Intent(context, SettleManagerSearchActivity.class);
        context.startActivity(intent);
    }

    @Subscribe
    public void onReset(ResetEvent resetEvent) {
        resetEvent.getIsReset();
    }

    @OnClick({R.id.returnButton, R.id.tv_reset, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_search:
                String ordersn;
                // An empty box is sent as the literal "no", which the result screen treats as no
                // settlement number given.
                if ((TextUtils.isEmpty(edOrderSn.getText().toString()))) {
                    ordersn = "no";
                } else {
                    ordersn = edOrderSn.getText().toString();

                }
                SettleManagerSearchResultActivity.launcher(SettleManagerSearchActivity.this,orderState,ordersn);

                break;
            case R.id.tv_reset:
                clearData();
                break;
        }
    }

    /**
     * 清空数据
     */
    private void clearData() {
        // Setting orderState to 0 makes the next search ask for all states.
        edOrderSn.setText("");
        orderState = 0;
        ToolUtils.getToast(this,"重置成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering ResetEvent to this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
