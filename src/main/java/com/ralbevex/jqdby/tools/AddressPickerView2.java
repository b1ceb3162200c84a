/*
 * Builds a tabbed region picker: the view inflates a layout with a confirm button, a close button,
 * a TabLayout whose positions 0, 1 and 2 stand for province, city and district, and a RecyclerView
 * drawing ProvincesList. The caller feeds each level's entries through initPData, and selecting a
 * tab invokes that level's callback. Tapping a row stores the name and area code at the level of
 * the selected tab, clears every deeper level, relabels the tabs, moves to the next tab and
 * reports the code. The confirm button hands the collected names and codes to whichever listeners
 * are set.
 */
package com.ralbevex.jqdby.tools;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.model.ProvincesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择器
 */

public class AddressPickerView2 extends RelativeLayout implements View.OnClickListener {
    /**
     * Receives the four names joined by single spaces when confirm is pressed with a province
     * picked.
     */
    private OnAddressPickerSureListener mOnAddressPickerSureListener;
    /**
     * Receives the same four names as separate arguments, under the same condition.
     */
    private OnAddressPickerListener listener;
    private TextView mTvSure;
    private TabLayout mTabLayout;
    private RecyclerView mRvList;
    private AddressAdapter mAdapter;
    private Context mContext;

    private TextView wancheng;
    private TextView guanbi;

    private int defaultSelectedColor = Color.parseColor("#50AA00");
    /**
     * Text color applied to every row on bind.
     */
    private int defaultUnSelectedColor = Color.parseColor("#262626");
    private int defaultSureUnClickColor = Color.parseColor("#7F7F7F");
    private int defaultSureCanClickColor = Color.parseColor("#50AA00");
    private int defaultTabCount = 3;
    /**
     * defaultProvince to defaultDistrict label the three tabs in RestartAddress, and a row click
     * puts them back on deeper tabs when a higher level changes.
     */
    private String defaultProvince = "";
    private String defaultCity = "";
    private String defaultDistrict = "";
    private String defaultVillage = "";
    //存储地区数据
    private List<ProvincesBean.DataBean> ProvincesList;
    /**
     * Latest bean passed to initPData; onTabSelected reads its Data when refreshing.
     */
    private ProvincesBean Provincesbean;


    //第一次选中的省级
    private ProvincesBean.DataBean mSelectProvice;

    //第二次选中的市级
    private ProvincesBean.DataBean mSelectCity;

    //第三次选择的区级
    private ProvincesBean.DataBean mSelectDistrict;

    //第四次选择的乡级
    private ProvincesBean.DataBean mSelectVillage;


    /**
     * Row index of the last pick at each level, used to scroll back to it when its tab is selected
     * again; a pick at a higher level resets the deeper ones to 0.
     */
    private int mSelectProvicePosition = 0;
    private int mSelectCityPosition = 0;
    private int mSelectDistrictPosition = 0;
    private int mSelectVillagePosition = 0;
    //省市区汇总与拼接
    private String ProviceText = "";
    private String CityText = "";
    private String DistrictText = "";
    private String VillageText = "";
    /**
     * Area codes kept in step with the names above; confirm passes them to AreaCodeData, and a
     * deeper code stays empty until that level is picked.
     */
    private String AreaProvice = "";
    private String AreaCity = "";
    private String AreaDistrict = "";
    private String AreaVillage = "";

    //列表Tab选中的状态
    private int AllCode;

    /**
     * Invoked by the close button; onClick calls it without a null check, so it must be set
     * through setOnClickListener(popupWindowdDismiss) first.
     */
    private popupWindowdDismiss popDismiss;

    //行政区划代码
    public interface getProviceAddressCode {
        /**
         * Receives the picked province's area code, and only when that code is not empty.
         */
        void AddressCode(String ID);
    }

    public getProviceAddressCode getPAddressCode;

