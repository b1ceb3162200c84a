/*
 * Checks three ways into the app's screens. A push notification tap is replayed through the push
 * agent's click handler; each tap starts LoginActivity, and keys 40 to 44 also start the screen
 * they name. Login requests register a push alias, and the follow-up calls mark the shop
 * registered or record the device in the backend store. A conversation URI resolves through the
 * manifest to ConversationActivity, which takes its title from the URI when one is given. The Mine
 * tab's help rows open the question page and the customer service screen.
 */
package com.ralbevex.jqdby.view.activity;

import static com.ralbevex.jqdby.Harness.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralbevex.jqdby.Harness;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.tools.SPUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** A conversation opened by the chat service, a push notification tap, and help from Mine. */
@RunWith(RobolectricTestRunner.class)
public class MessagesPushHelpTest {

    /** Plays a notification tap with the given Key1 the way the push service does; gives the screens started. */
    private static List<Intent> tap(Application app, String key1) {
        // Key1 travels in the message's extra map, which is where the click handler reads the
        // target screen from.
        UMessage msg = new UMessage();
        msg.extra.put("Key1", key1);
        PushAgent.getInstance(app).getNotificationClickHandler().launchApp(app, msg);
        List<Intent> started = new ArrayList<>();
        // the shadow hands out the newest first
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(0, i);
        }
        return started;
    }

    private static void logIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.ed_password)).setText("123456");
        // Running the main looper before the click lets work queued during setup finish, so the
        // click acts on a fully set-up screen.
        ShadowLooper.idleMainLooper();
        login.findViewById(R.id.logbutton).performClick();
        // The login counts as done only once LoginActivity finishes, which follows the server
        // reply.
        Harness.waitFor(login::isFinishing);
    }

    @Test
    public void aNotificationTapOpensTheAppThenTheScreenItsKeyNames() {
        Harness.session("/seeds/shop.json");
        Application app = RuntimeEnvironment.getApplication();
        Class<?>[] screens = {HomeOrderListActivity.class, ForARefundActivity.class, SalesReturnActivity.class,
                MassOfFirstOrderActivity.class, AfterSaleActivity.class};
        // Each key maps to screens[key - 40]; for example, key 42 gives index 2,
        // SalesReturnActivity.
        for (int key = 40; key <= 44; key++) {
            List<Intent> started = tap(app, String.valueOf(key));
            // Each tap opens the app at LoginActivity first and the named screen second.
            assertEquals(2, started.size());
            assertEquals(LoginActivity.class.getName(), started.get(0).getComponent().getClassName());
            Intent screen = started.get(1);
            assertEquals(screens[key - 40].getName(), screen.getComponent().getClassName());
            // Building the started screen with its intent checks that it sets up without finishing
            // itself at once.
            Activity opened = Robolectric.buildActivity(screens[key - 40].asSubclass(Activity.class), screen).setup().get();
            assertFalse(opened.isFinishing());
        }
        // Key 40 opens the order list at position 2.
        assertEquals(2, tap(app, "40").get(1).getIntExtra("position", 0));
        // Key 43 passes the session's BusAccountId, 10001 from the seed.
        assertEquals(10001, tap(app, "43").get(1).getIntExtra("BusAccountId", 0));

        // any other key, or none, only opens the app
        List<Intent> other = tap(app, "99");
        assertEquals(1, other.size());
        assertEquals(LoginActivity.class.getName(), other.get(0).getComponent().getClassName());
        // A null Key1 also starts only the app.
        assertEquals(1, tap(app, null).size());
    }

    @Test
    public void theLoginsPushAliasAnswersAndItsFollowUpReachesTheBackend() {
        Harness.backend("/seeds/shop.json");
        // first login on this device: alias added, then the shop is marked registered
        logIn();
        JsonObject account = Harness.backend().store.accounts.get(0);
        // The first login's follow-up is seen only through the store: IsRegistym on the account
        // becomes 1.
        Harness.waitFor(() -> account.get("IsRegistym").getAsInt() == 1);
        // later logins: alias set, then the device is recorded
        logIn();
        Harness.waitFor(() -> !Harness.backend().store.devices.isEmpty());
        // The recorded device carries the logged-in account's id as UserId.
        assertEquals(10001, Harness.backend().store.devices.get(0).get("UserId").getAsInt());
        assertEquals("ry10001", SPUtils.getInstance().getString("RYToken"));
    }

    @Test
    public void aConversationUriOpensTheConversationWithItsTitle() {
        Application app = RuntimeEnvironment.getApplication();
        // The URI carries the target id and a title as query parameters.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("rong://com.ralbevex.jqdby/conversation/private?targetId=7&title=张三"));
        // Resolution goes through the manifest's intent filters, which must map this scheme and
        // path to ConversationActivity.
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(ConversationActivity.class.getName(), target.activityInfo.name);
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        String shown = Harness.texts(chat);
        // The title is the first visible text, and the target id appears somewhere on the screen.
        assertTrue(shown, shown.startsWith("张三\n") && shown.contains("7"));

        // no title in the URI: the screen keeps its own
        Intent untitled = new Intent(Intent.ACTION_VIEW, Uri.parse("rong://com.ralbevex.jqdby/conversation/private?targetId=8"));
        shown = Harness.texts(Robolectric.buildActivity(ConversationActivity.class, untitled).setup().get());
        assertTrue(shown, shown.startsWith("会话\n") && shown.contains("8"));
    }

    @Test
    public void mineHelpRowsOpenTheQuestionPageAndCustomerService() {
        Harness.session("/seeds/shop.json");
        // Harness.mine gives a MainActivity on its Mine tab with the ll_question row available to
        // click.
        MainActivity main = Harness.mine(R.id.ll_question);

        main.findViewById(R.id.ll_question).performClick();
        UsuallyQuestionActivity2 questions = next(main, UsuallyQuestionActivity2.class);
        assertTrue(Harness.texts(questions).contains("常见问题"));
        WebView page = questions.findViewById(R.id.search_webview);
        // The question screen loads a fixed page URL into its WebView.
        assertEquals("https://www.merchant.example/AppPage/question.html", shadowOf(page).getLastLoadedUrl());

        // The looper is run between the two clicks so that work queued by the first has finished
        // before the second row is clicked.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.ll_cluster_center).performClick();
        ClusterCenterActivity service = next(main, ClusterCenterActivity.class);
        assertTrue(Harness.texts(service).contains("客服中心"));
    }
}
