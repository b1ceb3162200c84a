/*
 * Holds a Result and Message string and an untyped Data object; Data comes back exactly as set, so
 * a caller must cast it and handle null.
 */
package com.ralbevex.jqdby.model;

/**
 * Reply that carries no data the screens read.
 */
public class ObjectBean {

    private String Result;
    private String Message;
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
