/*
 * Walks the two Mine money screens under Robolectric against the misc seed: bill reconciliation
 * and settlement management. Each flow goes from list to detail to voucher preview and through the
 * search and search-result screens. fromMine loads the seed, opens Mine and follows the chosen
 * row, so every test starts from a freshly loaded list. Assertions read rendered text, started
 * intents and the backend's request log. Lists are awaited by row count because their pages load
 * asynchronously.
 */
package com.ralbevex.jqdby.view.activity;

import static com.ralbevex.jqdby.Harness.click;
import static com.ralbevex.jqdby.Harness.next;
import static com.ralbevex.jqdby.Harness.nextIntent;
import static com.ralbevex.jqdby.Harness.row;
import static com.ralbevex.jqdby.Harness.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ralbevex.jqdby.Harness;
import com.ralbevex.jqdby.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reconcile bills (Mine › 对账信息) and manage settlements (Mine › 结算管理). */
@RunWith(RobolectricTestRunner.class)
public class BillJobsTest {

    /** Opens the Mine row of the misc seed's shop and gives the screen it starts. */
    private static <T extends Activity> T fromMine(int rowId, Class<T> type) {
        Harness.session("/seeds/misc.json");
        MainActivity main = Harness.mine(rowId);
        click(main.findViewById(rowId));
        return next(main, type);
    }

    /** Taps the search screen's status tag at the index (its code). */
    private static void tag(Activity search, int index) {
        // Children are counted from 0, so index 1 is the second tag in the group.
        click(((ViewGroup) search.findViewById(R.id.searchTagdelete)).getChildAt(index));
    }

    private static void assertShows(Activity a, String... texts) {
        // Waits only until the first text appears and then checks the rest at once, so the first
        // text should be one that shows only after the data has loaded.
        Harness.waitFor(() -> Harness.texts(a).contains(texts[0]));
        String shown = Harness.texts(a);
        for (String t : texts) {
            assertTrue(t + " in " + shown, shown.contains(t));
        }
    }

    @Test
    public void reconcileBillsThroughTheListDetailVoucherAndSearch() {
        VerifyAccountManagerListActivity list = fromMine(R.id.ll_verify_account_info, VerifyAccountManagerListActivity.class);
        // The misc seed's shop has two bills, one unsettled and one settled.
        Harness.waitFor(() -> rows(list) == 2);
        assertTrue(Harness.backend().requests.contains("SJComProductOrder/SjGetComPOrderBillList"));
        // A row's label follows its state: the unsettled row shows an order number and the settled
        // one its settlement number.
        String first = Harness.texts(row(list, 0));
        assertTrue(first, first.contains("订单编号：SN2024060505") && first.contains("未结算"));
        String second = Harness.texts(row(list, 1));
        assertTrue(second, second.contains("结算单号：ST202406001") && second.contains("已结算"));

        click(row(list, 1));
        VerifyAccountDetailActivity detail = next(list, VerifyAccountDetailActivity.class);
        assertShows(detail, "鲜果便利店", "店铺ID：10001", "SN2024060606", "已结算", "ST202406001", "2024-06-08 10:00:00",
                "快递", "微信", "订单");
        click(detail.findViewById(R.id.ll_show_pop));
        Intent voucher = nextIntent(detail, PreviewPhotoActivity.class);
        // The voucher extra is the backend's base URL with the relative file path appended.
        assertEquals(Harness.backend().baseUrl() + "Upload/Files/v1.png", voucher.getStringExtra("picUrl"));

        click(list.findViewById(R.id.right_img));
        VerifyAccountSearchActivity search = next(list, VerifyAccountSearchActivity.class);
        tag(search, 1);
        ((EditText) search.findViewById(R.id.ed_order_sn)).setText("sn2024060505");
        click(search.findViewById(R.id.tv_search));
        VerifyAccountSearchResultActivity result = next(search, VerifyAccountSearchResultActivity.class);
        Harness.waitFor(() -> rows(result) == 1);
        assertShows(result, "未结算", "订单编号：SN2024060505");
    }

