package com.ralbevex.jqdby.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralbevex.jqdby.application.BaseApplication;

/**
 * Session values (login data, BusAccountId, DeliveryMode...) in SharedPreferences. The preferences
 * come from BaseApplication's context, which is set in BaseApplication.onCreate.
 */
public class SPUtils {

    private static final String NAME = "jqdby_sp";
    private static SPUtils instance;

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    // Looked up on every call, so a new application context (a new process, or a new test) is used.
    private SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /**
     * 0 when the key was never written (for example BusAccountId before the first login).
     */
    public int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void clear() {
        sp().edit().clear().apply();
    }
}
