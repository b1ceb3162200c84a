/*
 * Shows one product's detail page. initData reads the product id from the launching intent, builds
 * three section tabs and asks HomeOrderPresenter for the product with tag 1. callBackSuccess then
 * fills the banner, prices, title, comment count, service rows and rich-text description from the
 * returned GoodsDetailBean. The tab strip and the NestedScrollView are kept in step both ways:
 * scrolling selects the tab of the section under the scroll offset, and touching a tab scrolls to
 * that section's top. Banner auto-play runs only once photos have arrived, and a click on the
 * comments block opens ShowCommentsActivity for the same product id.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.DataBean;
import com.ralbevex.jqdby.model.GoodsDetailBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.TabLayoutAddOnClickHelper;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.ImageTitleNumAdapter;
import com.scrat.app.richtext.RichEditText;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情界面
 */
public class GoodsDetailActivity extends BaseActivity<HomeOrderPresenter,Object> implements IMvpView<Object>, TabLayout.OnTabSelectedListener {

    @BindView(R.id.returnButton)
    ImageView returnButton;


    private boolean tagFlag;
    @BindView(R.id.viewPager)
    Banner banner;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;

    @BindView(R.id.ll_commons)
    LinearLayout llCommons;

    @BindView(R.id.ll_goods_detail)
    LinearLayout llGoodsDetail;

    @BindView(R.id.m_tabLayout)
    TabLayout mTabLayout;

    private boolean content2NavigateFlagInnerLock;

    @BindView(R.id.my_webView)
    RichEditText myWebView;

    @BindView(R.id.n_scroll_view)
    NestedScrollView nScrollView;

    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;

    @BindView(R.id.height_title_1)
    LinearLayout height_title_1;

    @BindView(R.id.height_title_2)
    LinearLayout height_title_2;

    private boolean flag=false;

    private List<DataBean> dataImages;
    private ImageTitleNumAdapter imageTitleNumAdapter;

