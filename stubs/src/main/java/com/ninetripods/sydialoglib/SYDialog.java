// Stand-in for SYDialog (com.ninetripods.sydialoglib): a dialog built from a layout id or a view.
// Title and content go into the view's dialog_title / dialog_content TextViews (looked up by name,
// so no R class is needed); the width is a share of the screen width.
package com.ninetripods.sydialoglib;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

/**
 * A plain Dialog shown straight from the builder, while the library's dialog is a DialogFragment
 * shown through the activity's fragment manager.
 */
public class SYDialog extends Dialog implements IDialog {

    private SYDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private int layoutRes;
        private View dialogView;
        private String title;
        private String content;
        private float screenWidthP;
        private int animStyle;
        private boolean cancelableOutSide = true;
        private IDialog.OnBuildListener buildListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDialogView(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setDialogView(View dialogView) {
            this.dialogView = dialogView;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setScreenWidthP(float screenWidthP) {
            this.screenWidthP = screenWidthP;
            return this;
        }

        public Builder setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public Builder setCancelableOutSide(boolean cancelableOutSide) {
            this.cancelableOutSide = cancelableOutSide;
            return this;
        }

        public Builder setBuildChildListener(IDialog.OnBuildListener buildListener) {
            this.buildListener = buildListener;
            return this;
        }

        public SYDialog show() {
            SYDialog dialog = new SYDialog(context);
            View view = dialogView != null ? dialogView : LayoutInflater.from(context).inflate(layoutRes, null);
            putText(view, "dialog_title", title);
            putText(view, "dialog_content", content);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(cancelableOutSide);
            if (buildListener != null) {
                buildListener.onBuildChildView(dialog, view, layoutRes);
            }
            dialog.show();
            Window window = dialog.getWindow();
            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }
            if (screenWidthP > 0) {
                int width = (int) (context.getResources().getDisplayMetrics().widthPixels * screenWidthP);
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        private void putText(View view, String idName, String text) {
            int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
            View target = id == 0 ? null : view.findViewById(id);
            if (text != null && target instanceof TextView) {
                ((TextView) target).setText(text);
            }
        }
    }
}
