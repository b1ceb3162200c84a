package com.ralbevex.jqdby.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralbevex.jqdby.view.IMvpView;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout, binds the ButterKnife views, creates the presenter,
 * attaches this screen to it and then calls initData. Subclasses implement IMvpView.
 */
public abstract class BaseActivity<P extends BasePresenter, T> extends AppCompatActivity {

    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        createPresenter();
        mPresenter.attachView((IMvpView) this);
        initData(savedInstanceState);
    }

    protected abstract int getLayout();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void createPresenter();

    /**
     * Screen adaptation settings (AutoSize's CustomAdapt); the library itself is not part of the
     * build, so each screen only declares its values.
     */
    public abstract boolean isBaseOnWidth();

    public abstract float getSizeInDp();
}
