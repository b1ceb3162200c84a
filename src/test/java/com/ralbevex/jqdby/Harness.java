package com.ralbevex.jqdby;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.view.activity.LoginActivity;
import com.ralbevex.jqdby.view.activity.MainActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Shared by the tests and the start: the backend replacement, waiting for answers, reading and using screens. */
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

    /**
     * Idles the main looper until the condition holds (answers come from the backend's threads). The condition is
     * read under the backend's lock, so a state it sees was left by a whole request, never by half of one.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            boolean done;
            synchronized (backend != null ? backend.store : Harness.class) {
                done = condition.getAsBoolean();
            }
            if (done) {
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

    /** Idles the main looper for the given time, so that answers still on their way have come. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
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

    /** Loads the seed and keeps its shop 10001 logged in through SPUtils. */
    public static Backend session(String seed) {
        Backend running = backend(seed);
        SPUtils.getInstance().put("BusAccountId", 10001);
        return running;
    }

    /** Logs 13800000000 with 123456 in through LoginActivity and gives the MainActivity it starts, set up. */
    public static ActivityController<MainActivity> logInToMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.ed_password)).setText("123456");
        tap(login.findViewById(R.id.logbutton));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
    }

    /** A new MainActivity switched to its Mine tab, once the tab shows the given row. */
    public static MainActivity mine(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_mine).performClick();
        waitFor(() -> main.findViewById(row) != null);
        return main;
    }

    /** Waits for the next screen the activity starts, checks that it is that screen and gives its intent. */
    public static Intent nextIntent(Activity from, Class<?> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for the next screen the activity starts, checks that it is that screen and builds it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, nextIntent(from, type)).setup().get();
    }

    /** Builds the screen the activity has already started (no waiting), after checking that it is that screen. */
    public static <T extends Activity> T started(Activity from, Class<T> type) {
        return started(shadowOf(from).getNextStartedActivity(), type);
    }

    /** Builds the screen an intent starts, after checking that it starts that screen. */
    public static <T extends Activity> T started(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Plays a notification tap with the given Key1; gives the intent of the screen it opens. */
    public static Intent push(String key1, Class<? extends Activity> screen) {
        Application app = ApplicationProvider.getApplicationContext();
        UMessage msg = new UMessage();
        msg.extra.put("Key1", key1);
        PushAgent.getInstance(app).getNotificationClickHandler().launchApp(app, msg);
        Intent next = shadowOf(app).getNextStartedActivity();
        while (!next.getComponent().getClassName().equals(screen.getName())) {
            next = shadowOf(app).getNextStartedActivity(); // the app itself may open first
        }
        return next;
    }

    /** The main looper idled, then a click (ButterKnife ignores a second click before the main looper has run). */
    public static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
    }

    /** A click, then the main looper idled (ButterKnife's click debouncing is released by a posted task). */
    public static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types the text into the activity's field. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The text of the activity's text view. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the backend has been asked for the path. */
    public static void waitForRequest(String path) {
        waitFor(() -> backend().requests.contains(path));
    }

    /** Lays the view out on a 1080x1920 screen. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The list laid out at most 1920 high, so its rows are bound. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The list's visible texts, laid out first. */
    public static String shown(RecyclerView list) {
        layout(list);
        return texts(list);
    }

    /** How many rows the activity's my_recycler holds. */
    public static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.my_recycler)).getAdapter().getItemCount();
    }

    /** The row at the position of the activity's my_recycler, laid out first. */
    public static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.my_recycler);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the list out 6000 high and gives the row showing the text, or null. */
    public static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The list of the given tab fragment in the pager, once the fragment has its view. */
    public static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> tab) {
        waitFor(() -> fragment(activity, tab) != null);
        return fragment(activity, tab).getView().findViewById(R.id.my_recycler);
    }

    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /** Adds the number pickers below the view to the list. */
    public static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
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
