/*
 * Listener for a picker entry being tapped or confirmed, each with its PickerData.
 */
package com.ralbevex.jqdby.view;

import com.ralbevex.jqdby.model.PickerData;

public interface OnPickerClickListener {

    void OnPickerClick(PickerData bean);
    void OnPickerConfirmClick(PickerData bean);
}
