/*
 * Feeds a two-level expandable list from two parallel arrays. A group position indexes both groups
 * and childs, and a child position indexes the row of childs for that group. A view is inflated
 * only when no recycled view is handed in, and its text is then rewritten. Nothing is copied, so
 * the arrays must keep the same shape for as long as the list shows them.
 */
package com.ralbevex.jqdby.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ralbevex.jqdby.R;

/**
 * 常见问题: each group is a question and its children are the answer lines. childs[i] belongs to
 * groups[i].
 */
public class ExpandableListviewAdapter extends BaseExpandableListAdapter {
    private Context context;
    private String[] groups;
    private String[][] childs;

    public ExpandableListviewAdapter(Context context, String[] groups, String[][] childs) {
        this.context = context;
        this.groups = groups;
        this.childs = childs;
    }

    @Override
    public int getGroupCount() {
        return groups.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // childs needs at least as many rows as groups has entries, or expanding a group throws
        // ArrayIndexOutOfBoundsException. A null row throws NullPointerException.
        return childs[groupPosition].length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childs[groupPosition][childPosition];
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The ids are the positions themselves, which makes them stable only while the arrays stay
        // unchanged under the adapter.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups: the first answer line of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view already has the group layout, so only its text needs setting.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_question_group, parent, false);
        }
        TextView tvGroup = convertView.findViewById(R.id.tv_question_group);
        tvGroup.setText(groups[groupPosition]);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_question_child, parent, false);
        }
        TextView tvChild = convertView.findViewById(R.id.tv_question_child);
        tvChild.setText(childs[groupPosition][childPosition]);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