    @Test
    public void aBillWithoutVoucherToastsAndASearchWithoutMatchShowsTheEmptyView() {
        VerifyAccountManagerListActivity list = fromMine(R.id.ll_verify_account_info, VerifyAccountManagerListActivity.class);
        Harness.waitFor(() -> rows(list) == 2);
        click(row(list, 0));
        VerifyAccountDetailActivity detail = next(list, VerifyAccountDetailActivity.class);
        // Opens the unsettled bill's detail, which has no voucher.
        assertShows(detail, "SN2024060505", "退单", "店铺自提", "支付宝", "无");
        click(detail.findViewById(R.id.ll_show_pop));
        assertEquals("未生成凭证数据", ShadowToast.getTextOfLatestToast());
        // With no voucher, a toast is shown and no preview screen starts.
        assertNull(shadowOf(detail).getNextStartedActivity());

        click(list.findViewById(R.id.right_img));
        VerifyAccountSearchActivity search = next(list, VerifyAccountSearchActivity.class);
        ((EditText) search.findViewById(R.id.ed_order_sn)).setText("SN2024060505");
        // Reset empties the number field and toasts without leaving the search screen.
        click(search.findViewById(R.id.tv_reset));
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) search.findViewById(R.id.ed_order_sn)).getText().toString());
        // Tag 3 picks a state that no bill in the seed has.
        tag(search, 3);
        click(search.findViewById(R.id.tv_search));
        VerifyAccountSearchResultActivity result = next(search, VerifyAccountSearchResultActivity.class);
        Harness.waitFor(() -> result.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        // An empty result shows the empty view and hides the list itself.
        assertEquals(View.GONE, result.findViewById(R.id.my_recycler).getVisibility());
    }

    @Test
    public void manageSettlementsThroughTheListDetailVoucherAndSearch() {
        SettleManagerActivity list = fromMine(R.id.ll_manager_settle, SettleManagerActivity.class);
        Harness.waitFor(() -> rows(list) == 2);
        assertTrue(Harness.backend().requests.contains("SJComProductOrder/SjGetComSettleMentList"));
        String first = Harness.texts(row(list, 0));
        // The first row is the settlement still awaiting payment, with its amount shown to two
        // decimals as 16.20.
        assertTrue(first, first.contains("结算单号：ST202406002") && first.contains("待打款") && first.contains("16.20"));

        click(row(list, 1));
        SettleManagerDetailActivity detail = next(list, SettleManagerDetailActivity.class);
        assertShows(detail, "ST202406001", "¥28.60", "结算成功", "2024-06-07 00:00:00", "T+1", "订单");
        click(detail.findViewById(R.id.ll_show_pop));
        Intent voucher = nextIntent(detail, PreviewPhotoActivity.class);
        assertEquals(Harness.backend().baseUrl() + "Upload/Files/v1.png", voucher.getStringExtra("picUrl"));

        click(list.findViewById(R.id.right_img));
        SettleManagerSearchActivity search = next(list, SettleManagerSearchActivity.class);
        // Tag 1 selects the awaiting-payment state, which only ST202406002 has.
        tag(search, 1);
        click(search.findViewById(R.id.tv_search));
        SettleManagerSearchResultActivity result = next(search, SettleManagerSearchResultActivity.class);
        Harness.waitFor(() -> rows(result) == 1);
        assertShows(result, "待打款", "结算单号：ST202406002");
        click(row(result, 0));
        // A result row opens the detail with that settlement's SettleMentId, 2 here; the default 0
        // would mean the extra was missing.
        assertEquals(2, nextIntent(result, SettleManagerDetailActivity.class).getIntExtra("SettleMentId", 0));
    }

    @Test
    public void resetClearsTheSettlementSearchWithoutSendingAndMissingDataShowsAsSuch() {
        SettleManagerActivity list = fromMine(R.id.ll_manager_settle, SettleManagerActivity.class);
        Harness.waitFor(() -> rows(list) == 2);
        click(list.findViewById(R.id.right_img));
        SettleManagerSearchActivity search = next(list, SettleManagerSearchActivity.class);
        EditText number = search.findViewById(R.id.ed_order_sn);
        number.setText("ST2024");
        tag(search, 2);
        // Cleared here so that the empty-log check shows reset itself sends nothing.
        Harness.backend().requests.clear();
        click(search.findViewById(R.id.tv_reset));
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", number.getText().toString());
        Harness.waitFor(() -> true);
        assertTrue(Harness.backend().requests.isEmpty());
        click(search.findViewById(R.id.tv_search));
        // After reset, a search sends position 0, the first tag, and OrderSn "no" for the empty
        // number field.
        Intent all = nextIntent(search, SettleManagerSearchResultActivity.class);
        assertEquals(0, all.getIntExtra("position", -1));
        assertEquals("no", all.getStringExtra("OrderSn"));

        // 打款失败: no settlement in that state, so the empty view
        tag(search, 3);
        click(search.findViewById(R.id.tv_search));
        // Tag 3 is the payment-failed state, which no settlement in the seed has.
        SettleManagerSearchResultActivity none = next(search, SettleManagerSearchResultActivity.class);
        Harness.waitFor(() -> none.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);

        // a settlement without a voucher or a payment term
        click(row(list, 0));
        SettleManagerDetailActivity detail = next(list, SettleManagerDetailActivity.class);
        // A settlement without a payment term shows the placeholder text in its place.
        assertShows(detail, "ST202406002", "待打款", "退单", "无");
        click(detail.findViewById(R.id.ll_show_pop));
        assertEquals("未生成凭证数据", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
