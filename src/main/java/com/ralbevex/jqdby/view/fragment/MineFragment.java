/*
 * Shows the merchant's profile page: it loads the shop's logo and name and the DaDa link status
 * for the account id held in SPUtils, and opens the matching screen when a menu row is tapped.
 * initData registers with EventBus, sends both requests through MinePresenter and installs
 * pull-to-refresh. Results come back through callBackSuccess, which fills shopInfo and isMatchDaDa
 * for later taps to read. A pull or a RefreshActionEvent reloads only the shop info. onDestroy
 * unregisters from EventBus, pairing with the registration in initData.
 */
package com.ralbevex.jqdby.view.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseFragment;
import com.ralbevex.jqdby.events.RefreshActionEvent;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.ObjectBean2;
import com.ralbevex.jqdby.model.ShopInfoBean;
import com.ralbevex.jqdby.presenter.MinePresenter;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.activity.AddGoodsActivity;
import com.ralbevex.jqdby.view.activity.CategoryProductActivity;
import com.ralbevex.jqdby.view.activity.ClusterCenterActivity;
import com.ralbevex.jqdby.view.activity.GroupShoppingListActivity;
import com.ralbevex.jqdby.view.activity.LoginActivity;
import com.ralbevex.jqdby.view.activity.MakeCollectionAccountActivity;
import com.ralbevex.jqdby.view.activity.MatchDADAActivity;
import com.ralbevex.jqdby.view.activity.SettleManagerActivity;
import com.ralbevex.jqdby.view.activity.ShopSettingActivity;
import com.ralbevex.jqdby.view.activity.StoreInfoActivity;
import com.ralbevex.jqdby.view.activity.UsuallyQuestionActivity2;
import com.ralbevex.jqdby.view.activity.VerifyAccountManagerListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人中心
 */
