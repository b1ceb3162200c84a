/*
 * A form screen creates a new group-buy activity or edits an existing one. In add mode (whereFrom
 * 1) the form starts empty. Otherwise the activity is loaded by id through the presenter, and
 * initViewData fills the form from the reply. The user picks a photo (from preset cards or a
 * gallery upload), start and end times, a community from MatchVillageActivity, and builds a list
 * of price/discount tiers. Pressing the bottom bar validates the form, and actionSubmit sends
 * everything to publish or update. All presenter replies come back through callBackSuccess and are
 * told apart by flag. groupPrimaryPic, communityId and backData are written by those callbacks and
 * read on submit.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.events.RefreshActionEvent;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.AddImagesBean;
import com.ralbevex.jqdby.model.EditGroupShoppingDetailBean;
import com.ralbevex.jqdby.model.GrouPonActivityDiscountBean;
import com.ralbevex.jqdby.model.MatchVillageBean;
import com.ralbevex.jqdby.model.ObjectBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.ImageUtils;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.GroupShoppingPicAdapter;
import com.ralbevex.jqdby.view.adapter.GroupShoppingPicAdapter2;
import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddOrEditGroupShoppingActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object>, GroupShoppingPicAdapter.OnOrderCardActionClickListener {


    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.ed_group_name)
    EditText edGroupName;
    @BindView(R.id.ed_introduction)
    EditText edIntroduction;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_village)
    TextView tvVillage;
    @BindView(R.id.tv_selected_goods)
    TextView tvSelectedGoods;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.ed_price)
    EditText edPrice;
    @BindView(R.id.ed_discount)
    EditText edDiscount;
    @BindView(R.id.my_recycler2)
    RecyclerView myRecycler2;

    /**
     * 1 means add; any other value (default 0) runs the edit path, which loads existing data.
     */
    private int whereFrom;//编辑和新增 1 为新增
    private GroupShoppingPicAdapter groupShoppingPicAdapter;
    private GroupShoppingPicAdapter2 groupShoppingPicAdapter2;
    private String groupName;// 团购活动名称
    private String grouPonIntroduction;//团购活动介绍
    private String groupPrimaryPic;//团购活动照片
    private String startDate;// 团购活动开始时间
    private String endDate;//团购活动结束时间
    private int communityId;
    private List<GrouPonActivityDiscountBean> GrouPonActivityDiscounts;
    /**
     * Taken from the intent, defaulting to -1. It is only sent when loading the detail; the update
     * request uses the id from backData instead.
     */
    private int grouPonId;

    /**
     * Detail returned by the edit-mode load. It stays null until that reply arrives, and
     * actionSubmit refuses to run in edit mode while it is null.
     */
    private EditGroupShoppingDetailBean.DataBean backData;

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_add_group_shopping;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both extras are written by launchers.
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        grouPonId = getIntent().getIntExtra("GrouPonId", -1);
        GrouPonActivityDiscounts = new ArrayList<>();
        // The adapters must exist before the edit-mode load starts, because initViewData adds
        // discount tiers to groupShoppingPicAdapter2.
        initRecycler();
        if (whereFrom == 1) {
            titleName.setText("新增团购");
        } else {
            titleName.setText("编辑团购");
            getSelectGrouPonActivityById();
        }
    }

    private void getSelectGrouPonActivityById() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("GrouPonId", grouPonId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        Log.e("GrouPonId", "GrouPonId: " + objectMap.toString());
        // The reply arrives in callBackSuccess with flag 1 and fills the form through
        // initViewData.
        mPresenter.selectGrouPonActivityById(objectMap, 1);
    }

    private void initRecycler() {
        // The first list shows the preset photos side by side. The second list stacks the discount
        // tiers vertically.
        myRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        myRecycler2.setLayoutManager(new LinearLayoutManager(this));

        groupShoppingPicAdapter = new GroupShoppingPicAdapter(this);
        groupShoppingPicAdapter2 = new GroupShoppingPicAdapter2(this);

        // Preset photo URLs offered as cards. Tapping one calls onOrderCardItem, which makes it
        // the activity photo without any upload.
        ArrayList<String> integers = new ArrayList<>();
        integers.add("http://images.shop.example/GrouPonActivityPhoto/tg20200420142027.png");
        integers.add("http://images.shop.example/GrouPonActivityPhoto/tg20200421172814.png");
        integers.add("http://images.shop.example/GrouPonActivityPhoto/tg20200424162912.png");

        groupShoppingPicAdapter.getRecords().addAll(integers);
        // Routes card taps to this activity's OnOrderCardActionClickListener methods, of which
        // only onOrderCardItem does anything.
        groupShoppingPicAdapter.setCardActionClickListener(this);
        myRecycler.setAdapter(groupShoppingPicAdapter);
        myRecycler2.setAdapter(groupShoppingPicAdapter2);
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

    /**
     * The flag values match the numbers this class passes with its presenter requests: 1 for the
     * detail load, 2 for the photo upload and 3 for publish or update. The branches below act only
     * on those combinations.
     */
    @Override
    public void callBackSuccess(Object result, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            EditGroupShoppingDetailBean groupShoppingDetailBean = (EditGroupShoppingDetailBean) result;
            backData = groupShoppingDetailBean.getData();
            initViewData();
        }

        if (tag == 1 && flag == 2) {
            if (result instanceof AddImagesBean) {
                AddImagesBean imagesBean = (AddImagesBean) result;
                // The reply data is stored as the photo to submit and also shown in the preview.
                groupPrimaryPic = imagesBean.getData();
                ToolUtils.glideLoadImage(this, imagesBean.getData(), ivPhoto, 1);
            }
        } else if (flag == 2) {
            ToolUtils.toast(this, "上传失败请重新选择上传图片");
        }

        if (tag == 1 && flag == 3) {
            ObjectBean objectBean = (ObjectBean) result;
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }
            // Posts refresh code 1 so that subscribers can reload, then leaves the screen.
            EventBus.getDefault().post(new RefreshActionEvent(1));
            onBackPressed();
        } else if (tag == 2 && flag == 3) {
            ObjectBean objectBean = (ObjectBean) result;
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }
        }
    }

    /**
     * Copies the loaded activity into the form. Storing groupPrimaryPic and communityId means a
     * submit with no new photo or community keeps the existing ones and passes the community
     * check.
     */
    private void initViewData() {
        edGroupName.setText(backData.getGrouPonName());
        edIntroduction.setText(backData.getGrouPonIntroduction());
        groupPrimaryPic = backData.getGrouPonPic();
        ToolUtils.glideLoadImage(this, backData.getGrouPonPic(), ivPhoto, 1);
        tvStartDate.setText(backData.getStateTime());
        tvEndDate.setText(backData.getEndTime());
        tvVillage.setText(backData.getCommunityName());

        communityId = backData.getCommunityId();

        // Loaded tiers are appended after any tiers already in the list.
        if (ToolUtils.isNotEmptyForList(backData.getGrouPonActivityDiscounts())) {
            groupShoppingPicAdapter2.getRecords().addAll(backData.getGrouPonActivityDiscounts());
            groupShoppingPicAdapter2.notifyDataSetChanged();
        }
    }

    @Override
    public void callBackError(Object result, Object throwable, int tag) {

    }

    /**
     * Pass whereFrom 1 to add; any other value edits the activity with grouPonId.
     */
    public static void launchers(Context context, int whereFrom, int grouPonId) {
        Intent intent = new Intent(context, AddOrEditGroupShoppingActivity.class);
        intent.putExtra("whereFrom", whereFrom);
        intent.putExtra("GrouPonId", grouPonId);
        context.startActivity(intent);
    }

    /**
     * Returns true and shows msg when the text is null or empty, so callers stop on true. For
     * example, "" gives true plus a toast, and "abc" gives false.
     */
    private boolean chcekedFiled(String productName, String msg) {
        if (TextUtils.isEmpty(productName)) {
            ToolUtils.toast(this, msg);
            return true;
        }
        return false;
    }

    private void actionSubmit() {
        // Editing before the detail load has answered would dereference a null backData, so the
        // user is asked to wait.
        if (whereFrom != 1 && backData == null) {
            ToolUtils.toast(this, "团购信息尚未加载完成，请稍后再试");
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        // The account id is read from shared preferences.
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        if (whereFrom != 1) {
            hashMap.put("GrouPonId", backData.getGrouPonId());
        }
        hashMap.put("GrouPonName", groupName);
        hashMap.put("GrouPonIntroduction", grouPonIntroduction);
        hashMap.put("GrouPonPic", groupPrimaryPic);
        hashMap.put("StateTime", startDate);
        hashMap.put("EndTime", endDate);
        hashMap.put("CommunityId", communityId);
        // The tiers are sent as one JSON string, built by Gson from the adapter's records, and not
        // as nested objects.
        hashMap.put("GrouPonActivityDiscounts", new Gson().toJson(groupShoppingPicAdapter2.getRecords()));
        Map<String, Object> stringObjectMap = MD5Utils.postObjectMap(hashMap);
        Log.e("1", "onViewClicked: " + stringObjectMap.toString());
        // Both requests use flag 3, so callBackSuccess handles their replies in the same branch.
        if (whereFrom == 1) {
            mPresenter.publishGrouPonActivityInfo(stringObjectMap, 3);
        } else {
            mPresenter.updateGrouPonActivity(stringObjectMap, 3);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. 102 is the community picker started from ll_select_village.
        if (requestCode == 102 && resultCode == -1) {
            MatchVillageBean.DataBean.RecordsBean result = (MatchVillageBean.DataBean.RecordsBean) data.getSerializableExtra("result");
            // Replaces any community loaded in edit mode.
            communityId = result.getCommunityId();
            tvVillage.setText(result.getCommunityName());
        } else if (requestCode == 103 && resultCode == -1) {
        } else if (requestCode == 104 && resultCode == -1) {
        } else if (requestCode == 188 && resultCode == -1) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            // The gallery was opened with maxSelectNum(1), so only the first item is used.
            String path = selectList.get(0).getPath();
            // The processed path or data from ImageUtils is what gets uploaded.
            String image = ImageUtils.getImage(path);
            uploadPhoto(image);
        }
    }

    private void uploadPhoto(String image) {
        Map<String, Object> hashMap = new HashMap<>();
        // Unix time in whole seconds as a string, e.g. 1700000000123 ms becomes "1700000000".
        hashMap.put("Ts", System.currentTimeMillis() / 1000 + "");
        hashMap.put("File", image);
        Map<String, Object> map = MD5Utils.postImageMap(hashMap);
        // The reply arrives in callBackSuccess with flag 2, which sets groupPrimaryPic.
        mPresenter.uploadGrouPonActivityPhoto(map, 2);
    }

    @Override
    public void onStateAction1(View view, int position, int orderStatusId, int OrderId) {

    }

    @Override
    public void onStateAction3(View view, int position, TextView tvContent, int OrderId, int productState) {

    }

    @Override
    public void onStateAction2(View view, int position) {

    }

    @Override
    public void onOrderCardItem(View view, int position) {
        // 默认照片
        String imageString = groupShoppingPicAdapter.getRecords().get(position);
        // Choosing a preset card replaces any uploaded photo as the one submitted.
        groupPrimaryPic = imageString;
        ToolUtils.glideLoadImage(this, imageString, ivPhoto, 1);
    }

    /**
     * Holds the latest gallery result. It is overwritten on each pick.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ArrayList<String> listpath = new ArrayList<>();
    /**
     * Restricts the gallery to images.
     */
    private int chooseMode = PictureMimeType.ofImage();


    private String getTime(Date date) {
        // Produces text such as "2024-01-31 09:05:00". This text is what gets submitted as
        // StateTime and EndTime.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Start time picked in this session, or null until one is picked. Times loaded in edit mode
     * are only text and are not parsed into this field.
     */
    private Date sDate;

    /**
     * End time picked in this session, or null until one is picked.
     */
    private Date eDate;

    @OnClick({R.id.returnButton, R.id.iv_photo, R.id.ll_start_date, R.id.ll_end_date, R.id.tv_help, R.id.tv_add, R.id.ll_select_village, R.id.ll_select_goods, R.id.ll_bottom})
    public void onViewClicked(View view) {
        // A new picker is built on each tap, so settings are not shared between the start and end
        // dialogs.
        TimePickerView installTime;
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.iv_photo:
                // 进入相册
                PictureSelector.create(this)
                        .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(0)// 最小选择数量 int
                        .imageSpanCount(3)// 每行显示个数 int
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(188);//结果回调onActivityResult code
                break;
            case R.id.ll_select_village:
                Intent intent = new Intent(this, MatchVillageActivity.class);
                // The result comes back in onActivityResult with request code 102.
                startActivityForResult(intent, 102);
                break;
            case R.id.ll_start_date:
                installTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // A start later than an already-picked end is rejected and the old value
                        // is kept. Equal times pass.
                        if (eDate != null && date.after(eDate)) {
                            ToolUtils.toast(AddOrEditGroupShoppingActivity.this, "开始时间不能晚于结束时间");
                            return;
                        }
                        sDate = date;
                        String startTime = getTime(date);
                        tvStartDate.setText(startTime);
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("完成")//确认按钮文字
                        .setTitleSize(17)//标题文字大小
                        .setTitleText("开始日期")//标题文字
                        .setLineSpacingMultiplier(3.0f)//设置两横线之间的间隔倍数
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.parseColor("#092D5D"))//标题文字颜色
                        .setSubmitColor(Color.parseColor("#3C82FE"))//确定按钮文字颜色
                        .setCancelColor(Color.parseColor("#B7C4D7"))//取消按钮文字颜色
                        .setLabel("年", "月", "日", "时", "分", null)
                        .build();
                installTime.show();
                break;
            case R.id.ll_end_date:
                // An end time can only be chosen after some start text exists. In edit mode the
                // loaded text counts.
                if (TextUtils.isEmpty(tvStartDate.getText().toString())) {
                    ToolUtils.toast(this, "请选择开始时间");
                    return;
                }
                installTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // An end before the picked start is rejected. If sDate is null, for
                        // example when the start was only loaded, no check is made.
                        if (sDate != null && date.before(sDate)) {
                            ToolUtils.toast(AddOrEditGroupShoppingActivity.this, "结束时间不能大于开始时间");
                            return;
                        }
                        eDate = date;
                        String endtime = getTime(date);
                        tvEndDate.setText(endtime);
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("完成")//确认按钮文字
                        .setTitleSize(17)//标题文字大小
                        .setLineSpacingMultiplier(3.0f)//设置两横线之间的间隔倍数
                        .setTitleText("结束日期")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.parseColor("#092D5D"))//标题文字颜色
                        .setSubmitColor(Color.parseColor("#3C82FE"))//确定按钮文字颜色
                        .setCancelColor(Color.parseColor("#B7C4D7"))//取消按钮文字颜色
                        .setLabel("年", "月", "日", "时", "分", null)
                        .build();
                installTime.show();
                break;
            case R.id.tv_add:
                String price = edPrice.getText().toString().trim();
                String discount = edDiscount.getText().toString().trim();
                // Both checks run before the return, so an empty price and an empty discount each
                // show their own toast.
                boolean priceEmpty = chcekedFiled(price, "请填写金额");
                boolean discountEmpty = chcekedFiled(discount, "请填写折扣");

                if (priceEmpty || discountEmpty) {
                    return;
                }
                Double aDouble;
                Double aPrice;
                try {
                    // Non-numeric text such as "8.5折" throws here and is reported once for both
                    // fields.
                    aDouble = Double.valueOf(discount);
                    aPrice = Double.valueOf(price);
                } catch (NumberFormatException e) {
                    ToolUtils.toast(this, "请填写正确的数字");
                    return;
                }
                // The discount must be from 0 to 10 inclusive: "8.5" passes, "10" passes, "10.1"
                // fails. The price has no range check.
                if (aDouble < 0 || aDouble > 10) {
                    ToolUtils.toast(this, "折扣不能大于10或小于0");
                    return;
                }
                EditGroupShoppingDetailBean.DataBean.GrouPonActivityDiscountsBean discountBean = new EditGroupShoppingDetailBean.DataBean.GrouPonActivityDiscountsBean();
                discountBean.setDiscount(aDouble);
                discountBean.setPrice(aPrice);
                // New tiers go to index 0, so the latest one is shown first. The inputs are then
                // cleared for the next tier.
                groupShoppingPicAdapter2.getRecords().add(0, discountBean);
                groupShoppingPicAdapter2.notifyDataSetChanged();
                edPrice.setText("");
                edDiscount.setText("");
                break;
            case R.id.tv_help:
                // Shows the help dialog, 80% of the screen wide. Its OK button only dismisses it.
                new SYDialog.Builder(this)
                        .setTitle("优惠说明").setDialogView(R.layout.login_dialog_layout).setScreenWidthP(0.8f)
                        .setAnimStyle(R.style.popwin_anim_style).setContent(getResources().getString(R.string.text_dada_shuoming2))
                        .setBuildChildListener(new IDialog.OnBuildListener() {
                            @Override
                            public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                                Button btok = (Button) view.findViewById(R.id.btn_ok);
                                TextView tvcontent = (TextView) view.findViewById(R.id.dialog_content);
                                tvcontent.setTextColor(Color.parseColor("#98A2B3"));
                                tvcontent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                btok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }).show();
                break;
            case R.id.ll_bottom:
                // The form is copied into fields here because actionSubmit reads these fields, not
                // the views.
                groupName = edGroupName.getText().toString().trim();
                grouPonIntroduction = edIntroduction.getText().toString().trim();
                startDate = tvStartDate.getText().toString().trim();
                endDate = tvEndDate.getText().toString().trim();
                if (chcekedFiled(groupName, "请填写团购活动名")) {
                    return;
                }
                if (chcekedFiled(grouPonIntroduction, "请填写团购活动介绍")) {
                    return;
                }
                if (chcekedFiled(startDate, "请填写团购活动开始时间")) {
                    return;
                }
                if (chcekedFiled(endDate, "请填写团购活动结束时间")) {
                    return;
                }
                // 0 is the int default, meaning no community has been picked or loaded.
                if (communityId == 0) {
                    ToolUtils.toast(this, "请选填店铺小区");
                    return;
                }
                chcekedFiled(communityId + "", "请选填店铺小区");
                List<EditGroupShoppingDetailBean.DataBean.GrouPonActivityDiscountsBean> records = groupShoppingPicAdapter2.getRecords();
                // At least two tiers are needed to submit. Zero and one tiers each give their own
                // message.
                if (records.size() >= 2) {
                    actionSubmit();
                } else if (records.size() == 0) {
                    ToolUtils.toast(this, "请添加团购优惠");
                } else {
                    ToolUtils.toast(this, "至少添加两条优惠");
                }

                break;
        }
    }
}
