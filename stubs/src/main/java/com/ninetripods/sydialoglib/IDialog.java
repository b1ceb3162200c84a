// Stand-in for SYDialog (com.ninetripods.sydialoglib): the dialog as its build callback sees it.
package com.ninetripods.sydialoglib;

import android.view.View;

public interface IDialog {

    void dismiss();

    interface OnBuildListener {

        /** Called once the dialog's view is built, before it shows. */
        void onBuildChildView(IDialog dialog, View view, int layoutRes);
    }
}
