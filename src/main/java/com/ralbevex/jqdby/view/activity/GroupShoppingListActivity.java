/*
 * Lists a business account's group-buy activities in a pull-to-refresh, load-more RecyclerView and
 * lets the user add, edit, open or delete them. Every load goes through initOrderStateData, which
 * sends the current PageNo to HomeOrderPresenter. callBackSuccess and callBackError then fill the
 * adapter, toggle the empty view or roll PageNo back. PageNo is shared state. onResume,
 * pull-to-refresh, the EventBus handler and the success paths for actions 2 to 4 reset it to 1
 * before reloading, while load-more increments it. A card action stores its record in recordsBean,
 * and the delete request later reads it from there, while scrolling fades the header background
 * and swaps which title is shown.
 */
package com.ralbevex.jqdby.view.activity;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.events.RefreshActionEvent;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.GroupShoppingitemBean;
import com.ralbevex.jqdby.model.HomeOrderBean;
import com.ralbevex.jqdby.model.ObjectBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.GroupShoppingAdapter;
import com.ralbevex.jqdby.weiget.DialogResultListener;
import com.ninetripods.sydialoglib.SYDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupShoppingListActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object>, GroupShoppingAdapter.OnOrderCardActionClickListener, DialogResultListener {
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.left_titleName)
    TextView leftTitleName;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.right_img)
    ImageView souSuo;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private int state = -1;
    private int OrderState;//当前订单状态,传给列表适配器
    private int PageNo = 1;         //分页参数，记录当前为1页
    private int PageSize = 10;         //分页参数，每页条数
    /**
     * Header background colour with alpha in the top byte; the scroll listener overwrites it on
     * every scroll event.
     */
    int bgColor = 0x683190E8;
    private GroupShoppingAdapter homeOrderCardAdapter;
    private List<HomeOrderBean.DataBean.RecordsBean> homeOrderBeans;
    /**
     * Running sum of the vertical scroll deltas, used by the header fade as the list's scroll
     * offset.
     */
    private int tempY = 0;
    /**
     * Scroll distance in pixels over which the header fades; the scroll listener divides tempY by
     * it to get the evaluator fraction.
     */
    private float duration = 150;
    private ArgbEvaluator evaluator = new ArgbEvaluator();
    /**
     * Starts this screen; position 1 selects OrderState 1 and any other value selects 0, see
     * selectionTitle.
     */
    public static void launcher(Context context,int position){
        Intent intent = new Intent(context, GroupShoppingListActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
    private ArrayList<Integer> dialogData;
    private SYDialog dialog;
    private PopupWindow pop;
    private int position;
    @Override
    protected int getLayout() {
        return R.layout.activity_group_shopping;
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, so eventBus receives RefreshActionEvent only
        // while this screen exists.
        EventBus.getDefault().register(this);
        // Defaults to 0 when the extra is missing, which selectionTitle treats like any value
        // other than 1.
        position=getIntent().getIntExtra("position",0);
        getWindow().setStatusBarColor(Color.parseColor("#349DFD"));
        homeOrderBeans = new ArrayList<>();
        //设置返回箭头
        returnButton.setImageResource(R.mipmap.huaguofanhui);
        //设置Title字体颜色
        titleName.setTextColor(getResources().getColor(R.color.color_ffffff));
        leftTitleName.setTextColor(getResources().getColor(R.color.color_ffffff));
        leftTitleName.setVisibility(View.GONE);
        titleName.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        dialogData = new ArrayList<>();
        // selectionTitle has to run before initRecycler because the adapter is constructed with
        // OrderState.
        selectionTitle();
        initRecycler();
        initRefresh();
        initListener();
    }

    /**
     * Maps position to OrderState, where 1 gives 1 and anything else gives 0; both branches set
     * the same title text.
     */
    private int selectionTitle() {
        //根据传入的position设置订单状态和标题
        if (position!=1){
            OrderState=0;
            titleName.setText("团购");
            leftTitleName.setText("团购");
        }else {
            OrderState=1;
            titleName.setText("团购");
            leftTitleName.setText("团购");
        }
        return OrderState;
    }

    @Override
    protected void onResume() {
        // Reloads every time the screen comes back, for example from the add or edit screen. It
        // starts again from page 1.
        super.onResume();
        PageNo = 1;
        initOrderStateData();
    }

    /**
     * Builds the request for page PageNo with PageSize rows for the BusAccountId saved in SPUtils.
     * It runs the map through MD5Utils.getObjectMap and passes the result to the presenter
     * together with the value 1. The results are handled in callBackSuccess and callBackError,
     * which read PageNo, so PageNo must still hold the requested page then.
     */
    private void initOrderStateData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageNo", PageNo);
        hashMap.put("PageSize", PageSize);
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        Log.e("2", "initOrderStateData: "+objectMap.toString() );
        mPresenter.getGrouPonActivityList(objectMap,1);
    }

    private void initRecycler() {
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this activity twice, as Context and as DialogResultListener; card taps
        // come back through the listener set on the next line.
        homeOrderCardAdapter = new GroupShoppingAdapter(this,OrderState,getResources(),this);
        homeOrderCardAdapter.setCardActionClickListener(this);
        myRecycler.setAdapter(homeOrderCardAdapter);
    }

    /**
     * Pull-to-refresh reloads from page 1. Load-more increments PageNo first, so an empty or
     * failed later page is undone by callBackSuccess or callBackError decrementing it again.
     */
    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initOrderStateData();
                // The spinner is closed right after the request is sent, not when the response
                // arrives.
                mRefresh.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                PageNo++;
                initOrderStateData();
                mRefresh.finishLoadMore();
            }
        });
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    private void initListener() {
        myRecycler.addOnScrollListener(listener);
    }



    /**
     * Fades the header by accumulated scroll. At or above the top (tempY <= 0) a fixed fraction is
     * used. From 1 to 150 px the fraction is tempY / duration, and 150 itself gives 1.0, the full
     * 0xFF alpha. Beyond 150 px the header image and left title hide and a solid colour is set.
     * Example: tempY 75 gives fraction 0.5, so the alpha runs from 0x55 (85) halfway to 0xFF
     * (255), giving 170 (0xAA) over the shared 3190E8 colour.
     */
    private RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            tempY += dy;
            if (tempY <= 0) {
                bgColor = Color.parseColor("#3C82FE");
                ivHeadBg.setVisibility(View.VISIBLE);
                leftTitleName.setVisibility(View.VISIBLE);
                titleName.setVisibility(View.GONE);
                // Same start and end colours as the middle branch but with a fixed fraction, so at
                // the top the header keeps a low alpha close to the 0x55 start.
                bgColor = (int) evaluator.evaluate(0.093333334f,0x553190E8,0xFF3190E8);
                rlTk.setBackgroundColor(bgColor);
            } else if (tempY>150){
                ivHeadBg.setVisibility(View.GONE);
                leftTitleName.setVisibility(View.GONE);
                titleName.setVisibility(View.VISIBLE);
                bgColor = Color.parseColor("#3C82FE");
                rlTk.setBackgroundColor(bgColor);
            }
            else {
                ivHeadBg.setVisibility(View.VISIBLE);
                leftTitleName.setVisibility(View.VISIBLE);
                titleName.setVisibility(View.GONE);
                float fraction = tempY / duration;
                bgColor = (int) evaluator.evaluate(fraction,0x553190E8,0xFF3190E8);
                rlTk.setBackgroundColor(bgColor);

            }
        }
    };

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }
    //这边接收推送过来的是否要刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshActionEvent refreshActionEvent) {
        // Only an event whose isRefresh is 1 reloads; any other value is ignored.
        if (refreshActionEvent.getIsRefresh() == 1) {
            PageNo = 1;
            initOrderStateData();
        }
    }
    @Override
    public void callBackSuccess(Object o, int TAG_PAGER, int action) {
        if (TAG_PAGER==1&&action ==1){
            GroupShoppingitemBean orderbean = (GroupShoppingitemBean) o;
            List<GroupShoppingitemBean.DataBean.RecordsBean> records = orderbean.getData().getRecords();
            // PageNo is passed along with the records so the adapter sees which page they belong
            // to.
            homeOrderCardAdapter.setData(records, PageNo);
            rlEmpty.setVisibility(View.GONE);
        }else if (TAG_PAGER==2&&action==1&&PageNo>1){
            PageNo--;
        }else if (TAG_PAGER==2&&action==1){
            if (homeOrderCardAdapter!=null){
                homeOrderCardAdapter.getRecords().clear();
                homeOrderCardAdapter.notifyDataSetChanged();
            }
            rlEmpty.setVisibility(View.VISIBLE);
        }
        if (TAG_PAGER == 1 && action == 2) {
            ObjectBean objectBean = (ObjectBean) o;
            PageNo = 1;
            initOrderStateData();
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }
        }
        if (TAG_PAGER == 1 && action == 3) {
            ObjectBean objectBean = (ObjectBean) o;
            PageNo = 1;
            initOrderStateData();
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }
        }
        if (TAG_PAGER == 1 && action == 4) {
            ObjectBean objectBean = (ObjectBean) o;
            PageNo = 1;
            initOrderStateData();
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }
        }
    }

    @Override
    public void callBackError(Object o, Object o2, int TAG_PAGER) {
        if (TAG_PAGER == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    @OnClick({R.id.returnButton, R.id.right_img,R.id.tv_right, R.id.iv_head_bg})
    public void onViewClicked(View view) {
        // iv_head_bg is bound to this method but has no case, so tapping it does nothing.
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_right:
                // Mode 1 with id -1 opens the add screen; onStateAction1 uses mode 2 with a real
                // GrouPonId to edit.
                AddOrEditGroupShoppingActivity.launchers(this,1,-1);
                break;
            case R.id.right_img:
                HighSearchProductsActivity.launchers(this);
                break;
        }
    }
    //状态为1时进入编辑团购活动
    @Override
    public void onStateAction1(View view, int position, int RId, int OrderStatusId) {
        // Also stores the record in recordsBean for actionOnDeleteProduct; only an activity whose
        // state is 1 opens the editor, other states do nothing.
        recordsBean = homeOrderCardAdapter.getRecords().get(position);
        int state = recordsBean.getState();
        int grouPonId = recordsBean.getGrouPonId();
        if (state==1){
            AddOrEditGroupShoppingActivity.launchers(this,2,grouPonId);
        }
    }

    @Override
    public void onStateAction3(View view, int position, TextView orderStatus, int orderTypeId, int productTypeId) {

    }
    @Override
    public void onOrderCardItem(View view, int position, int OrderId) {
        GroupOrderDetailActivity.launchers(this,OrderId);
    }
    /**
     * The record the last card action was about; set by onStateAction1 and onStateAction2 and read
     * by actionOnDeleteProduct.
     */
    private GroupShoppingitemBean.DataBean.RecordsBean recordsBean;
    @Override
    public void onStateAction2(View view, int position) {
        /**
         * 点击删除按钮，删除团购活动
         */
            recordsBean = homeOrderCardAdapter.getRecords().get(position);
            View view1 = getLayoutInflater().inflate(R.layout.login_dialog_layout2, null);
            Button btok = view1.findViewById(R.id.btn_ok);
            Button btCancel = view1.findViewById(R.id.btn_cancel);
            // The dialog is shown before the button listeners are attached; both buttons dismiss
            // it, and only OK goes on to send the delete request.
            dialog = new SYDialog.Builder(this)
                    .setTitle("删除确认")
                    .setDialogView(view1)
                    .setScreenWidthP(0.8f)
                    .setAnimStyle(R.style.popwin_anim_style)
                    .setContent("团购活动尚未开始，是否确认删除 本次团购活动")
                    .show();
                    btok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            actionOnDeleteProduct();
                        }
                    });
                    btCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });


    }

    @Override
    public void onSetRecommend(Object obj) {

    }

    @Override
    public void onShelve(Object obj) {

    }

    /**
     * Reached through DialogResultListener; it deletes whatever record recordsBean currently
     * holds, so a card action must have set it first.
     */
    @Override
    public void deleteProduct(Object obj) {
        actionOnDeleteProduct();
    }

    /**
     * Sends the GrouPonId of recordsBean to the presenter's delete call with the value 4.
     * callBackSuccess handles action 4 by reloading page 1 and toasting the returned message.
     */
    private void actionOnDeleteProduct() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("GrouPonId", recordsBean.getGrouPonId());
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        Log.e("2", "actionOnSetRecommend: "+objectMap.toString() );
        mPresenter.deleteGrouPonActivity(objectMap, 4);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the EventBus subscriber registered in initData.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
