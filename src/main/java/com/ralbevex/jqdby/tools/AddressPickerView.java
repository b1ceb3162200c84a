package com.ralbevex.jqdby.tools;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The address picker of the accept-order and accept-return screens; it is AddressPickerView2
 * under the name those screens use.
 */
public class AddressPickerView extends AddressPickerView2 {

    public AddressPickerView(Context context) {
        super(context);
    }

    public AddressPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
