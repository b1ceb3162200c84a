/*
 * Drives the Mine tab's shop-settings, collection-account and delivery-partner link screens under
 * Robolectric against the harness backend, seeded from the shop-settings seed. Forms are filled
 * through typed text, wheel dialogs and the region popup, and the tests then read back the stored
 * shop and bank records. Each screen opens from a logged-in main screen: the test taps its Mine
 * row and builds the intent that row started, so several screens can be open at once. The wheel
 * and region helpers always take the latest dialog or popup, so each must follow right after the
 * tap that opens it. Some tests clear the request log before a submit, so that later checks cover
 * only that submit.
 */
package com.ralbevex.jqdby.view.activity;

import static com.ralbevex.jqdby.Harness.laidOut;
import static com.ralbevex.jqdby.Harness.started;
import static com.ralbevex.jqdby.Harness.tap;
import static com.ralbevex.jqdby.Harness.text;
import static com.ralbevex.jqdby.Harness.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;
import com.ralbevex.jqdby.Harness;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.tools.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

/** From the Mine tab: shop settings, the bank collection account, the Dada link (seed: seeds/shop-settings.json). */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    /**
     * Base64 image bytes, written to a cache file and handed back as the image picker's result for
     * the new logo.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGP4sEUOK2IYWhIAKdxwgfWvmRsAAAAASUVORK5CYII=";

    /** Logs in, opens the Mine tab and waits for the shop's name in its header. */
    private static MainActivity mine() {
        Harness.backend("/seeds/shop-settings.json");
        return openMine(Harness.logInToMain().get());
    }

    private static MainActivity openMine(MainActivity main) {
        tap(main.findViewById(R.id.tv_tab_mine));
        // A non-empty header name is the sign that the profile has loaded.
        Harness.waitFor(() -> text(main, R.id.tv_head_name).length() > 0);
        return main;
    }

    /** Clicks a row of the Mine tab and builds the screen it starts. */
    private static <T extends Activity> T open(MainActivity main, int row, Class<T> screen) {
        tap(main.findViewById(row));
        return started(main, screen);
    }

    /** Turns the wheels of the picker dialog now shown (waiting until it has them) and confirms. */
    private static void pick(int... values) {
        // The dialog is fetched once, before waiting, so the wheels are searched for in the dialog
        // the caller's tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        Harness.waitFor(() -> {
            // The list is cleared on each poll; without this, wheels found on earlier polls would
            // pile up and the count would overshoot.
            wheels.clear();
            collect(dialog.getWindow().getDecorView(), NumberPicker.class, wheels);
            // The count must equal the number of values exactly, so a dialog showing more or fewer
            // wheels keeps the wait going.
            return wheels.size() == values.length;
        });
        for (int i = 0; i < values.length; i++) {
            // Wheels are set in view-tree order, so pick(1, 3) sets the first wheel found to 1 and
            // the second to 3.
            wheels.get(i).setValue(values[i]);
        }
        List<TextView> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), TextView.class, texts);
        // Every text reading the confirm label is tapped, not only the first.
        for (TextView t : texts) {
            if ("确定".contentEquals(t.getText())) {
                tap(t);
            }
        }
    }

    /**
     * Walks depth-first, adding the view before its children, so results come out in layout order,
     * and a matching ViewGroup is both added and searched.
     */
    private static <V extends View> void collect(View view, Class<V> type, List<V> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** In the region popup: waits for the level's rows, then taps one. */
    private static void region(String rows, String choice) {
        // Always takes the latest popup, so this must follow the tap that opened the region
        // picker.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.rvList);
        // The whole list text must equal rows exactly, one line per row, so a stale list left from
        // the previous level never matches.
        Harness.waitFor(() -> Harness.texts(laidOut(list)).equals(rows));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.itemTvTitle);
            // If no row matches the choice, nothing is tapped.
            if (choice.contentEquals(row.getText())) {
                tap(row);
                return;
            }
        }
    }

    /**
     * Confirms the levels picked so far, and levels not picked show up as empty slots in the
     * address text.
     */
    private static void regionDone() {
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.wancheng));
    }

    private static JsonObject shop() {
        return Harness.backend().store.shops.get(0);
    }

    @Test
    public void shopSettingsAreSavedAndTheProfileReadsThemBack() throws IOException {
        MainActivity main = mine();
        ShopSettingActivity settings = open(main, R.id.ll_set_shop, ShopSettingActivity.class);
        // On open, the seed's values are shown, and the loaded address joins its parts without
        // spaces.
        assertEquals("鲜果便利店", text(settings, R.id.ed_shop_name));
        assertEquals("北京市北京市朝阳区", text(settings, R.id.tv_open_account));

        // A new logo: remove the shown one, tap the add cell, answer the image picker with a file.
        RecyclerView logo = settings.findViewById(R.id.my_recycler);
        // Deleting the only logo turns the first cell into the add cell, so the next tap at index
        // 0 reaches the add button.
        tap(laidOut(logo).getChildAt(0).findViewById(R.id.tv_del_pic));
        tap(laidOut(logo).getChildAt(0).findViewById(R.id.tv_add_pic));
        // The picker is started for a result, and receiveResult feeds the file's Uri back as the
        // chosen image.
        ShadowActivity.IntentForResult picker = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File file = new File(settings.getCacheDir(), "new-logo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.getDecoder().decode(PNG));
        }
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        type(settings, R.id.ed_shop_name, "鲜果优选");
        // Ticks the ck_2 box, after which the stored record's IsDelete is expected to be true.
        tap(settings.findViewById(R.id.ck_2));
        type(settings, R.id.ed_start_date, "09:00");
        type(settings, R.id.ed_end_date, "21:00");
        tap(settings.findViewById(R.id.ll_shop_address));
        region("北京市\n上海市\n", "上海市");
        region("上海市\n", "上海市");
        region("徐汇区\n", "徐汇区");
        regionDone();
        // The text is four slots joined by single spaces; with three levels picked the fourth slot
        // is empty, which leaves the trailing space.
        assertEquals("上海市 上海市 徐汇区 ", text(settings, R.id.tv_open_account));
        type(settings, R.id.ed_sub_address, "天平路3号");
        type(settings, R.id.ed_concat_phone, "13900000009");
        tap(settings.findViewById(R.id.rl_peisong));
        // Wheel value 1 picks the delivery mode whose label is asserted next, and that mode hides
        // the distribution fee row.
        pick(1);
        assertEquals("达达", text(settings, R.id.tv_peisong));
        assertEquals(View.GONE, settings.findViewById(R.id.ll_distributionFee).getVisibility());
        tap(settings.findViewById(R.id.rl_peisong_time));
        // Two wheels are set to 1 and 3, and the saved record is later expected to hold
        // MinDelivery 1 and MaxDelivery 2.
        pick(1, 3);

        // The log is cleared so the first request after submit can be checked to be the logo
        // upload.
        Harness.backend().requests.clear();
        tap(settings.findViewById(R.id.ll_bottom_submit));
        Harness.waitFor(() -> settings.isFinishing());
        assertEquals("店铺信息修改成功", ShadowToast.getTextOfLatestToast());
        // The new logo is uploaded before any other request is sent.
        assertEquals("Upload/UploadComShopLogoPhoto", Harness.backend().requests.get(0));
        assertEquals(2, SPUtils.getInstance().getInt("IsUpdate"));

        JsonObject shop = shop();
        assertEquals("鲜果优选", shop.get("ShopName").getAsString());
        // The stored logo URL points into the backend's upload folder, so the uploaded file was
        // saved rather than the local Uri.
        assertTrue(shop.get("ShopLogo").getAsString().startsWith(Harness.backend().baseUrl() + "Upload/Files/u"));
        assertTrue(shop.get("IsDelete").getAsBoolean());
        assertEquals("09:00-21:00", shop.get("BusinessHours").getAsString());
        assertEquals("310104", shop.get("DistrictCode").getAsString());
        assertEquals("徐汇区", shop.get("DistrictCodeName").getAsString());
        assertEquals("1", shop.get("MinDelivery").getAsString());
        assertEquals("2", shop.get("MaxDelivery").getAsString());

        // The Mine tab reloads on the refresh event: new name, the delivery mode stored, the new phone in the store info.
        Harness.waitFor(() -> "鲜果优选".equals(text(main, R.id.tv_head_name)));
        assertEquals(2, SPUtils.getInstance().getInt("DeliveryMode"));
        StoreInfoActivity info = open(main, R.id.rl_header, StoreInfoActivity.class);
        assertEquals("13900000009", text(info, R.id.tv_store_account));

        // Saved again with the stored logo: one update and no upload.
        ShopSettingActivity again = open(main, R.id.ll_set_shop, ShopSettingActivity.class);
        Harness.backend().requests.clear();
        tap(again.findViewById(R.id.ll_bottom_submit));
        Harness.waitFor(again::isFinishing);
        // Settling after the screen closes gives a late duplicate update time to arrive before the
        // count.
        Harness.settle(1000);
        // Exactly one update is expected, so a second save call would make the count 2.
        assertEquals(1, Collections.frequency(Harness.backend().requests, "SJComShopAccount/UpdateComShop"));
        assertFalse(Harness.backend().requests.contains("Upload/UploadComShopLogoPhoto"));
    }

    @Test
    public void aSavedBankAccountIsShownWhenTheScreenOpensAgain() {
        MainActivity main = mine();
        MakeCollectionAccountActivity account = open(main, R.id.ll_shoukuan_account, MakeCollectionAccountActivity.class);
        // The saved account loads after the screen opens, and its number appearing shows the form
        // is filled.
        Harness.waitFor(() -> "6225880100001234".equals(text(account, R.id.ed_bank_account)));
        assertEquals("招商银行", text(account, R.id.tv_open_account));
        assertEquals("建国门支行", text(account, R.id.ed_open_zhihang));
        assertEquals("北京市北京市朝阳区", text(account, R.id.tv_bank_address));

        tap(account.findViewById(R.id.rl_open_account));
        // Wheel value 0 picks the first bank in the wheel.
        pick(0);
        assertEquals("中国工商银行", text(account, R.id.tv_open_account));
        type(account, R.id.ed_open_zhihang, "中关村支行");
        type(account, R.id.ed_bank_account, "6222000011112222");
        type(account, R.id.ed_shoukuan_name, "李四");
        // A city picked again drops the district picked under it; a new province drops the city.
        tap(account.findViewById(R.id.rl_bank_address));
        region("北京市\n上海市\n", "北京市");
        region("北京市\n", "北京市");
        region("朝阳区\n海淀区\n", "朝阳区");
        TabLayout levels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tlTabLayout);
        // Tab 1 is the city level, and picking the city again there drops the district chosen
        // before.
        tap(levels.getTabAt(1).view);
        region("北京市\n", "北京市");
        // Settling before done lets the popup finish handling the repeated pick.
        Harness.settle(500);
        regionDone();
        // With the district dropped, the last two slots are empty, so the province and city are
        // followed by two trailing spaces.
        assertEquals("北京市 北京市  ", text(account, R.id.tv_bank_address));
        tap(account.findViewById(R.id.rl_bank_address));
        region("北京市\n上海市\n", "上海市");
        Harness.settle(500);
        regionDone();
        // A new province drops both city and district, so three empty slots follow it.
        assertEquals("上海市   ", text(account, R.id.tv_bank_address));

        // The address is picked once more in full, so the saved record carries a district.
        tap(account.findViewById(R.id.rl_bank_address));
        region("北京市\n上海市\n", "北京市");
        region("北京市\n", "北京市");
        region("朝阳区\n海淀区\n", "海淀区");
        regionDone();
        tap(account.findViewById(R.id.tv_go_submit));
        Harness.waitFor(() -> account.isFinishing());
        assertEquals("收款账户保存成功", ShadowToast.getTextOfLatestToast());

        JsonObject stored = Harness.backend().store.bankAccounts.get(0);
        // A single record after saving means the existing account was updated rather than a second
        // one added.
        assertEquals(1, Harness.backend().store.bankAccounts.size());
        assertEquals("中国工商银行", stored.get("BankName").getAsString());
        // The saved area code follows the district picked last, not the address shown on open.
        assertEquals("110108", stored.get("BankAreaCode").getAsString());

        MakeCollectionAccountActivity again = open(main, R.id.ll_shoukuan_account, MakeCollectionAccountActivity.class);
        Harness.waitFor(() -> "6222000011112222".equals(text(again, R.id.ed_bank_account)));
        assertEquals("中国工商银行", text(again, R.id.tv_open_account));
        assertEquals("中关村支行", text(again, R.id.ed_open_zhihang));
        assertEquals("李四", text(again, R.id.ed_shoukuan_name));
        // On reload, the address joins its parts without spaces, unlike the picker's spaced
        // format.
        assertEquals("北京市北京市海淀区", text(again, R.id.tv_bank_address));
    }

    @Test
    public void linkingDadaStoresTheBusinessTypeAndTheMineTabThenKnowsTheLink() {
        MainActivity main = mine();
        MatchDADAActivity dada = open(main, R.id.ll_match_dada, MatchDADAActivity.class);
        tap(dada.findViewById(R.id.rl_type));
        // Wheel value 5 picks the business type asserted next, which the backend then stores as
        // 13.
        pick(5);
        assertEquals("水果生鲜", text(dada, R.id.tv_type));
        tap(dada.findViewById(R.id.tv_go_register));
        // Success swaps the form for the success panel.
        Harness.waitFor(() -> dada.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dada.findViewById(R.id.ll_content).getVisibility());
        assertEquals("关联达达成功", ShadowToast.getTextOfLatestToast());
        assertEquals(13, shop().get("DaDaBusiness").getAsInt());
        // Linking leaves a non-empty shop number on the stored shop.
        assertFalse(shop().get("DaDaShopNo").getAsString().isEmpty());

        // A new main screen asks the link state again; the row then only says it is linked.
        MainActivity later = openMine(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The link state arrives after setup, so the row is tapped repeatedly until its toast
        // reports the link.
        Harness.waitFor(() -> {
            tap(later.findViewById(R.id.ll_match_dada));
            return "您已经关联达达".equals(ShadowToast.getTextOfLatestToast());
        });
        // Taps made before the state arrived may have started the link screen, so those intents
        // are drained and the check below sees only the final tap.
        while (shadowOf(later).peekNextStartedActivity() != null) {
            shadowOf(later).getNextStartedActivity();
        }
        tap(later.findViewById(R.id.ll_match_dada));
        // Once the shop is linked, its row only shows the toast and starts no screen.
        assertNull(shadowOf(later).getNextStartedActivity());
    }

    @Test
    public void anEmptyRequiredFieldIsToldAndNothingIsSent() {
        MainActivity main = mine();
        ShopSettingActivity settings = open(main, R.id.ll_set_shop, ShopSettingActivity.class);
        // All three screens are opened from one main screen and stay open together.
        MakeCollectionAccountActivity account = open(main, R.id.ll_shoukuan_account, MakeCollectionAccountActivity.class);
        MatchDADAActivity dada = open(main, R.id.ll_match_dada, MatchDADAActivity.class);
        // The saved account must load first, or the loaded data could refill the field cleared
        // below.
        Harness.waitFor(() -> text(account, R.id.ed_bank_account).length() > 0);

        type(settings, R.id.ed_shop_name, "");
        tap(settings.findViewById(R.id.ll_bottom_submit));
        assertEquals("请填写店铺名称", ShadowToast.getTextOfLatestToast());

        type(account, R.id.ed_bank_account, "");
        tap(account.findViewById(R.id.tv_go_submit));
        assertEquals("请填写银行帐号", ShadowToast.getTextOfLatestToast());

        // No business type is picked, so submit stops at that check.
        tap(dada.findViewById(R.id.tv_go_register));
        assertEquals("请选择业务类型", ShadowToast.getTextOfLatestToast());

        // An always-true wait gives queued work a turn before the request log is searched.
        Harness.waitFor(() -> true);
        // The log was not cleared in this test, so the check goes by path: none of the three
        // saving calls may appear.
        for (String path : new String[]{"SJComShopAccount/UpdateComShop", "SJComShopAccount/UpdateComShopBank", "SJComShopAccount/ShopRelationDaDad"}) {
            assertFalse(path, Harness.backend().requests.contains(path));
        }
        assertFalse(settings.isFinishing() || account.isFinishing());
        // The stored shop name still holds the seed's value.
        assertEquals("鲜果便利店", shop().get("ShopName").getAsString());
    }
}
