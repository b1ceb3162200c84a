package com.ralbevex.jqdby.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralbevex.jqdby.view.IMvpView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inflates the layout once, binds the ButterKnife views, creates the
 * presenter, attaches this fragment to it and then calls initData. The view is kept when a pager
 * destroys it, so initData (which registers with EventBus in several fragments) runs once per
 * instance.
 */
public abstract class BaseFragment<P extends BasePresenter, T> extends Fragment {

    protected P mPresenter;
    private View mRootView;
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayout(), container, false);
            mUnbinder = ButterKnife.bind(this, mRootView);
            createPresenter();
            mPresenter.attachView((IMvpView) this);
            initData();
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    protected abstract int getLayout();

    protected abstract void initData();

    protected abstract void createPresenter();
}
