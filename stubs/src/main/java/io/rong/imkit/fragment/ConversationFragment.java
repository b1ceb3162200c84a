// Stand-in for RongCloud IMKit (io.rong.imkit.fragment): shows the conversation it is given, with no chat
// service behind it: the title from the hosting activity's data URI (when there is one) and the target id
// from the URI set with setUri.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ConversationFragment extends Fragment {

    public void setUri(Uri uri) {
        Bundle args = new Bundle();
        args.putParcelable("uri", uri);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri uri = getArguments() == null ? null : (Uri) getArguments().getParcelable("uri");
        Uri activityData = getActivity() == null ? null : getActivity().getIntent().getData();
        String title = activityData == null ? null : activityData.getQueryParameter("title");
        String targetId = uri == null ? null : uri.getQueryParameter("targetId");
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(TextUtils.isEmpty(title) ? targetId : title + "\n" + targetId);
        return view;
    }
}
