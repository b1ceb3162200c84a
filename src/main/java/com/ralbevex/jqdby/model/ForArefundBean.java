/*
 * Holds one decoded page of refund records: Result and Message text plus Data, which pairs Paging
 * counters with Records, each naming a refund, its order and its product lines. Field names are
 * the JSON keys, matched with case. Absent values leave ints at 0 and objects or lists null.
 */
package com.ralbevex.jqdby.model;

import java.util.List;

/**
 * One page of refund records.
 */
public class ForArefundBean {

    private String Result;
    private String Message;
    /**
     * Null when the reply has no Data, so getData().getRecords() needs a check.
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
         * Empty for [] and null when missing; elements keep the order sent.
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
         * All four are plain ints. For example, a reply with Total 45 and PageSize 20 still shows
         * whatever Pages it sent, since nothing here computes 3.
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

        public static class RecordsBean {

            /**
             * RecordId and OrderId are separate ints, each 0 when absent, so a 0 cannot tell a
             * missing id from a sent 0.
             */
            private int RecordId;
            private String RefundSn;
            private int OrderId;
            /**
             * Text: a JSON number here is kept as its literal digits, so 30.00 stays "30.00", not
             * 30.0.
             */
            private String RefundsAmount;
            /**
             * An int state code copied as sent; this class gives its values no meaning.
             */
            private int ShopOrderState;
            /**
             * One entry per product line in the record; null when the key is absent.
             */
            private List<ProductsBean> Products;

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

            public int getOrderId() {
                return OrderId;
            }

            public void setOrderId(int OrderId) {
                this.OrderId = OrderId;
            }

            public String getRefundsAmount() {
                return RefundsAmount;
            }

            public void setRefundsAmount(String RefundsAmount) {
                this.RefundsAmount = RefundsAmount;
            }

            public int getShopOrderState() {
                return ShopOrderState;
            }

            public void setShopOrderState(int ShopOrderState) {
                this.ShopOrderState = ShopOrderState;
            }

            public List<ProductsBean> getProducts() {
                return Products;
            }

            public void setProducts(List<ProductsBean> Products) {
                this.Products = Products;
            }

            /**
             * Lighter than AllOrderBean's product lines: there is no ProductId or SendCount, only
             * the name, price text, BuyCount and thumbnail.
             */
            public static class ProductsBean {

                private String ProductName;
                private String ProductPrice;
                /**
                 * An int, so a decimal such as 2.5 in the reply fails the whole parse.
                 */
                private int BuyCount;
                private String ThumbnailsUrl;

                public String getProductName() {
                    return ProductName;
                }

                public void setProductName(String ProductName) {
                    this.ProductName = ProductName;
                }

                public String getProductPrice() {
                    return ProductPrice;
                }

                public void setProductPrice(String ProductPrice) {
                    this.ProductPrice = ProductPrice;
                }

                public int getBuyCount() {
                    return BuyCount;
                }

                public void setBuyCount(int BuyCount) {
                    this.BuyCount = BuyCount;
                }

                public String getThumbnailsUrl() {
                    return ThumbnailsUrl;
                }

                public void setThumbnailsUrl(String ThumbnailsUrl) {
                    this.ThumbnailsUrl = ThumbnailsUrl;
                }
            }
        }
    }
}
