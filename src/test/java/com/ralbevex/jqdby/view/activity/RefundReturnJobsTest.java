/*
 * Drives the refund and return screens end to end under Robolectric against the harness's
 * in-memory backend, seeded from the refunds seed. The tests click through lists, forms and detail
 * screens, then read the refund, return and order records the backend stores. Every test starts a
 * logged-in session first, and then opens its screen either from the main screen's home tiles or
 * through a screen's launcher. Rows are reached by finding the attached pager fragment of a given
 * type and its list. States are read as plain integers from the first stored record, and each
 * check waits for a state before asserting on later fields.
 */
package com.ralbevex.jqdby.view.activity;

import static com.ralbevex.jqdby.Harness.layout;
import static com.ralbevex.jqdby.Harness.shown;
import static com.ralbevex.jqdby.Harness.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralbevex.jqdby.Harness;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.view.fragment.HasRefusedSalesFragment;
import com.ralbevex.jqdby.view.fragment.OffTheStocksFragment;
import com.ralbevex.jqdby.view.fragment.OffTheStocksSalesFragment;
import com.ralbevex.jqdby.view.fragment.PendingFragment;
import com.ralbevex.jqdby.view.fragment.PendingSalesFragment;
import com.ralbevex.jqdby.view.fragment.TheReturnOfFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Refund requests and returns of goods on shop orders. */
@RunWith(RobolectricTestRunner.class)
public class RefundReturnJobsTest {

    /**
     * The backend's first refund record, fetched on each call so a poll sees whatever the backend
     * holds at that moment.
     */
    private static JsonObject refund() {
        return Harness.backend().store.refunds.get(0);
    }

    private static JsonObject returned() {
        return Harness.backend().store.returns.get(0);
    }

    /**
     * Gson's get returns null for a missing key, so an absent field makes this throw rather than
     * return a default.
     */
    private static int num(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    /** Logs the seed's shop in, opens the main screen and clicks the home tile at the grid position. */
    private static Intent tile(int position, String label) {
        Harness.session("/seeds/refunds.json");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.recy_generalize);
        // The tiles arrive after setup, so the test waits for all eight before reading a cell.
        Harness.waitFor(() -> tiles.getAdapter().getItemCount() == 8);
        View cell = row(tiles, position);
        // Guards the grid position: if the tile order changes, this label check fails instead of
        // opening the wrong screen.
        assertTrue(Harness.texts(cell).contains(label));
        cell.performClick();
        // The click's intent is returned unbuilt, and callers pass it to started to create the
        // screen.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens the screen a caller's launcher starts, with the seed's shop logged in. */
    private static <T extends Activity> T launched(Class<T> type, Runnable launcher) {
        Harness.session("/seeds/refunds.json");
        launcher.run();
        // The launcher starts from the application context, so its intent is taken from the
        // application's shadow rather than from an activity.
        return started(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), type);
    }

    /** The list's row at the position, once the list holds it. */
    private static View row(RecyclerView list, int position) {
        Harness.waitFor(() -> list.getAdapter().getItemCount() > position);
        // A view holder exists only for rows that have been laid out, so without this layout pass
        // findViewHolderForAdapterPosition would return null.
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> type) {
        // Only fragments already attached are searched, so a pager page not yet created ends in
        // the AssertionError below.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.my_recycler);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void agreeingToARefundFromItsTileMovesItToDone() {
        ForARefundActivity refunds = started(tile(6, "待退款"), ForARefundActivity.class);
        View pending = row(list(refunds, PendingFragment.class), 0);
        assertTrue(Harness.texts(pending).contains("RF2024060801"));
        // Agrees straight from the pending row, then waits for the refund to reach state 2 and
        // checks that the linked order moved to status 6.
        pending.findViewById(R.id.start_money).performClick();
        Harness.waitFor(() -> num(refund(), "ShopOrderState") == 2);
        assertEquals(6, num(Harness.backend().store.orders.get(0), "OrderStatusId"));

        // Page 1 holds the finished list, where the agreed refund should now be its only row.
        refunds.orderPager.setCurrentItem(1);
        Harness.waitFor(() -> list(refunds, OffTheStocksFragment.class).getAdapter().getItemCount() == 1);
        String done = Harness.texts(row(list(refunds, OffTheStocksFragment.class), 0));
        assertTrue(done, done.contains("已完成") && done.contains("RF2024060801"));
    }

