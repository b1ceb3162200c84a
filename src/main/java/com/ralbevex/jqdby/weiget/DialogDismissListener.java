/*
 * Single-method callback interface whose only argument is a DialogFragment.
 */
package com.ralbevex.jqdby.weiget;

import androidx.fragment.app.DialogFragment;

public interface DialogDismissListener {
    void dismiss(DialogFragment dialogFragment);
}
