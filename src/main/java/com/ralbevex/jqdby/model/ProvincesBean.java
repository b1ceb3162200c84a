/*
 * Holds a region list for a picker, where each region can hold nested lists of the same type for
 * the levels below it. The fields are public, so code may bypass the setters, which add no logic
 * anyway. The picker reads each entry's display text from its AreaName.
 */
package com.ralbevex.jqdby.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class ProvincesBean {

    /**
     * Public fields with no accessors. toString prints each one, including Data through each
     * element's own toString.
     */
    public String Result;
    public String Message;
    public List<DataBean> Data;

    @Override
    public String toString() {
        return "ProvincesBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }

    /**
     * Recursive: cityDatas and disTricdatas hold more DataBean objects, so one type serves every
     * level of the region tree.
     */
    public static class DataBean implements IPickerViewData {

        public String AreaCode;
        public String AreaName;

        public ArrayList<DataBean> getCityDatas() {
            return cityDatas;
        }

        public void setCityDatas(ArrayList<DataBean> cityDatas) {
            this.cityDatas = cityDatas;
        }

        public ArrayList<DataBean> getDisTricdatas() {
            return disTricdatas;
        }

        public void setDisTricdatas(ArrayList<DataBean> disTricdatas) {
            this.disTricdatas = disTricdatas;
        }

        /**
         * Both lists are null until set, and the setters store the caller's reference without
         * copying.
         */
        public ArrayList<DataBean> cityDatas;
        public ArrayList<DataBean> disTricdatas;

        public String getAreaCode() {
            return AreaCode;
        }

        public void setAreaCode(String areaCode) {
            AreaCode = areaCode;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String areaName) {
            AreaName = areaName;
        }

        @Override
        public String toString() {
            // Prints only the code and name. Nested lists are left out, so printing a large region
            // tree stays short.
            return "DataBean{" +
                    "AreaCode='" + AreaCode + '\'' +
                    ", AreaName='" + AreaName + '\'' +
                    '}';
        }

        @Override
        public String getPickerViewText() {
            // The picker shows AreaName. If it is unset, the text is null.
            return AreaName;
        }
    }
}
