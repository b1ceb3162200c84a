/*
 * Loading dialog fragment that shows a text message taken from its arguments. The Builder adds the
 * text on top of the shared base-builder options. build() calls newInstance, which takes the base
 * argument Bundle from BaseDialogFragment.getArgumentBundle, adds the text under key CONTENT and
 * sets it as the fragment arguments. initData later reads CONTENT back into the bound textContent
 * view, so the text lives in the arguments rather than in a field.
 */
package com.ralbevex.jqdby.weiget.customdialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.weiget.BaseDialogFragment;

public class LoadingDialog extends BaseDialogFragment {

    /**
     * Assigned by LoadingDialog_ViewBinding; it is null before binding and after unbind.
     */
    @BindView(R.id.text_content)
    TextView textContent;


    @Override
    protected View setView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loading_progress, container, false);
        return view;
    }

    @Override
    protected void initData() {
        // Without arguments the view keeps whatever text the layout gives it.
        if (getArguments() != null) {
            String content = getArguments().getString("CONTENT");
            textContent.setText(content);
        }
    }


    /**
     * Private, so instances are only created through Builder.build.
     */
    private static LoadingDialog newInstance(Builder builder) {
        LoadingDialog dialog = new LoadingDialog();
        Bundle mArgument = BaseDialogFragment.getArgumentBundle(builder);
        mArgument.putString("CONTENT", builder.getLoadingText());
        dialog.setArguments(mArgument);
        return dialog;
    }

    public static Builder newLoadingDialogBuilder() {
        return new Builder();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public static class Builder extends BaseDialogFragment.Builder<Builder, LoadingDialog> {

        private String loadingText;

        public String getLoadingText() {
            return loadingText;
        }

        public Builder setLoadingText(String data) {
            this.loadingText = data;
            return this;
        }

        @Override
        public LoadingDialog build() {
            return newInstance(this);
        }
    }

}
