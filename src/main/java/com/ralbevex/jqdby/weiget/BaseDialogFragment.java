/*
 * Base for dialogs whose window size, gravity, cancel rules, back-key handling and animation come
 * from arguments. getArgumentBundle turns a Builder into a Bundle under fixed keys, and onStart
 * reads those keys back from getArguments() on every start. The bundle must therefore be the
 * fragment's arguments before the dialog starts. In onCreateView a subclass supplies the root
 * through setView; it is bound with ButterKnife and then initData runs. onDestroyView releases the
 * binding.
 */
package com.ralbevex.jqdby.weiget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's dialogs. The options set on a Builder travel in the arguments (see
 * getArgumentBundle), so they survive re-creation; onStart applies them to the dialog window.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Keys shared by getArgumentBundle and onStart; renaming one side alone makes onStart read its
     * default of 0 or false.
     */
    private static final String WIDTH = "WIDTH";
    private static final String HEIGHT = "HEIGHT";
    private static final String GRAVITY = "GRAVITY";
    private static final String CANCEL = "CANCEL";
    private static final String OUT_CANCEL = "OUT_CANCEL";
    private static final String ON_BACK = "ON_BACK";
    private static final String ANIMATION = "ANIMATION";

    /**
     * Set through setDialogResultListener and left to subclasses to call; null until someone sets
     * it.
     */
    protected DialogResultListener mDialogResultListener;
    private Unbinder mUnbinder;

    protected abstract View setView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState);

    protected abstract void initData();

    public void setDialogResultListener(DialogResultListener dialogResultListener) {
        mDialogResultListener = dialogResultListener;
    }

    /**
     * Copies all seven Builder values. With no setter called this gives WRAP_CONTENT for both
     * sizes, CENTER, cancel and outside-cancel true, back-key handling off and animation 0.
     */
    public static Bundle getArgumentBundle(Builder builder) {
        Bundle bundle = new Bundle();
        bundle.putInt(WIDTH, builder.mWidth);
        bundle.putInt(HEIGHT, builder.mHeight);
        bundle.putInt(GRAVITY, builder.mGravity);
        bundle.putBoolean(CANCEL, builder.isCancel);
        bundle.putBoolean(OUT_CANCEL, builder.isOutCancel);
        bundle.putBoolean(ON_BACK, builder.isOnBack);
        bundle.putInt(ANIMATION, builder.mAnimation);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = setView(inflater, container, savedInstanceState);
        // Binding comes before initData so the subclass's bound fields are already set when it
        // fills them.
        mUnbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle args = getArguments();
        Dialog dialog = getDialog();
        // With CANCEL false, neither the back key nor an outside touch dismisses the dialog.
        setCancelable(args.getBoolean(CANCEL));
        // Outside touch dismisses only when both flags are true; for example CANCEL false with
        // OUT_CANCEL true gives false.
        dialog.setCanceledOnTouchOutside(args.getBoolean(CANCEL) && args.getBoolean(OUT_CANCEL));
        if (args.getBoolean(ON_BACK)) {
            // The back key is swallowed while the dialog shows (used by the loading dialog).
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                    // Returning true consumes the back key; every other key returns false and goes
                    // on to normal handling.
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }
        Window window = dialog.getWindow();
        // Values can be LayoutParams constants such as WRAP_CONTENT (-2) or sizes in pixels.
        window.setLayout(args.getInt(WIDTH), args.getInt(HEIGHT));
        window.setGravity(args.getInt(GRAVITY));
        // 0 means no animation was chosen, so the window keeps the animation from its theme.
        if (args.getInt(ANIMATION) != 0) {
            window.setWindowAnimations(args.getInt(ANIMATION));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding once and then nulling the field keeps a repeated onDestroyView from reaching
        // unbind() again, which would throw.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /**
     * T is the concrete builder type, so the setters can be chained from a subclass builder
     * without casts; D is the dialog that build() returns.
     */
    public abstract static class Builder<T extends Builder, D extends BaseDialogFragment> {
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mGravity = Gravity.CENTER;
        private boolean isCancel = true;
        private boolean isOutCancel = true;
        private boolean isOnBack = false;
        private int mAnimation = 0;

        public T setmWidth(int width) {
            mWidth = width;
            return (T) this;
        }

        public T setmHeight(int height) {
            mHeight = height;
            return (T) this;
        }

        public T setGravity(int gravity) {
            mGravity = gravity;
            return (T) this;
        }

        public T setCancel(boolean cancel) {
            isCancel = cancel;
            return (T) this;
        }

        public T setOutCancel(boolean outCancel) {
            isOutCancel = outCancel;
            return (T) this;
        }

        public T setOnBack(boolean onBack) {
            isOnBack = onBack;
            return (T) this;
        }

        public T setAnimation(int animation) {
            mAnimation = animation;
            return (T) this;
        }

        public abstract D build();
    }
}
