/*
 * Logs a seeded shop in through Harness and checks what MainActivity shows. On the home tab,
 * counts are drawn only from the shop's own records and are recounted after a pull to refresh. The
 * Mine tab and StoreInfoActivity show stored shop details, and the license and contract open in
 * PreviewPhotoActivity. A screen-off broadcast starts a one-pixel activity, a screen-on broadcast
 * finishes it, and the receivers are unregistered on destroy. An account flagged as not yet filled
 * in is sent to ShopSettingActivity. Each test seeds the backend before logging in, because the
 * login and the home screen read from it at once.
 */
package com.ralbevex.jqdby.view.activity;

import static com.ralbevex.jqdby.Harness.laidOut;
import static com.ralbevex.jqdby.Harness.started;
import static com.ralbevex.jqdby.Harness.tap;
import static com.ralbevex.jqdby.Harness.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.jqdby.Harness;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.tools.OnePixelReceiver;
import com.ralbevex.jqdby.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

/** The home counts, the shop profile and the screen-off keep-alive, from a login into MainActivity (seed: seeds/shop-counts.json). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {

    /** Logs in through LoginActivity and opens the MainActivity it starts. */
    private ActivityController<MainActivity> login() {
        // The seed must be in place before logInToMain, since the login request and the first home
        // counts are answered from it.
        Harness.backend("/seeds/shop-counts.json");
        return Harness.logInToMain();
    }

    /** The home grid laid out, so its tiles are bound. */
    private static RecyclerView tiles(Activity main) {
        // A RecyclerView binds its children only during layout, so without laidOut getChildCount
        // would be zero and no tile could be read.
        return laidOut(main.findViewById(R.id.recy_generalize));
    }

    /**
     * Reads the count text of each bound tile in child order. Only laid-out children are counted,
     * which yields all eight tiles in these tests.
     */
    private static List<String> tileCounts(Activity main) {
        RecyclerView grid = tiles(main);
        List<String> counts = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            counts.add(((TextView) grid.getChildAt(i).findViewById(R.id.goodsNumber)).getText().toString());
        }
        return counts;
    }

    @Test
    public void homeTabShowsTheCountsOfTheShopsOwnRecordsAndRecountsOnRefresh() {
        MainActivity main = login().get();
        // The total reaching 6, one per seeded order of this shop, shows that the home data has
        // arrived before the other fields are read.
        Harness.waitFor(() -> "6".equals(text(main, R.id.addOrderCont)));

        // Seed, shop 10001: orders by state 2,2,3,4,5,6; refunds pending 1 of 2; returns pending 2 of 3;
        // products: 2 on shelf (one with stock under its warning), 1 off shelf, 1 unaudited, 1 not passed.
        // The other shop's order (state 1) and product are not counted.
        assertEquals("5", text(main, R.id.allGoodsCont));
        assertEquals("1", text(main, R.id.kuncungaoji));
        assertEquals("2", text(main, R.id.yishangjia));
        assertEquals("1", text(main, R.id.weishangjia));
        assertEquals("1", text(main, R.id.weishenhe));
        assertEquals("1", text(main, R.id.weitongguo));
        // The tile order follows the captions checked next. For example, the second tile shows 2
        // because two of the shop's orders are in state 2.
        assertEquals(Arrays.asList("0", "2", "1", "1", "1", "1", "1", "2"), tileCounts(main));
        assertEquals("0\n待付款\n2\n待接单\n1\n待发货\n1\n已发货\n1\n已完成\n1\n已关闭\n1\n待退款\n2\n待退货\n",
                Harness.texts(tiles(main)));

        // An order's state changes in the backend; a pull to refresh recounts.
        Harness.backend().store.orders.get(0).addProperty("OrderStatusId", 1);
        ((SmartRefreshLayout) main.findViewById(R.id.smart)).autoRefresh();
        Harness.waitFor(() -> tileCounts(main).equals(Arrays.asList("1", "1", "1", "1", "1", "1", "1", "2")));
        // The total stays 6, because the order changed state and was not removed.
        assertEquals("6", text(main, R.id.addOrderCont));
    }

    @Test
    public void aTileWithNoRecordsOpensItsListShowingTheEmptyView() {
        MainActivity main = login().get();
        Harness.waitFor(() -> tileCounts(main).size() == 8);
        // The first tile is the one with a zero count, so the list it opens must come back empty.
        assertEquals("0", tileCounts(main).get(0));

        tap(tiles(main).getChildAt(0));
        HomeOrderListActivity list = started(main, HomeOrderListActivity.class);
        Harness.waitFor(() -> list.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals("待付款订单", text(list, R.id.titleName));
        // The empty view comes from a real list request that returned nothing, not from the zero
        // on the tile.
        assertTrue(Harness.backend().requests.contains("SJComProductOrder/SjGetComProductOrderList"));
    }

    @Test
    public void mineTabShowsTheStoredShopAndItsStoreInfo() throws IOException {
        MainActivity main = login().get();
        tap(main.findViewById(R.id.tv_tab_mine));
        Harness.waitFor(() -> "鲜果便利店".equals(text(main, R.id.tv_head_name)));
        // Loading the Mine tab also stores the shop's DeliveryMode in SPUtils.
        assertEquals(2, SPUtils.getInstance().getInt("DeliveryMode"));

        tap(main.findViewById(R.id.rl_header));
        StoreInfoActivity info = started(main, StoreInfoActivity.class);
        assertEquals("10001", text(info, R.id.tv_store_sn));
        assertEquals("13800000000", text(info, R.id.tv_store_account));
        assertEquals("2024-03-01 09:00:00", text(info, R.id.tv_create_time));
        assertEquals("生鲜水果", text(info, R.id.tv_store_type));

        tap(info.findViewById(R.id.ll_electronic));
        // The seeded shop has no Contract, so the row only shows a toast and starts no screen.
        assertEquals("目前还没有合同", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(info).getNextStartedActivity());

        tap(info.findViewById(R.id.ll_business_license));
        Intent photo = shadowOf(info).getNextStartedActivity();
        PreviewPhotoActivity preview = started(photo, PreviewPhotoActivity.class);
        // The license path from the backend is made absolute with the backend's base URL before it
        // is passed as picUrl.
        assertEquals(Harness.backend().baseUrl() + "Upload/Files/licence.png", photo.getStringExtra("picUrl"));
        assertEquals(View.VISIBLE, preview.findViewById(R.id.iv_photo).getVisibility());
        // An image URL is shown in the ImageView while the WebView stays hidden; the PDF case
        // below uses the WebView instead.
        assertEquals(View.GONE, preview.findViewById(R.id.webView).getVisibility());

        // With a contract, 电子合同 opens it in the PDF.js viewer that the app's assets hold.
        String contract = Harness.backend().baseUrl() + "Upload/Files/contract.pdf";
        // The contract is added after the first MainActivity has loaded, so a fresh Mine tab from
        // Harness.mine is needed to fetch the changed shop.
        Harness.backend().store.shops.get(0).addProperty("Contract", contract);
        MainActivity again = Harness.mine(R.id.rl_header);
        Harness.waitFor(() -> "鲜果便利店".equals(text(again, R.id.tv_head_name)));
        tap(again.findViewById(R.id.rl_header));
        StoreInfoActivity withContract = started(again, StoreInfoActivity.class);
        tap(withContract.findViewById(R.id.ll_electronic));
        PreviewPhotoActivity pdf = started(withContract, PreviewPhotoActivity.class);
        String url = shadowOf((WebView) pdf.findViewById(R.id.webView)).getLastLoadedUrl();
        // The contract URL is passed, Uri-encoded, as the file query parameter of the viewer page
        // bundled in assets.
        assertEquals("file:///android_asset/pdf_js/web/viewer.html?file=" + Uri.encode(contract), url);
        // The \A delimiter matches only at the start of input, so next() returns the whole asset;
        // this proves that the viewer page is present and loads its script.
        try (Scanner viewer = new Scanner(pdf.getAssets().open("pdf_js/web/viewer.html"), "UTF-8")) {
            assertTrue(viewer.useDelimiter("\\A").next().contains("viewer.js"));
        }
    }

    @Test
    public void screenOffStartsTheOnePixelScreenAndScreenOnFinishesIt() {
        ActivityController<MainActivity> controller = login();
        MainActivity main = controller.get();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        List<BroadcastReceiver> receivers = app.getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_ON));
        // Exactly one receiver answers screen-on, so the screen-off call below reaches the same
        // OnePixelReceiver.
        assertEquals(1, receivers.size());
        assertTrue(receivers.get(0) instanceof OnePixelReceiver);

        // The system hands the broadcast to the receiver with the context that registered it: MainActivity.
        receivers.get(0).onReceive(main, new Intent(Intent.ACTION_SCREEN_OFF));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(OnePiexlActivity.class.getName(), started.getComponent().getClassName());
        // A receiver context may not be an activity, so the start carries FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        ActivityController<OnePiexlActivity> pixel = Robolectric.buildActivity(OnePiexlActivity.class, started).setup();
        // The window is one pixel wide.
        assertEquals(1, pixel.get().getWindow().getAttributes().width);
        assertFalse(pixel.get().isFinishing());

        receivers.get(0).onReceive(main, new Intent(Intent.ACTION_SCREEN_ON));
        // Screen-on finishes the pixel screen and also starts the home screen.
        Harness.waitFor(() -> pixel.get().isFinishing());
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));

        pixel.pause().stop().destroy();
        controller.pause().stop().destroy();
        // After both screens are destroyed, no receiver remains for screen-off or for the "finish"
        // action, so each registration is undone in teardown.
        assertTrue(app.getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_OFF)).isEmpty());
        assertTrue(app.getReceiversForIntent(new Intent("finish")).isEmpty());
    }

    @Test
    public void aShopStillToBeFilledInIsSentToShopSettings() {
        // IsUpdate is set to 1 on the stored account before login, so the shop counts as not yet
        // filled in.
        Harness.backend("/seeds/shop-counts.json").store.accounts.get(0).addProperty("IsUpdate", 1);
        MainActivity main = Harness.logInToMain().get();
        Harness.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopSettingActivity.class.getName(), next.getComponent().getClassName());
        // The shop info is requested before the app routes to ShopSettingActivity.
        assertTrue(Harness.backend().requests.contains("SJComShopAccount/ComShopInfoById"));
    }
}
