package com.ralbevex.jqdby.weiget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Keeps an input at most maxLen characters long and shows the count as "n/maxLen". The submit view
 * is marked selected while there is text; it stays clickable, so the screen can still tell the
 * user to enter something.
 */
public class MaxLengthWatcher implements TextWatcher {

    private int maxLen;
    private EditText editText;
    private TextView countView;
    private TextView submitView;

    public MaxLengthWatcher(int maxLen, EditText editText, TextView countView, TextView submitView) {
        this.maxLen = maxLen;
        this.editText = editText;
        this.countView = countView;
        this.submitView = submitView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLen) {
            // Cutting the text calls this watcher again with the shortened text.
            s.delete(maxLen, s.length());
            editText.setSelection(s.length());
            return;
        }
        countView.setText(s.length() + "/" + maxLen);
        submitView.setSelected(s.length() > 0);
    }
}
