/*
 * Two-level category picker. The left list shows first-level categories fetched with ParentCode
 * "0", tapping one fetches its children into the right list, and the confirm button returns the
 * chosen parent and child as an activity result. Both lists use one presenter call that differs
 * only by flag, 1 for the left list and 2 for the right, and callBackSuccess routes each reply by
 * that flag. Only one child request is out at a time. childLoading and loadingParentCode track it,
 * so a late reply for an earlier parent is dropped and the current parent is fetched instead.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.ParentCategoryBean;
import com.ralbevex.jqdby.model.ProductCategoryResultBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryGoodsActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;


    @BindView(R.id.my_listView1)
    ListView myListView1;
    @BindView(R.id.my_listView2)
    ListView myListView2;
    /**
     * Backing lists read directly by CustomAdapter1 and CustomAdapter2; they are cleared and
     * refilled in place, so each adapter only needs notifyDataSetChanged.
     */
    private ArrayList<ParentCategoryBean.DataBean> parentDatas;
    private ArrayList<ParentCategoryBean.DataBean> childDatas;
    private CustomAdapter1 customAdapter1;
    private CustomAdapter2 customAdapter2;

    /**
     * The current selection. parentCode also decides whether a child reply is still wanted, and an
     * empty childCode blocks the confirm button.
     */
    private String parentName = "";
    private String parentCode = "";
    private String childCode = "";
    private String childName = "";

    /** True while a child-list request is in flight, and the parent code it was sent for. */
    private boolean childLoading = false;
    private String loadingParentCode = null;

    @Override
    protected int getLayout() {
        return R.layout.activity_categroy_goods;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("商品分类");
        tvPreservation.setVisibility(View.VISIBLE);
        tvPreservation.setText("确定");

        parentDatas = new ArrayList<>();
        childDatas = new ArrayList<>();

        // initListView runs before the first request so customAdapter1 exists when its reply calls
        // notifyDataSetChanged.
        initListView();

        // Flag 1 makes callBackSuccess put the reply into the left list.
        getCategoryList("0");
    }

    private void getCategoryList(String parentCode) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", parentCode);
        // BusAccountId is read from SPUtils storage; the presenter receives the map returned by
        // MD5Utils.getObjectMap, not hashMap itself.
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        Log.e("getCategoryList", "getCategoryList: " + objectMap.toString());

        mPresenter.getComProductCategoryListByParentCode(objectMap, 1);
    }

    /**
     * Sends the same request as getCategoryList but with flag 2, so the reply fills the child list
     * instead. Only one such request is in flight at a time; the reply handler requests the
     * current parent again if it changed meanwhile.
     */
    private void getCategoryList2(String parentCode) {
        // Example: tapping parent A sends a request, and tapping B before it returns sets
        // parentCode to B and returns here without a request. When A's reply arrives,
        // finishChildRequest sees A differs from B and asks for B.
        if (childLoading) {
            return;
        }
        childLoading = true;
        // Recorded so the reply can be matched to the parent it was sent for.
        loadingParentCode = parentCode;

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", parentCode);
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        Log.e("getCategoryList", "getCategoryList: " + objectMap.toString());

        mPresenter.getComProductCategoryListByParentCode(objectMap, 2);

    }

    /**
     * Ends the in-flight child request. Returns true if it was for the current parent, otherwise
     * requests the current parent's children and returns false.
     */
    private boolean finishChildRequest() {
        childLoading = false;
        // A false result makes callBackSuccess drop the reply, because its data belongs to a
        // parent no longer selected.
        if (TextUtils.equals(loadingParentCode, parentCode)) {
            return true;
        }
        // This call goes through because childLoading was cleared just above; it starts the next
        // request for the current parent.
        getCategoryList2(parentCode);
        return false;
    }


    private void initListView() {
        customAdapter2 = new CustomAdapter2();
        customAdapter1 = new CustomAdapter1();
        // -1 matches no position, so no row starts highlighted.
        customAdapter1.setCurrentItem(-1);
        customAdapter2.setCurrentItem(-1);
        myListView1.setAdapter(customAdapter1);
        myListView2.setAdapter(customAdapter2);

        myListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                customAdapter1.setCurrentItem(position);
                customAdapter1.notifyDataSetChanged();

                // Clearing childDatas and the right-hand highlight at once keeps the old parent's
                // children from showing or being picked while the new ones load.
                customAdapter2.setCurrentItem(-1);
                childDatas.clear();
                customAdapter2.notifyDataSetChanged();

                parentCode = parentDatas.get(position).getProductCategoryCode();
                parentName = parentDatas.get(position).getProductCategoryName();
                // childCode is reset so confirm is refused until a child of the new parent is
                // picked; childName keeps its old text but is only sent with a non-empty
                // childCode.
                childCode = "";
                getCategoryList2(parentCode);
            }
        });

        myListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                customAdapter2.setCurrentItem(position);
                customAdapter2.notifyDataSetChanged();

                // position indexes childDatas, which is the list customAdapter2 is showing.
                childCode = childDatas.get(position).getProductCategoryCode();
                childName = childDatas.get(position).getProductCategoryName();

            }
        });

    }


    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Runs before the tag checks. A child reply is dropped when finishChildRequest finds it
        // was sent for an earlier parent; if childLoading is already false, the reply is handled
        // normally.
        if (flag == 2 && childLoading && !finishChildRequest()) {
            return;
        }
        // Tag 1 carries category data, and the flag chosen when the request was sent decides which
        // list it replaces.
        if (tag == 1 && flag == 1) {
            ParentCategoryBean orderbean = (ParentCategoryBean) o;
            List<ParentCategoryBean.DataBean> data = orderbean.getData();
            if (!parentDatas.isEmpty()) {
                parentDatas.clear();
            }
            parentDatas.addAll(data);
            customAdapter1.notifyDataSetChanged();
        }
        if (tag == 1 && flag == 2) {
            ParentCategoryBean orderbean = (ParentCategoryBean) o;
            List<ParentCategoryBean.DataBean> data = orderbean.getData();
            if (!childDatas.isEmpty()) {
                childDatas.clear();
            }
            childDatas.addAll(data);
            customAdapter2.notifyDataSetChanged();
        } else if (tag == 2 && flag == 2) {
            ParentCategoryBean orderbean = (ParentCategoryBean) o;
            if (!TextUtils.isEmpty(orderbean.getMessage())) {
                ToolUtils.toast(this, orderbean.getMessage());
            }
        }

    }

    @Override
    public void callBackError(Object o, Object t, int tag) {
        // The error callback has no flag, so any failure while a child request is pending ends it,
        // and the current parent is re-requested if the selection moved on.
        if (childLoading) {
            finishChildRequest();
        }
    }

    public static void launchers(Context context) {
        Intent intent = new Intent(context, CategoryGoodsActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.returnButton, R.id.tv_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_preservation:

                // Only childCode is checked: a child row can only be tapped after a parent tap has
                // set parentCode and filled childDatas.
                if (TextUtils.isEmpty(childCode)) {
                    ToolUtils.toast(this, "请选择子分类");
                    return;
                }
                // Disabled so further taps cannot send another result while the activity closes.
                tvPreservation.setEnabled(false);
                ProductCategoryResultBean bean = new ProductCategoryResultBean();
                bean.setChildCode(childCode);
                bean.setChildName(childName);
                bean.setParentCode(parentCode);
                bean.setParentName(parentName);
                Intent intent = new Intent();
                intent.putExtra("result", bean);
                // -1 is the value of Activity.RESULT_OK; the caller reads the bean from the
                // "result" extra.
                setResult(-1, intent);
                onBackPressed();
                break;
        }
    }

    /**
     * Left-list adapter. CustomAdapter2 works the same way over childDatas with its own row
     * layout.
     */
    private class CustomAdapter1 extends BaseAdapter {

        /**
         * Row to highlight, or -1 for none; set from the item click listener.
         */
        private int currentItem;

        public void setCurrentItem(int currentItem) {
            this.currentItem = currentItem;
        }

        @Override
        public int getCount() {
            return parentDatas.size();
        }

        @Override
        public String getItem(int position) {
            return parentDatas.get(position).getProductCategoryName();
        }

        @Override
        public long getItemId(int position) {
            // Ids come from the bean's hashCode rather than from the position.
            return parentDatas.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(
                        R.layout.categroy_goods_item, container, false);
                TextView tvsingle = convertView.findViewById(R.id.tv_single_choice);
                // The row's TextView is stored as the tag so a recycled row skips findViewById.
                convertView.setTag(tvsingle);
            }

            TextView tvsingle = (TextView) convertView.getTag();
            tvsingle.setText(getItem(position));

            // Selection is set on every bind because a recycled row may still carry the state of
            // the row it showed before.
            tvsingle.setSelected(false);
            if (currentItem == position) {
                tvsingle.setSelected(true);
            } else {
                tvsingle.setSelected(false);
            }
            return convertView;
        }
    }

    private class CustomAdapter2 extends BaseAdapter {

        /**
         * Highlighted child row, or -1; the parent click listener resets it whenever the child
         * list is cleared.
         */
        private int currentItem;

        public void setCurrentItem(int currentItem) {
            this.currentItem = currentItem;
        }

        @Override
        public int getCount() {
            return childDatas.size();
        }

        @Override
        public String getItem(int position) {
            return childDatas.get(position).getProductCategoryName();
        }

        @Override
        public long getItemId(int position) {
            return childDatas.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(
                        R.layout.categroy_goods_child_item, container, false);
                TextView tvsingle = convertView.findViewById(R.id.tv_single_choice);
                convertView.setTag(tvsingle);
            }

            TextView tvsingle = (TextView) convertView.getTag();
            tvsingle.setText(getItem(position));

            tvsingle.setSelected(false);
            if (currentItem == position) {
                tvsingle.setSelected(true);
            } else {
                tvsingle.setSelected(false);
            }
            return convertView;
        }
    }

}
