/*
 * Holds one decoded order-list reply: a Result and Message string plus Data, which pairs Paging
 * counters with a Records list of orders, each carrying its Products. Field names double as the
 * JSON keys and are matched exactly, case included, so renaming any field, even to change a
 * spelling, leaves it unfilled. Missing ints stay 0 and missing objects or lists stay null, so
 * callers check Data and Records before use.
 */
package com.ralbevex.jqdby.model;

import java.util.List;

/**
 * One page of orders (shop orders; also the group-buy order list).
 */
public class AllOrderBean {

    private String Result;
    private String Message;
    /**
     * Stays null when the reply omits Data or sends null, so chains such as getData().getRecords()
     * need a null check first.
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
         * An empty JSON array yields an empty list, and a missing key yields null; elements keep
         * the reply's order.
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
         * Values are copied as sent; nothing here checks that Total, PageSize and Pages agree, or
         * that PageIndex lies within Pages.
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
             * OrderId is an int, so an id above 2147483647 in the reply fails parsing.
             */
            private int OrderId;
            private String OrderSn;
            private int OrderStatusId;
            /**
             * Kept as text: Gson also reads a JSON number into this String and keeps its digits as
             * written, so 12.50 stays "12.50". Any sum needs parsing first.
             */
            private String OrderAmount;
            /**
             * Read from a key spelled exactly BuyOrSellerCancale. A decimal such as 1.5 in any int
             * field fails the whole parse with JsonSyntaxException.
             */
            private int BuyOrSellerCancale;
            /**
             * One entry per product line of the order; null if the key is absent.
             */
            private List<ProductsBean> Products;

            public int getOrderId() {
                return OrderId;
            }

            public void setOrderId(int OrderId) {
                this.OrderId = OrderId;
            }

            public String getOrderSn() {
                return OrderSn;
            }

            public void setOrderSn(String OrderSn) {
                this.OrderSn = OrderSn;
            }

            public int getOrderStatusId() {
                return OrderStatusId;
            }

            public void setOrderStatusId(int OrderStatusId) {
                this.OrderStatusId = OrderStatusId;
            }

            public String getOrderAmount() {
                return OrderAmount;
            }

            public void setOrderAmount(String OrderAmount) {
                this.OrderAmount = OrderAmount;
            }

            public int getBuyOrSellerCancale() {
                return BuyOrSellerCancale;
            }

            public void setBuyOrSellerCancale(int BuyOrSellerCancale) {
                this.BuyOrSellerCancale = BuyOrSellerCancale;
            }

            public List<ProductsBean> getProducts() {
                return Products;
            }

            public void setProducts(List<ProductsBean> Products) {
                this.Products = Products;
            }

            /**
             * Each product line keeps BuyCount and SendCount as separate ints, both 0 when absent;
             * ProductPrice, like OrderAmount, is text.
             */
            public static class ProductsBean {

                private int ProductId;
                private String ProductName;
                private String ProductPrice;
                private int BuyCount;
                private int SendCount;
                private String ThumbnailsUrl;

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

                public int getSendCount() {
                    return SendCount;
                }

                public void setSendCount(int SendCount) {
                    this.SendCount = SendCount;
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
