/*
 * Shows the goods of one group-buy order that can be commented on. initData reads OrderId, then
 * initDatas passes the request map through MD5Utils and asks HomeOrderPresenter for the list with
 * request type 1. callBackSuccess either fills the RecyclerView with a GroupGoodsCommentAdPter
 * built from the reply's data or, for type 2, hides the list and shows the empty layout.
 */
package com.ralbevex.jqdby.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.CommentOnBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.GroupGoodsCommentAdPter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupGoodsCommentActivity extends BaseActivity<HomeOrderPresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.retrue_btn)
    ImageView retrueBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private int orderId;

    @Override
    protected int getLayout() {
        return R.layout.activity_group_goods_comment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("评价商品列表");
        tvRight.setVisibility(View.GONE);
        // Defaults to 0 when the launcher omitted the extra, and that 0 is then sent as the order
        // id.
        orderId = getIntent().getIntExtra("OrderId", 0);
        initDatas();
    }

    private void initDatas() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("OrderId",orderId);
        // The map returned here, not the original one, is what the presenter receives.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getSjGetCommentGrouPonProduct(objectMap,1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object obj, int type, int dataNullFlag) {
        // The cast assumes a type-1 success always carries a CommentOnBean; each such reply sets a
        // new adapter and layout manager, replacing any earlier list.
        if (type == 1&&dataNullFlag == 1){
            CommentOnBean commentOnBean = (CommentOnBean) obj;
            List<CommentOnBean.DataBean> data = commentOnBean.getData();
            GroupGoodsCommentAdPter commentAdPter = new GroupGoodsCommentAdPter(this,this,data,getResources());
            myRecycler.setLayoutManager(new LinearLayoutManager(this));
            myRecycler.setAdapter(commentAdPter);
            myRecycler.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        }else if (type == 2&&dataNullFlag == 1){
            myRecycler.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void callBackError(Object obj, Object t1, int type) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The back button finishes the screen directly rather than going through onBackPressed.
     */
    @OnClick(R.id.retrue_btn)
    public void onViewClicked() {
        finish();
    }
}
