package com.ralbevex.jqdby;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ralbevex.jqdby.view.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as its host does: the backend replacement with stubs/backend/seed.json, then the launcher
 * activity under Robolectric, and prints the screen's visible texts. With -Dapp.phone and -Dapp.password it
 * also logs in and prints the screen that opens, or the dialog that tells why the login was refused.
 * mvn -q test-compile exec:java@start [-Dapp.phone=13800000000 -Dapp.password=123456]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        int failures = JUnitCore.runClasses(AppStart.class).getFailureCount();
        System.exit(failures == 0 ? 0 : 1);
    }

    @Test
    public void start() {
        Harness.backend("stubs/backend/seed.json");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        print(login);
        String phone = System.getProperty("app.phone");
        if (phone == null) {
            return;
        }
        ((EditText) login.findViewById(R.id.ed_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.ed_password)).setText(System.getProperty("app.password", ""));
        login.findViewById(R.id.logbutton).performClick();
        Harness.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null);
        Intent next = Shadows.shadowOf(login).peekNextStartedActivity();
        if (next == null) {
            System.out.println("== " + login.getClass().getSimpleName() + " (dialog)");
            System.out.print(Harness.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        } else {
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity main = Robolectric.buildActivity(type, next).setup().get();
                Harness.waitFor(() -> true);
                print(main);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        System.out.print(Harness.texts(activity));
    }
}
