/*
 * Searches communities by keyword in pages of ten and lets the user pick one to link to the stored
 * BusAccountId. Pressing Enter or pulling to refresh resets PageNo to 1 and searches again;
 * load-more raises PageNo by one, and a failed tag-1 request lowers it back. Searches go out with
 * tag 1 and linking with tag 2. callBackSuccess branches on tag and flag: one branch fills the
 * adapter, one clears it, and one returns the chosen record to the caller through setResult. The
 * keyword, page and chosen record are fields shared by the listeners, the request builders and the
 * callbacks.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.ObjectBean;
import com.ralbevex.jqdby.model.SearchNeighborhoodBean;
import com.ralbevex.jqdby.presenter.SearchNeighborhoodPresenter;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.SearchHousingAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchNeighborhoodActivity extends BaseActivity<SearchNeighborhoodPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.cs_edittext)
    EditText csEdittext;
    @BindView(R.id.delete_textcontext)
    ImageView deleteTextcontext;
    @BindView(R.id.cs_text_cancel)
    TextView csTextCancel;
    @BindView(R.id.ac_search)
    ImageView acSearch;
    @BindView(R.id.search_housing)
    RecyclerView searchHousing;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    /**
     * Sent unchanged with every search request.
     */
    private int PageSize = 10;
    /**
     * Pages start at 1: a new search or refresh sets it to 1, load-more adds one, and a failed
     * search takes one back.
     */
    private int PageNo = 1;
    private SearchHousingAdapter searchHousingAdapter;
    /**
     * The keyword from the last Enter press; refresh and load-more reuse it even if the field has
     * changed since.
     */
    private String inputContent;
    /**
     * The row the user tapped; addVillage sends its CommunityId, and it is returned as the
     * activity result.
     */
    private SearchNeighborhoodBean.DataBean.RecordsBean recordsBean;

    @Override
    protected int getLayout() {

        return R.layout.activity_search_neighborhood;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        searchHousing.setLayoutManager(new LinearLayoutManager(this));
        searchHousingAdapter = new SearchHousingAdapter(this);
        searchHousing.setAdapter(searchHousingAdapter);

        //回车时搜索
        csEdittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {


                    // Only the key-up of Enter counts, so one press searches once instead of on
                    // both down and up.
                    if (keyCode == KeyEvent.KEYCODE_ENTER
                            && event.getAction() == KeyEvent.ACTION_UP) {
                        //隐藏输入法
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                SearchNeighborhoodActivity.this.getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);


                        inputContent = csEdittext.getText().toString();

                        // An empty keyword only shows a toast and leaves PageNo and the list
                        // unchanged.
                        if (!TextUtils.isEmpty(inputContent)){
                            //重新查询
                            PageNo =1;
                            initDatas();
                        }else{
                            ToolUtils.getToast(SearchNeighborhoodActivity.this,"搜索内容不能为空");
                        }

                    }


                // Returning false leaves the key event to the EditText's normal handling.
                return false;
            }
        });
        isLoadRefsh();
        isCllick();
    }

    private void isCllick() {
        searchHousingAdapter.setOnClickLatLngListener(new SearchHousingAdapter.OnClickLatLng() {

            @Override
            public void onClickListener(int position) {

                // The position indexes the adapter's current records list.
                recordsBean = searchHousingAdapter.getRecords().get(position);
                if (recordsBean!=null){
                    addVillage();
                }
            }
        });
    }

    private void addVillage() {
        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        // The account id is read from SPUtils as an int and sent together with the chosen
        // community.
        stringStringHashMap.put("BusAccountId",SPUtils.getInstance().getInt("BusAccountId"));
        stringStringHashMap.put("CommunityId",recordsBean.getCommunityId());
        Map<String, Object> postObjectMap = MD5Utils.postObjectMap(stringStringHashMap);
        Log.e("1", "onViewClicked: "+postObjectMap.toString() );
        mPresenter.publishGrouponComAccountCommunity(postObjectMap,2);
    }

    private void initDatas() {
        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("KeyWord", inputContent);
        stringStringHashMap.put("PageSize", PageSize);
        stringStringHashMap.put("PageNo", PageNo);
        MD5Utils.getObjectMap(stringStringHashMap);
        mPresenter.getSearchNeighborhood(stringStringHashMap, 1);
    }

    @Override
    protected void createPresenter() {
        this.mPresenter = new SearchNeighborhoodPresenter();
    }

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            SearchNeighborhoodBean serrchbean = (SearchNeighborhoodBean) data;
            List<SearchNeighborhoodBean.DataBean.RecordsBean> records = serrchbean.getData()
                    .getRecords();
            // The current PageNo is passed along with the records.
            searchHousingAdapter.setData(records, PageNo);
        }else if(tag == 2 && flag == 1){
            SearchNeighborhoodBean serrchbean = (SearchNeighborhoodBean) data;
            // Passing null clears the shown results.
            searchHousingAdapter.setData(null, PageNo);
            if (!TextUtils.isEmpty(serrchbean.getMessage())){
                ToolUtils.toast(this,serrchbean.getMessage());
            }
        }
        if (tag == 1 && flag == 2) {

            ObjectBean objectBean = (ObjectBean) data;

            if (!TextUtils.isEmpty(objectBean.getMessage())){
                ToolUtils.toast(this,objectBean.getMessage());
            }

            Intent data1 = new Intent();
            // The record goes back under the "result" key, so the caller reads it from that extra.
            data1.putExtra("result",recordsBean);
            setResult(RESULT_OK,data1);
            onBackPressed();
        }
    }

    @Override
    public void callBackError(Object data, Object message, int tag) {
        // For example, if load-more moves from page 1 to 2 and the request fails, PageNo returns
        // to 1, so the next load-more asks for page 2 again.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    @OnClick({R.id.delete_textcontext, R.id.cs_text_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_textcontext:
                csEdittext.setText("");
                break;
            case R.id.cs_text_cancel:
                SearchNeighborhoodActivity.this.finish();
                break;
        }
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }


    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo =1;
                initDatas();
                // The refresh indicator stops right after the request is sent; it does not wait
                // for the reply.
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                PageNo++;
                initDatas();
                // Same as refresh: the load-more indicator stops as soon as the request is sent.
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

}
