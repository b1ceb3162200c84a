/*
 * Covers the group-buy order screens seeded from gorders.json. The flows are a push opening the
 * order list, dispatching an order to a courier, a detail screen's confirm button opening
 * dispatch, and the group-buy card leading to orders, an order detail and its tracking. The last
 * flow lists reviews and reports a comment to its author. Screens are reached by clicking and then
 * starting the activity from the intent Robolectric recorded, and results are passed back by hand
 * with receiveResult. The backend's order and report lists and its request log show what each step
 * sent, and local helpers find orders by id, click views by exact text and open a row's screen.
 */
package com.ralbevex.jqdby.view.activity;

import static com.ralbevex.jqdby.Harness.list;
import static com.ralbevex.jqdby.Harness.push;
import static com.ralbevex.jqdby.Harness.row;
import static com.ralbevex.jqdby.Harness.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ralbevex.jqdby.Harness;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.view.fragment.AlllOrdersFragment;
import com.ralbevex.jqdby.view.fragment.ShippedFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Group-buy orders (list by state, detail, ship, reviews, tracking) and a comment's report to its author. */
@RunWith(RobolectricTestRunner.class)
public class GroupOrderJobsTest {
    /**
     * The backend for this test's session, read by the assertions and by order().
     */
    private Backend backend;

    @Before
    public void session() {
        // Each test gets a fresh backend from the same seed.
        backend = Harness.session("/seeds/gorders.json");
    }

    @Test
    public void pushOpensTheOrdersAndShippingWithACourierMovesTheOrderToShipped() {
        // A push with code 43 yields the intent that opens the order list.
        Intent next = push("43", MassOfFirstOrderActivity.class);
        MassOfFirstOrderActivity orders = started(next, MassOfFirstOrderActivity.class);
        RecyclerView all = list(orders, AlllOrdersFragment.class);
        Harness.waitFor(() -> row(all, "GP2024061203") != null);
        // This row is order 201, which is waiting to be shipped.
        View toShip = row(all, "GP2024061001");
        assertTrue(Harness.texts(toShip).contains("待发货"));
        assertTrue(Harness.texts(row(all, "GP2024061203")).contains("已完成"));

        // On a to-ship row, this button starts the courier form for a result.
        toShip.findViewById(R.id.agree_refund_order_btn).performClick();
        Intent courier = shadowOf(orders).getNextStartedActivityForResult().intent;
        GroupDistributtoActivity left = started(courier, GroupDistributtoActivity.class);
        left.findViewById(R.id.returnButton).performClick();
        assertTrue(left.isFinishing());
        // The first form was backed out of and finished, so the same intent is started again to
        // get a form to fill.
        GroupDistributtoActivity form = started(courier, GroupDistributtoActivity.class);
        ((EditText) form.findViewById(R.id.ed_distributo)).setText("刘师傅");
        View submit = form.findViewById(R.id.tv_sub);
        backend.requests.clear();
        // The submit view stays disabled while the courier's phone is empty, and clicking it sends
        // no request.
        assertFalse(submit.isEnabled()); // courier phone left empty
        submit.performClick();
        Harness.waitFor(() -> true);
        assertTrue(backend.requests.isEmpty());

        ((EditText) form.findViewById(R.id.ed_phone)).setText("13700000001");
        assertTrue(submit.isEnabled());
        submit.performClick();
        Harness.waitFor(form::isFinishing);
        JsonObject order = order(201);
        // Shipping sets the order's status to 3 and stores the courier's phone.
        assertEquals(3, order.get("OrderStatusId").getAsInt());
        assertEquals("13700000001", order.get("ShipFriendPhone").getAsString());

        // The courier form's result goes back to the list with code 1000, keyed by the intent that
        // started the form, and the row then shows the shipped state.
        shadowOf(orders).receiveResult(courier, 1000, shadowOf(form).getResultIntent());
        Harness.waitFor(() -> Harness.texts(row(all, "GP2024061001")).contains("已发货"));

        ((ViewPager) orders.findViewById(R.id.order_pager)).setCurrentItem(2); // 已发货
        RecyclerView shipped = list(orders, ShippedFragment.class);
        Harness.waitFor(() -> row(shipped, "GP2024061001") != null);
        assertEquals(2, shipped.getAdapter().getItemCount()); // with 202, without the finished 203
    }

