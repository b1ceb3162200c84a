/*
 * Holds the unit list reply: a Result and Message plus Data, a list of unit id and name pairs.
 */
package com.ralbevex.jqdby.model;

import java.util.List;

/**
 * Reply of SjComProduct/SjGetComUnitsList: the product units.
 */
public class ComUnitsBean {

    private String Result;
    private String Message;
    /**
     * Null when absent, and empty for [].
     */
    private List<DataBean> Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * The id is the int paired with UnitsName. A missing id reads as 0, which cannot be told
         * apart from a real id of 0.
         */
        private int UnitsId;
        private String UnitsName;

        public int getUnitsId() {
            return UnitsId;
        }

        public void setUnitsId(int UnitsId) {
            this.UnitsId = UnitsId;
        }

        public String getUnitsName() {
            return UnitsName;
        }

        public void setUnitsName(String UnitsName) {
            this.UnitsName = UnitsName;
        }
    }
}
