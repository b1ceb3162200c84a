/*
 * Shows a fixed two-level list in an ExpandableListView under the title "常见问题" (common questions).
 * The groups array supplies one header per position, and the row of childs at the same index
 * supplies that group's entries; both go to ExpandableListviewAdapter. initData sets the title and
 * then builds the list, so the bound view fields must already be filled when it runs. The return
 * button goes back, and launchers opens the screen with no extras. A presenter is created, but no
 * request is sent and both callbacks are empty.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.ExpandableListviewAdapter;

public class UsuallyQuestionActivity extends BaseActivity<HomeOrderPresenter,Object > implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.el_listView)
    ExpandableListView elListView;

    /**
     * Group headers; their order fixes the group positions 0 to 2 that the list and its listeners
     * use.
     */
    private String[] groups = {"开发部", "人力资源部", "销售部"};
    /**
     * Indexed by group position: childs[i] holds the entries shown under groups[i], so both arrays
     * need the same length. Here each group has exactly one entry.
     */
    private String[][] childs = {
            {"赵珊珊钱丹丹孙可可李冬冬简单省心，资金利用率高。系统将会自主完成循坏出界，简单省心，资金利用率高。系统将会自主完成循坏出界，简单省心，资金利用率高。系"},
            {"周大福吴端口郑非王疯狂简单省心，资金利用率高。系统将会自主完成循坏出界，简单省心，资金利用率高。系统将会自主完成循坏出界，简单省心，资金利用率高。系"},
            {"冯程程陈类楚哦魏王简单省心，资金利用率高。系统将会自主完成循坏出界，简单省心，资金利用率高。系统将会自主完成循坏出界，简单省心，资金利用率高。系"}};


    @Override
    protected int getLayout() {
        return R.layout.activity_usually_question;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("常见问题");
        initListView();
    }

    /**
     * Attaches the adapter, opens group 0 so the first answer is visible on entry, and installs
     * the listeners. expandGroup(0) needs at least one group, which the fixed groups array
     * provides.
     */
    private void initListView() {
        //显示所有列表

        ExpandableListviewAdapter adapter = new ExpandableListviewAdapter(this, groups, childs);
        elListView.setAdapter(adapter);
        //默认第一个组显示数据
        elListView.expandGroup(0);
        //组点击保持默认的展开/收起行为
        elListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                return false;
            }
        });
        //设置子布局点击事件
        elListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning true marks the child click as handled, so tapping an entry does
                // nothing further.
                return true;
            }
        });
        //设置关闭事件
        elListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            // Both the collapse and expand callbacks are empty, so opening one group never closes
            // another and several can stay open together.
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });
        elListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });

    }

    private void getStoreInfo() {

    }


    @Override
    protected void createPresenter() {
        // Created to satisfy the base class, although this screen never sends a request through
        // it.
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object t, int flag, int msg) {

    }

    @Override
    public void callBackError(Object t, Object error, int flag) {

    }

    /**
     * Wired up by UsuallyQuestionActivity_ViewBinding, which wraps this call in a debouncing click
     * listener.
     */
    @OnClick({R.id.returnButton})
    public void onViewClicked() {
        onBackPressed();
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
     * Pass an Activity context, since no FLAG_ACTIVITY_NEW_TASK is added for other kinds of
     * context.
     */
    public static void launchers(Context context){
        Intent intent = new Intent(context,UsuallyQuestionActivity.class);
        context.startActivity(intent);
    }
}
