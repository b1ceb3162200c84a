/*
 * Shows a form that either adds or edits a product category at the first or second level, with the
 * mode taken from the integer type extra. The static launchers fill the extras. initData reads
 * them and initTitle sets the title and pre-fills the fields. Tapping save copies the inputs into
 * fields, and actionSelecte then calls productCategoryAdd or ProductCategoryUpdate to send a
 * request through HomeOrderPresenter. When the reply succeeds, callBackSuccess shows the server
 * message, posts a RefreshActionEvent for the affected level and closes the screen.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.events.RefreshActionEvent;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.ObjectBean2;
import com.ralbevex.jqdby.model.ParentCategoryBean;
import com.ralbevex.jqdby.model.ParentCategoryBean2;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑商品分类
 */
public class EditOrAddCategoryActivity extends BaseActivity<HomeOrderPresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.ed_category_name)
    EditText edCategoryName;
    @BindView(R.id.ed_up_category_name)
    TextView edUpCategoryName;
    @BindView(R.id.ed_number)
    EditText edNumber;
    @BindView(R.id.ck_1)
    CheckBox ck1;
    @BindView(R.id.ck_2)
    CheckBox ck2;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.ed_desc)
    TextView edDesc;
    @BindView(R.id.rl_up_category)
    RelativeLayout rlUpCategory;
    /**
     * Mode from the "type" extra. It picks the title and visible rows in initTitle, the request in
     * actionSelecte and the refresh level in callBackSuccess.
     */
    private int type;
    private int isDisplay = 0;  //是否显示1显示0不显示
    /**
     * Category passed as "data". For type 2 it is the parent the new child goes under, and for
     * type 4 it is the top-level category being edited. It is null when the screen is opened with
     * only a type.
     */
    private ParentCategoryBean2.DataBean data;
    /**
     * Sort value shown in the number field for type 4, passed separately from data.
     */
    private String Number;
    /**
     * Used only for type 3: childData is the category being edited and parentData is the category
     * it sits under.
     */
    private ParentCategoryBean.DataBean childData;
    private ParentCategoryBean2.DataBean parentData;
    /**
     * Form values copied when save is tapped. The request builders read these fields rather than
     * the views.
     */
    private String name;
    private String shortName;
    private String sort;

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_category;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Falls back to 1 when the extra is absent.
        type = getIntent().getIntExtra("type", 1);
        data = (ParentCategoryBean2.DataBean) getIntent().getSerializableExtra("data");
        Number = getIntent().getStringExtra("Number");
        //二级菜单专用字段
        childData = (ParentCategoryBean.DataBean) getIntent().getSerializableExtra("childData");
        parentData = (ParentCategoryBean2.DataBean) getIntent().getSerializableExtra("parentData");
        initTitle();
        tvPreservation.setText("保存");
        tvPreservation.setVisibility(View.VISIBLE);
        // Display defaults to shown: ck1 is the box that sets isDisplay to 1 and ck2 the one that
        // sets it to 0.
        ck1.setChecked(true);
    }

    private void initTitle() {
        switch (type){
            case 1:
                titleName.setText("新增一级分类");
                // Top-level categories have no parent, so the parent row is hidden. Type 4 does
                // the same below.
                rlUpCategory.setVisibility(View.GONE);
                break;
            case 2:
                titleName.setText("新增二级分类");
                // When opened through the single-type launcher, data is null and the parent name
                // stays blank.
                if (data != null){
                    edUpCategoryName.setText(data.getProductCategoryName());
                }

                break;
            case 3:
                titleName.setText("编辑二级分类");
                if (childData != null){
                    edCategoryName.setText(childData.getProductCategoryName());
                    edNumber.setText(childData.getSort());
                    edDesc.setText(childData.getShortName());
                    ck1.setChecked(true);
                }
                if (parentData != null){
                    edUpCategoryName.setText(parentData.getProductCategoryName());
                }

                break;
            case 4:
                titleName.setText("编辑一级分类");
                if (data != null){
                    edCategoryName.setText(data.getProductCategoryName());
                    edNumber.setText(Number);
                    edDesc.setText(data.getShortName());
                    ck1.setChecked(true);
                }
                rlUpCategory.setVisibility(View.GONE);
                break;
        }
    }


    public void productCategoryAdd() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("ProductCategoryName",name);
        // Without a parent bean, ParentCode is "0", which is how type 1 adds a top-level category.
        // For type 2 the passed parent's code is used.
        map.put("ParentCode",data == null ? "0" : data.getProductCategoryCode());
        map.put("ShortName",shortName);
        map.put("IsDisplay",isDisplay);
        map.put("Sort",sort);
        // Only the add request carries the account id, read from SPUtils storage.
        map.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        // The plain map goes through MD5Utils.postObjectMap, and the map it returns is what is
        // logged and sent.
        Map<String, Object> postObjectMap = MD5Utils.postObjectMap(map);
        Log.e("productCategoryAdd", "productCategoryAdd: "+postObjectMap.toString());
        // Tag 1 marks this as an add, so callBackSuccess can tell its reply from an update's.
        mPresenter.productCategoryAdd(postObjectMap, 1);
    }


    public void ProductCategoryUpdate() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("ProductCategoryName",name);
        // For type 4 the id and parent code both come from data. For type 3 the id comes from
        // childData and the parent code from parentData, so both extras are needed in that mode.
        if (4 == type){
            map.put("ProductCategoryId", data.getProductCategoryId());
            map.put("ParentCode",data.getParentCode());
        }else if (3 == type){
            map.put("ProductCategoryId", childData.getProductCategoryId());
            map.put("ParentCode",parentData.getProductCategoryCode());
        }
        map.put("ShortName",shortName);
        map.put("IsDisplay",isDisplay);
        map.put("Sort",sort);
        Map<String, Object> postObjectMap = MD5Utils.postObjectMap(map);
        Log.e("productCategoryAdd", "productCategoryAdd: "+postObjectMap.toString());
        // Tag 2 routes the reply to the update branch of callBackSuccess.
        mPresenter.ProductCategoryUpdate(postObjectMap, 2);
    }


    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object bean, int flag, int tag) {
        // Only flag 1 is handled. Tag 1 answers productCategoryAdd and tag 2 answers
        // ProductCategoryUpdate.
        if (flag == 1 && 1 == tag){
            ObjectBean2 model = (ObjectBean2) bean;
            if (!TextUtils.isEmpty(model.getMessage()))
                ToolUtils.toast(this, model.getMessage());
            // Adding a child (type 2) asks listeners to refresh level 2, while adding a top-level
            // category refreshes level 1.
            if (type == 2){
                EventBus.getDefault().post(new RefreshActionEvent(2));
            }else {
                EventBus.getDefault().post(new RefreshActionEvent(1));
            }

            // The screen closes only after the event is posted, so the refresh request goes out
            // before returning.
            onBackPressed();
        }
        if (flag == 1 && 2 == tag){
            ObjectBean2 model = (ObjectBean2) bean;
            if (!TextUtils.isEmpty(model.getMessage()))
                ToolUtils.toast(this, model.getMessage());
            // Editing a child (type 3) refreshes level 2, and editing a top-level category (type
            // 4) refreshes level 1.
            if (type == 3){
                EventBus.getDefault().post(new RefreshActionEvent(2));
            }else {
                EventBus.getDefault().post(new RefreshActionEvent(1));
            }
            onBackPressed();
        }
    }

    /**
     * Failures show nothing and leave the form open.
     */
    @Override
    public void callBackError(Object msg, Object e, int flag) {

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
     * Opens the form with only a mode, so data, childData and parentData are all null. This suits
     * type 1.
     */
    public static void launchers(Context context, int type) {
        Intent intent = new Intent(context, EditOrAddCategoryActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    /**
     * Passes the category as data and its sort as Number, for types 2 and 4.
     */
    public static void launchers(Context context, String Number, int type, ParentCategoryBean2.DataBean data) {
        Intent intent = new Intent(context, EditOrAddCategoryActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("data",data);
        intent.putExtra("Number",Number);
        context.startActivity(intent);
    }

    /**
     * Passes the child as childData and its parent as parentData, for type 3.
     */
    public static void launchers(Context context, String Number, int type, ParentCategoryBean.DataBean data, ParentCategoryBean2.DataBean parentData) {
        Intent intent = new Intent(context, EditOrAddCategoryActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("childData",data);
        intent.putExtra("parentData",parentData);
        context.startActivity(intent);
    }

    @OnClick({R.id.ck_1, R.id.ck_2, R.id.tv_preservation, R.id.returnButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // ck1 and ck2 act as a pair: checking one clears the other. Tapping a box that is
            // already checked unchecks it and leaves both clear, which the save check rejects.
            case R.id.ck_1:
                ck2.setChecked(false);
                break;
            case R.id.ck_2:
                ck1.setChecked(false);
                break;
            case R.id.tv_preservation:
                //修改或新增分类
                name = edCategoryName.getText().toString();
                shortName = edDesc.getText().toString();
                sort = TextUtils.isEmpty(edNumber.getText().toString()) ? "" : edNumber.getText().toString();
                // isDisplay is set before validation, so a rejected save still updates it.
                if (ck1.isChecked()){
                    isDisplay = 1;
                }else {
                    isDisplay = 0;
                }
                // Checks run after the fields are captured. An empty name, or neither box checked,
                // stops with a toast and sends no request.
                if (TextUtils.isEmpty(name)){
                    ToolUtils.toast(this,"请填写分类名称");
                    return;
                }
                if (!ck1.isChecked() && !ck2.isChecked()){
                    ToolUtils.toast(this,"请选择是否显示");
                    return;
                }
                actionSelecte();
                break;

            case R.id.returnButton:
                onBackPressed();
                break;
        }
    }

    //type 1新增一级菜单 2新增二级菜单 3 编辑二级菜单 4 编辑一级菜单
    private void actionSelecte() {
        // Any type outside 1 to 4 sends nothing.
        switch (type){
            case 1:
            case 2:
                productCategoryAdd();//新增一级或新增二级菜单
                break;
            case 3:
            case 4:
                ProductCategoryUpdate();//编辑二级或一级菜单
                break;
        }

    }
}
