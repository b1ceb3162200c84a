package com.ralbevex.jqdby.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A picker item: a code sent to the backend and the name shown.
 */
public class BusinessTypeBean implements IPickerViewData {

    private int Code;
    private String Name;

    public BusinessTypeBean(int Code, String Name) {
        this.Code = Code;
        this.Name = Name;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    @Override
    public String getPickerViewText() {
        return Name;
    }
}