    public void setClickProviceListener(getProviceAddressCode getAddressCodes) {
        this.getPAddressCode = getAddressCodes;
    }

    public interface getCityAddressCode {
        /**
         * Same contract as getProviceAddressCode for the picked city; the district and village
         * interfaces below follow the same pattern.
         */
        void AddressCode(String ID);
    }

    public getCityAddressCode getCAddressCode;

    public void setClickCityListener(getCityAddressCode getAddressCodes) {
        this.getCAddressCode = getAddressCodes;
    }

    public interface getDistrictAddressCode {
        void AddressCode(String ID);
    }

    public getDistrictAddressCode getDAddressCode;

    public void setClickDistrictListener(getDistrictAddressCode getAddressCodes) {
        this.getDAddressCode = getAddressCodes;
    }

    public interface getVillAddressCode {
        void AddressCode(String ID);
    }

    public getVillAddressCode getVAddressCode;

    public void setClickVillListener(getVillAddressCode getAddressCodes) {
        this.getVAddressCode = getAddressCodes;
    }

    /**
     * Every constructor ends in init, so the view is built the same whether created in code or
     * from XML.
     */
    public AddressPickerView2(Context context) {
        super(context);
        init(context);
    }

    public AddressPickerView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddressPickerView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Starts with an empty list and bean so the adapter and tab listener have objects to read
     * before initPData runs.
     */
    private void init(Context context) {
        mContext = context;
        ProvincesList = new ArrayList<>();
        Provincesbean = new ProvincesBean();
        RestartAddress();
    }


