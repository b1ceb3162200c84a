/*
 * Robolectric tests that drive the shop's order screens against the Backend that Harness.session
 * loads from /seeds/orders.json. Each test opens the home screen or a status list and taps cards
 * and buttons. It waits for the named request to reach the Backend, then checks both the screen
 * text and the Backend's order records. order and state read those live records by OrderId, so
 * assertions see the server-side result of each tap. The tests expect OrderStatusId 3 after
 * acceptance, 4 after shipping, 5 after confirmed delivery and 6 after refusal.
 */
package com.ralbevex.jqdby.view.activity;

import static com.ralbevex.jqdby.Harness.collect;
import static com.ralbevex.jqdby.Harness.layout;
import static com.ralbevex.jqdby.Harness.shown;
import static com.ralbevex.jqdby.Harness.started;
import static com.ralbevex.jqdby.Harness.tap;
import static com.ralbevex.jqdby.Harness.waitForRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralbevex.jqdby.Harness;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.tools.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The shop's orders by status, accept/refuse, ship, confirm delivery, detail, search. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderJobsTest {

    /** The shop with the given delivery mode, whose MainActivity has started (it stores the mode, as after a login). */
    private Backend session(int deliveryMode) {
        Backend backend = Harness.session("/seeds/orders.json");
        // The mode goes on the first shop record of the store that Harness.session loaded, so the
        // screens can only learn it from the Backend's answers.
        backend.store.shops.get(0).addProperty("DeliveryMode", deliveryMode);
        // Zeroing the stored mode means the wait below ends only after the new MainActivity has
        // written the expected mode. Without it, a test that calls session twice, such as the
        // shipping test, would pass the wait at once with the mode from its first call.
        SPUtils.getInstance().put("DeliveryMode", 0);
        // setup() runs the activity through its start-up lifecycle; the instance is not kept, so
        // tests that need MainActivity build their own.
        Robolectric.buildActivity(MainActivity.class).setup();
        Harness.waitFor(() -> SPUtils.getInstance().getInt("DeliveryMode") == deliveryMode);
        return backend;
    }

    /**
     * A linear search over the live records that returns the stored object itself, so a test can
     * read fields the screens changed or edit one directly. An unknown id fails the test instead
     * of returning null.
     */
    private static JsonObject order(int id) {
        for (JsonObject o : Harness.backend().store.orders) {
            if (o.get("OrderId").getAsInt() == id) {
                return o;
            }
        }
        throw new AssertionError("no order " + id);
    }

    /**
     * For example, state(2) is 3 once the acceptance test's tap has been answered.
     */
    private static int state(int id) {
        return order(id).get("OrderStatusId").getAsInt();
    }

    /** The list for one status, opened through its launcher as the home tiles and the other screens do. */
    private static HomeOrderListActivity list(int position, String shows) {
        // launcher is given the application context, so the Intent it fires is recorded on the
        // application's shadow and read back here to build the activity. In these tests position 2
        // lists orders awaiting acceptance, 3 those to ship, 4 shipped ones and 5 completed ones.
        HomeOrderListActivity.launcher(RuntimeEnvironment.getApplication(), position);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HomeOrderListActivity list = Robolectric.buildActivity(HomeOrderListActivity.class, intent).setup().get();
        // Blocks until the expected order number is drawn, so callers can look up its row straight
        // away.
        Harness.waitFor(() -> shown(list.myRecycler).contains(shows));
        return list;
    }

    /** The shown row holding the text. */
    private static View row(RecyclerView rv, String text) {
        // Only rows currently attached as children are searched, after Harness.layout. The first
        // row whose texts contain the text wins, so callers pass something unique such as an order
        // number.
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (Harness.texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        // The message carries every text of the list, to show what was actually on screen.
        throw new AssertionError("no row with " + text + " in\n" + Harness.texts(rv));
    }

    /** Lets an answer that changes nothing on screen arrive. */
    private static String title(HomeOrderListActivity list) {
        // The header title; the list screens rewrite it when they move to another status, e.g.
        // from 待接单订单 to 待发货订单 after acceptance.
        return list.leftTitleName.getText().toString();
    }

    /** Picks a day in the date picker the screen just opened and taps 完成. */
    private static void pickDate(int year, int month, int day) {
        // Takes the newest dialog, so this must run right after the tap that opened the picker.
        // The wheels are used in the order collect finds them, as year, month and day. The month
        // is given as shown, not zero-based: (2024, 6, 3) yields 2024年06月03日.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        ArrayList<View> submit = new ArrayList<>();
        // The first view whose text contains 完成 is tapped; if there is none, get(0) throws and the
        // test fails.
        dialog.getWindow().getDecorView().findViewsWithText(submit, "完成", View.FIND_VIEWS_WITH_TEXT);
        tap(submit.get(0));
    }

    @Test
    public void homeTileListsTheOrdersOfItsStatusWithTheirProducts() {
        session(1);
        // A second MainActivity is built so the test holds a reference to it; session's own
        // instance is not kept.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.recy_generalize);
        Harness.waitFor(() -> shown(tiles).contains("待接单"));
        // The tile shows the count above the label, and the seed holds two waiting orders,
        // SN2024060102 and SN2024060103.
        assertTrue(shown(tiles), shown(tiles).contains("2\n待接单"));
        tap(row(tiles, "待接单"));

        HomeOrderListActivity list = started(main, HomeOrderListActivity.class);
        Harness.waitFor(() -> shown(list.myRecycler).contains("订单编号：SN2024060102"));
        String shown = shown(list.myRecycler);
        assertEquals("待接单订单", title(list));
        // The whole card is matched as one run of texts: number, status, product, price, quantity,
        // total and the accept button. Adding, removing or reordering any of these views breaks
        // the match.
        assertTrue(shown, shown.contains("订单编号：SN2024060103\n待接单\n砀山梨\n¥8.50\nx1\n合计：¥30.60\n同意接单"));
        assertTrue(shown, shown.contains("红富士苹果"));
        // SN2024060104 belongs to another status, so it must stay out of this list.
        assertFalse(shown, shown.contains("SN2024060104"));
        assertEquals(View.GONE, list.rlEmpty.getVisibility());
    }

    @Test
    public void acceptingMovesTheListToOrdersToShip() {
        session(1);
        HomeOrderListActivity list = list(2, "SN2024060102");
        // On a waiting card, order_state_action1 is the accept button.
        tap(row(list.myRecycler, "SN2024060102").findViewById(R.id.order_state_action1));

        // Waiting for the request proves the tap reached the Backend before the screen and the
        // record are checked.
        waitForRequest("SJComProductOrder/SjAgreeToReceive");
        // The same list screen switches to the next status rather than opening a new one, so its
        // title changes and the card now offers 确认发货.
        Harness.waitFor(() -> shown(list.myRecycler).contains("确认发货"));
        assertEquals("待发货订单", title(list));
        assertTrue(shown(list.myRecycler).contains("SN2024060102"));
        assertEquals(3, state(2));
    }

    @Test
    public void refusingNeedsAReasonAndClosesTheOrderWithIt() {
        session(1);
        HomeOrderListActivity list = list(2, "SN2024060103");
        // Tapping the card body, not a button, opens the order's detail.
        tap(row(list.myRecycler, "SN2024060103"));
        HomeOrderDetailActivity detail = started(list, HomeOrderDetailActivity.class);
        Harness.waitFor(() -> Harness.texts(detail).contains("订单编号：SN2024060103"));
        assertTrue(Harness.texts(detail).contains("等待商家接单"));
        // On a waiting order, the detail's first action opens the refusal form.
        tap(detail.orderStateAction1);
        RejectOrderActivity reject = started(detail, RejectOrderActivity.class);
        assertEquals("拒绝接单", reject.titleName.getText().toString());

        // Clearing the log lets the emptiness check below prove that an empty reason sent no
        // request.
        Harness.backend().requests.clear();
        tap(reject.tvSubmit);
        assertEquals("请输入拒绝原因", ShadowToast.getTextOfLatestToast());
        // settle gives any stray request time to arrive before checking that none did.
        Harness.settle(500);
        assertTrue(Harness.backend().requests.isEmpty());

        reject.evaluateContent.setText("商品已售完");
        tap(reject.tvSubmit);
        waitForRequest("SJComProductOrder/SjRefuseProductOrder");
        // The refusal answer shows up as the next started activity, which started(reject, ...)
        // then opens as the closed list.
        Harness.waitFor(() -> shadowOf(reject).peekNextStartedActivity() != null);
        // Refusal is expected to set status 6 and keep the typed reason as OrderRemarks.
        assertEquals(6, state(3));
        assertEquals("商品已售完", order(3).get("OrderRemarks").getAsString());

        HomeOrderListActivity closed = started(reject, HomeOrderListActivity.class);
        Harness.waitFor(() -> shown(closed.myRecycler).contains("SN2024060103"));
        assertEquals("已关闭订单", title(closed));
        View card = row(closed.myRecycler, "SN2024060103");
        // The closed card shows only a fixed label; the reason text itself appears in the detail
        // that action1 opens.
        assertTrue(Harness.texts(card).contains("用户拒绝订单\n拒绝原因"));
        tap(card.findViewById(R.id.order_state_action1));
        HomeOrderDetailActivity cause = started(closed, HomeOrderDetailActivity.class);
        Harness.waitFor(() -> Harness.texts(cause).contains("商品已售完"));
        assertTrue(Harness.texts(cause).contains("交易关闭"));
        assertTrue(Harness.texts(cause).contains("拒绝原因"));
    }

    @Test
    public void shippingByOwnCourierNeedsNameAndPhoneAndByDadaAtOnce() {
        session(1);
        HomeOrderListActivity list = list(3, "SN2024060104");
        // In delivery mode 1, the first action of a to-ship card opens the courier form instead of
        // sending a request.
        tap(row(list.myRecycler, "SN2024060104").findViewById(R.id.order_state_action1));
        DistributoActivity courier = started(list, DistributoActivity.class);

        Harness.backend().requests.clear();
        courier.edDistributo.setText("王师傅");
        // With only the name filled, tvSub stays disabled and a tap sends nothing; filling the
        // phone enables it.
        assertFalse(courier.tvSub.isEnabled());
        tap(courier.tvSub);
        Harness.settle(500);
        assertTrue(Harness.backend().requests.isEmpty());

        courier.edPhone.setText("13700000000");
        assertTrue(courier.tvSub.isEnabled());
        tap(courier.tvSub);
        waitForRequest("SJComProductOrder/SjUpdateOrderDeliver");
        Harness.waitFor(() -> shadowOf(courier).peekNextStartedActivity() != null);
        // The screen started after submitting gets the position of the list it came from: 3 here,
        // and 2 in the run from the waiting list below.
        assertEquals(3, shadowOf(courier).getNextStartedActivity().getIntExtra("position", 0));
        assertEquals(4, state(4));
        assertEquals("王师傅", order(4).get("ShipFriendName").getAsString());
        assertEquals("13700000000", order(4).get("ShipFriendPhone").getAsString());

        // 指定配送 on an order awaiting acceptance goes through the same form.
        HomeOrderListActivity waiting = list(2, "SN2024060103");
        // The waiting order is reached through its detail, whose second action opens the same
        // courier form.
        tap(row(waiting.myRecycler, "SN2024060103"));
        HomeOrderDetailActivity detail = started(waiting, HomeOrderDetailActivity.class);
        tap(detail.orderStateAction2);
        DistributoActivity assign = started(detail, DistributoActivity.class);
        assign.edDistributo.setText("赵师傅");
        assign.edPhone.setText("13700000001");
        tap(assign.tvSub);
        Harness.waitFor(() -> shadowOf(assign).peekNextStartedActivity() != null);
        assertEquals(2, shadowOf(assign).getNextStartedActivity().getIntExtra("position", 0));
        assertEquals(4, state(3));

        // Mode 2 makes the same button ship at once through SjDaDaOrderDeliver, without opening
        // the courier form.
        session(2);
        HomeOrderListActivity dada = list(3, "SN2024060104");
        tap(row(dada.myRecycler, "SN2024060104").findViewById(R.id.order_state_action1));
        waitForRequest("SJComProductOrder/SjDaDaOrderDeliver");
        Harness.waitFor(() -> shown(dada.myRecycler).contains("确认送达"));
        assertEquals("已发货订单", title(dada));
        assertTrue(shown(dada.myRecycler).contains("SN2024060104"));
        // Nothing is started in mode 2; the list itself moves on to the shipped status.
        assertNull(shadowOf(dada).getNextStartedActivity());
        assertEquals(4, state(4));
        assertEquals("达达配送", order(4).get("ShippingName").getAsString());
    }

    @Test
    public void confirmingDeliveryMovesTheListToDoneAndAWrongStateChangesNothing() {
        session(1);
        HomeOrderListActivity list = list(4, "SN2024060105");
        tap(row(list.myRecycler, "SN2024060105").findViewById(R.id.order_state_action1));
        waitForRequest("SJComProductOrder/SjConfirmDelivery");
        Harness.waitFor(() -> shown(list.myRecycler).contains("已完成"));
        assertEquals("已完成订单", title(list));
        assertTrue(shown(list.myRecycler).contains("SN2024060105"));
        assertEquals(5, state(5));
        assertNull(shadowOf(list).getNextStartedActivity());

        session(1);
        HomeOrderListActivity stale = list(4, "SN2024060105");
        // The record is set to 5 after the list loaded, so the screen still shows the order as
        // shipped and the tap asks to confirm an order the Backend no longer holds as shipped.
        order(5).addProperty("OrderStatusId", 5);
        tap(row(stale.myRecycler, "SN2024060105").findViewById(R.id.order_state_action1));
        waitForRequest("SJComProductOrder/SjConfirmDelivery");
        // After settling, the list keeps its shipped title and the record gets no ReceiveTime, so
        // the refused confirmation changed nothing on either side.
        Harness.settle(500);
        assertEquals("已发货订单", title(stale));
        assertFalse(order(5).has("ReceiveTime"));
        assertNull(shadowOf(stale).getNextStartedActivity());
    }

    @Test
    public void detailShowsTheOrderItsTrackingAndItsReviews() {
        session(1);
        HomeOrderListActivity list = list(5, "SN2024060106");
        tap(row(list.myRecycler, "SN2024060106"));
        HomeOrderDetailActivity detail = started(list, HomeOrderDetailActivity.class);
        Harness.waitFor(() -> Harness.texts(detail).contains("订单编号：SN2024060106"));
        String shown = Harness.texts(detail);
        // The completed detail shows its status text with the completion time below it.
        assertTrue(shown, shown.contains("订单已完成\n2024-06-06 18:00:00"));
        assertTrue(shown, shown.contains("收货地址：小李  13900000001"));
        assertTrue(shown, shown.contains("红富士苹果\n¥12.80\nx1"));
        assertTrue(shown, shown.contains("支付方式：微信支付"));

        // Clearing the log lets the check after the copy prove that copying works locally, with no
        // request.
        Harness.backend().requests.clear();
        tap(detail.tvCopy);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // The clipboard must hold exactly the order number, without the 订单编号 label.
        assertEquals("SN2024060106", ((ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(Harness.backend().requests.isEmpty());

        // Tapping the status header opens the order's tracking.
        tap(detail.tvHeadTitle);
        OrderTraceActivity trace = started(detail, OrderTraceActivity.class);
        Harness.waitFor(() -> shown(trace.myRecycler).contains("订单已提交"));
        // Tracking lists the newest step first, so the delivered step comes before 订单已提交.
        assertTrue(shown(trace.myRecycler).startsWith("订单已送达\n2024-06-06 18:00:00\n订单已提交"));

        // ll_bootom2 opens the order's products with their review state.
        tap(detail.ll_bootom2);
        ProductCommentListActivity products = started(detail, ProductCommentListActivity.class);
        Harness.waitFor(() -> shown(products.myRecycler).contains("砀山梨"));
        // An exact match: both products with their review state, in this order, and nothing else.
        assertEquals("红富士苹果\n已评价\n砀山梨\n未评价\n", shown(products.myRecycler));
        tap(row(products.myRecycler, "红富士苹果"));
        ViewCommentsActivity comments = started(products, ViewCommentsActivity.class);
        Harness.waitFor(() -> shown(comments.myRecycler).contains("很甜，很新鲜"));
        assertTrue(shown(comments.myRecycler).contains("小李"));
    }

    @Test
    public void searchFiltersByNumberPhoneAndDaysAndChecksTheDates() {
        session(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rl_show_all_order));
        HomeOrderListActivity all = started(main, HomeOrderListActivity.class);
        Harness.waitFor(() -> shown(all.myRecycler).contains("SN2024060106"));
        assertEquals("全部订单", title(all));
        tap(all.rightImg);
        HighSearchActivity search = started(all, HighSearchActivity.class);

        // The number is typed in lower case, yet the result header shows it as SN20240601.
        search.edOrderSn.setText("sn20240601");
        search.edMobileNumber.setText("13900000001");
        tap(search.tvAll);
        // Picking an end date before any start date is refused with a toast.
        tap(search.findViewById(R.id.ll_end_date));
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        tap(search.findViewById(R.id.ll_start_date));
        pickDate(2024, 6, 3);
        assertEquals("2024年06月03日", search.tvStartDate.getText().toString());
        tap(search.findViewById(R.id.ll_end_date));
        // An end day two days before the start is refused with a toast and leaves tvEndDate empty.
        pickDate(2024, 6, 1);
        assertEquals("结束时间不能大于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", search.tvEndDate.getText().toString());
        // Searching without an end date shows a toast and starts no screen.
        tap(search.findViewById(R.id.tv_search));
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        tap(search.findViewById(R.id.ll_end_date));
        pickDate(2024, 6, 5);
        tap(search.findViewById(R.id.tv_search));
        HighSearchResultOrderListActivity result = started(search, HighSearchResultOrderListActivity.class);
        // Of the seeded orders, only SN2024060104 and SN2024060105 must match the number, the
        // phone and the picked days.
        Harness.waitFor(() -> shown(result.myRecycler).contains("SN2024060105"));
        String shown = shown(result.myRecycler);
        assertTrue(shown, shown.contains("SN2024060104"));
        assertFalse(shown, shown.contains("SN2024060102") || shown.contains("SN2024060103") || shown.contains("SN2024060106"));
        // The result header repeats the filters, with the days written as the picker shows them.
        assertTrue(Harness.texts(result).contains("订单编号：SN20240601\n日期：2024年06月03日 至 2024年06月05日\n手机号码：13900000001"));
    }
}
