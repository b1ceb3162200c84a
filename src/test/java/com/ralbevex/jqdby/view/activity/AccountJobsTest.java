/*
 * Drives the account screens under Robolectric against the backend that Harness.backend seeds,
 * whose store the tests read and edit directly. The jobs covered are registration with an SMS
 * code, the three-screen password reset, the agreement page, and logging out from Mine. The
 * helpers look up the newest SMS code and the account row for a phone, so a test can type the code
 * a user would receive and check what the backend saved. Screens are reached by clicking and then
 * taking the started activity with Harness.next. Every step waits on a toast, a started activity
 * or a dialog before asserting, because replies arrive asynchronously.
 */
package com.ralbevex.jqdby.view.activity;

import static com.ralbevex.jqdby.Harness.next;
import static com.ralbevex.jqdby.Harness.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralbevex.jqdby.Harness;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.tools.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Register a shop, reset a forgotten password, read the agreement, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * A phone with no account in the shop seed, so registering it succeeds once and the refusal
     * test can show that no account is created for it.
     */
    private static final String NEW_PHONE = "13900000001";

    private static void waitForToast(String text) {
        // Matches only the newest toast and only on exact text; if that same text is already
        // showing, the wait ends at once.
        Harness.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The newest SMS code the backend sent to the phone, as its owner reads it. */
    private static JsonObject sms(String phone) {
        List<JsonObject> codes = Harness.backend().store.smsCodes;
        // Scans from the end so that when one phone was sent several codes the newest wins;
        // returns null when none was sent to it.
        for (int i = codes.size() - 1; i >= 0; i--) {
            if (codes.get(i).get("Phone").getAsString().equals(phone)) {
                return codes.get(i);
            }
        }
        return null;
    }

    private static JsonObject account(String phone) {
        // Returns the stored row itself, so assertions see the backend's current Password; null
        // when the phone has no account.
        for (JsonObject a : Harness.backend().store.accounts) {
            if (a.get("MobilePhone").getAsString().equals(phone)) {
                return a;
            }
        }
        return null;
    }

    private static RegisterActivity openRegister() {
        // The shop seed is loaded before LoginActivity starts, and registration is reached through
        // the login screen's register link, as a user would reach it.
        Harness.backend("/seeds/shop.json");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register).performClick();
        return next(login, RegisterActivity.class);
    }

    /** Types the phone, asks for a code and waits until the backend has sent it. */
    private static String sendCode(RegisterActivity register, String phone) {
        type(register, R.id.ed_phone, phone);
        register.findViewById(R.id.getVerificationCode).performClick();
        // The code is read from the store only after the toast confirms it was sent, so the entry
        // exists when sms is called.
        waitForToast("验证码已发送");
        return sms(phone).get("Code").getAsString();
    }

    private static void fillForm(RegisterActivity register, String code) {
        type(register, R.id.verificationCode, code);
        type(register, R.id.ed_password, "abc123");
        type(register, R.id.makeSurePassword, "abc123");
        // Together with the phone already typed by sendCode, these are all the fields a valid
        // registration needs, with both password boxes equal.
        register.agreement.setChecked(true);
    }

    /** Logs in on a fresh login screen; true when MainActivity opens. */
    private static boolean logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.ed_phone, phone);
        type(login, R.id.ed_password, password);
        // Clearing the last dialog first stops one left over from an earlier login from ending the
        // wait at once.
        ShadowDialog.reset();
        login.findViewById(R.id.logbutton).performClick();
        Harness.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null);
        Intent started = shadowOf(login).getNextStartedActivity();
        // The wait ends on either a started activity or a dialog, and only a MainActivity start
        // counts as success, so a refused login gives false.
        return started != null && MainActivity.class.getName().equals(started.getComponent().getClassName());
    }

    @Test
    public void registerAShopWithTheSmsCodeThenLogInWithIt() {
        RegisterActivity register = openRegister();
        String code = sendCode(register, NEW_PHONE);
        // Asking for a code also asks the backend whether a shop already exists for the phone.
        assertTrue(Harness.backend().requests.contains("OfficialWebsite/SelectComShopCountIsExist"));
        fillForm(register, code);
        register.findViewById(R.id.registered).performClick();
        // A successful registration ends by starting LoginActivity, so the wait is on that start
        // rather than on the toast.
        Harness.waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);

        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        // The backend stores the md5Sign digest of the password, never the typed text.
        assertEquals(MD5Utils.md5Sign("abc123"), account(NEW_PHONE).get("Password").getAsString());
        assertTrue(logIn(NEW_PHONE, "abc123"));

        // Back on the form, the same phone again: the backend answers that it is taken.
        register.findViewById(R.id.registered).performClick();
        waitForToast("该手机号已注册");
        // Two accounts, the seed's one plus the new one: the repeat attempt added none.
        assertEquals(2, Harness.backend().store.accounts.size());
    }

    @Test
    public void registerRefusesAShortPhoneAWrongCodeAnExpiredCodeAndAKnownPhone() {
        RegisterActivity register = openRegister();
        Harness.backend().requests.clear();
        // Ten digits, one short of the required eleven.
        type(register, R.id.ed_phone, "1390000000");
        register.findViewById(R.id.getVerificationCode).performClick();
        Harness.waitFor(() -> true);
        assertEquals("手机号不能小于11位！", ShadowToast.getTextOfLatestToast());
        // The empty request log shows the length check refused the phone on the client before any
        // request was sent.
        assertTrue(Harness.backend().requests.isEmpty());

        String code = sendCode(register, NEW_PHONE);
        Harness.backend().requests.clear();
        // Alters only the first digit, to 9 or to 0 if it was already 9, so the wrong code keeps
        // the real one's length and differs from it.
        fillForm(register, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        register.findViewById(R.id.registered).performClick();
        waitForToast("验证码错误");
        assertFalse(Harness.backend().requests.contains("OfficialWebsite/AddComShop"));

        JsonObject sent = sms(NEW_PHONE);
        // Moves the stored send time back 6 × 60 × 1000 = 360000 ms, far enough for the backend to
        // treat the code as expired.
        sent.addProperty("Time", sent.get("Time").getAsLong() - 6 * 60 * 1000L);
        // Retyping the correct code leaves expiry as the only reason for the refusal that follows.
        type(register, R.id.verificationCode, code);
        register.findViewById(R.id.registered).performClick();
        waitForToast("验证码已过期，请重新获取");
        assertFalse(Harness.backend().requests.contains("OfficialWebsite/AddComShop"));
        assertNull(account(NEW_PHONE));

        RegisterActivity again = openRegister();
        type(again, R.id.ed_phone, "13800000000");
        again.findViewById(R.id.getVerificationCode).performClick();
        waitForToast("该手机号已注册过，请直接去登录！");
        // For a phone that already has an account, the registration screen closes itself without
        // requesting an SMS.
        assertTrue(again.isFinishing());
        assertFalse(Harness.backend().requests.contains("SMS/SendSMSCode"));
    }

    @Test
    public void agreementLinkOpensTheAgreementPage() {
        RegisterActivity register = openRegister();
        register.findViewById(R.id.agreementText).performClick();
        AgreementActivity agreement = next(register, AgreementActivity.class);
        WebView web = agreement.findViewById(R.id.search_webview);
        // Tapping the agreement text starts AgreementActivity, whose WebView loads the agreement
        // page.
        assertEquals("https://www.merchant-app.example/businessAgreement.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void resetAForgottenPasswordWithTheSmsCode() {
        Harness.backend("/seeds/shop.json");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.find_password).performClick();
        FindPasswordActivity find = next(login, FindPasswordActivity.class);
        type(find, R.id.ed_phone, "13800000000");
        find.findViewById(R.id.tv_send_code).performClick();
        // Sending the code from FindPasswordActivity moves straight on to SendVerifyCodeActivity,
        // and the SMS toast follows.
        SendVerifyCodeActivity verify = next(find, SendVerifyCodeActivity.class);
        waitForToast("验证码已发送");

        type(verify, R.id.ed_code, sms("13800000000").get("Code").getAsString());
        verify.findViewById(R.id.tv_next).performClick();
        ResetPasswordActivity reset = next(verify, ResetPasswordActivity.class);
        type(reset, R.id.one_pwd, "654321");
        type(reset, R.id.two_pwd, "654321");
        reset.findViewById(R.id.tv_sure).performClick();
        waitForToast("密码重置成功");

        // A successful reset finishes all three screens of the flow, not just the last one.
        assertTrue(reset.isFinishing());
        assertTrue(verify.isFinishing());
        assertTrue(find.isFinishing());
        assertEquals(MD5Utils.md5Sign("654321"), account("13800000000").get("Password").getAsString());
        assertTrue(logIn("13800000000", "654321"));
        // After the reset the old password no longer logs in; the login screen shows a dialog
        // instead of starting MainActivity.
        assertFalse(logIn("13800000000", "123456"));
    }

    @Test
    public void resetRefusesAWrongCodeAndTwoDifferentPasswords() {
        Harness.backend("/seeds/shop.json");
        FindPasswordActivity find = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        type(find, R.id.ed_phone, "13800000000");
        find.findViewById(R.id.tv_send_code).performClick();
        SendVerifyCodeActivity verify = next(find, SendVerifyCodeActivity.class);
        waitForToast("验证码已发送");
        String code = sms("13800000000").get("Code").getAsString();
        type(verify, R.id.ed_code, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        verify.findViewById(R.id.tv_next).performClick();
        waitForToast("验证码错误");
        // A wrong code keeps the user on the verify screen: no activity is started.
        assertNull(shadowOf(verify).peekNextStartedActivity());

        type(verify, R.id.ed_code, code);
        verify.findViewById(R.id.tv_next).performClick();
        ResetPasswordActivity reset = next(verify, ResetPasswordActivity.class);
        // Cleared here so that the empty-log check below covers only the mismatched-password tap.
        Harness.backend().requests.clear();
        type(reset, R.id.one_pwd, "654321");
        type(reset, R.id.two_pwd, "654320");
        reset.findViewById(R.id.tv_sure).performClick();
        Harness.waitFor(() -> true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Collects all text in the dialog's window, both its title and its message.
        String shown = Harness.texts(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("找回失败"));
        assertTrue(shown, shown.contains("两次输入的密码不一致"));
        // Mismatched passwords are caught on the client, so nothing is sent and the stored digest
        // stays that of "123456".
        assertTrue(Harness.backend().requests.isEmpty());
        assertEquals(MD5Utils.md5Sign("123456"), account("13800000000").get("Password").getAsString());
    }

    @Test
    public void logOutFromMineClearsTheSessionAndShowsAnEmptyLoginForm() {
        Harness.backend("/seeds/shop.json");
        // Pre-sets the saved phone, password and shop id as a logged-in session would have them,
        // so Mine opens without going through login.
        SPUtils.getInstance().put("mobile_phone", "13800000000");
        SPUtils.getInstance().put("password", "123456");
        SPUtils.getInstance().put("BusAccountId", 10001);
        MainActivity main = Harness.mine(R.id.tuichudenglu);
        main.findViewById(R.id.tuichudenglu).performClick();

        LoginActivity login = next(main, LoginActivity.class);
        // After logout the shop id reads back as 0, and the new login form is not pre-filled from
        // the saved phone or password.
        assertEquals(0, SPUtils.getInstance().getInt("BusAccountId"));
        assertEquals("", ((EditText) login.findViewById(R.id.ed_phone)).getText().toString());
        assertEquals("", ((EditText) login.findViewById(R.id.ed_password)).getText().toString());
    }
}
