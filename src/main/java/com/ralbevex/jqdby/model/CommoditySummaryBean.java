/*
 * Holds one decoded page of a product summary: Result and Message plus Data, which pairs Paging
 * counters with Records of product id, name, thumbnail and a count. Keys match the field names
 * exactly, so the count is read from the key spelled ProdcutCount.
 */
package com.ralbevex.jqdby.model;

import java.util.List;

/**
 * One page of a group-buy's product summary.
 */
public class CommoditySummaryBean {

    private String Result;
    private String Message;
    /**
     * Null if the reply omits Data.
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
         * One element per product, in reply order; null when absent, and empty for [].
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
         * Copied as sent; nothing checks PageIndex against Pages.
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
         * Each record is one product line with no price field, only the count.
         */
        public static class RecordsBean {

            /**
             * An int id; a missing value reads as 0.
             */
            private int ProductId;
            private String ProductName;
            /**
             * The URL text is stored unchecked and is null when absent.
             */
            private String ThumbnailsUrl;
            /**
             * Spelled as the JSON key. Correcting the spelling here would leave every count at 0,
             * because Gson would no longer find the key.
             */
            private int ProdcutCount;

            public int getProductId() {
                return ProductId;
            }

            public void setProductId(int ProductId) {
                this.ProductId = ProductId;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getThumbnailsUrl() {
                return ThumbnailsUrl;
            }

            public void setThumbnailsUrl(String ThumbnailsUrl) {
                this.ThumbnailsUrl = ThumbnailsUrl;
            }

            public int getProdcutCount() {
                return ProdcutCount;
            }

            public void setProdcutCount(int ProdcutCount) {
                this.ProdcutCount = ProdcutCount;
            }
        }
    }
}
