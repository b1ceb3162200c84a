/*
 * Drives LoginActivity against a seeded backend through Harness. open fills the phone and password
 * fields, each test taps the login button, and Harness.waitFor polls until the asynchronous reply
 * has taken effect. The first test follows a good login into MainActivity and checks the session
 * values stored in SPUtils. The second checks the failure dialog for a wrong password. It then
 * checks that emptying the password disables the button and that clicking it still sends nothing.
 */
package com.ralbevex.jqdby.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralbevex.jqdby.Harness;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.tools.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Log in from the launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private LoginActivity open(String phone, String password) {
        // The backend is seeded before the activity is built, so every request the screen sends
        // from creation on is answered from this seed.
        Harness.backend("/seeds/shop.json");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        return login;
    }

    @Test
    public void seedAccountOpensTheMainScreenOnItsHomeTabAndKeepsTheSession() {
        LoginActivity login = open("13800000000", "123456");
        login.findViewById(R.id.logbutton).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // receives it.
        Harness.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The session lives in SPUtils: the seed account's id under BusAccountId and the typed
        // phone under mobile_phone.
        assertEquals(10001, SPUtils.getInstance().getInt("BusAccountId"));
        assertEquals("13800000000", SPUtils.getInstance().getString("mobile_phone"));

        // The started intent is replayed into a real MainActivity, because the shadow only records
        // the start and never creates the next screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Harness.waitFor(() -> Harness.texts(main).contains("全部订单"));
    }

    @Test
    public void wrongPasswordShowsTheFailureDialogAndAnEmptyPasswordSendsNothing() {
        LoginActivity login = open("13800000000", "000000");
        login.findViewById(R.id.logbutton).performClick();
        Harness.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = Harness.texts(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("登录失败"));
        assertTrue(shown, shown.contains("密码错误"));

        // The failed attempt's request is cleared first, so the isEmpty check below can only fail
        // on something the disabled button sent.
        Harness.backend().requests.clear();
        ((EditText) login.findViewById(R.id.ed_password)).setText("");
        View button = login.findViewById(R.id.logbutton);
        assertFalse(button.isEnabled());
        button.performClick();
        // A condition that is already true gives queued work one turn, so a request queued by the
        // click would be recorded before the check.
        Harness.waitFor(() -> true);
        assertTrue(Harness.backend().requests.isEmpty());
    }
}