    @Test
    public void agreeingToAReturnWithAnAddressThenConfirmingReceiptMakesItDone() {
        SalesReturnActivity sales = started(tile(7, "待退货"), SalesReturnActivity.class);
        View pending = row(list(sales, PendingSalesFragment.class), 0);
        pending.findViewById(R.id.order_state_action1).performClick();
        // The form is built from the intent that the row's first action started.
        AgreeToReturnActivity form = started(sales, AgreeToReturnActivity.class);
        form.tvAddress.performClick();
        // The region picker opens as a popup, so it is reached through the application's latest
        // popup window rather than through the form.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Four levels are picked in order, and each pick waits until its own level's rows are
        // shown.
        for (String place : new String[]{"北京市", "市辖区", "朝阳区", "建外街道"}) {
            pick(picker, place);
        }
        picker.findViewById(R.id.wancheng).performClick();
        // The field joins the four picked levels with single spaces.
        assertEquals("北京市 市辖区 朝阳区 建外街道", form.tvAddress.getText().toString());
        form.houseNumber.setText("建国路88号");
        form.linkmanContacts.setText("张店长");
        form.phoneCall.setText("13800000000");
        form.publishBtn.performClick();
        Harness.waitFor(() -> num(returned(), "ReutenOrderStatusId") == 2);
        // The stored address joins province, city and district without spaces, leaves out the
        // fourth level, and appends the house number.
        assertEquals("北京市市辖区朝阳区建国路88号", returned().get("ReturnAddress").getAsString());
        // The toast is checked only once the form has started its next screen, which is the sales
        // list built below.
        Harness.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals("已同意退货", ShadowToast.getTextOfLatestToast());

        SalesReturnActivity again = started(form, SalesReturnActivity.class);
        // Page 1 holds the TheReturnOfFragment list, where the agreed return now appears.
        again.orderPager.setCurrentItem(1);
        View returning = row(list(again, TheReturnOfFragment.class), 0);
        returning.findViewById(R.id.order_state_action1).performClick();
        HomeReturnOrderDetailActivity detail = started(again, HomeReturnOrderDetailActivity.class);
        Harness.waitFor(() -> Harness.texts(detail).contains("建国路88号"));
        detail.findViewById(R.id.tv_confirm_return).performClick();
        Harness.waitFor(() -> num(returned(), "ReutenOrderStatusId") == 3);
        // After confirming receipt the detail closes itself, and the return reaches state 3.
        Harness.waitFor(detail::isFinishing);
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());

