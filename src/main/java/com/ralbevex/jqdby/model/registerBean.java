/*
 * Holds a reply whose Data wraps one Code string. It has the same shape as VerifyCodeBean but is a
 * separate type, so neither can be passed where the other is expected.
 */
package com.ralbevex.jqdby.model;

/**
 * Reply of SMS/SendSMSCode.
 */
public class registerBean {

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
         * Null until set; reached through getData().getCode().
         */
        private String Code;

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }
    }
}
