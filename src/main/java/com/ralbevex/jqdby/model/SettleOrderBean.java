/*
 * Models a reply of Result and Message strings around a DataBean that pairs a PagingBean of counts
 * with a list of RecordsBean settlement rows. Nothing is computed: each setter stores its argument
 * and each getter returns it, lists by reference. A caller therefore reads getData, then
 * getRecords, and must check each for null. Unlike the record types of several sibling models,
 * RecordsBean here is not Serializable, so Java serialization of a row fails.
 */
package com.ralbevex.jqdby.model;

import java.util.List;

/**
 * One page of settlements.
 */
public class SettleOrderBean {

    private String Result;
    private String Message;
    /**
     * Null until setData is called.
     */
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

    public static class DataBean {

        private PagingBean Paging;
        /**
         * Null until set; getRecords returns this same list, not a copy.
         */
        private List<RecordsBean> Records;

        public PagingBean getPaging() {
            return Paging;
        }

        public void setPaging(PagingBean Paging) {
            this.Paging = Paging;
        }

        public List<RecordsBean> getRecords() {
            return Records;
        }

        public void setRecords(List<RecordsBean> Records) {
            this.Records = Records;
        }

        /**
         * Four counts that default to 0, stored without any check that they agree.
         */
        public static class PagingBean {

            private int Total;
            private int PageIndex;
            private int PageSize;
            private int Pages;

            public int getTotal() {
                return Total;
            }

            public void setTotal(int Total) {
                this.Total = Total;
            }

            public int getPageIndex() {
                return PageIndex;
            }

            public void setPageIndex(int PageIndex) {
                this.PageIndex = PageIndex;
            }

            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(int PageSize) {
                this.PageSize = PageSize;
            }

            public int getPages() {
                return Pages;
            }

            public void setPages(int Pages) {
                this.Pages = Pages;
            }
        }

        /**
         * Each row holds ids and codes as ints, and the price, creation time, POBPic and
         * PaymentDays as Strings.
         */
        public static class RecordsBean {

            private int SettleMentId;
            /**
             * The settlement number is text, so leading zeros and long values are kept;
             * getCSettlementSN and setCSettlementSN follow the field's spelling.
             */
            private String CSettlementSN;
            /**
             * Spelled ShopUserID with a capital D, so its accessors are getShopUserID and
             * setShopUserID, not the ShopUserId form used in ProductItemBean.
             */
            private int ShopUserID;
            /**
             * SettleMentState and POBSettlementType are int codes whose meanings this type does
             * not define; both default to 0, the same as an unset value.
             */
            private int SettleMentState;
            /**
             * Held as text, so any arithmetic on the amount needs parsing first; null when unset.
             */
            private String ShopPrice;
            /**
             * Kept as a String; no date parsing or ordering happens here.
             */
            private String CreateTime;
            private String POBPic;
            private int POBSettlementType;
            /**
             * Also text rather than a number, so its value is kept exactly as sent.
             */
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
}
