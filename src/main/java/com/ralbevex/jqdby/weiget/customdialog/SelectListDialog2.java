/*
 * Four-row product action dialog that works like SelectListDialog but is inflated from
 * login_dialog_bottom_layout2. Here initData only stores the flag list, so the row labels come
 * from the layout until the recommend row is clicked. The Builder passes the flags through the
 * argument Bundle under ARRAY_LIST. Action clicks pass the tapped TextView to
 * mDialogResultListener and close the dialog only when a listener is set.
 */
package com.ralbevex.jqdby.weiget.customdialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.weiget.BaseDialogFragment;
import com.ralbevex.jqdby.weiget.DialogResultListener;

import java.util.ArrayList;

public class SelectListDialog2 extends BaseDialogFragment {

    @BindView(R.id.tv_goods_shelves)
    TextView tvGoodsShelves;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    private String returnedText;
    /**
     * Read only when the recommend row is clicked; element 1 is the recommended flag.
     */
    private ArrayList<Integer> arrayList;
    private View rootview;

    @Override
    protected View setView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.login_dialog_bottom_layout2, container, false);
        return rootview;
    }

    public View getRootview() {
        return rootview;
    }

    @Override
    protected void initData() {
        // getArguments() is dereferenced without a check, so this dialog must be created through
        // the Builder.
        arrayList = getArguments().getIntegerArrayList("ARRAY_LIST");
    }


    /**
     * The Builder must supply at least two flags, or the recommend click fails on get(1).
     */
    private static SelectListDialog2 newInstance(Builder builder) {
        SelectListDialog2 dialog = new SelectListDialog2();
        Bundle mArgument = BaseDialogFragment.getArgumentBundle(builder);
        mArgument.putIntegerArrayList("ARRAY_LIST", builder.getDatas());
        dialog.setArguments(mArgument);
        return dialog;
    }

    public static Builder newSelectDialogBuilder() {
        return new Builder();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        returnedText = null;
    }


    /**
     * Chain setDatas and the inherited base options, then call build to get a configured dialog.
     */
    public static class Builder extends BaseDialogFragment.Builder<Builder, SelectListDialog2> {

        ArrayList<Integer> datas;

        public ArrayList<Integer> getDatas() {
            return datas;
        }

        public Builder setDatas(ArrayList<Integer> data) {
            this.datas = data;
            return this;
        }

        @Override
        public SelectListDialog2 build() {
            return newInstance(this);
        }

    }

    @OnClick({R.id.tv_goods_shelves, R.id.tv_recommend, R.id.tv_delete, R.id.bt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goods_shelves:
                // If no listener is set, the click is ignored and the dialog stays open.
                if (mDialogResultListener != null) {
                    mDialogResultListener.onShelve(tvGoodsShelves);
                    dismiss();
                }
                break;
            case R.id.tv_recommend:
                // Resets the label from flag 1, then flips it below. Flag 0 ends as "cancel
                // recommendation", flag 1 as "set as recommended", and any other value flips
                // whatever text the layout showed.
                if (arrayList.get(1) == 0) {
                    tvRecommend.setText("设为推荐");
                } else if (arrayList.get(1) == 1) {
                    tvRecommend.setText("取消推荐");
                }
                tvRecommend.setText(!tvRecommend.getText().toString().equals("设为推荐") ? "设为推荐" : "取消推荐");
                if (mDialogResultListener != null) {
                    // The listener reads the toggled label from the passed view before the dialog
                    // is dismissed.
                    mDialogResultListener.onSetRecommend(tvRecommend);
                    dismiss();
                }
                break;
            case R.id.tv_delete:
                if (mDialogResultListener != null) {
                    mDialogResultListener.deleteProduct(tvDelete);
                    dismiss();
                }
                break;
            case R.id.bt_cancel:
                // Cancel clears the transient text and dismisses, with or without a listener.
                returnedText = null;
                dismiss();
                break;
        }
    }
}
