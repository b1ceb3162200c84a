/*
 * Covers the after-sale return flows for group-buy orders seeded from gorders.json. One flow
 * agrees to a return, with an address chosen from a popup region picker, and then confirms
 * receipt; the other refuses a return, which needs a reason. After each step a test checks the
 * return's stored status in the backend. It then switches the ViewPager to the tab where the order
 * should now be listed and finds its row by order number. Screens that the app starts are brought
 * up by hand from the intents Robolectric records, and results are passed back with receiveResult.
 */
package com.ralbevex.jqdby.view.activity;

import static com.ralbevex.jqdby.Harness.list;
import static com.ralbevex.jqdby.Harness.push;
import static com.ralbevex.jqdby.Harness.row;
import static com.ralbevex.jqdby.Harness.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ralbevex.jqdby.Harness;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.view.fragment.HasRefusedOrderFragment;
import com.ralbevex.jqdby.view.fragment.OffTheStocksOrderFragment;
import com.ralbevex.jqdby.view.fragment.PendingorderFragment;
import com.ralbevex.jqdby.view.fragment.TheReturnOrderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Group-buy after-sale returns (售后订单). */
@RunWith(RobolectricTestRunner.class)
public class GroupAfterSaleJobTest {
    /**
     * The backend for this test's session, which assertions read for stored returns and the
     * request log.
     */
    private Backend backend;

    @Before
    public void session() {
        // Each test gets a fresh backend from the same seed.
        backend = Harness.session("/seeds/gorders.json");
    }

