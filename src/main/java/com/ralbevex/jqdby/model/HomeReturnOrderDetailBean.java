/*
 * Holds one return-order record: a text Result, a text Message and a nested DataBean with ids,
 * status, times, product and price details, contact text, a settlement flag and a list of photo
 * strings. Every accessor only stores or returns its field. Nothing is parsed, converted or
 * validated, so times and prices stay as the strings that were set, and unset fields keep Java
 * defaults: 0, false or null.
 */
package com.ralbevex.jqdby.model;

import java.util.List;

public class HomeReturnOrderDetailBean {

    /**
     * Kept as plain text; nothing in this class interprets its value.
     */
    private String Result;
    private String Message;
    /**
     * Null until setData is called; callers must check it before reading the record.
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

    /**
     * Static nested and distinct from the other models' DataBean types, so it is referred to as
     * HomeReturnOrderDetailBean.DataBean where those names would clash.
     */
    public static class DataBean {

        /**
         * Id fields are primitive ints, so a missing id reads 0 rather than null.
         */
        private int ComReturnOrderId;
        private String OrderSn;
        private String ReturnOrderSn;
        private int UserId;
        private int ShopUserId;
        /**
         * The accessors repeat this spelling exactly, so a rename has to change the field, the
         * getter and the setter together.
         */
        private int ReutenOrderStatusId;
        /**
         * Because this is a boolean, its getter is isPayStatus, and introspection names the
         * property payStatus. It reads false until set.
         */
        private boolean PayStatus;
        /**
         * Every time field is a String. No parsing is done and no order between create, confirm
         * and pay times is checked.
         */
        private String CreateTime;
        private String ShopConfirmOrderTime;
        private String ShopConfirmTime;
        private String PingtaiConfirmTime;
        private String PayTime;
        private int ProductId;
        /**
         * Spelled the same in getProuductName and setProuductName; keep all three in step when
         * changing it.
         */
        private String ProuductName;
        /**
         * The count is an int and the prices are strings, so nothing here checks ProductCount
         * times ProductPrice against OrderPrice.
         */
        private int ProductCount;
        /**
         * Prices are held as text. Any arithmetic needs the caller to parse them first and to
         * handle null when no price was set.
         */
        private String ProductPrice;
        private String ThumbnailsUrl;
        private String OrderPrice;
        private String OrderRemarks;
        private int ProblemId;
        private String ProblemName;
        private String ProblemDescription;
        private String UserName;
        /**
         * Phone and address fields are free text; no format is checked.
         */
        private String UserPhone;
        private String ReturnAddress;
        private String ReceiveName;
        private String ReturnPhone;
        private String RefuseReason;
        /**
         * An int rather than a boolean, so any integer is accepted and no meaning is attached to a
         * particular value here.
         */
        private int IsSettlement;
        /**
         * setPhotos stores the list reference it is given and getPhotos returns that same object,
         * so changes made to the list through either side are visible to both. It is null if never
         * set.
         */
        private List<String> Photos;

        public int getComReturnOrderId() {
            return ComReturnOrderId;
        }

        public void setComReturnOrderId(int ComReturnOrderId) {
            this.ComReturnOrderId = ComReturnOrderId;
        }

        public String getOrderSn() {
            return OrderSn;
        }

        public void setOrderSn(String OrderSn) {
            this.OrderSn = OrderSn;
        }

        public String getReturnOrderSn() {
            return ReturnOrderSn;
        }

        public void setReturnOrderSn(String ReturnOrderSn) {
            this.ReturnOrderSn = ReturnOrderSn;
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

        public int getReutenOrderStatusId() {
            return ReutenOrderStatusId;
        }

        public void setReutenOrderStatusId(int ReutenOrderStatusId) {
            this.ReutenOrderStatusId = ReutenOrderStatusId;
        }

        public boolean isPayStatus() {
            return PayStatus;
        }

        public void setPayStatus(boolean PayStatus) {
            this.PayStatus = PayStatus;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getShopConfirmOrderTime() {
            return ShopConfirmOrderTime;
        }

        public void setShopConfirmOrderTime(String ShopConfirmOrderTime) {
            this.ShopConfirmOrderTime = ShopConfirmOrderTime;
        }

        public String getShopConfirmTime() {
            return ShopConfirmTime;
        }

        public void setShopConfirmTime(String ShopConfirmTime) {
            this.ShopConfirmTime = ShopConfirmTime;
        }

        public String getPingtaiConfirmTime() {
            return PingtaiConfirmTime;
        }

        public void setPingtaiConfirmTime(String PingtaiConfirmTime) {
            this.PingtaiConfirmTime = PingtaiConfirmTime;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        public int getProductId() {
            return ProductId;
        }

        public void setProductId(int ProductId) {
            this.ProductId = ProductId;
        }

        public String getProuductName() {
            return ProuductName;
        }

        public void setProuductName(String ProuductName) {
            this.ProuductName = ProuductName;
        }

        public int getProductCount() {
            return ProductCount;
        }

        public void setProductCount(int ProductCount) {
            this.ProductCount = ProductCount;
        }

        public String getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(String ProductPrice) {
            this.ProductPrice = ProductPrice;
        }

        public String getThumbnailsUrl() {
            return ThumbnailsUrl;
        }

        public void setThumbnailsUrl(String ThumbnailsUrl) {
            this.ThumbnailsUrl = ThumbnailsUrl;
        }

        public String getOrderPrice() {
            return OrderPrice;
        }

        public void setOrderPrice(String OrderPrice) {
            this.OrderPrice = OrderPrice;
        }

        public String getOrderRemarks() {
            return OrderRemarks;
        }

        public void setOrderRemarks(String OrderRemarks) {
            this.OrderRemarks = OrderRemarks;
        }

        public int getProblemId() {
            return ProblemId;
        }

        public void setProblemId(int ProblemId) {
            this.ProblemId = ProblemId;
        }

        public String getProblemName() {
            return ProblemName;
        }

        public void setProblemName(String ProblemName) {
            this.ProblemName = ProblemName;
        }

        public String getProblemDescription() {
            return ProblemDescription;
        }

        public void setProblemDescription(String ProblemDescription) {
            this.ProblemDescription = ProblemDescription;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        public void setUserPhone(String UserPhone) {
            this.UserPhone = UserPhone;
        }

        public String getReturnAddress() {
            return ReturnAddress;
        }

        public void setReturnAddress(String ReturnAddress) {
            this.ReturnAddress = ReturnAddress;
        }

        public String getReceiveName() {
            return ReceiveName;
        }

        public void setReceiveName(String ReceiveName) {
            this.ReceiveName = ReceiveName;
        }

        public String getReturnPhone() {
            return ReturnPhone;
        }

        public void setReturnPhone(String ReturnPhone) {
            this.ReturnPhone = ReturnPhone;
        }

        public String getRefuseReason() {
            return RefuseReason;
        }

        public void setRefuseReason(String RefuseReason) {
            this.RefuseReason = RefuseReason;
        }

        public int getIsSettlement() {
            return IsSettlement;
        }

        public void setIsSettlement(int IsSettlement) {
            this.IsSettlement = IsSettlement;
        }

        public List<String> getPhotos() {
            return Photos;
        }

        public void setPhotos(List<String> Photos) {
            this.Photos = Photos;
        }
    }
}