public class MineFragment extends BaseFragment<MinePresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_role_type)
    TextView tvRoleType;
    @BindView(R.id.ll_add_product)
    LinearLayout llAddProduct;
    @BindView(R.id.ll_category_product)
    LinearLayout llCategoryProduct;
    @BindView(R.id.ll_set_shop)
    LinearLayout llSetShop;
    @BindView(R.id.ll_manager_settle)
    LinearLayout llManagerSettle;
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;
    @BindView(R.id.ll_cluster_center)
    LinearLayout llClusterCenter;
    @BindView(R.id.my_scroller)
    NestedScrollView myScroller;
    @BindView(R.id.tuichudenglu)
    LinearLayout tuichudenglu;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Null until a shop-info response arrives; the header and shop-setting taps do nothing while
     * it is null.
     */
    private ShopInfoBean.DataBean shopInfo;
    /**
     * Starts at 0.0, so a tap on the DaDa row before the status response arrives opens the linking
     * screen.
     */
    private Double isMatchDaDa = 0.0;

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy; reLoadData receives events only between
        // the two calls.
        EventBus.getDefault().register(this);
        getComShopInfoById();
        getDaDaShopNoByBusAccountId();
        initRefresh();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MinePresenter();
    }

    //下拉刷新
    private void initRefresh() {

        // A pull re-requests only the shop info, not the DaDa status.
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getComShopInfoById();
                // finishRefresh runs right after the request is sent, so the spinner stops before
                // the response is in.
                refreshLayout.finishRefresh();
            }
        });
    }


    //获取商家信息
    public void getComShopInfoById() {
        Map<String ,Object> hashMap = new HashMap<>();
        // The account id comes from SPUtils, and the map is passed through MD5Utils.getObjectMap
        // before it reaches the presenter.
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> stringRequestBodyMap = MD5Utils.getObjectMap(hashMap);
        Log.e("initOrderStateData", "initOrderStateData: " + stringRequestBodyMap.toString());
        // callBackSuccess expects flag 1 for the ShopInfoBean response and flag 2 for the
        // ObjectBean2 one, the same numbers passed here and in getDaDaShopNoByBusAccountId.
        mPresenter.getComShopInfoById(stringRequestBodyMap, 1);
    }
     //获取达达关联状态
    public void getDaDaShopNoByBusAccountId() {
        Map<String ,Object> hashMap = new HashMap<>();
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> stringRequestBodyMap = MD5Utils.getObjectMap(hashMap);
        Log.e("2", "getDaDaShopNoByBusAccountId: " + stringRequestBodyMap.toString());
        mPresenter.getDaDaShopNoByBusAccountId(stringRequestBodyMap, 2);
    }

    @Override
    public void callBackSuccess(Object result, int tag, int flag) {
        // Both branches require tag 1; flag picks the response type, and any other combination is
        // ignored.
        if (tag == 1 && flag == 1) {
            ShopInfoBean shopInfoBean = (ShopInfoBean) result;
            shopInfo = shopInfoBean.getData();
            // shopInfo is overwritten even when data is null, so a response without data disables
            // the header and shop-setting taps while the old logo and name stay on screen.
            if (shopInfo != null) {
                ToolUtils.glideLoadCircleImage(getActivity(), shopInfo.getShopLogo(), ivHead);
                tvHeadName.setText(shopInfo.getShopName());
                // Saves the shop's delivery mode in SPUtils, where it stays until logout clears
                // the store.
                SPUtils.getInstance().put("DeliveryMode",shopInfo.getDeliveryMode());
            }
        }
        if (tag == 1 && flag == 2) {
            ObjectBean2  objectBean2 = (ObjectBean2) result;
            // The data is cast to Double and kept for the ll_match_dada tap.
            isMatchDaDa = (Double) objectBean2.getData();
        }
    }

    /**
     * Failures are not handled, so the header, shopInfo and isMatchDaDa keep whatever they held
     * before.
     */
    @Override
    public void callBackError(Object result, Object t, int tag) {

    }

    /**
     * ButterKnife binds this one method to every listed id; the switch on view.getId() picks the
     * screen to open.
     */
    @OnClick({R.id.ll_add_product, R.id.ll_category_product, R.id.ll_manager_settle, R.id.ll_shoukuan_account, R.id.ll_match_dada,
            R.id.ll_set_shop, R.id.ll_question, R.id.ll_group_shopping,R.id.ll_verify_account_info,
            R.id.ll_cluster_center, R.id.rl_header, R.id.tuichudenglu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_product:
                AddGoodsActivity.launchers(getActivity());
                break;
            case R.id.ll_category_product:
                CategoryProductActivity.launchers(getActivity());
                break;
            case R.id.ll_manager_settle:
                SettleManagerActivity.launchers(getActivity());
                break;
            case R.id.ll_question:
                UsuallyQuestionActivity2.launchers(getActivity());
                break;
            case R.id.ll_cluster_center:
                ClusterCenterActivity.launchers(getActivity());
                break;
            case R.id.rl_header:
                // Returning early ignores the tap until shop info has loaded, since
                // StoreInfoActivity is given that object.
                if (shopInfo == null) return;
                StoreInfoActivity.launchers(getActivity(), shopInfo);
                break;
            case R.id.ll_shoukuan_account:
                //收款账户
                MakeCollectionAccountActivity.launchers(getActivity());
                break;
            case R.id.ll_match_dada:

                // The Double is unboxed and compared numerically, so 1.0 shows the already-linked
                // toast, while 0.0, the starting value, opens MatchDADAActivity.
                if (isMatchDaDa == 1){
                    ToolUtils.toast(getActivity(),"您已经关联达达");
                }else {
                    //连接达达
                    MatchDADAActivity.launchers(getActivity());
                }
                break;
            case R.id.ll_set_shop:
                if (shopInfo == null) return;
                //设置门店
                ShopSettingActivity.launchers(getActivity(), shopInfo);
                break;
            case R.id.ll_group_shopping:
                GroupShoppingListActivity.launcher(getActivity(),1);
                break;
            case R.id.ll_verify_account_info:
                VerifyAccountManagerListActivity.launcher(getActivity(),0);
                break;
            case R.id.tuichudenglu:
                // Clearing SPUtils removes every stored value, including BusAccountId and
                // DeliveryMode.
                SPUtils.getInstance().clear();
                Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK finishes every activity in the task before
                // LoginActivity starts, so Back cannot return to this screen.
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(loginIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Uses EventBus's default posting mode, so the handler runs on whichever thread posted the
     * event; only isRefresh 1 triggers a reload of the shop info.
     */
    @Subscribe
    public void reLoadData(RefreshActionEvent refreshActionEvent) {
        if (refreshActionEvent.getIsRefresh() == 1) {
            getComShopInfoById();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // EventBus holds registered subscribers until they unregister, so skipping this would keep
        // the destroyed fragment referenced.
        EventBus.getDefault().unregister(this);

    }
}
