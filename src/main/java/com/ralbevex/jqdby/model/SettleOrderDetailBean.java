/*
 * Holds one settlement detail as plain mutable data. The outer bean wraps a result string, a
 * message string and a single DataBean, not a list, and every accessor only stores or returns its
 * field. Unset fields keep Java defaults, so getData() is null until setData runs.
 */
package com.ralbevex.jqdby.model;

public class SettleOrderDetailBean {

    private String Result;
    private String Message;
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested class; build it with new SettleOrderDetailBean.DataBean() and pass it to
     * setData.
     */
    public static class DataBean {

        private int SettleMentId;
        private String CSettlementSN;
        private int ShopUserID;
        /**
         * State and type are raw ints with no named values; 0 is both the default and a value a
         * setter can store, so the two read the same.
         */
        private int SettleMentState;
        /**
         * Price and day values are strings, so no numeric format is checked and arithmetic needs
         * parsing first.
         */
        private String ShopPrice;
        private String CreateTime;
        /**
         * POBPic is held as text only; nothing here loads or checks it.
         */
        private String POBPic;
        private int POBSettlementType;
        private String PaymentDays;

        public int getSettleMentId() {
            return SettleMentId;
        }

        public void setSettleMentId(int SettleMentId) {
            this.SettleMentId = SettleMentId;
        }

        public String getCSettlementSN() {
            return CSettlementSN;
        }

        public void setCSettlementSN(String CSettlementSN) {
            this.CSettlementSN = CSettlementSN;
        }

        public int getShopUserID() {
            return ShopUserID;
        }

        public void setShopUserID(int ShopUserID) {
            this.ShopUserID = ShopUserID;
        }

        public int getSettleMentState() {
            return SettleMentState;
        }

        public void setSettleMentState(int SettleMentState) {
            this.SettleMentState = SettleMentState;
        }

        public String getShopPrice() {
            return ShopPrice;
        }

        public void setShopPrice(String ShopPrice) {
            this.ShopPrice = ShopPrice;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getPOBPic() {
            return POBPic;
        }

        public void setPOBPic(String POBPic) {
            this.POBPic = POBPic;
        }

        public int getPOBSettlementType() {
            return POBSettlementType;
        }

        public void setPOBSettlementType(int POBSettlementType) {
            this.POBSettlementType = POBSettlementType;
        }

        public String getPaymentDays() {
            return PaymentDays;
        }

        public void setPaymentDays(String PaymentDays) {
            this.PaymentDays = PaymentDays;
        }
    }
}
