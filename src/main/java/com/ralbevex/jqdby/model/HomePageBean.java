/*
 * Holds a response made of a text Result, a text Message and a nested DataBean of fifteen integer
 * counts. Values go in only through the setters and come back unchanged through the getters.
 * Nothing is validated, derived or compared across fields, so the counts are not required to add
 * up to OrderAllCount or ProductAllCount.
 */
package com.ralbevex.jqdby.model;

public class HomePageBean {

    /**
     * Field names start with a capital letter. The getters follow JavaBeans naming, so
     * introspection reports the properties as result, message and data, while anything that reads
     * the fields directly sees Result, Message and Data.
     */
    private String Result;
    private String Message;
    /**
     * Stays null until setData is called, so getData() must be null-checked before any count is
     * read from it.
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
     * Static nested, so it can be created without a HomePageBean. It is a separate type from the
     * DataBean classes nested in the other models and must be written HomePageBean.DataBean
     * wherever more than one of them is in scope.
     */
    public static class DataBean {

        /**
         * Every count is a primitive int, so an unset count reads 0, which looks the same as a
         * real zero. The setters accept any int, including negative values.
         */
        private int OrderAllCount;
        private int OrderUnpaidCount;
        private int OrderNotReceiveCount;
        private int OrderUnfilledCount;
        private int OrderDeliverCount;
        private int OrderOverCount;
        private int OrderCloseCount;
        /**
         * The getter and setter repeat this field's exact spelling, so renaming it means changing
         * the field and both accessors together.
         */
        private int OrdeRuntreatedCount;
        private int RecordPendingCount;
        private int PutawayCount;
        private int SoldOutCount;
        private int ShortOfStockCount;
        private int UnreviewedCount;
        private int NotPassCount;
        /**
         * Stored on its own like the order counts; nothing in this class computes it from the
         * other counts.
         */
        private int ProductAllCount;

        public int getOrderAllCount() {
            return OrderAllCount;
        }

        public void setOrderAllCount(int OrderAllCount) {
            this.OrderAllCount = OrderAllCount;
        }

        public int getOrderUnpaidCount() {
            return OrderUnpaidCount;
        }

        public void setOrderUnpaidCount(int OrderUnpaidCount) {
            this.OrderUnpaidCount = OrderUnpaidCount;
        }

        public int getOrderNotReceiveCount() {
            return OrderNotReceiveCount;
        }

        public void setOrderNotReceiveCount(int OrderNotReceiveCount) {
            this.OrderNotReceiveCount = OrderNotReceiveCount;
        }

        public int getOrderUnfilledCount() {
            return OrderUnfilledCount;
        }

        public void setOrderUnfilledCount(int OrderUnfilledCount) {
            this.OrderUnfilledCount = OrderUnfilledCount;
        }

        public int getOrderDeliverCount() {
            return OrderDeliverCount;
        }

        public void setOrderDeliverCount(int OrderDeliverCount) {
            this.OrderDeliverCount = OrderDeliverCount;
        }

        public int getOrderOverCount() {
            return OrderOverCount;
        }

        public void setOrderOverCount(int OrderOverCount) {
            this.OrderOverCount = OrderOverCount;
        }

        public int getOrderCloseCount() {
            return OrderCloseCount;
        }

        public void setOrderCloseCount(int OrderCloseCount) {
            this.OrderCloseCount = OrderCloseCount;
        }

        public int getOrdeRuntreatedCount() {
            return OrdeRuntreatedCount;
        }

        public void setOrdeRuntreatedCount(int OrdeRuntreatedCount) {
            this.OrdeRuntreatedCount = OrdeRuntreatedCount;
        }

        public int getRecordPendingCount() {
            return RecordPendingCount;
        }

        public void setRecordPendingCount(int RecordPendingCount) {
            this.RecordPendingCount = RecordPendingCount;
        }

        public int getPutawayCount() {
            return PutawayCount;
        }

        public void setPutawayCount(int PutawayCount) {
            this.PutawayCount = PutawayCount;
        }

        public int getSoldOutCount() {
            return SoldOutCount;
        }

        public void setSoldOutCount(int SoldOutCount) {
            this.SoldOutCount = SoldOutCount;
        }

        public int getShortOfStockCount() {
            return ShortOfStockCount;
        }

        public void setShortOfStockCount(int ShortOfStockCount) {
            this.ShortOfStockCount = ShortOfStockCount;
        }

        public int getUnreviewedCount() {
            return UnreviewedCount;
        }

        public void setUnreviewedCount(int UnreviewedCount) {
            this.UnreviewedCount = UnreviewedCount;
        }

        public int getNotPassCount() {
            return NotPassCount;
        }

        public void setNotPassCount(int NotPassCount) {
            this.NotPassCount = NotPassCount;
        }

        public int getProductAllCount() {
            return ProductAllCount;
        }

        public void setProductAllCount(int ProductAllCount) {
            this.ProductAllCount = ProductAllCount;
        }
    }
}
