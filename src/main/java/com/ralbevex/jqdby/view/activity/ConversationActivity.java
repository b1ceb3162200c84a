package com.ralbevex.jqdby.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.presenter.ConversationPresenter;
import com.ralbevex.jqdby.view.IMvpView;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;

import java.util.Locale;
import java.util.Objects;

public class ConversationActivity extends BaseActivity<ConversationPresenter, Object> implements IMvpView<Object> {
    private static final String TAG = "ConversationActivity";
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    private String title;
    private String targetId;
    private Conversation.ConversationType conversationType;

    @Override
    protected int getLayout() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        returnButton.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // requireNonNull throws NullPointerException when the intent carries no data URI, so this
        // screen can only be started with one.
        title = Objects.requireNonNull(intent.getData()).getQueryParameter("title");
        targetId = Objects.requireNonNull(intent.getData()).getQueryParameter("targetId");
        // The last path segment, upper-cased with Locale.US, must equal an enum constant name; a
        // segment of "private" becomes PRIVATE. An unknown segment makes valueOf throw
        // IllegalArgumentException.
        conversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));

        ConversationFragment fragment = new ConversationFragment();
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(conversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId).build();

        fragment.setUri(uri);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.conversation, fragment);
        transaction.commit();
        Log.e(TAG, "targetId: " + targetId);
        Log.e(TAG, "title: " + title);
        // getQueryParameter returns null when the URI has no title, and then the layout's own
        // title text stays.
        if (!TextUtils.isEmpty(title)) {
            titleName.setText(title);
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ConversationPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int pageIndex, int requestCount) {

    }

    @Override
    public void callBackError(Object o, Object msg, int requestCount) {

    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
