// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): the settings a builder hands to its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String textCancel = "取消";
    public String textSubmit = "确定";
    public String textTitle = "";
    public int textSizeTitle = 18;
    public int textColorTitle = Color.BLACK;
    public int textColorCancel = Color.GRAY;
    public int textColorSubmit = Color.BLUE;
    public int bgColorTitle = Color.WHITE;
    public boolean cancelable = true;
    public boolean cyclic;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = new String[6];

    public PickerOptions(Context context) {
        this.context = context;
    }
}
