/*
 * Models a paged list of records as a nested tree. The outer object carries Result and Message
 * strings and a DataBean, which holds one PagingBean with page counters and a list of RecordsBean
 * items. Each item holds identifiers, a status number, a pay flag, product details and prices for
 * one order line. No class here validates or computes anything: each setter stores its argument
 * and each getter returns it unchanged. Object fields stay null, and int or boolean fields stay 0
 * or false, until they are set, so callers should check Data, Paging and Records before walking
 * down the tree.
 */
package com.ralbevex.jqdby.model;

import java.util.List;

public class AfterSaleBean {

    /**
     * Result and Message are kept as raw strings, and nothing here interprets them, so any success
     * test belongs to the caller.
     */
    private String Result;
    private String Message;
    /**
     * Data is null until setData is called, so a chained call such as getData().getRecords() needs
     * a null check first.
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

        /**
         * Paging and Records are independent, and nothing ties the size of Records to PageSize or
         * Total, so a caller that needs them to agree must compare them itself.
         */
        private PagingBean Paging;

        private List<RecordsBean> Records;

        public PagingBean getPaging() {
            return Paging;
        }

        public void setPaging(PagingBean Paging) {
            this.Paging = Paging;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes items
         * changes this bean, and the result is null until setRecords runs.
         */
        public List<RecordsBean> getRecords() {
            return Records;
        }

        public void setRecords(List<RecordsBean> Records) {
            this.Records = Records;
        }

        /**
         * Stores the four counters as given. Pages is not derived from Total and PageSize here, so
         * Total 25 with PageSize 10 reports 3 pages only if 3 was set.
         */
        public static class PagingBean {
            private int Total;
            /**
             * No base is enforced for PageIndex; the class keeps whatever number it receives.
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

        /**
         * Describes one record. Each accessor name repeats its field name exactly, including
         * GrouPonReturnOrderId, ReutenOrderStatusId and ProuductName, so renaming a field means
         * renaming its getter and setter to match.
         */
        public static class RecordsBean {
            private int GrouPonReturnOrderId;
            private String OrderSn;
            private String ReturnOrderSn;
            private int UserId;
            private int ShopUserId;
            /**
             * ReutenOrderStatusId is a bare int with no constants or range checks here, and a
             * record whose status was never set also reports 0.
             */
            private int ReutenOrderStatusId;
            /**
             * PayStatus defaults to false, so a record whose flag was never set reads the same as
             * one set to false.
             */
            private boolean PayStatus;
            /**
             * CreateTime is held as text and never parsed here, so its format is whatever was
             * stored.
             */
            private String CreateTime;
            private int ProductId;
            private String ProuductName;
            private int ProductCount;
            /**
             * ProductPrice and OrderPrice are strings, so any arithmetic needs parsing first, for
             * example comparing OrderPrice with ProductPrice times ProductCount. No such relation
             * is enforced here.
             */
            private String ProductPrice;
            private String ThumbnailsUrl;
            private String OrderPrice;

            public int getGrouPonReturnOrderId() {
                return GrouPonReturnOrderId;
            }

            public void setGrouPonReturnOrderId(int GrouPonReturnOrderId) {
                this.GrouPonReturnOrderId = GrouPonReturnOrderId;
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
        }
    }
}
