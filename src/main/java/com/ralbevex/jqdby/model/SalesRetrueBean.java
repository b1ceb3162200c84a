/*
 * Holds a paged list of record entries as plain mutable objects. The outer bean keeps a result
 * string, a message string and one DataBean, and the DataBean pairs a PagingBean with a list of
 * RecordsBean entries, each level reached through its getter. Every accessor only stores or
 * returns its field, so nothing is checked, converted or derived. Fields keep Java defaults (null
 * for strings and the list, 0 for ints, false for the boolean) until a setter runs, so a caller
 * walking getData().getRecords() must handle null at each step.
 */
package com.ralbevex.jqdby.model;

import java.util.List;

public class SalesRetrueBean {

    /**
     * Result and Message are plain text; no set of allowed values is checked here.
     */
    private String Result;
    private String Message;
    /**
     * Stays null until setData is called, so getData returns null rather than an empty DataBean.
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
     * Static nested class, so it can be created without an outer instance, for example new
     * SalesRetrueBean.DataBean().
     */
    public static class DataBean {

        private PagingBean Paging;
        /**
         * getRecords hands back this same list reference and setRecords stores the caller's list,
         * so adding or removing through either changes what the bean holds; an unset list is null,
         * not empty.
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
         * The four paging numbers are stored independently and none is computed from the others:
         * setting Total to 45 and PageSize to 10 leaves Pages at 0 until setPages is called.
         */
        public static class PagingBean {

            private int Total;
            /**
             * No range or starting base is enforced for PageIndex; any int, negative included, is
             * accepted.
             */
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

        public static class RecordsBean {

            /**
             * Identifiers are ints defaulting to 0, so an unset id cannot be told apart from a
             * real 0 here.
             */
            private int ComReturnOrderId;
            private String OrderSn;
            private String ReturnOrderSn;
            private int UserId;
            private int ShopUserId;
            /**
             * Kept as a raw int with no mapping to named states in this class.
             */
            private int ReutenOrderStatusId;
            /**
             * Its getter uses the is-prefix form, isPayStatus, rather than getPayStatus.
             */
            private boolean PayStatus;
            private String CreateTime;
            private int ProductId;
            private String ProuductName;
            private int ProductCount;
            /**
             * Prices are kept as String, so no numeric format, scale or sign is enforced and any
             * arithmetic needs parsing first.
             */
            private String ProductPrice;
            private String ThumbnailsUrl;
            private String OrderPrice;
            /**
             * Stored as an int, unlike the boolean PayStatus, so values other than 0 and 1 are
             * kept as given.
             */
            private int IsSettlement;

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

            public int getIsSettlement() {
                return IsSettlement;
            }

            public void setIsSettlement(int IsSettlement) {
                this.IsSettlement = IsSettlement;
            }
        }
    }
}
