// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): a bottom dialog with a title bar
// (cancel, title, submit) over a row of Android NumberPicker wheels. Submit calls returnData.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Builds the picker from a plain Android Dialog with TextView and NumberPicker views, while the
 * library draws its own WheelView wheels in its own layout.
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final LinearLayout wheels;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(options.cancelable);

        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.bgColorTitle);
        TextView cancel = barText(bar, options.textCancel, options.textColorCancel, 0);
        TextView title = barText(bar, options.textTitle, options.textColorTitle, 1);
        title.setTextSize(options.textSizeTitle);
        TextView submit = barText(bar, options.textSubmit, options.textColorSubmit, 0);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            returnData(v);
            dialog.dismiss();
        });

        wheels = new LinearLayout(options.context);
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.addView(bar);
        root.addView(wheels);
        dialog.setContentView(root);
    }

    private TextView barText(LinearLayout bar, String text, int color, int weight) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        bar.addView(view, new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    protected NumberPicker addWheel(int min, int max, boolean cyclic) {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setWrapSelectorWheel(cyclic);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    protected abstract void returnData(View v);

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
