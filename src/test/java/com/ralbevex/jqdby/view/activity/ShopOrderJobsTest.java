package com.ralbevex.jqdby.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;

/** Jobs 5 to 10: the shop's orders by status, accept/refuse, ship, confirm delivery, detail, search. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderJobsTest {

    private Backend session(int deliveryMode) {
        try {
            // ButterKnife's click debounce re-enables itself through a main-looper post, which the end
            // of an earlier test drops.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Backend backend = Harness.backend("/seeds/orders.json");
        SPUtils.getInstance().put("BusAccountId", 10001);
        SPUtils.getInstance().put("DeliveryMode", deliveryMode);
        return backend;
    }

    private static JsonObject order(int id) {
        for (JsonObject o : Harness.backend().store.orders) {
            if (o.get("OrderId").getAsInt() == id) {
                return o;
            }
        }
        throw new AssertionError("no order " + id);
    }

    private static int state(int id) {
        return order(id).get("OrderStatusId").getAsInt();
    }

    /** The screen the given one started, built and shown. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list for one status, opened through its launcher as the home tiles and the other screens do. */
    private static HomeOrderListActivity list(int position, String shows) {
        HomeOrderListActivity.launcher(RuntimeEnvironment.getApplication(), position);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HomeOrderListActivity list = Robolectric.buildActivity(HomeOrderListActivity.class, intent).setup().get();
        Harness.waitFor(() -> rows(list.myRecycler).contains(shows));
        return list;
    }

    private static String rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return Harness.texts(rv);
    }

    /** The shown row holding the text. */
    private static View row(RecyclerView rv, String text) {
        rows(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (Harness.texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in\n" + Harness.texts(rv));
    }

    /** A tap, then the main looper's queue (ButterKnife's clicks re-enable themselves through it). */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void waitForRequest(String path) {
        Harness.waitFor(() -> Harness.backend().requests.contains(path));
    }

    /** Lets an answer that changes nothing on screen arrive. */
    private static void settle() {
        long end = System.currentTimeMillis() + 500;
        Harness.waitFor(() -> System.currentTimeMillis() > end);
    }

    private static String title(HomeOrderListActivity list) {
        return list.leftTitleName.getText().toString();
    }

    /** Picks a day in the date picker the screen just opened and taps 完成. */
    private static void pickDate(int year, int month, int day) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        ArrayList<View> submit = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(submit, "完成", View.FIND_VIEWS_WITH_TEXT);
        click(submit.get(0));
    }

    private static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void job5HomeTileListsTheOrdersOfItsStatusWithTheirProducts() {
        session(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.recy_generalize);
        Harness.waitFor(() -> rows(tiles).contains("待接单"));
        assertTrue(rows(tiles), rows(tiles).contains("2\n待接单"));
        click(row(tiles, "待接单"));

        HomeOrderListActivity list = next(main, HomeOrderListActivity.class);
        Harness.waitFor(() -> rows(list.myRecycler).contains("订单编号：SN2024060102"));
        String shown = rows(list.myRecycler);
        assertEquals("待接单订单", title(list));
        assertTrue(shown, shown.contains("订单编号：SN2024060103\n待接单\n砀山梨\n¥8.50\nx1\n合计：¥30.60\n同意接单"));
        assertTrue(shown, shown.contains("红富士苹果"));
        assertFalse(shown, shown.contains("SN2024060104"));
        assertEquals(View.GONE, list.rlEmpty.getVisibility());
    }

    @Test
    public void job6AcceptingMovesTheListToOrdersToShip() {
        session(1);
        HomeOrderListActivity list = list(2, "SN2024060102");
        click(row(list.myRecycler, "SN2024060102").findViewById(R.id.order_state_action1));

        waitForRequest("SJComProductOrder/SjAgreeToReceive");
        Harness.waitFor(() -> rows(list.myRecycler).contains("确认发货"));
        assertEquals("待发货订单", title(list));
        assertTrue(rows(list.myRecycler).contains("SN2024060102"));
        assertEquals(3, state(2));
    }

    @Test
    public void job6RefusingNeedsAReasonAndClosesTheOrderWithIt() {
        session(1);
        HomeOrderListActivity list = list(2, "SN2024060103");
        click(row(list.myRecycler, "SN2024060103"));
        HomeOrderDetailActivity detail = next(list, HomeOrderDetailActivity.class);
        Harness.waitFor(() -> Harness.texts(detail).contains("订单编号：SN2024060103"));
        assertTrue(Harness.texts(detail).contains("等待商家接单"));
        click(detail.orderStateAction1);
        RejectOrderActivity reject = next(detail, RejectOrderActivity.class);
        assertEquals("拒绝接单", reject.titleName.getText().toString());

        Harness.backend().requests.clear();
        click(reject.tvSubmit);
        assertEquals("请输入拒绝原因", ShadowToast.getTextOfLatestToast());
        settle();
        assertTrue(Harness.backend().requests.isEmpty());

        reject.evaluateContent.setText("商品已售完");
        click(reject.tvSubmit);
        waitForRequest("SJComProductOrder/SjRefuseProductOrder");
        Harness.waitFor(() -> shadowOf(reject).peekNextStartedActivity() != null);
        assertEquals(6, state(3));
        assertEquals("商品已售完", order(3).get("OrderRemarks").getAsString());

        HomeOrderListActivity closed = next(reject, HomeOrderListActivity.class);
        Harness.waitFor(() -> rows(closed.myRecycler).contains("SN2024060103"));
        assertEquals("已关闭订单", title(closed));
        View card = row(closed.myRecycler, "SN2024060103");
        assertTrue(Harness.texts(card).contains("用户拒绝订单\n拒绝原因"));
        click(card.findViewById(R.id.order_state_action1));
        HomeOrderDetailActivity cause = next(closed, HomeOrderDetailActivity.class);
        Harness.waitFor(() -> Harness.texts(cause).contains("商品已售完"));
        assertTrue(Harness.texts(cause).contains("交易关闭"));
        assertTrue(Harness.texts(cause).contains("拒绝原因"));
    }

    @Test
    public void job7ShippingByOwnCourierNeedsNameAndPhoneAndByDadaAtOnce() {
        session(1);
        HomeOrderListActivity list = list(3, "SN2024060104");
        click(row(list.myRecycler, "SN2024060104").findViewById(R.id.order_state_action1));
        DistributoActivity courier = next(list, DistributoActivity.class);

        Harness.backend().requests.clear();
        courier.edDistributo.setText("王师傅");
        assertFalse(courier.tvSub.isEnabled());
        click(courier.tvSub);
        settle();
        assertTrue(Harness.backend().requests.isEmpty());

        courier.edPhone.setText("13700000000");
        assertTrue(courier.tvSub.isEnabled());
        click(courier.tvSub);
        waitForRequest("SJComProductOrder/SjUpdateOrderDeliver");
        Harness.waitFor(() -> shadowOf(courier).peekNextStartedActivity() != null);
        assertEquals(3, shadowOf(courier).getNextStartedActivity().getIntExtra("position", 0));
        assertEquals(4, state(4));
        assertEquals("王师傅", order(4).get("ShipFriendName").getAsString());
        assertEquals("13700000000", order(4).get("ShipFriendPhone").getAsString());

        // 指定配送 on an order awaiting acceptance goes through the same form.
        HomeOrderListActivity waiting = list(2, "SN2024060103");
        click(row(waiting.myRecycler, "SN2024060103"));
        HomeOrderDetailActivity detail = next(waiting, HomeOrderDetailActivity.class);
        click(detail.orderStateAction2);
        DistributoActivity assign = next(detail, DistributoActivity.class);
        assign.edDistributo.setText("赵师傅");
        assign.edPhone.setText("13700000001");
        click(assign.tvSub);
        Harness.waitFor(() -> shadowOf(assign).peekNextStartedActivity() != null);
        assertEquals(2, shadowOf(assign).getNextStartedActivity().getIntExtra("position", 0));
        assertEquals(4, state(3));

        session(2);
        HomeOrderListActivity dada = list(3, "SN2024060104");
        click(row(dada.myRecycler, "SN2024060104").findViewById(R.id.order_state_action1));
        waitForRequest("SJComProductOrder/SjDaDaOrderDeliver");
        Harness.waitFor(() -> rows(dada.myRecycler).contains("确认送达"));
        assertEquals("已发货订单", title(dada));
        assertTrue(rows(dada.myRecycler).contains("SN2024060104"));
        assertNull(shadowOf(dada).getNextStartedActivity());
        assertEquals(4, state(4));
        assertEquals("达达配送", order(4).get("ShippingName").getAsString());
    }

    @Test
    public void job8ConfirmingDeliveryMovesTheListToDoneAndAWrongStateChangesNothing() {
        session(1);
        HomeOrderListActivity list = list(4, "SN2024060105");
        click(row(list.myRecycler, "SN2024060105").findViewById(R.id.order_state_action1));
        waitForRequest("SJComProductOrder/SjConfirmDelivery");
        Harness.waitFor(() -> rows(list.myRecycler).contains("已完成"));
        assertEquals("已完成订单", title(list));
        assertTrue(rows(list.myRecycler).contains("SN2024060105"));
        assertEquals(5, state(5));
        assertNull(shadowOf(list).getNextStartedActivity());

        session(1);
        HomeOrderListActivity stale = list(4, "SN2024060105");
        order(5).addProperty("OrderStatusId", 5);
        click(row(stale.myRecycler, "SN2024060105").findViewById(R.id.order_state_action1));
        waitForRequest("SJComProductOrder/SjConfirmDelivery");
        settle();
        assertEquals("已发货订单", title(stale));
        assertFalse(order(5).has("ReceiveTime"));
        assertNull(shadowOf(stale).getNextStartedActivity());
    }

    @Test
    public void job9DetailShowsTheOrderItsTrackingAndItsReviews() {
        session(1);
        HomeOrderListActivity list = list(5, "SN2024060106");
        click(row(list.myRecycler, "SN2024060106"));
        HomeOrderDetailActivity detail = next(list, HomeOrderDetailActivity.class);
        Harness.waitFor(() -> Harness.texts(detail).contains("订单编号：SN2024060106"));
        String shown = Harness.texts(detail);
        assertTrue(shown, shown.contains("订单已完成\n2024-06-06 18:00:00"));
        assertTrue(shown, shown.contains("收货地址：小李  13900000001"));
        assertTrue(shown, shown.contains("红富士苹果\n¥12.80\nx1"));
        assertTrue(shown, shown.contains("支付方式：微信支付"));

        Harness.backend().requests.clear();
        click(detail.tvCopy);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Harness.backend().requests.isEmpty());

        click(detail.tvHeadTitle);
        OrderTraceActivity trace = next(detail, OrderTraceActivity.class);
        Harness.waitFor(() -> rows(trace.myRecycler).contains("订单已提交"));
        assertTrue(rows(trace.myRecycler).startsWith("订单已送达\n2024-06-06 18:00:00\n订单已提交"));

        click(detail.ll_bootom2);
        ProductCommentListActivity products = next(detail, ProductCommentListActivity.class);
        Harness.waitFor(() -> rows(products.myRecycler).contains("砀山梨"));
        assertEquals("红富士苹果\n已评价\n砀山梨\n未评价\n", rows(products.myRecycler));
        click(row(products.myRecycler, "红富士苹果"));
        ViewCommentsActivity comments = next(products, ViewCommentsActivity.class);
        Harness.waitFor(() -> rows(comments.myRecycler).contains("很甜，很新鲜"));
        assertTrue(rows(comments.myRecycler).contains("小李"));
    }

    @Test
    public void job10SearchFiltersByNumberPhoneAndDaysAndChecksTheDates() {
        session(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rl_show_all_order));
        HomeOrderListActivity all = next(main, HomeOrderListActivity.class);
        Harness.waitFor(() -> rows(all.myRecycler).contains("SN2024060106"));
        assertEquals("全部订单", title(all));
        click(all.rightImg);
        HighSearchActivity search = next(all, HighSearchActivity.class);

        search.edOrderSn.setText("sn20240601");
        search.edMobileNumber.setText("13900000001");
        click(search.tvAll);
        click(search.findViewById(R.id.ll_end_date));
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        click(search.findViewById(R.id.ll_start_date));
        pickDate(2024, 6, 3);
        assertEquals("2024年06月03日", search.tvStartDate.getText().toString());
        click(search.findViewById(R.id.ll_end_date));
        pickDate(2024, 6, 1);
        assertEquals("结束时间不能大于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", search.tvEndDate.getText().toString());
        click(search.findViewById(R.id.tv_search));
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        click(search.findViewById(R.id.ll_end_date));
        pickDate(2024, 6, 5);
        click(search.findViewById(R.id.tv_search));
        HighSearchResultOrderListActivity result = next(search, HighSearchResultOrderListActivity.class);
        Harness.waitFor(() -> rows(result.myRecycler).contains("SN2024060105"));
        String shown = rows(result.myRecycler);
        assertTrue(shown, shown.contains("SN2024060104"));
        assertFalse(shown, shown.contains("SN2024060102") || shown.contains("SN2024060103") || shown.contains("SN2024060106"));
        assertTrue(Harness.texts(result).contains("订单编号：SN20240601\n日期：2024年06月03日 至 2024年06月05日\n手机号码：13900000001"));
    }
}
