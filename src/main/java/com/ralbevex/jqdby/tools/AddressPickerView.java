package com.ralbevex.jqdby.tools;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.ralbevex.jqdby.R;

/**
 * The address picker of the accept-order and accept-return screens; it is AddressPickerView2
 * under the name those screens use, with the fourth level (乡) they pick down to.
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

    /**
     * AddressPickerView2 adds three tabs; the screens select tab 3 (UpPageTab(3)) for the villages.
     */
    @Override
    public void RestartAddress() {
        super.RestartAddress();
        TabLayout tabs = findViewById(R.id.tlTabLayout);
        tabs.addTab(tabs.newTab().setText("乡"));
    }
}
