package com.ralbevex.jqdby.tools;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Gives every tab view of a TabLayout the touch listener, with the tab's position as the view's
 * tag (Integer), so a touch on a tab can be told apart even when that tab is already selected.
 */
public class TabLayoutAddOnClickHelper {

    public static void AddOnClick(TabLayout tabLayout, View.OnTouchListener onTouchListener) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.view.setTag(i);
            tab.view.setOnTouchListener(onTouchListener);
        }
    }
}
