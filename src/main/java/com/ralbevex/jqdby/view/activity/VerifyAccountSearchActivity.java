/*
 * Collects search filters for reconciliation records and opens VerifyAccountSearchResultActivity
 * with them. The filters are an order number, a goods number and a status tag. initData registers
 * with EventBus and fills a FlowLayout with status tags. The FlowLayout's selection callback
 * writes the chosen tag id into orderState, and the search button reads it later. onDestroy
 * unregisters from EventBus. The text fields can be cleared by the reset button or by a
 * ResetEvent.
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

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.events.ResetEvent;
import com.ralbevex.jqdby.model.ProductCategoryResultBean;
import com.ralbevex.jqdby.model.TagName;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.FlowLayout;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VerifyAccountSearchActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.ed_order_sn)
    EditText edOrderSn;
    @BindView(R.id.ed_goods_sn)
    EditText edGoodsSn;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.searchTagdelete)
    FlowLayout searchTagdelete;
    @BindView(R.id.titleName)
    TextView titleName;
    /**
     * Id of the selected status tag, which is its index in TagNameArr. It starts at 0, the first
     * tag.
     */
    private int orderState = 0;

    private Date sDate;
    private String cateGryGoods = "no";
    private String cateGryGoodsText = "";
    private ProductCategoryResultBean resultBean;
    /**
     * The tags mean all, unsettled, awaiting payment and frozen. Their order sets the ids that are
     * sent as orderState.
     */
    private String TagNameArr[] = new String[]{"全部", "未结算", "待打款", "冻结中"};
    private ArrayList<TagName> TagLit = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_verify_account_search;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Needed for onReset to receive events. It is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        titleName.setText("搜索");
        for (int i=0;i<TagNameArr.length;i++){
            TagName tagName = new TagName();
            tagName.TagName = TagNameArr[i];
            // Each tag's id is its array index, so "全部" gets 0 and "冻结中" gets 3.
            tagName.TagId = i;
            TagLit.add(tagName);
        }
        searchTagdelete.initLayout(TagLit,searchTagdelete);
        searchTagdelete.setOnRecordsBeanListener(new FlowLayout.getRecordsBean() {
            @Override
            public void recordsBean(int RecordsBeanTagId) {
                // The last tag selected wins. resetAction does not change this value.
                orderState = RecordsBeanTagId;
            }
        });
    }
    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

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
        return 0;
    }

    @OnClick({R.id.returnButton, R.id.tv_reset, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_reset:
                resetAction();
                break;
            case R.id.tv_search:
                // "no" stands for an empty filter
                String orderSn2 = "no";
                if (!TextUtils.isEmpty(edOrderSn.getText().toString())) {
                    // Only the order number is upper-cased, so "ab12" is searched as "AB12". The
                    // goods number is passed exactly as typed.
                    orderSn2 = edOrderSn.getText().toString().toUpperCase();
                }

                String goodsSn2 = "no";
                if (!TextUtils.isEmpty(edGoodsSn.getText().toString())) {
                    goodsSn2 = edGoodsSn.getText().toString();
                }
                if (resultBean != null) {
                    cateGryGoods = resultBean.getChildCode();
                }
                // Only orderState and the two numbers are passed to the result screen. Either
                // number may be "no".
                VerifyAccountSearchResultActivity.launcher(VerifyAccountSearchActivity.this, orderState, orderSn2, goodsSn2);
        }
    }

    public static void launchers(Context context) {
        Intent intent = new Intent(context, VerifyAccountSearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * With EventBus's default thread mode the handler runs on the posting thread. Because
     * resetAction changes views, the event must be posted from the main thread.
     */
    @Subscribe
    public void onReset(ResetEvent resetEvent) {
        // Only an isReset value of 1 triggers a reset. Any other value is ignored.
        if (resetEvent.getIsReset() == 1) {
            resetAction();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears both text fields and the category strings, then shows a toast meaning reset
     * succeeded. The selected status tag and orderState stay as they were.
     */
    private void resetAction() {

        edOrderSn.setText("");
        edGoodsSn.setText("");

        cateGryGoodsText = "";

        cateGryGoods = "";

        ToolUtils.getToast(this, "重置成功");
    }

}
