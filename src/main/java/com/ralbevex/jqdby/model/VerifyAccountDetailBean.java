/*
 * Holds one detail record as plain mutable data. The outer bean wraps a result string, a message
 * string and a single DataBean, and each accessor only stores or returns its field. Field
 * declarations are interleaved with accessors, which Java allows, so their order has no effect on
 * behaviour. Unset fields keep Java defaults, so getData() is null until setData runs.
 */
package com.ralbevex.jqdby.model;

public class VerifyAccountDetailBean {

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

    public static class DataBean {

        /**
         * Prices, fees, times and dates in this DataBean are all strings, so no numeric or date
         * format is checked and arithmetic or comparison needs parsing first.
         */
        private String OrderSn;
        /**
         * POBType, POBState, SettleMentState, DeliveryMode and PayId are raw ints with no named
         * values here; each reads 0 until set.
         */
        private int POBType;
        private String CreateOrderTime;
        private String EndOrderTime;
        private String ShopPrice;
        private String PayFee;
        private String OrderPrice;
        private String ProductPrice;
        private String ShipFee;
        private String POBBackPrice;

        public int getShopUserID() {
            return ShopUserID;
        }

        /**
         * The parameter differs from ShopUserID only in case, so this unqualified assignment
         * writes the field; renaming the parameter to ShopUserID would turn it into a
         * self-assignment and the field would stay 0.
         */
        public void setShopUserID(int shopUserID) {
            ShopUserID = shopUserID;
        }

        private int ShopUserID;
        private int POBState;
        private String WaitPOBEditDate;

        public String getPaymentDays() {
            return PaymentDays;
        }

        /**
         * Same case-only difference as setShopUserID: the unqualified assignment reaches the field
         * only while the parameter stays lower-case.
         */
        public void setPaymentDays(String paymentDays) {
            PaymentDays = paymentDays;
        }

        private String PaymentDays;
        public String getCSettlementSN() {
            return CSettlementSN;
        }

        /**
         * Here the parameter shadows the field, so this. is needed; without it the value would go
         * to the parameter and be lost.
         */
        public void setCSettlementSN(String CSettlementSN) {
            this.CSettlementSN = CSettlementSN;
        }

        public int getSettleMentState() {
            return SettleMentState;
        }

        /**
         * Uses the case-differing parameter form, so no this. is needed.
         */
        public void setSettleMentState(int settleMentState) {
            SettleMentState = settleMentState;
        }

        private String CSettlementSN;
        private int SettleMentState;

        /**
         * WaitPOBEditDate and SMPOBEditDate are kept as two separate strings; nothing here orders
         * or compares them.
         */
        private String SMPOBEditDate;
        private String POBPic;
        /**
         * OrderType is held as text, unlike the int type fields above, so no set of allowed values
         * is checked.
         */
        private String OrderType;
        private int DeliveryMode;
        private int PayId;

        public String getShopName() {
            return ShopName;
        }

        /**
         * Same case-only parameter form as setShopUserID.
         */
        public void setShopName(String shopName) {
            ShopName = shopName;
        }

        private String ShopName;

        public String getOrderSn() {
            return OrderSn;
        }

        public void setOrderSn(String OrderSn) {
            this.OrderSn = OrderSn;
        }

        public int getPOBType() {
            return POBType;
        }

        public void setPOBType(int POBType) {
            this.POBType = POBType;
        }

        public String getCreateOrderTime() {
            return CreateOrderTime;
        }

        public void setCreateOrderTime(String CreateOrderTime) {
            this.CreateOrderTime = CreateOrderTime;
        }

        public String getEndOrderTime() {
            return EndOrderTime;
        }

        public void setEndOrderTime(String EndOrderTime) {
            this.EndOrderTime = EndOrderTime;
        }

        public String getShopPrice() {
            return ShopPrice;
        }

        public void setShopPrice(String ShopPrice) {
            this.ShopPrice = ShopPrice;
        }

        public String getPayFee() {
            return PayFee;
        }

        public void setPayFee(String PayFee) {
            this.PayFee = PayFee;
        }

        public String getOrderPrice() {
            return OrderPrice;
        }

        public void setOrderPrice(String OrderPrice) {
            this.OrderPrice = OrderPrice;
        }

        public String getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(String ProductPrice) {
            this.ProductPrice = ProductPrice;
        }

        public String getShipFee() {
            return ShipFee;
        }

        public void setShipFee(String ShipFee) {
            this.ShipFee = ShipFee;
        }

        public String getPOBBackPrice() {
            return POBBackPrice;
        }

        public void setPOBBackPrice(String POBBackPrice) {
            this.POBBackPrice = POBBackPrice;
        }

        public int getPOBState() {
            return POBState;
        }

        public void setPOBState(int POBState) {
            this.POBState = POBState;
        }

        public String getWaitPOBEditDate() {
            return WaitPOBEditDate;
        }

        public void setWaitPOBEditDate(String WaitPOBEditDate) {
            this.WaitPOBEditDate = WaitPOBEditDate;
        }

        public String getSMPOBEditDate() {
            return SMPOBEditDate;
        }

        public void setSMPOBEditDate(String SMPOBEditDate) {
            this.SMPOBEditDate = SMPOBEditDate;
        }

        public String getPOBPic() {
            return POBPic;
        }

        public void setPOBPic(String POBPic) {
            this.POBPic = POBPic;
        }

        public String getOrderType() {
            return OrderType;
        }

        public void setOrderType(String OrderType) {
            this.OrderType = OrderType;
        }

        public int getDeliveryMode() {
            return DeliveryMode;
        }

        public void setDeliveryMode(int DeliveryMode) {
            this.DeliveryMode = DeliveryMode;
        }

        public int getPayId() {
            return PayId;
        }

        public void setPayId(int PayId) {
            this.PayId = PayId;
        }
    }
}
