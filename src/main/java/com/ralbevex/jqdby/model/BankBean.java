/*
 * Holds the bank list reply; each DataBean is a picker entry whose text is its BankName.
 */
package com.ralbevex.jqdby.model;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/**
 * Reply of SJComShopAccount/ComBankList: the banks offered in the picker.
 */
public class BankBean {

    private String Result;
    private String Message;
    /**
     * Null if the reply omits Data; an empty array gives an empty list.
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

    public static class DataBean implements IPickerViewData {

        private String BankName;

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }

        /**
         * The picker text is BankName as is, so a missing name gives a null label and duplicate
         * names appear twice.
         */
        @Override
        public String getPickerViewText() {
            return BankName;
        }
    }
}
