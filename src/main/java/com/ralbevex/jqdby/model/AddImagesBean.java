package com.ralbevex.jqdby.model;

/**
 * Reply of the Upload/Upload*Photo calls: Data is the URL of the uploaded image.
 */
public class AddImagesBean {

    private String Result;
    private String Message;
    private String Data;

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

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
