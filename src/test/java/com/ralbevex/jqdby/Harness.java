package com.ralbevex.jqdby;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Shared by the tests and the start: the backend replacement, waiting for answers, reading the screen. */
public final class Harness {
    private static Backend backend;

    private Harness() {
    }

    /**
     * Starts the backend replacement once per JVM and loads the given seed (a test resource, or a file path).
     * Called first in each test, it also lets clicks through again: ButterKnife's click debounce is static, and
     * the main looper message that ends it is dropped when the previous test ends.
     */
    public static Backend backend(String seed) {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try (Reader reader = open(seed)) {
            if (backend == null) {
                backend = Backend.start(0, reader);
                System.setProperty("api.base", backend.baseUrl());
            } else {
                backend.reload(reader);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return backend;
    }

    /** The running backend replacement. */
    public static Backend backend() {
        return backend;
    }

    private static Reader open(String seed) throws java.io.IOException {
        java.io.InputStream in = Harness.class.getResourceAsStream(seed);
        if (in == null) {
            in = new java.io.FileInputStream(seed);
        }
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    /** Idles the main looper until the condition holds (answers come from the backend's threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The visible texts of a screen, one per line. */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The visible texts below a view, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