    @Test
    public void aDetailAwaitingDeliveryOpensDispatchFromItsConfirmButton() {
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), GroupShoppingOrderDetailActivity.class);
        // Opens order 202's detail directly, with an index extra of 3 next to the order id.
        GroupShoppingOrderDetailActivity detail = started(start.putExtra("index", 3).putExtra("OrderId", 202),
                GroupShoppingOrderDetailActivity.class);
        assertTrue(Harness.texts(detail).contains("确认发货"));
        detail.findViewById(R.id.ll_bootom2).performClick();
        // Only the class of the started screen is checked; that screen is not launched.
        assertEquals(GroupDistributoActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theGroupBuyCardOpensTheOrdersWhoseDetailShowsTheOrderAndItsTracking() {
        // Built without a login walk. The list shows a card for group-buy orders.
        GroupShoppingListActivity groups = Robolectric.buildActivity(GroupShoppingListActivity.class).setup().get();
        RecyclerView cards = groups.findViewById(R.id.my_recycler);
        Harness.waitFor(() -> row(cards, "团购订单") != null);
        click(row(cards, "团购订单"), "团购订单");
        MassOfFirstOrderActivity orders = started(shadowOf(groups).getNextStartedActivity(),
                MassOfFirstOrderActivity.class);
        RecyclerView all = list(orders, AlllOrdersFragment.class);
        Harness.waitFor(() -> row(all, "GP2024061102") != null);

        GroupOrderDetailsActivity detail = open(orders, row(all, "GP2024061102"), GroupOrderDetailsActivity.class);
        Harness.waitFor(() -> Harness.texts(detail).contains("订单编号：GP2024061102"));
        String shown = Harness.texts(detail);
        assertTrue(shown, shown.contains("骑手已取货，正在配送"));
        assertTrue(shown, shown.contains("阿克苏苹果"));
        assertTrue(shown, shown.contains("收货地址：小李  13900000001"));

        // Tapping the header title opens the order's tracking screen.
        detail.findViewById(R.id.tv_head_title).performClick();
        OrderTraceActivity trace = started(shadowOf(detail).getNextStartedActivity(), OrderTraceActivity.class);
        RecyclerView steps = trace.findViewById(R.id.my_recycler);
        Harness.waitFor(() -> row(steps, "商家已发货") != null);
        assertTrue(row(steps, "订单已提交") != null);
        // The trace for this order has three steps.
        assertEquals(3, steps.getAdapter().getItemCount());
    }

    @Test
    public void reviewsListTheOrdersProductsAndACommentCanBeReportedToItsAuthor() {
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), MassOfFirstOrderActivity.class);
        MassOfFirstOrderActivity orders = started(start.putExtra("BusAccountId", 10001),
                MassOfFirstOrderActivity.class);
        RecyclerView all = list(orders, AlllOrdersFragment.class);
        Harness.waitFor(() -> row(all, "GP2024061203") != null);
        GroupOrderDetailsActivity detail = open(orders, row(all, "GP2024061203"), GroupOrderDetailsActivity.class);
        Harness.waitFor(() -> Harness.texts(detail).contains("订单编号：GP2024061203"));
        assertTrue(Harness.texts(detail).contains("商品已送达"));

        detail.findViewById(R.id.iswancehng_btn).performClick(); // 查看评价
        GroupGoodsCommentActivity products = started(shadowOf(detail).getNextStartedActivity(),
                GroupGoodsCommentActivity.class);
        RecyclerView rows = products.findViewById(R.id.my_recycler);
        Harness.waitFor(() -> row(rows, "砂糖橘") != null);
        assertTrue(Harness.texts(row(rows, "砂糖橘")).contains("未评价"));
        assertTrue(Harness.texts(row(rows, "红富士苹果")).contains("已评价"));
        row(rows, "砂糖橘").performClick();
        // Tapping a product that has no review only raises a toast and starts no screen.
        assertEquals("该商品尚未评价", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(products).getNextStartedActivity());

        row(rows, "红富士苹果").performClick();
        GroupViewCommentsActivity comments = started(shadowOf(products).getNextStartedActivity(),
                GroupViewCommentsActivity.class);
        RecyclerView list = comments.findViewById(R.id.my_recycler);
        Harness.waitFor(() -> row(list, "个头有点小") != null);
        row(list, "个头有点小").findViewById(R.id.gengduo).performClick();
        Harness.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_delete).performClick(); // 通知评论人
        Harness.waitFor(() -> !backend.store.reports.isEmpty());
        Harness.waitFor(() -> "已通知评论人".equals(ShadowToast.getTextOfLatestToast()));
        // The report names comment 2, and that id is stored as a string.
        assertEquals("2", backend.store.reports.get(0).get("CommentId").getAsString());
    }

    private JsonObject order(int id) {
        // Scans the stored orders by OrderId and fails the test when no order has that id.
        for (JsonObject o : backend.store.groupOrders) {
            if (o.get("OrderId").getAsInt() == id) {
                return o;
            }
        }
        throw new AssertionError("no order " + id);
    }

    /** Clicks the view below root whose text is exactly the given one. */
    private static boolean click(View root, String text) {
        // The result of performClick is returned as is, so a match with no click listener returns
        // false, and the search goes on to the following views.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static <T extends Activity> T open(Activity from, View row, Class<T> screen) {
        // Clicks the row, then starts the next activity the source recorded, as the given screen
        // class.
        row.performClick();
        return started(shadowOf(from).getNextStartedActivity(), screen);
    }
}
