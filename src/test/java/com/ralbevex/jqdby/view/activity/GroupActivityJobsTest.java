/*
 * Drives the group-buy activity screens under Robolectric against an in-process backend seeded
 * from a JSON file. The tests list activities, delete one after a confirmation dialog, create one
 * through a form, edit one, link a new community through search, and open the product summary. The
 * form is checked through its validation toasts, cover upload, time pickers, community choice and
 * discount tiers. Each test begins with openList, which logs in, walks from the main screen to the
 * list and waits for it to fill. The helpers find cards, rows and views by their text, read
 * toasts, and pass activity results back by hand. Assertions read the backend's store lists and
 * request log directly to see what the screens sent.
 */
package com.ralbevex.jqdby.view.activity;

import static com.ralbevex.jqdby.Harness.click;
import static com.ralbevex.jqdby.Harness.collect;
import static com.ralbevex.jqdby.Harness.layout;
import static com.ralbevex.jqdby.Harness.started;
import static com.ralbevex.jqdby.Harness.waitForRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralbevex.jqdby.Harness;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.model.MatchVillageBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import backend.Backend;

/** Group-buy activities, their communities and their product summary. */
@RunWith(RobolectricTestRunner.class)
public class GroupActivityJobsTest {

    /**
     * Runs the tasks still queued on the main looper when a test ends, so work posted by the last
     * click runs before teardown.
     */
    @After
    public void runWhatIsLeft() {
        ShadowLooper.idleMainLooper();
    }

