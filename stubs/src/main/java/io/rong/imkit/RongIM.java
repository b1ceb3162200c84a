// Stand-in for RongCloud IMKit (io.rong.imkit): the chat cloud is not reachable here, so init does nothing.
package io.rong.imkit;

import android.content.Context;

public class RongIM {

    public static void init(Context context) {
    }
}
