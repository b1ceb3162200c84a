/*
 * Holds one server reply as three bean properties, Result, Message and an untyped Data, which are
 * read and written only through the getters and setters.
 */
package com.ralbevex.jqdby.model;

/**
 * Reply of SMS/CodeIsTimeOut and IM/GetToken.
 */
public class TimeOutCodeBean {

    private String Result;
    private String Message;
    /**
     * Typed as Object, so a caller must cast whatever it holds.
     */
    private Object Data;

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

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }
}
