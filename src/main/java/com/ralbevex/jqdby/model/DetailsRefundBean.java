/*
 * Models one refund record wrapped in an outer object that puts Result and Message strings beside
 * a single DataBean. The DataBean stores identifiers, amounts, two state numbers, three time
 * strings and two text notes exactly as its setters receive them, with no checks or conversion.
 * Unset object fields read as null and unset ints as 0, so a caller cannot tell an absent RecordId
 * or OrderState from a stored 0.
 */
package com.ralbevex.jqdby.model;

public class DetailsRefundBean {

    /**
     * Result and Message are uninterpreted strings, so deciding success from them is left to the
     * caller.
     */
    private String Result;
    private String Message;
    /**
     * Data stays null until setData is called, so a call such as getData().getRefundSn() needs a
     * null check first.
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

        private int RecordId;
        private String RefundSn;
        /**
         * OrderSN is a text field kept apart from the int OrderId, and nothing here keeps the two
         * consistent.
         */
        private String OrderSN;
        private int OrderId;
        /**
         * OrderAmount and RefundsAmount are strings, so comparing them, for example to see whether
         * RefundsAmount equals OrderAmount, needs both parsed first. No relation between them is
         * enforced here.
         */
        private String OrderAmount;
        private String RefundsAmount;
        private int UserId;
        private int ShopUserId;
        /**
         * OrderState and ShopOrderState are independent ints with no named constants or range
         * checks here, and an unset one reads 0.
         */
        private int OrderState;
        /**
         * CreateTime, ConfirmTime and EditDate are unparsed strings whose format is whatever was
         * stored, so ordering them by time needs parsing by the caller.
         */
        private String CreateTime;
        private String ConfirmTime;
        private String EditDate;
        private int ShopOrderState;
        /**
         * OrderRemark and RefuseReson are free text that may be null when never set.
         */
        private String OrderRemark;
        private String RefuseReson;

        public int getRecordId() {
            return RecordId;
        }

        public void setRecordId(int RecordId) {
            this.RecordId = RecordId;
        }

        public String getRefundSn() {
            return RefundSn;
        }

        public void setRefundSn(String RefundSn) {
            this.RefundSn = RefundSn;
        }

        public String getOrderSN() {
            return OrderSN;
        }

        public void setOrderSN(String OrderSN) {
            this.OrderSN = OrderSN;
        }

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        public String getOrderAmount() {
            return OrderAmount;
        }

        public void setOrderAmount(String OrderAmount) {
            this.OrderAmount = OrderAmount;
        }

        public String getRefundsAmount() {
            return RefundsAmount;
        }

        public void setRefundsAmount(String RefundsAmount) {
            this.RefundsAmount = RefundsAmount;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getShopUserId() {
            return ShopUserId;
        }

        public void setShopUserId(int ShopUserId) {
            this.ShopUserId = ShopUserId;
        }

        public int getOrderState() {
            return OrderState;
        }

        public void setOrderState(int OrderState) {
            this.OrderState = OrderState;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getConfirmTime() {
            return ConfirmTime;
        }

        public void setConfirmTime(String ConfirmTime) {
            this.ConfirmTime = ConfirmTime;
        }

        public String getEditDate() {
            return EditDate;
        }

        public void setEditDate(String EditDate) {
            this.EditDate = EditDate;
        }

        public int getShopOrderState() {
            return ShopOrderState;
        }

        public void setShopOrderState(int ShopOrderState) {
            this.ShopOrderState = ShopOrderState;
        }

        public String getOrderRemark() {
            return OrderRemark;
        }

        public void setOrderRemark(String OrderRemark) {
            this.OrderRemark = OrderRemark;
        }

        public String getRefuseReson() {
            return RefuseReson;
        }

        public void setRefuseReson(String RefuseReson) {
            this.RefuseReson = RefuseReson;
        }
    }
}
