/*
 * Holds a Result and Message string and a list of DataBean entries, each a tracking row with an
 * int Id, an order number, an update time and a message text. Unlike the paged models, Data here
 * is a bare list with no paging wrapper. As a result, getData returns the stored list itself, in
 * its own order, or null if setData never ran.
 */
package com.ralbevex.jqdby.model;

import java.util.List;

/**
 * The tracking messages of one order.
 */
public class OrderTrackBean {

    private String Result;
    private String Message;
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int Id;
        private String OrderSn;
        /**
         * The time is held as a String; no parsing or ordering by time happens here.
         */
        private String UpdateTime;
        private String Msg;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getOrderSn() {
            return OrderSn;
        }

        public void setOrderSn(String OrderSn) {
            this.OrderSn = OrderSn;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }
    }
}
