/*
 * Holds Result and Message strings and a double Data; since Data is primitive it reads 0.0 when
 * never set, which cannot be told apart from a zero that was sent.
 */
package com.ralbevex.jqdby.model;

/**
 * Reply whose Data is a number.
 */
public class ObjectBean2 {

    private String Result;
    private String Message;
    private double Data;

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

    public double getData() {
        return Data;
    }

    public void setData(double Data) {
        this.Data = Data;
    }
}