    /**
     * Rebuilds the picker: labels reset, layout re-inflated, three fresh tabs, the tab listener
     * and a new adapter over the current ProvincesList. Picked beans, positions, names and codes
     * are left as they are; tabbiaotiNull clears the names.
     */
    public void RestartAddress() {
        defaultProvince = "省";
        defaultCity = "市";
        defaultDistrict = "区";
        defaultVillage = "乡";
        // A restart drops the views of the previous call, so the tabs and their listener are not
        // added twice.
        removeAllViews();
        // Inflating with this as root attaches the layout's children to this view, so rootView is
        // the picker itself.
        View rootView = RelativeLayout.inflate(mContext, R.layout.address_pickerview, this);
        wancheng = rootView.findViewById(R.id.wancheng);
        guanbi = rootView.findViewById(R.id.guanbi);
        wancheng.setOnClickListener(this); // 设置监听事件
        guanbi.setOnClickListener(this);
        mTabLayout = rootView.findViewById(R.id.tlTabLayout);
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultProvince));
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultCity));
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultDistrict));
        // Added after the tabs, so the automatic selection of the first added tab does not run the
        // listener or its level callback.
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);
        mRvList = rootView.findViewById(R.id.rvList);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AddressAdapter();
        mRvList.setAdapter(mAdapter);

    }

    /**
     * Replaces the list with a copy of bean.Data and redraws; Code goes into AllCode, which
     * onTabSelected compares with the tab position. A null bean is ignored and the previous rows
     * stay. Example: initPData(bean, 1) with five entries shows five rows and lets a later
     * selection of tab 1 refresh the list.
     */
    public void initPData(ProvincesBean bean, int Code) {
        if (bean != null) {
            AllCode = Code;
            ProvincesList = new ArrayList<>();
            Provincesbean = bean;
            ProvincesList.clear();
            ProvincesList.addAll(Provincesbean.Data);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Selects the tab at page, which runs onTabSelected for it when it was not already selected;
     * page must name an existing tab, as getTabAt returns null otherwise.
     */
    public void UpPageTab(int page) {
        mTabLayout.getTabAt(page).select();
    }


    @Override
    public void onClick(View v) {
        // Routes by view id: confirm runs sure, close runs the dismiss callback.
        switch (v.getId()) {
            case R.id.wancheng:
                sure();
                break;
            case R.id.guanbi:
                popDismiss.setOnClick();
                break;
        }
    }

    /**
     * Runs three independent checks: the first two need a province name, the third a province
     * code, and each failing check shows its own toast, so with nothing picked three toasts are
     * requested. Example: province A and city B only give onSureClick the string "A B  " with two
     * trailing spaces.
     */
    private void sure() {
        if (!ProviceText.equals("")) {
            if (mOnAddressPickerSureListener != null) {
                mOnAddressPickerSureListener.onSureClick(ProviceText + " " + CityText + " " + DistrictText + " " + VillageText);
            }
        } else {
            ToolUtils.getToast(getContext(), "必选省市区");
        }

        if (!ProviceText.equals("")) {
            if (listener != null) {
                listener.onPickerClick(ProviceText, CityText, DistrictText, VillageText);

            }
        } else {
            ToolUtils.getToast(getContext(), "必选一项");
        }

        if (!AreaProvice.equals("")) {
            if (areaCodeDatas != null) {
                areaCodeDatas.getAreaCode(AreaProvice, AreaCity, AreaDistrict, AreaVillage);
            }

        } else {
            ToolUtils.getToast(getContext(), "必选一项");
        }

    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Clears only the four names, so the first two confirm checks fail until a province is picked
     * again; codes and picked beans are kept, so AreaCodeData still receives the old codes.
     */
    public void tabbiaotiNull() {
        ProviceText = "";
        CityText = "";
        DistrictText = "";
        VillageText = "";
    }

    /**
     * Runs on every change of tab, whether from a row click or a user tap. The first switch
     * refreshes the list only when AllCode equals the tab position; the second invokes that
     * level's callback.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            //刷新数据
            switch (tab.getPosition()) {
                case 0:
                    if (AllCode == 0) {
                        if (Provincesbean.Data.size() > 0 && Provincesbean.Data != null) {
                            ProvincesList.addAll(Provincesbean.Data);
                            mAdapter.notifyDataSetChanged();
                            // Scrolls back to the last picked province row.
                            mRvList.smoothScrollToPosition(mSelectProvicePosition);
                            ProvincesList.clear();
                        }

                    }

                    break;
                case 1:
                    // Runs whenever AllCode is 1, even with no province picked, redrawing the
                    // current rows and scrolling to the last picked city row; tabs 2 and 3 below
                    // work the same way.
                    if (AllCode == 1) {
                        if (mSelectProvice != null) {
                            if (Provincesbean.Data.size() > 0 && Provincesbean.Data != null) {
                                ProvincesList.addAll(Provincesbean.Data);
                                ProvincesList.clear();
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        mRvList.smoothScrollToPosition(mSelectCityPosition);

                    }
                    break;
                case 2:
                    if (AllCode == 2) {
                        if (mSelectProvice != null && mSelectCity != null) {
                            if (Provincesbean.Data.size() > 0 && Provincesbean.Data != null) {
                                ProvincesList.addAll(Provincesbean.Data);
                                ProvincesList.clear();
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        mRvList.smoothScrollToPosition(mSelectDistrictPosition);
                    }
                    break;
                case 3:
                    if (AllCode == 3) {
                        if (mSelectProvice != null && mSelectCity != null && mSelectVillage != null) {
                            if (Provincesbean.Data.size() > 0 && Provincesbean.Data != null) {
                                ProvincesList.addAll(Provincesbean.Data);
                                ProvincesList.clear();
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        mRvList.smoothScrollToPosition(mSelectVillagePosition);
                    }

                    break;
            }

            //刷新完了传值
            switch (tab.getPosition()) {
                // Both branches of each case make the same call, so the level callback fires on
                // each selection of its tab whatever AllCode holds; there is no null check, so it
                // must be registered before any tab change.
                case 0:
                    if (AllCode == 0) {
                        provice.Provice();
                    } else {
                        provice.Provice();
                    }

                    break;
                case 1:
                    if (AllCode == 1) {
                        city.City();
                    } else {
                        city.City();
                    }
                    break;
                case 2:
                    if (AllCode == 2) {
                        district.District();
                    } else {
                        district.District();
                    }
                    break;
                case 3:
                    if (AllCode == 3) {
                        illage.Village();
                    } else {
                        illage.Village();
                    }
                    break;
            }


        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        // Reselecting the current tab only logs its position; neither the list nor any callback is
        // touched.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            Log.e("Tabtwo", tab.getPosition() + "");
        }
    };

    /**
     * Gets the names joined by single spaces; unpicked lower levels leave empty parts between the
     * spaces.
     */
    public interface OnAddressPickerSureListener {
        void onSureClick(String address);
    }

    /**
     * Gets the names separately; unpicked lower levels arrive as empty strings.
     */
    public interface OnAddressPickerListener {
        void onPickerClick(String province, String city, String district, String village);
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        mOnAddressPickerSureListener = listener;
    }

    public void setOnAddressPicker(OnAddressPickerListener listener) {
        this.listener = listener;
    }

    /**
     * Takes a popupWindowdDismiss rather than a View.OnClickListener, so it overloads
     * View.setOnClickListener instead of replacing it; the close button needs this callback.
     */
    public void setOnClickListener(popupWindowdDismiss popDismi) {
        popDismiss = popDismi;
    }

    public interface popupWindowdDismiss {
        void setOnClick();
    }

    /**
     * Draws ProvincesList as text rows; a row click writes the pick into the picker's fields for
     * the level of the selected tab.
     */
    class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

        /**
         * Overwritten on every bind and read by the click handlers when a row is clicked, so a
         * click uses the tab that was selected at the most recent bind of any row.
         */
        public  int tabSelectPosition;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address_text, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            tabSelectPosition = mTabLayout.getSelectedTabPosition();

            // Each row is reset to the unselected color; no row is marked as picked.
            if (ProvincesList.size() > 0&& ProvincesList!=null) {
                holder.mTitle.setText(ProvincesList.get(position).getAreaName());
                holder.mTitle.setTextColor(defaultUnSelectedColor);
                }

                // The handler captures this bind's position and indexes ProvincesList with it at
                // click time.
                holder.mTitle.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (tabSelectPosition) {
                            // A province pick clears the city, district and village picks and
                            // their rows, puts back the placeholder labels and stores the new name
                            // and code.
                            case 0:
                                mSelectProvice = ProvincesList.get(position);
                                mSelectCity = null;
                                mSelectDistrict = null;
                                mSelectVillage = null;
                                mSelectCityPosition = 0;
                                mSelectDistrictPosition = 0;
                                mSelectVillagePosition = 0;
                                mTabLayout.getTabAt(1).setText(defaultCity);
                                mTabLayout.getTabAt(2).setText(defaultDistrict);
                                mTabLayout.getTabAt(0).setText(mSelectProvice.getAreaName());
                                AllCode = 0;
                                ProviceText = mSelectProvice.getAreaName();
                                AreaProvice = mSelectProvice.getAreaCode();
                                CityText = DistrictText = VillageText = "";
                                AreaCity = AreaDistrict = AreaVillage = "";
                                // Selecting the city tab runs onTabSelected at once, so the city
                                // callback fires before getPAddressCode receives the code; AllCode
                                // is 0 here, so that selection does not refresh the list.
                                mTabLayout.getTabAt(1).select();
                                //行政区划代码
                                if (getPAddressCode != null) {
                                    if (!mSelectProvice.getAreaCode().equals("")) {
                                        getPAddressCode.AddressCode(mSelectProvice.getAreaCode());
                                    }
                                }
                                mSelectProvicePosition = position;
                                break;
                            // A city pick clears the district and village, then moves to the
                            // district tab the same way, firing the district callback before the
                            // city code is reported.
                            case 1:
                                mSelectCity = ProvincesList.get(position);
                                mSelectDistrict = null;
                                mSelectVillage = null;
                                mSelectDistrictPosition = 0;
                                mSelectVillagePosition = 0;
                                mTabLayout.getTabAt(2).setText(defaultDistrict);
                                mTabLayout.getTabAt(1).setText(mSelectCity.getAreaName());
                                AllCode = 1;
                                CityText = mSelectCity.getAreaName();
                                AreaCity = mSelectCity.getAreaCode();
                                DistrictText = VillageText = "";
                                AreaDistrict = AreaVillage = "";
                                mTabLayout.getTabAt(2).select();
                                //行政区划代码
                                if (getCAddressCode != null) {
                                    if (!mSelectCity.getAreaCode().equals("")) {
                                        getCAddressCode.AddressCode(mSelectCity.getAreaCode());
                                    }
                                }
                                mSelectCityPosition = position;
                                break;
                            // A district pick stays on the district tab, as no tab follows it, and
                            // clears only the village.
                            case 2:
                                mSelectDistrict = ProvincesList.get(position);
                                mSelectVillage = null;
                                mSelectVillagePosition = 0;
                                mTabLayout.getTabAt(2).setText(mSelectDistrict.getAreaName());
                                AllCode = 2;
                                DistrictText = mSelectDistrict.getAreaName();
                                AreaDistrict = mSelectDistrict.getAreaCode();
                                VillageText = "";
                                AreaVillage = "";
                                //行政区划代码
                                if (getDAddressCode != null) {
                                    if (!mSelectDistrict.getAreaCode().equals("")) {
                                        getDAddressCode.AddressCode(mSelectDistrict.getAreaCode());
                                    }
                                }
                                mSelectDistrictPosition = position;
                                break;
                            // Reached only when tab position 3 was selected at the last bind.
                            case 3:
                                mSelectVillage = ProvincesList.get(position);
                                AllCode = 3;
                                VillageText = mSelectVillage.getAreaName();
                                AreaVillage = mSelectVillage.getAreaCode();
                                // Redraws all rows, which rebinds them and refreshes
                                // tabSelectPosition.
                                notifyDataSetChanged();
                                //行政区划代码
                                if (getVAddressCode != null) {
                                    if (!mSelectVillage.getAreaCode().equals("")) {
                                        getVAddressCode.AddressCode(mSelectVillage.getAreaCode());
                                    }
                                }
                                mSelectVillagePosition = position;
                                break;
                        }
                    }
                });

        }

        @Override
        public int getItemCount() {
            // Follows ProvincesList, so replacing or clearing the list changes the row count at
            // the next redraw.
            return ProvincesList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView mTitle;

            ViewHolder(View itemView) {
                super(itemView);
                mTitle = itemView.findViewById(R.id.itemTvTitle);
            }
        }
    }

    /**
     * Gets the four area codes on confirm whenever a province code is set; codes of unpicked lower
     * levels are empty strings.
     */
    public interface AreaCodeData {
        void getAreaCode(String Provice, String City, String District, String Village);
    }

    public AreaCodeData areaCodeDatas;

    public void setOnClickGetAreaCode(AreaCodeData areaCodeData) {
        this.areaCodeDatas = areaCodeData;
    }

    /**
     * Invoked on each selection of tab 0; City, District and Village below match tabs 1, 2 and 3.
     */
    public interface Provice {
        void Provice();
    }

    private Provice provice;

    public void setOnClickPro(Provice provices) {
        this.provice = provices;
    }


    public interface City {
        void City();
    }

    private City city;

    public void setOnClickCit(City citys) {
        this.city = citys;
    }


    public interface District {
        void District();
    }

    private District district;

    public void setOnClickDis(District districts) {
        this.district = districts;
    }


    public interface Village {
        void Village();
    }

    private Village illage;

    public void setOnClickvVill(Village illage) {
        this.illage = illage;
    }


}
