/*
 * Lists the communities linked to the stored account, one page at a time, in a single-choice list,
 * and returns the tapped record to the caller. PageNo and PageSize drive every request.
 * Pull-to-refresh resets to page 1, load-more advances one page, and a failed load steps back one
 * page. A tag-1 success replaces the list for page 1, clearing the selection, or appends
 * otherwise, then switches between the list and the empty view. Confirm returns the chosen record
 * as "result" with RESULT_OK, and the bottom bar opens a search screen with request code 102.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.MatchVillageBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 匹配小区
 */
public class MatchVillageActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.lv_single_list)
    ListView lvSingleList;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    /**
     * The same list instance is shared with the adapter. It is always mutated in place and never
     * reassigned, so the adapter sees every change.
     */
    private List<MatchVillageBean.DataBean.RecordsBean> villageData;
    private ListAdapter adapter;
    /**
     * The record the user tapped. It is null until a row is clicked and again after page 1
     * replaces the list, and confirming is refused while it is null.
     */
    private MatchVillageBean.DataBean.RecordsBean recordsBean;
    /**
     * 1-based page requested next. Example: two load-mores from the start request pages 2 and 3,
     * and a failure on page 3 sets it back to 2.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    private String name;

    @Override
    protected int getLayout() {
        return R.layout.activity_match_village;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("关联小区");
        tvPreservation.setVisibility(View.VISIBLE);
        tvPreservation.setText("确认");
        initListView();
        // The list and adapter are set up before the first request, because callBackSuccess writes
        // into villageData and the adapter.
        initRefresh();
        getGrouponComAccountCommunityList();
    }
    private void getGrouponComAccountCommunityList() {
        HashMap<String, Object> paramsM = new HashMap<>();
        paramsM.put("PageNo", PageNo);
        paramsM.put("PageSize", PageSize);
        paramsM.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> map = MD5Utils.getObjectMap(paramsM);
        Log.e("getGrouponComAccountCommunityList", "getGrouponComAccountCommunityList: " + map.toString());
        mPresenter.getGrouponComAccountCommunityList(map, 1);
    }
    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                getGrouponComAccountCommunityList();
                // The refresh indicator is dismissed right after the request is issued, not when
                // data arrives.
                mRefresh.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, and callBackError undoes it on failure.
                PageNo++;
                getGrouponComAccountCommunityList();
                mRefresh.finishLoadMore();
            }
        });
    }

    private void initListView() {
        villageData = new ArrayList<>();
        adapter = new ListAdapter(this, villageData);
        lvSingleList.setAdapter(adapter);
        // In single-choice mode the ListView keeps track of the checked position, and getView
        // reads it to draw each checkbox.
        lvSingleList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);//CHOICE_MODE_SINGLE单选   CHOICE_MODE_MULTIPLE多选
        adapter.notifyDataSetChanged();

        lvSingleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The record is taken from the list at the clicked position. notifyDataSetChanged
                // redraws every visible checkbox from the ListView's new checked position.
                recordsBean = villageData.get(position);
                adapter.notifyDataSetChanged();
            }
        });
    }
    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            MatchVillageBean matchVillageBean = (MatchVillageBean) o;
            MatchVillageBean.DataBean data = matchVillageBean.getData();
            List<MatchVillageBean.DataBean.RecordsBean> records = data.getRecords();
            // Page 1 means a fresh list, either the first load or a refresh.
            if (PageNo == 1) {
                villageData.clear();
                villageData.addAll(records);
                // The old checked position and record would point at rows that were replaced, so
                // both are reset and the user must choose again.
                lvSingleList.clearChoices();
                recordsBean = null;
            } else {
                villageData.addAll(records);
            }
            adapter.notifyDataSetChanged();
            // Runs after both replacing and appending. An empty first page shows the empty view,
            // while later pages only add to a non-empty list.
            if (villageData.isEmpty()) {
                rlEmpty.setVisibility(View.VISIBLE);
                lvSingleList.setVisibility(View.GONE);
            } else {
                rlEmpty.setVisibility(View.GONE);
                lvSingleList.setVisibility(View.VISIBLE);
            }
        } else if (tag == 2 && flag == 1) {
            if (villageData.isEmpty()) {
                rlEmpty.setVisibility(View.VISIBLE);
                lvSingleList.setVisibility(View.GONE);
            } else {
                rlEmpty.setVisibility(View.GONE);
                lvSingleList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        if (tag == 1) {
            // Only a paged load is rolled back. Page 1 stays at 1, so the next refresh or load
            // retries from there.
            if (PageNo > 1) {
                PageNo--;
            }
            ToolUtils.toast(this, "加载失败");
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    public static void launchers(Context context) {
        Intent intent = new Intent(context, MatchVillageActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.returnButton, R.id.ll_bottom, R.id.tv_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.ll_bottom://更换小区
                Intent addIntent = new Intent(this, SearchNeighborhoodActivity.class);
                startActivityForResult(addIntent, 102);
                break;
            case R.id.tv_preservation:
                // The guard relies on recordsBean being reset whenever page 1 reloads.
                if (recordsBean == null) {
                    ToolUtils.toast(this, "请选择小区");
                    return;
                }
                // Disabled before closing, so a second tap cannot set the result again while the
                // screen is finishing.
                tvPreservation.setEnabled(false);
                Intent intent = new Intent();
                // The record travels as an intent extra, so RecordsBean must be Serializable or
                // Parcelable for this call to compile.
                intent.putExtra("result", recordsBean);
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Caches a row's views in the row's tag, so recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView tv_sectionname;
        CheckBox checkBox;
    }

    /**
     * Reads the activity's villageData through cs and the ListView's checked state. Selection is
     * not stored on the records.
     */
    class ListAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<MatchVillageBean.DataBean.RecordsBean> cs;
        private Context context;

        public ListAdapter(Context context, List<MatchVillageBean.DataBean.RecordsBean> area) {
            this.context = context;
            this.cs = area;
            initLayoutInflater();
        }

        void initLayoutInflater() {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return cs.size();
        }

        @Override
        public Object getItem(int position) {
            return cs.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, and nothing in this class reads item ids.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            // A row layout is inflated only when no recycled view is offered.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_adapter, null);
                vh = new ViewHolder();
                vh.checkBox = convertView.findViewById(R.id.item_cb_section);
                vh.tv_sectionname = convertView.findViewById(R.id.tv_zxing_sectionname);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            // The checked state comes from the ListView by position, so a recycled row never keeps
            // the checkbox state of the record it showed before.
            boolean item_checkbox = lvSingleList.isItemChecked(position);
            vh.tv_sectionname.setText(cs.get(position).getCommunityName());
            vh.checkBox.setChecked(item_checkbox);
            return convertView;
        }
    }


}
