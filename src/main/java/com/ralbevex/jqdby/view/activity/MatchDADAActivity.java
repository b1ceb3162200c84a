/*
 * Lets the user pick a business type and submit a request that links the stored account with that
 * type. initData sets the title and builds a one-column picker once. Tapping the type row shows
 * the picker, and a choice stores the BusinessTypeBean and shows its name. Tapping register is
 * refused until a type is chosen. Otherwise it sends the account id and the type code through
 * MD5Utils.getObjectMap to the presenter with tag 1. A success callback with tag 1 and flag 1
 * toasts any server message, hides the form and shows the success panel. Errors leave the form as
 * it was.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.BusinessTypeBean;
import com.ralbevex.jqdby.model.ObjectBean3;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 注册达达
 */
public class MatchDADAActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_go_register)
    TextView tvGoRegister;
    @BindView(R.id.ed_shop_name)
    EditText edShopName;
    @BindView(R.id.ed_concat_phone)
    EditText edConcatPhone;
    @BindView(R.id.ed_concat_name)
    EditText edConcatName;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    /**
     * Null until the user confirms a choice in the picker. The register click checks it before
     * goRegisterDADA dereferences it.
     */
    private BusinessTypeBean businessTypeBean;
    /**
     * Created in initData. The rl_type click calls show() on it and so relies on initData having
     * run.
     */
    private OptionsPickerView pvOptions;


    @Override
    protected int getLayout() {
        return R.layout.activity_match_dada;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("关联达达");
        initPickerView();
    }

    private void initPickerView() {
        // Each entry pairs a code with a label. The codes are not contiguous, and "其他" sits last
        // with code 5, so a list index never equals the code sent. For example, picking index 3
        // sends code 8.
        List<BusinessTypeBean> options1Items = new ArrayList<>();
        options1Items.add(new BusinessTypeBean(1, "食品小吃"));
        options1Items.add(new BusinessTypeBean(2, "饮料"));
        options1Items.add(new BusinessTypeBean(3, "鲜花"));
        options1Items.add(new BusinessTypeBean(8, "文印票务"));
        options1Items.add(new BusinessTypeBean(9, "便利店"));
        options1Items.add(new BusinessTypeBean(13, "水果生鲜"));
        options1Items.add(new BusinessTypeBean(19, "同城电商"));
        options1Items.add(new BusinessTypeBean(20, "医药"));
        options1Items.add(new BusinessTypeBean(21, "蛋糕"));
        options1Items.add(new BusinessTypeBean(24, "酒品"));
        options1Items.add(new BusinessTypeBean(25, "小商品市场"));
        options1Items.add(new BusinessTypeBean(26, "服装"));
        options1Items.add(new BusinessTypeBean(27, "汽修零配"));
        options1Items.add(new BusinessTypeBean(28, "数码"));
        options1Items.add(new BusinessTypeBean(29, "小龙虾"));
        options1Items.add(new BusinessTypeBean(5, "其他"));
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the picker row index into options1Items. The other two indexes are
                // unused because only one column is set.
                businessTypeBean = options1Items.get(options1);
                tvType.setText(businessTypeBean.getName());
            }
        })
                .setLineSpacingMultiplier(4f)//行间距
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setCancelColor(Color.parseColor("#B7C4D7"))  //取消字体颜色
                .setTextColorOut(Color.parseColor("#B7C4D7"))
                .setTitleColor(Color.parseColor("#092D5D"))  // 标题字体样式
                .setDividerColor(Color.parseColor("#E9EDF3"))  //分割线颜色
                .setTextColorCenter(Color.parseColor("#092D5D"))  //选中项字体颜色
                .setContentTextSize(14)  //全部字的大小
                .setTitleText("业务类型")
                .build();
        // Only the first column is filled. The picker therefore shows a single list, and its
        // selection indexes options1Items directly.
        pvOptions.setPicker(options1Items);
    }


    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 marks the link request sent by goRegisterDADA. Other tag and flag pairs are
        // ignored.
        if (tag == 1 && 1 == flag) {
            // The cast assumes the presenter delivers an ObjectBean3 for tag 1.
            ObjectBean3 bean = (ObjectBean3) o;
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ToolUtils.toast(this, bean.getMessage());
            }
            // Replaces the form with the success panel. Nothing here switches back, so the form
            // stays hidden until the activity is recreated.
            llContent.setVisibility(View.GONE);
            llSuccess.setVisibility(View.VISIBLE);
        }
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

    /**
     * Plain start with no extras or result. Everything this screen needs is read from SPUtils or
     * from the picker.
     */
    public static void launchers(Context context) {
        Intent intent = new Intent(context, MatchDADAActivity.class);
        context.startActivity(intent);
    }


    @OnClick({R.id.returnButton, R.id.tv_go_register, R.id.rl_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.rl_type://业务类型
                pvOptions.show();
                break;
            case R.id.tv_go_register://注册达达
                // Guard for the precondition of goRegisterDADA. Without a chosen type it would
                // throw on getCode().
                if (businessTypeBean == null) {
                    ToolUtils.toast(this, "请选择业务类型");
                    return;
                }
                goRegisterDADA();
                break;
        }
    }

    private void goRegisterDADA() {
        HashMap<String, Object> paramsM = new HashMap<>();
        // The account id is read from SPUtils at submit time, not cached when the activity opens.
        paramsM.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        paramsM.put("Business", businessTypeBean.getCode());

        // The map returned here, not paramsM, goes to the presenter. The trailing 1 is the tag
        // that callBackSuccess checks.
        Map<String, Object> map = MD5Utils.getObjectMap(paramsM);
        mPresenter.shopRelationDaDad(map, 1);
    }
}