    @Test
    public void agreeingWithAnAddressThenConfirmingReceiptFinishesTheReturn() {
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), MassOfFirstOrderActivity.class);
        // The order list is opened with the business account id passed as an extra.
        MassOfFirstOrderActivity orders = started(start.putExtra("BusAccountId", 10001),
                MassOfFirstOrderActivity.class);
        orders.findViewById(R.id.tv_right).performClick(); // 售后订单
        AfterSaleActivity afterSale = started(shadowOf(orders).getNextStartedActivity(), AfterSaleActivity.class);
        RecyclerView pending = list(afterSale, PendingorderFragment.class);
        // The pending list loads after the screen opens, so the test waits for the order's row.
        Harness.waitFor(() -> row(pending, "GP2024061203") != null);
        assertTrue(Harness.texts(row(pending, "GP2024061203")).contains("待处理"));

        row(pending, "GP2024061203").findViewById(R.id.agree_refund_order_btn).performClick(); // 同意退货
        // Agreeing starts the return-address form for a result.
        AgreeToOrderActivity form = started(shadowOf(afterSale).getNextStartedActivityForResult().intent,
                AgreeToOrderActivity.class);
        form.findViewById(R.id.tv_address).performClick();
        Application app = ApplicationProvider.getApplicationContext();
        // The region picker is a popup window, so it is found through the application's shadow
        // rather than the form's views.
        View picker = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView places = picker.findViewById(R.id.rvList);
        Harness.waitFor(() -> row(places, "上海市") != null);
        pick(places, "北京市"); // the province; its one city replaces the two provinces
        Harness.waitFor(() -> places.getAdapter().getItemCount() == 1);
        pick(places, "北京市");
        Harness.waitFor(() -> row(places, "朝阳区") != null);
        pick(places, "朝阳区");
        // Confirms the chosen province, city and district.
        picker.findViewById(R.id.wancheng).performClick();
        ((EditText) form.findViewById(R.id.house_number)).setText("建国路1号");
        ((EditText) form.findViewById(R.id.linkman_contacts)).setText("张店长");
        ((EditText) form.findViewById(R.id.phone_call)).setText("13800000000");
        form.findViewById(R.id.publish_btn).performClick();
        Harness.waitFor(form::isFinishing);
        // After agreeing, the return's status is 2. The stored address joins the three picks and
        // the house number with no separators.
        JsonObject ret = backend.store.groupReturns.get(0);
        assertEquals(2, ret.get("ReutenOrderStatusId").getAsInt());
        assertEquals("北京市北京市朝阳区建国路1号", ret.get("ReturnAddress").getAsString());
        assertEquals("张店长", ret.get("ReceiveName").getAsString());

        ViewPager pager = afterSale.findViewById(R.id.order_pager);
        pager.setCurrentItem(1); // 退货中
        RecyclerView returning = list(afterSale, TheReturnOrderFragment.class);
        Harness.waitFor(() -> row(returning, "GP2024061203") != null);
        View row = row(returning, "GP2024061203");
        assertTrue(Harness.texts(row).contains("确认收货"));
        row.findViewById(R.id.agree_refund_order_btn).performClick();
        // ret is the stored object itself, so this waits for the backend to update it in place to
        // status 3.
        Harness.waitFor(() -> ret.get("ReutenOrderStatusId").getAsInt() == 3);

        pager.setCurrentItem(2); // 已完成
        RecyclerView done = list(afterSale, OffTheStocksOrderFragment.class);
        Harness.waitFor(() -> row(done, "GP2024061203") != null);
        assertTrue(Harness.texts(row(done, "GP2024061203")).contains("已完成"));
    }

    @Test
    public void refusingNeedsAReasonWhichIsKeptAndListedUnderRefused() {
        // A push with code 44 yields the intent that opens the after-sale screen.
        Intent next = push("44", AfterSaleActivity.class);
        AfterSaleActivity afterSale = started(next, AfterSaleActivity.class);
        RecyclerView pending = list(afterSale, PendingorderFragment.class);
        Harness.waitFor(() -> row(pending, "GP2024061203") != null);
        row(pending, "GP2024061203").performClick();
        GroupPurchaseDetailsActivity detail = started(shadowOf(afterSale).getNextStartedActivity(),
                GroupPurchaseDetailsActivity.class);
        Harness.waitFor(() -> Harness.texts(detail).contains("待处理退货"));
        assertTrue(Harness.texts(detail).contains("RT202406120301"));

        detail.findViewById(R.id.order_state_action1_btn).performClick(); // 拒绝退货
        // Kept so that the result can later be paired with the intent that started the reason
        // screen.
        Intent refuse = shadowOf(detail).getNextStartedActivityForResult().intent;
        RefusedToOrderActivity reason = started(refuse, RefusedToOrderActivity.class);
        backend.requests.clear();
        reason.findViewById(R.id.tv_sub).performClick(); // empty reason
        Harness.waitFor(() -> true);
        // The empty reason was refused on the device: no request was sent and the return is still
        // in status 1.
        assertTrue(backend.requests.isEmpty());
        assertEquals(1, backend.store.groupReturns.get(0).get("ReutenOrderStatusId").getAsInt());

        ((EditText) reason.findViewById(R.id.evaluate_content)).setText("商品已拆封");
        reason.findViewById(R.id.tv_sub).performClick();
        Harness.waitFor(reason::isFinishing);
        JsonObject ret = backend.store.groupReturns.get(0);
        // Refusing sets status 7 and stores the reason text.
        assertEquals(7, ret.get("ReutenOrderStatusId").getAsInt());
        assertEquals("商品已拆封", ret.get("RefuseReason").getAsString());

        // Robolectric does not deliver results by itself, so the detail screen gets the reason
        // screen's result with code 1000 by hand.
        shadowOf(detail).receiveResult(refuse, 1000, shadowOf(reason).getResultIntent());
        Harness.waitFor(() -> Harness.texts(detail).contains("商品已拆封"));
        String shown = Harness.texts(detail);
        assertTrue(shown, shown.contains("已拒绝"));
        assertEquals(shown, shown.indexOf("红富士苹果"), shown.lastIndexOf("红富士苹果")); // the product once

        ((ViewPager) afterSale.findViewById(R.id.order_pager)).setCurrentItem(3); // 已拒绝
        RecyclerView refused = list(afterSale, HasRefusedOrderFragment.class);
        Harness.waitFor(() -> row(refused, "GP2024061203") != null);
        assertTrue(Harness.texts(row(refused, "GP2024061203")).contains("已拒绝"));
    }

    private static void pick(RecyclerView places, String name) {
        ((TextView) row(places, name).findViewById(R.id.itemTvTitle)).performClick();
    }
}