    private int productId;

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_detail;
    }

    /**
     * Tab titles in section order; positions 0, 1 and 2 here must match the case numbers used by
     * both the scroll listener and the tab touch listener in initShop.
     */
    private String[] mTitlesArrays = {"商品", "评价", "详情"};
    @Override
    protected void initData(Bundle savedInstanceState) {

        // Sets the strike-through flag on the market price text's paint, so the second price is
        // drawn crossed out.
        tvPrice2.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG ); //中划线

        // The list must exist before callBackSuccess appends photos to it; each photo URL becomes
        // one DataBean.
        dataImages=new ArrayList<>();
        addTabs();
        // Falls back to -1 when the intent carries no "productId" extra, and that -1 is then sent
        // as-is; this must run before getComProductById, which reads the field.
        productId=getIntent().getIntExtra("productId",-1);
        initBanner();
        getComProductById();

        initShop();

    }

    private void initShop() {

        nScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Sections are matched by comparing the scroll offset with each section's top. The
                // bounds overlap at equal values and the first branch wins, so with tops 0, 800
                // and 1500 an offset of 800 selects tab 0, 900 selects tab 1 and 1600 selects tab
                // 2. An offset below banner.getTop() matches no branch and leaves the selection
                // unchanged.
                if (scrollY >= banner.getTop() && scrollY <= llCommons.getTop()) {
                    mTabLayout.getTabAt(0).select();
                } else if (scrollY >= llCommons.getTop() && scrollY <= llGoodsDetail.getTop()) {
                    mTabLayout.getTabAt(1).select();
                } else if (scrollY >= llGoodsDetail.getTop()) {
                    mTabLayout.getTabAt(2).select();
                }
            }
        });

        View.OnTouchListener tabOnClickListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int target=0;
                // Expects each tab view to carry its position as an Integer tag: a missing tag
                // fails on unboxing and a non-Integer tag fails the cast. A tag outside 0 to 2
                // keeps target at 0.
                int pos = (int) view.getTag();
                switch (pos) {
                    case 0://商品
                        target = banner.getTop();
                        break;
                    case 1://评论
                       target = llCommons.getTop();
                        break;
                    case 2://详情
                        target = llGoodsDetail.getTop();
                        break;
                }
                // The 5-pixel margin lands just past the section top, so the scroll listener's
                // overlapping bounds pick the tapped section. Scrolling to exactly 800 in the
                // example above would select tab 0 instead of tab 1.
                nScrollView.smoothScrollTo(0, target+5);
                // Returning false leaves the touch unconsumed, so the tab still handles it
                // normally.
                return false;
            }
        };
        TabLayoutAddOnClickHelper.AddOnClick(mTabLayout, tabOnClickListener);
    }

    /**
     * Requests the product for productId. The map goes through MD5Utils.getObjectMap, and the
     * presenter call uses tag 1, which is the tag callBackSuccess matches to fill the page.
     */
    public void getComProductById() {
        HashMap<String, Object> hashMap=new HashMap<>();
        hashMap.put("ProductId",productId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        Log.e("getComProductById", "getComProductById: "+objectMap.toString() );
        mPresenter.getComProductById(objectMap,1);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // imageTitleNumAdapter is set only after callBackSuccess has received a non-empty photo
        // list, so before that there is nothing to play and start is skipped.
        if (imageTitleNumAdapter != null) {
            banner.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The banner is started in callBackSuccess when photos came back, and restarted in onResume.
        banner.stop();

    }

    private void addTabs() {

        for (int i=0;i<mTitlesArrays.length;i++){
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitlesArrays[i]));
        }
    }

    private void initBanner() {

    }


    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:2px 1px;}</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }



    @Override
    protected void createPresenter() {
        mPresenter=new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object result, int tag, int flag) {

        // Tag 1 is the product-detail reply requested in getComProductById; only flag 1 is
        // handled, and any other flag leaves the page unchanged.
        if (tag==1&&flag==1){
            GoodsDetailBean detailBean= (GoodsDetailBean) result;
            GoodsDetailBean.DataBean data = detailBean.getData();


            // The product description HTML is rendered into the RichEditText through fromHtml.
            myWebView.fromHtml(data.getProductDesc());

            // Photos are appended to dataImages. The adapter is created and attached, and the
            // banner started, only when the list is non-null and non-empty, which is also what
            // lets onResume restart it later.
            if (data.getPhotos()!=null&&!data.getPhotos().isEmpty()){
                for (String strImg:data.getPhotos()){
                    dataImages.add(new DataBean(strImg));
                }
                imageTitleNumAdapter=new ImageTitleNumAdapter(this,dataImages);
                banner.setAdapter(imageTitleNumAdapter);
                imageTitleNumAdapter.setDatas(dataImages);
                banner.start();
            }

            //商品
            tvPrice1.setText(data.getSalestPrice());  //销售价
            tvPrice2.setText(data.getMarketPrice());  //市场
            tvGoodsTitle.setText(data.getProductName());  //商品名

            // Formats the count into the text_comment_count string resource.
            tvCommentCount.setText(getResources().getString(R.string.text_comment_count,data.getComProductCommentCount()));

            //服务
            List<GoodsDetailBean.DataBean.ServiceAssurancesBean> serviceAssurances = data.getServiceAssurances();
            // Each service assurance inflates one service_item row, sets its service_name text and
            // appends it to height_title_2 in list order; an empty list adds nothing. Inflating
            // with a null parent means the row's root layout attributes are ignored and addView
            // supplies default layout params.
            if (serviceAssurances.size()>0){
                for (int i=0;i<serviceAssurances.size();i++){

                    View inflate = LayoutInflater.from(this).inflate(R.layout.service_item, null);

                    TextView service_name=inflate.findViewById(R.id.service_name);
                    String serviceAssuranceName = serviceAssurances.get(i).getServiceAssuranceName();
                    service_name.setText(serviceAssuranceName);

                    height_title_2.addView(inflate);
                }
            }

        }else if (tag==2&&flag==1){
            // Tag 2 replies only show the returned message as a toast, and only when it is
            // non-empty.
            GoodsDetailBean data= (GoodsDetailBean) result;
            if (!TextUtils.isEmpty(data.getMessage())){
                ToolUtils.toast(this,data.getMessage());
            }
        }

    }

    @Override
    public void callBackError(Object result, Object error, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }


    /**
     * Starts the page for one product; the "productId" extra key must match the one initData
     * reads.
     */
    public static void launcher(Context context, int productId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.returnButton, R.id.ll_commons})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.ll_commons:
                // Opens the comment list for the same product id that loaded this page.
                ShowCommentsActivity.launcher(GoodsDetailActivity.this,productId);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind(this) fills the @BindView fields and connects the @OnClick handler
        // through GoodsDetailActivity_ViewBinding, searching the window's decor view.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