    /** Logged in, Main › 我的 › 团购, the list loaded. */
    private GroupShoppingListActivity openList() {
        // Seeds the backend for this test; every test in this class starts from the same seed.
        Harness.session("/seeds/gactivity.json");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_tab_mine));
        // The 我的 tab's entry is not there at once after the tab click, so the test waits for it to
        // exist before clicking it.
        Harness.waitFor(() -> main.findViewById(R.id.ll_group_shopping) != null);
        click(main.findViewById(R.id.ll_group_shopping));
        GroupShoppingListActivity list = started(main, GroupShoppingListActivity.class);
        // Waits for at least one bound item, so later card() lookups have children to search.
        Harness.waitFor(() -> list.myRecycler.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The bound card of the activity with this name. */
    private static View card(GroupShoppingListActivity list, String name) {
        // Lays out the RecyclerView so its visible items are created and bound. Only laid-out
        // children are searched, so a card that is not laid out fails the lookup with the list's
        // texts in the message.
        layout(list.myRecycler);
        for (int i = 0; i < list.myRecycler.getChildCount(); i++) {
            View card = list.myRecycler.getChildAt(i);
            if (text(card, R.id.tv_title).equals(name)) {
                return card;
            }
        }
        throw new AssertionError("no card " + name + " in\n" + Harness.texts(list.myRecycler));
    }

    /**
     * Casts the found view to TextView, so an id that is missing or not a TextView fails with an
     * exception rather than a false match.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first and parent before children, this returns the first TextView whose text equals
     * the given one exactly, or null when none does. contentEquals compares against the
     * CharSequence itself, so styled text still matches.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Sets the open time picker's year, month, day, hour and minute and taps 完成. */
    private static void pickTime(int... values) {
        // Takes the most recently shown dialog, so the caller must have just opened the time
        // picker.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        // The values map onto the wheels by position in the order collect adds them. Fewer values
        // leave the later wheels unchanged; more values than wheels throws
        // IndexOutOfBoundsException.
        collect(root, wheels);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        click(withText(root, "完成"));
    }

    private static String toastAfter(View clicked) {
        // Clears earlier toasts first, so a toast left from a previous step cannot satisfy the
        // wait. If several toasts appear, the text returned is whichever one is latest when the
        // wait ends.
        ShadowToast.reset();
        click(clicked);
        Harness.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Scans the backend's stored activities by GrouPonId and returns null when none matches, which
     * the delete check relies on.
     */
    private static JsonObject activity(int id) {
        for (JsonObject a : Harness.backend().store.groupActivities) {
            if (a.get("GrouPonId").getAsInt() == id) {
                return a;
            }
        }
        return null;
    }

    /** The community screen's rows laid out; taps the one with this name. */
    private static void chooseCommunity(MatchVillageActivity village, String name) {
        // The click uses the child index as the list position, which matches the adapter position
        // only while the list is unscrolled.
        layout(village.lvSingleList);
        for (int i = 0; i < village.lvSingleList.getChildCount(); i++) {
            View row = village.lvSingleList.getChildAt(i);
            if (withText(row, name) != null) {
                village.lvSingleList.performItemClick(row, i, 0);
                return;
            }
        }
        throw new AssertionError("no community " + name + " in\n" + Harness.texts(village.lvSingleList));
    }

    /** Hands the community screen's answer back to the activity form, as the system does. */
    private static void returnResult(AddOrEditGroupShoppingActivity form, Activity from) {
        // The community screen must already be finishing, which means it has set its result.
        ShadowActivity shadow = shadowOf(from);
        assertTrue(from.isFinishing());
        // Robolectric does not deliver results by itself, so the form gets the intent it used to
        // start the community screen, plus that screen's result code and intent.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent,
                shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void listShowsEachStateAndDeletesANotStartedActivityAfterConfirming() {
        // The seed holds two activities, one running and one not started. Each card shows its
        // state, and only the actions that fit that state.
        GroupShoppingListActivity list = openList();
        View running = card(list, "苹果团购节");
        assertEquals("进行中", text(running, R.id.tv_content));
        assertEquals("商品汇总", text(running, R.id.order_state_action1));
        assertEquals("阳光小区", text(running, R.id.tv_action_stock));
        View waiting = card(list, "秋季水果团");
        assertEquals("未开始", text(waiting, R.id.tv_content));
        assertEquals("删除团购", text(waiting, R.id.order_state_action2));

        // the card opens the activity's web page
        click(running);
        GroupOrderDetailActivity detail = started(list, GroupOrderDetailActivity.class);
        String url = shadowOf(detail.mWebView).getLastLoadedUrl();
        // The page URL carries the business account, the activity id and the user id as query
        // parameters.
        assertTrue(url, url.endsWith("SJGroupDetail.html?BusAccountId=10001&GrouPonId=1&UserId=0"));

        // 删除团购, then 取消: nothing is sent
        Backend backend = Harness.backend();
        // Clears the request log so that only requests caused by the delete flow are counted.
        backend.requests.clear();
        click(waiting.findViewById(R.id.order_state_action2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = Harness.texts(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("删除确认"));
        click(withText(dialog.getWindow().getDecorView(), "取消"));
        Harness.waitFor(() -> true);
        assertTrue(backend.requests.toString(), backend.requests.isEmpty());
        // Cancelling sent nothing, and both seeded activities are still stored.
        assertEquals(2, backend.store.groupActivities.size());

        // again, and 确定: deleted, the list reloads without it
        click(waiting.findViewById(R.id.order_state_action2));
        dialog = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        click(withText(dialog.getWindow().getDecorView(), "确定"));
        Harness.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The success toast comes first, then the list reloads from the backend with one item
        // left.
        Harness.waitFor(() -> list.myRecycler.getAdapter().getItemCount() == 1);
        assertEquals(1, backend.store.groupActivities.size());
        // The deleted card was the activity with id 2.
        assertEquals(null, activity(2));
        assertTrue(Harness.texts(list.myRecycler).contains("苹果团购节"));
    }

    @Test
    public void createsAnActivityWithUploadedCoverTimesCommunityAndTiersAfterItsChecks() throws Exception {
        GroupShoppingListActivity list = openList();
        // The title bar's right-hand button opens the form in create mode.
        click(list.findViewById(R.id.tv_right));
        AddOrEditGroupShoppingActivity form = started(list, AddOrEditGroupShoppingActivity.class);
        assertEquals("新增团购", form.titleName.getText().toString());
        Backend backend = Harness.backend();
        backend.requests.clear();
        View submit = form.findViewById(R.id.ll_bottom);
        // On an empty form, the first check is the activity name.
        assertEquals("请填写团购活动名", toastAfter(submit));

        form.edGroupName.setText("冬季鲜果团");
        form.edIntroduction.setText("冬季新鲜水果");
        assertEquals("请填写团购活动开始时间", toastAfter(submit));

        // a photo from the gallery is uploaded and becomes the cover
        click(form.ivPhoto);
        // Tapping the photo starts a picker for a result with request code 188, and the form's
        // result handling depends on that code.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(188, pick.requestCode);
        File png = File.createTempFile("cover", ".png");
        // Writes a small PNG to a temporary file and returns its file URI as the gallery's answer.
        Files.write(png.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGO4o6GBFTEMLQkAe3tLAfuiUfAAAAAASUVORK5CYII="));
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitForRequest("Upload/UploadGrouPonActivityPhoto");
        // The returned image is uploaded right away, and the backend then holds exactly one file.
        Harness.waitFor(() -> backend.store.files.size() == 1);

        // start 2099-01-01 08:00; an end before it is refused, then 2099-01-02 10:30
        click(form.findViewById(R.id.ll_start_date));
        pickTime(2099, 1, 1, 8, 0);
        // Only the minute is chosen, so the seconds may vary and the check matches a prefix.
        assertTrue(form.tvStartDate.getText().toString().startsWith("2099-01-01 08:00:"));
        click(form.findViewById(R.id.ll_end_date));
        ShadowToast.reset();
        pickTime(2098, 12, 31, 8, 0);
        assertEquals("结束时间不能大于开始时间", ShadowToast.getTextOfLatestToast());
        // An end earlier than the start raises a toast and leaves the end field empty.
        assertEquals("", form.tvEndDate.getText().toString());
        click(form.findViewById(R.id.ll_end_date));
        pickTime(2099, 1, 2, 10, 30);
        assertTrue(form.tvEndDate.getText().toString().startsWith("2099-01-02 10:30:"));
        // With both times set, the next check is the community.
        assertEquals("请选填店铺小区", toastAfter(submit));

        // the community from the shop's linked ones
        click(form.findViewById(R.id.ll_select_village));
        MatchVillageActivity village = started(form, MatchVillageActivity.class);
        // The shop has one linked community in the seed.
        Harness.waitFor(() -> village.lvSingleList.getAdapter().getCount() == 1);
        chooseCommunity(village, "阳光小区");
        click(village.tvPreservation);
        returnResult(form, village);
        assertEquals("阳光小区", form.tvVillage.getText().toString());

        // tiers: a discount above 10 is refused, one tier is not enough
        form.edPrice.setText("100");
        form.edDiscount.setText("11");
        assertEquals("折扣不能大于10或小于0", toastAfter(form.findViewById(R.id.tv_add)));
        assertEquals(0, form.myRecycler2.getAdapter().getItemCount());
        // The refused tier was not added, so submitting still reports that no tiers exist.
        assertEquals("请添加团购优惠", toastAfter(submit));
        form.edDiscount.setText("9.5");
        click(form.findViewById(R.id.tv_add));
        // A single tier is not enough; at least two are required.
        assertEquals("至少添加两条优惠", toastAfter(submit));
        form.edPrice.setText("200");
        form.edDiscount.setText("8.5");
        click(form.findViewById(R.id.tv_add));
        layout(form.myRecycler2);
        // The tier added second, with the higher price threshold, is listed above the first.
        // Prices are shown with one decimal place.
        assertTrue(Harness.texts(form.myRecycler2).startsWith("满200.0元 打8.5折\n满100.0元 打9.5折"));
        // Every refusal so far happened on the device, so no publish request has been sent.
        assertFalse(backend.requests.toString(), backend.requests.contains("GrouPonActivity/PublishGrouPonActivityInfo"));

        assertEquals("团购活动发布成功", toastAfter(submit));
        assertTrue(form.isFinishing());
        // The new activity gets id 3, after the seeded ids 1 and 2.
        JsonObject created = activity(3);
        assertEquals("冬季鲜果团", created.get("GrouPonName").getAsString());
        assertEquals(1, created.get("CommunityId").getAsInt());
        assertTrue(created.get("StateTime").getAsString().startsWith("2099-01-01 08:00:"));
        // The cover URL points at the uploaded file under the backend's base URL.
        assertTrue(created.get("GrouPonPic").getAsString().startsWith(backend.baseUrl() + "Upload/Files/u1"));
        // The tiers are stored in the same order the form lists them.
        assertEquals("[{\"Price\":200.0,\"Discount\":8.5},{\"Price\":100.0,\"Discount\":9.5}]",
                created.get("GrouPonActivityDiscounts").toString());
        // the list hears the refresh event and shows it, not started
        Harness.waitFor(() -> list.myRecycler.getAdapter().getItemCount() == 3);
        assertEquals("未开始", text(card(list, "冬季鲜果团"), R.id.tv_content));
    }

    @Test
    public void editLoadsTheNotStartedActivityAndSendsTheChange() {
        GroupShoppingListActivity list = openList();
        // On a not-started card, the first action opens the form in edit mode; on the running card
        // the same button opens the summary.
        click(card(list, "秋季水果团").findViewById(R.id.order_state_action1));
        AddOrEditGroupShoppingActivity form = started(list, AddOrEditGroupShoppingActivity.class);
        assertEquals("编辑团购", form.titleName.getText().toString());
        // The activity's fields load after the screen opens, so the test waits until the name
        // field is filled.
        Harness.waitFor(() -> form.edGroupName.getText().length() > 0);
        assertEquals("2099-09-01 00:00:00", form.tvStartDate.getText().toString());
        assertEquals("阳光小区", form.tvVillage.getText().toString());
        assertEquals(2, form.myRecycler2.getAdapter().getItemCount());

        form.edGroupName.setText("秋季水果团（加量）");
        assertEquals("团购活动修改成功", toastAfter(form.findViewById(R.id.ll_bottom)));
        assertTrue(Harness.backend().requests.contains("GrouPonActivity/UpdateGrouPonActivity"));
        JsonObject edited = activity(2);
        assertEquals("秋季水果团（加量）", edited.get("GrouPonName").getAsString());
        // Only the name was changed, yet the end time and both tiers come back unchanged, because
        // the form resends what it loaded.
        assertEquals("2099-09-30 23:59:59", edited.get("EndTime").getAsString());
        assertEquals(2, edited.getAsJsonArray("GrouPonActivityDiscounts").size());
        // An update replaces the stored activity rather than adding one.
        assertEquals(2, Harness.backend().store.groupActivities.size());
    }

    @Test
    public void searchesLinksAndPicksANewCommunity() {
        GroupShoppingListActivity list = openList();
        click(list.findViewById(R.id.tv_right));
        AddOrEditGroupShoppingActivity form = started(list, AddOrEditGroupShoppingActivity.class);
        click(form.findViewById(R.id.ll_select_village));
        MatchVillageActivity village = started(form, MatchVillageActivity.class);
        Harness.waitFor(() -> village.lvSingleList.getAdapter().getCount() == 1);
        // Confirming with no community selected raises a toast instead of returning a result.
        assertEquals("请选择小区", toastAfter(village.tvPreservation));

        // The bottom bar opens the community search.
        click(village.findViewById(R.id.ll_bottom));
        SearchNeighborhoodActivity search = started(village, SearchNeighborhoodActivity.class);
        Backend backend = Harness.backend();
        backend.requests.clear();
        // the user taps into the search box (Robolectric keeps the activity's focus apart)
        assertTrue(search.csEdittext.requestFocus());
        shadowOf(search).setCurrentFocus(search.csEdittext);
        ShadowToast.reset();
        // Pressing enter on an empty box raises a toast and sends no request.
        pressEnter(search);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        Harness.waitFor(() -> true);
        assertTrue(backend.requests.toString(), backend.requests.isEmpty());

        search.csEdittext.setText("阳光");
        pressEnter(search);
        // The search returns only the two communities whose names match the query.
        Harness.waitFor(() -> search.searchHousing.getAdapter().getItemCount() == 2);
        layout(search.searchHousing);
        String rows = Harness.texts(search.searchHousing);
        assertTrue(rows, rows.contains("阳光花园\n上海市徐汇区天平路3号"));
        assertFalse(rows, rows.contains("幸福家园"));

        ShadowToast.reset();
        // The row is the parent of the name's TextView. Tapping it links the community to the shop
        // and closes the search.
        click((View) withText(search.searchHousing, "阳光花园").getParent());
        Harness.waitFor(() -> search.isFinishing());
        assertEquals("小区关联成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, backend.store.shopCommunities.size());
        // The new link is appended after the seeded one and carries community id 3.
        assertEquals(3, backend.store.shopCommunities.get(1).get("CommunityId").getAsInt());

        // back on the linked list: a pull shows the new one, which goes back to the form
        village.mRefresh.autoRefresh();
        Harness.waitFor(() -> village.lvSingleList.getAdapter().getCount() == 2);
        chooseCommunity(village, "阳光花园");
        click(village.tvPreservation);
        MatchVillageBean.DataBean.RecordsBean chosen = (MatchVillageBean.DataBean.RecordsBean)
                shadowOf(village).getResultIntent().getSerializableExtra("result");
        assertEquals(3, chosen.getCommunityId());
        returnResult(form, village);
        assertEquals("阳光花园", form.tvVillage.getText().toString());
    }

    private static void pressEnter(SearchNeighborhoodActivity search) {
        // Sends a full enter key press, down and then up, to the search box.
        search.csEdittext.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.csEdittext.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void summaryCountsTheProductsOfTheActivitysOpenOrders() {
        GroupShoppingListActivity list = openList();
        // On the running card, the first action opens the product summary.
        click(card(list, "苹果团购节").findViewById(R.id.order_state_action1));
        CommoditySummaryActivity summary = started(list, CommoditySummaryActivity.class);
        Harness.waitFor(() -> summary.myRecycler.getAdapter().getItemCount() == 2);
        layout(summary.myRecycler);
        String rows = Harness.texts(summary.myRecycler);
        // orders 301 and 302 count; the closed 303 does not
        assertTrue(rows, rows.contains("红富士苹果\n7件"));
        assertTrue(rows, rows.contains("阿克苏苹果\n4件"));
        // The empty-state view is hidden when there are rows.
        assertEquals(View.GONE, summary.rlEmpty.getVisibility());
    }
}
