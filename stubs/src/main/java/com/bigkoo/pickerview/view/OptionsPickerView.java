// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): up to three independent option wheels;
// an item shows getPickerViewText() when it is an IPickerViewData, else toString().
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] pickers = new NumberPicker[3];

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    /**
     * Only the one-list form is kept here; the library's setPicker also takes nested second and
     * third lists that follow the first wheel's choice.
     */
    public void setPicker(List<T> options1Items) {
        setNPicker(options1Items, null, null);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        wheels.removeAllViews();
        List<?>[] lists = {options1Items, options2Items, options3Items};
        for (int i = 0; i < 3; i++) {
            pickers[i] = null;
            if (lists[i] == null || lists[i].isEmpty()) {
                continue;
            }
            String[] texts = new String[lists[i].size()];
            for (int j = 0; j < texts.length; j++) {
                Object item = lists[i].get(j);
                texts[j] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
            pickers[i] = addWheel(0, texts.length - 1, false);
            pickers[i].setDisplayedValues(texts);
        }
    }

    @Override
    protected void returnData(View v) {
        // Nothing is picked while the first wheel has no items.
        if (pickers[0] != null && options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(value(0), value(1), value(2), v);
        }
    }

    private int value(int i) {
        return pickers[i] == null ? 0 : pickers[i].getValue();
    }
}