        // Page 2 holds the OffTheStocksSalesFragment list, and the wait also covers that page
        // loading after the switch.
        again.orderPager.setCurrentItem(2);
        Harness.waitFor(() -> shown(list(again, OffTheStocksSalesFragment.class)).contains("已完成"));
    }

    @Test
    public void refusingARefundNeedsAReasonAndMovesItToRefused() {
        ForARefundActivity refunds = launched(ForARefundActivity.class,
                () -> ForARefundActivity.launcher(RuntimeEnvironment.getApplication()));
        // Clicking the row body, not an action button, opens the refund detail.
        row(list(refunds, PendingFragment.class), 0).performClick();
        DetailsRefundActivity detail = started(refunds, DetailsRefundActivity.class);
        Harness.waitFor(() -> Harness.texts(detail).contains("等待处理退款"));
        detail.RefusedToARefund.performClick();
        RejectOrderActivity reject = started(detail, RejectOrderActivity.class);
        // One reject screen serves both refunds and returns, and its title shows which flow opened
        // it, as the return test below also checks.
        assertEquals("拒绝原因", reject.titleName.getText().toString());

        // The log is cleared first, so any request found after the empty submit came from that
        // click.
        Harness.backend().requests.clear();
        reject.tvSubmit.performClick();
        assertEquals("请输入拒绝原因", ShadowToast.getTextOfLatestToast());
        // The condition is already true, so this only gives queued work a turn before the log is
        // checked.
        Harness.waitFor(() -> true);
        assertTrue(Harness.backend().requests.isEmpty());

        reject.evaluateContent.setText("商品已发出");
        reject.tvSubmit.performClick();
        Harness.waitFor(() -> num(refund(), "ShopOrderState") == 3);
        assertEquals("商品已发出", refund().get("RefuseReson").getAsString());
        // Besides the refund reaching 3 with the reason saved, the linked order is expected at
        // status 3.
        assertEquals(3, num(Harness.backend().store.orders.get(0), "OrderStatusId"));
        Harness.waitFor(() -> shadowOf(reject).peekNextStartedActivity() != null);
        // started builds the refund list from the intent that the reject screen started after
        // submitting.
        started(reject, ForARefundActivity.class);
    }

    @Test
    public void aReturnFormWithoutAPhoneSendsNothing() {
        SalesReturnActivity sales = launched(SalesReturnActivity.class,
                () -> SalesReturnActivity.launcher(RuntimeEnvironment.getApplication()));
        row(list(sales, PendingSalesFragment.class), 0).findViewById(R.id.order_state_action1).performClick();
        AgreeToReturnActivity form = started(sales, AgreeToReturnActivity.class);
        // The address is typed straight into the field, skipping the picker, so only the phone is
        // left empty.
        form.tvAddress.setText("北京市 市辖区 朝阳区 建外街道");
        form.houseNumber.setText("建国路88号");
        form.linkmanContacts.setText("张店长");
        Harness.backend().requests.clear();
        form.publishBtn.performClick();
        Harness.waitFor(() -> true);
        assertTrue(Harness.backend().requests.isEmpty());
        assertFalse(form.isFinishing());
        // Nothing reached the backend, so the return stays at state 1.
        assertEquals(1, num(returned(), "ReutenOrderStatusId"));
    }

    /** The refused tab asks for filter 4 and lists the record the refusal set to 7. */
    @Test
    public void aRefusedReturnShowsItsReasonAndListsUnderRefused() {
        SalesReturnActivity sales = launched(SalesReturnActivity.class,
                () -> SalesReturnActivity.launcher(RuntimeEnvironment.getApplication()));
        row(list(sales, PendingSalesFragment.class), 0).performClick();
        // The detail is built through a controller instead of started, so the test can drive its
        // lifecycle afterwards.
        ActivityController<HomeReturnOrderDetailActivity> screen = Robolectric.buildActivity(
                HomeReturnOrderDetailActivity.class, shadowOf(sales).getNextStartedActivity()).setup();
        HomeReturnOrderDetailActivity detail = screen.get();
        Harness.waitFor(() -> Harness.texts(detail).contains("有碰伤"));
        detail.findViewById(R.id.tv_refuse_return).performClick();
        RejectOrderActivity reject = started(detail, RejectOrderActivity.class);
        assertEquals("拒绝退货", reject.titleName.getText().toString());
        reject.evaluateContent.setText("商品已使用");
        reject.tvSubmit.performClick();
        Harness.waitFor(() -> num(returned(), "ReutenOrderStatusId") == 7);
        Harness.waitFor(reject::isFinishing);

        // Pausing, stopping, restarting and resuming mirrors coming back from the reject screen,
        // after which the detail is expected to show the saved reason.
        screen.pause().stop().restart().resume();
        Harness.waitFor(() -> Harness.texts(detail).contains("商品已使用"));
        assertTrue(Harness.texts(detail).contains("已拒绝"));
        // Once the return is refused, the bottom action bar is no longer shown.
        assertFalse(detail.findViewById(R.id.ll_bottom).isShown());

        // Page 3 holds the HasRefusedSalesFragment list.
        sales.orderPager.setCurrentItem(3);
        Harness.waitFor(() -> shown(list(sales, HasRefusedSalesFragment.class)).contains("已拒绝"));
    }

    /** Taps the picker's row with that name once the level holding it is shown. */
    private static void pick(View picker, String name) {
        // The picker reuses one list for every level, so waiting for the name shows that the next
        // level has loaded.
        RecyclerView rows = picker.findViewById(R.id.rvList);
        Harness.waitFor(() -> {
            layout(rows);
            // Matching the name together with its newline stops a longer name that merely starts
            // with it from passing.
            return Harness.texts(rows).contains(name + "\n");
        });
        // Only laid-out children are searched, and if no title matches, nothing is tapped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.itemTvTitle);
            if (title.getText().toString().equals(name)) {
                title.performClick();
                return;
            }
        }
    }
}
