/*
 * Bottom action dialog for a product with four rows: shelve or unshelve, recommend or unrecommend,
 * delete, and cancel. The Builder carries a list of integer flags, which newInstance stores in the
 * argument Bundle under ARRAY_LIST. initData reads the list back, using element 0 as the on-shelf
 * flag and element 1 as the recommended flag to choose each row's label. Clicks on the three
 * action rows pass the tapped TextView to mDialogResultListener, inherited from
 * BaseDialogFragment, and close the dialog only when a listener is set. Cancel closes it in every
 * case.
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

public class SelectListDialog extends BaseDialogFragment {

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
     * Element 0 is the on-shelf flag and element 1 is the recommended flag; the list needs at
     * least two entries.
     */
    private ArrayList<Integer> arrayList;
    /**
     * Kept so that getRootview can return the inflated view after setView has run.
     */
    private View rootview;

    @Override
    protected View setView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.login_dialog_bottom_layout, container, false);
        return rootview;
    }

    public View getRootview() {
        return rootview;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // If the list is missing or shorter than two entries, the get calls below throw.
            arrayList = getArguments().getIntegerArrayList("ARRAY_LIST");
            Integer isOnShelve = arrayList.get(0);
            Integer IsRecommend = arrayList.get(1);
            // The defaults come first, so any value other than 0 or 1 leaves the "take off shelf"
            // and "set as recommended" labels.
            tvGoodsShelves.setText("商品下架");
            tvRecommend.setText("设为推荐");
            // Comparing an Integer with an int unboxes it, so a null element throws. For example,
            // with flags [0, 1] the rows read "put on shelf" and "cancel recommendation".
            if (isOnShelve == 0) {
                tvGoodsShelves.setText("商品上架");
            } else if (isOnShelve == 1) {
                tvGoodsShelves.setText("商品下架");
            } else {
                tvGoodsShelves.setText("商品下架");
            }
            if (IsRecommend == 0) {
                tvRecommend.setText("设为推荐");
            } else if (IsRecommend == 1) {
                tvRecommend.setText("取消推荐");
            }
        }

    }


    /**
     * setDatas must be called with at least two flags before build, or initData fails on the list.
     */
    private static SelectListDialog newInstance(SelectListDialog.Builder builder) {
        SelectListDialog dialog = new SelectListDialog();
        Bundle mArgument = BaseDialogFragment.getArgumentBundle(builder);
        mArgument.putIntegerArrayList("ARRAY_LIST", builder.getDatas());
        dialog.setArguments(mArgument);
        return dialog;
    }

    public static SelectListDialog.Builder newSelectDialogBuilder() {
        return new SelectListDialog.Builder();
    }


    /**
     * The base dismissal runs first, and then the transient text is cleared.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        returnedText = null;
    }


    public static class Builder extends BaseDialogFragment.Builder<SelectListDialog.Builder, SelectListDialog> {

        ArrayList<Integer> datas;

        public ArrayList<Integer> getDatas() {
            return datas;
        }

        public SelectListDialog.Builder setDatas(ArrayList<Integer> data) {
            this.datas = data;
            return this;
        }

        @Override
        public SelectListDialog build() {
            return newInstance(this);
        }

    }

    @OnClick({R.id.tv_goods_shelves, R.id.tv_recommend, R.id.tv_delete, R.id.bt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goods_shelves:
                // With no listener the click does nothing and the dialog stays open.
                if (mDialogResultListener != null) {
                    mDialogResultListener.onShelve(tvGoodsShelves);
                    dismiss();
                }
                break;
            case R.id.tv_recommend:
                // Resets the label from flag 1 before toggling it, so the result does not depend
                // on the text the row currently shows.
                if (arrayList.get(1) == 0) {
                    tvRecommend.setText("设为推荐");
                } else if (arrayList.get(1) == 1) {
                    tvRecommend.setText("取消推荐");
                }
                // Flips the label that was just set. Flag 0 yields "cancel recommendation" and
                // flag 1 yields "set as recommended", and that flipped text is what the listener
                // receives.
                tvRecommend.setText(!tvRecommend.getText().toString().equals("设为推荐") ? "设为推荐" : "取消推荐");
                if (mDialogResultListener != null) {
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
                // Cancel dismisses even when no listener is set.
                returnedText = null;
                dismiss();
                break;
        }
    }
}
