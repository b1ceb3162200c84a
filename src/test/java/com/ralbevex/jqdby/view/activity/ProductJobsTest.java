/*
 * Runs the shop's product jobs against the products seed. Each test starts from a fresh logged-in
 * session, and all assertions read the same Backend: its requests list shows what was sent, and
 * its store shows what was saved. Screens are opened from home tiles or from a position extra.
 * Sub-screens such as the category picker, detail editor, picture uploader and image selector are
 * built from the intents their caller started, and their results are handed back with
 * receiveResult, because Robolectric does not pass results between separately built activities.
 * The helpers lay out RecyclerViews at a fixed size so that rows are bound, can be found by name,
 * and can be tapped.
 */
package com.ralbevex.jqdby.view.activity;

import static com.ralbevex.jqdby.Harness.started;
import static com.ralbevex.jqdby.Harness.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralbevex.jqdby.Harness;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.tools.SPUtils;
import com.donkingliang.imageselector.ImageSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import backend.Backend;

/** Product lists by state, detail and comments, search, add, edit, quick actions. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {
    /**
     * Base64 PNG bytes that answerPicker writes to a cache file for each simulated pick.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGM4oaEBRAwQCgAhLgRhHuBtwgAAAABJRU5ErkJggg==";

    /**
     * The session's backend, shared by the tests and by the product lookup helper.
     */
    private Backend backend;

    @Before
    public void session() {
        // Runs before every test, so each test gets a fresh session and store, and one test's
        // edits never reach another.
        backend = Harness.session("/seeds/products.json");
        // IsUpdate is put into SPUtils directly, before any activity in the test is built.
        SPUtils.getInstance().put("IsUpdate", 2);
    }

    @Test
    public void homeTilesListTheShopsProductsByState() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the home tab's captions, so the tiles tapped below exist.
        Harness.waitFor(() -> Harness.texts(main).contains("全部订单"));
        HomeOnShelvesListActivity all = openTile(main, R.id.rl_show_all_goods);
        String shown = rowsOf(all);
        assertTrue(shown, shown.contains("红富士苹果") && shown.contains("青苹果") && shown.contains("雪花梨"));
        // The product of another shop is not listed.
        assertFalse(shown, shown.contains("别家的苹果"));
        assertEquals(View.VISIBLE, all.souSuo.getVisibility());
        // Earlier requests are cleared so the wait below can only be met by the load-more request.
        backend.requests.clear();
        // Laid out first, so the list has rows and a height before the drag below.
        layout(all.myRecycler);
        pullUp(all.mRefresh);
        Harness.waitFor(() -> backend.requests.contains("SjComProduct/SjGetComProductListByState"));
        Harness.settle(1000);
        // After the load-more reply, the list still holds three rows and the empty view stays
        // hidden, so loading more does not clear or duplicate the rows.
        assertEquals(3, all.myRecycler.getAdapter().getItemCount());
        assertEquals(View.GONE, all.rlEmpty.getVisibility());

        HomeOnShelvesListActivity notPassed = openTile(main, R.id.rl_no_pass);
        assertEquals("未通过商品", notPassed.titleName.getText().toString());
        shown = rowsOf(notPassed);
        // A not-passed row offers a reason action and lists only the not-passed product.
        assertTrue(shown, shown.contains("雪花梨") && shown.contains("查看原因") && !shown.contains("青苹果"));
        // The first action on that row opens a dialog with the stored rejection reason.
        tap(row(notPassed.myRecycler, 0).findViewById(R.id.order_state_action1));
        shown = Harness.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("图片照片不清晰，需要重新上传"));

        HomeOnShelvesListActivity low = openTile(main, R.id.rl_kucungaoji);
        shown = rowsOf(low);
        // The low-stock tile lists only the product whose stock is below its warning value, shown
        // with its stock of 3.
        assertTrue(shown, shown.contains("青苹果") && shown.contains("库存3") && !shown.contains("红富士苹果"));
        // Removing product 2 from the store and refreshing must switch the list to its empty view
        // with no rows.
        backend.store.products.removeIf(p -> p.get("ProductId").getAsInt() == 2);
        low.mRefresh.autoRefresh();
        Harness.waitFor(() -> low.rlEmpty.getVisibility() == View.VISIBLE);
        assertEquals(0, low.myRecycler.getAdapter().getItemCount());
    }

    @Test
    public void detailShowsTheProductAndItsCommentsByKind() {
        // Position 1 matches the tile order used by HomePageFragment.
        HomeOnShelvesListActivity list = openList(1);
        tap(row(list.myRecycler, 0));
        GoodsDetailActivity detail = started(list, GoodsDetailActivity.class);
        Harness.waitFor(() -> detail.tvGoodsTitle.getText().length() > 0);
        assertEquals("红富士苹果", detail.tvGoodsTitle.getText().toString());
        assertEquals("12.80", detail.tvPrice1.getText().toString());
        // The total of 3 is the sum of the kinds counted later: 2 good and 1 bad.
        assertEquals("评价(3)", detail.tvCommentCount.getText().toString());
        // getRealCount counts the product's pictures, not the banner's looping pages.
        assertEquals(2, detail.banner.getRealCount());
        assertTrue(Harness.texts(detail.height_title_2), Harness.texts(detail.height_title_2).contains("正品保障"));
        assertTrue(detail.myWebView.getText().toString().contains("产地直供"));

        tap(detail.llCommons);
        ShowCommentsActivity comments = started(detail, ShowCommentsActivity.class);
        Harness.waitFor(() -> comments.myRecycler.getAdapter().getItemCount() == 2);
        assertEquals("好评(2)", comments.tvOne.getText().toString());
        assertEquals("差评(1)", comments.tvThree.getText().toString());
        assertTrue(rows(comments.myRecycler).contains("发货快"));

        tap(comments.tvThree);
        // Checked before any wait, so this holds right after the tab tap while its comments load.
        assertFalse(comments.tvTwo.isEnabled());
        Harness.waitFor(() -> comments.myRecycler.getAdapter().getItemCount() == 1);
        String shown = rows(comments.myRecycler);
        // The bad comment is shown under an anonymous name, and the good comment has left the
        // list.
        assertTrue(shown, shown.contains("有两个坏了") && shown.contains("匿名用户") && !shown.contains("发货快"));
    }

    @Test
    public void searchFindsProductsByNameStateAndCategory() {
        HomeOnShelvesListActivity list = openList(0);
        tap(list.souSuo);
        HighSearchProductsActivity search = started(list, HighSearchProductsActivity.class);
        search.edOrderSn.setText("苹果");
        // Searches by name and the on-shelf state; the category is added next.
        tap(search.tvOnShelves);
        tap(search.findViewById(R.id.ll_goods_category));
        Intent pickCategory = shadowOf(search).getNextStartedActivity();
        CategoryGoodsActivity picker = Robolectric.buildActivity(CategoryGoodsActivity.class, pickCategory).setup().get();
        // The seed has one top category with two children.
        Harness.waitFor(() -> picker.myListView1.getCount() == 1);
        click(picker.myListView1, 0);
        Harness.waitFor(() -> picker.myListView2.getCount() == 2);
        // Saving with only a parent category picked shows a toast and keeps the picker open.
        tap(picker.tvPreservation);
        assertEquals("请选择子分类", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        click(picker.myListView2, 0);
        tap(picker.tvPreservation);
        assertTrue(picker.isFinishing());
        // The picker's result is handed to the search screen by hand, because the two activities
        // were built separately.
        shadowOf(search).receiveResult(pickCategory, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The chosen category is shown as parent/child.
        assertEquals("水果/苹果", search.tvCategory.getText().toString());

        tap(search.tvSearch);
        HighSearchResultProductListActivity result = started(search, HighSearchResultProductListActivity.class);
        Harness.waitFor(() -> result.myRecycler.getAdapter().getItemCount() > 0);
        String shown = rows(result.myRecycler);
        // The filter keeps only this shop's on-shelf apples, so the off-shelf one and the other
        // shop's are excluded.
        assertTrue(shown, shown.contains("红富士苹果") && !shown.contains("青苹果") && !shown.contains("别家的苹果"));
        assertEquals("商品名称：苹果", result.tvOrderSn.getText().toString());
        assertEquals("商品分类：水果/苹果", result.tvDate.getText().toString());

        // 下架 finds the off-shelf apple, shown as the 未上架 list shows it: no 未审核 tag, its actions kept.
        tap(search.tvUnShelves);
        tap(search.tvSearch);
        HighSearchResultProductListActivity off = started(search, HighSearchResultProductListActivity.class);
        Harness.waitFor(() -> off.myRecycler.getAdapter().getItemCount() > 0);
        // Rows are found by name because their order in the result is not fixed.
        View apple = row(off.myRecycler, indexOf(off.myRecycler, "青苹果"));
        assertEquals(View.GONE, apple.findViewById(R.id.iv_tag).getVisibility());
        assertEquals(View.VISIBLE, apple.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void addProductWithCategoryDescriptionAndPictures() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tv_tab_mine));
        // Waits until the Mine tab has bound its add-product row.
        Harness.waitFor(() -> main.findViewById(R.id.ll_add_product) != null);
        tap(main.findViewById(R.id.ll_add_product));
        AddGoodsActivity add = started(main, AddGoodsActivity.class);
        // The form is not touched until the units list has been requested, since it loads while
        // the form is being built.
        Harness.waitFor(() -> backend.requests.contains("SjComProduct/SjGetComUnitsList"));
        add.edGoodsName.setText("巨峰葡萄");
        add.edGoodsStock.setText("20");
        add.edGoodsStockPre.setText("5");
        backend.requests.clear();
        // The first submit lacks a price and the second lacks a category, yet both toast about the
        // category: that check comes first.
        tap(add.llBottom);
        assertEquals("请选择商品分类", ShadowToast.getTextOfLatestToast());
        add.edGoodsSalePrice.setText("18.5");
        tap(add.llBottom);
        assertEquals("请选择商品分类", ShadowToast.getTextOfLatestToast());
        Harness.waitFor(() -> true);
        // The failed submits sent no request at all.
        assertTrue(backend.requests.isEmpty());

        tap(add.findViewById(R.id.ll_goods_category));
        // Picking the first parent and its second child gives the pear category, saved later as
        // code 0102.
        pickChildCategory(add, 1);
        assertEquals("水果/梨", add.edGoodsCate.getText().toString());

        tap(add.findViewById(R.id.ll_goods_detail));
        Intent detailIntent = shadowOf(add).getNextStartedActivity();
        EditGoodsDetailActivity detail = Robolectric.buildActivity(EditGoodsDetailActivity.class, detailIntent).setup().get();
        detail.editText.setText("又大又甜");
        tap(detail.tvUploadPic);
        answerPicker(detail);
        // Waits until the uploaded picture is in the editor's HTML as an img tag, so the save
        // below carries it.
        Harness.waitFor(() -> detail.editText.toHtml().contains("<img"));
        tap(detail.tvPreservation);
        shadowOf(add).receiveResult(detailIntent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // The form shows a marker text rather than the detail's content.
        assertEquals("商品详情已上传", add.edGoodsDetail.getText().toString());

        tap(add.findViewById(R.id.ll_goods_pics));
        Intent picsIntent = shadowOf(add).getNextStartedActivity();
        UploadGoodsPicsActivity pics = Robolectric.buildActivity(UploadGoodsPicsActivity.class, picsIntent).setup().get();
        // The first list holds the main picture and the second the carousel; each starts with its
        // add tile.
        tap(row(pics.myRecycler, 0).findViewById(R.id.tv_add_pic));
        answerImageSelector(pics);
        Harness.waitFor(() -> backend.requests.contains("Upload/UploadComProductPhoto"));
        tap(row(pics.myRecycler2, 0).findViewById(R.id.tv_add_pic));
        answerImageSelector(pics);
        // The carousel count is its pictures plus the add tile: one upload gives 2, and the saved
        // Photos array holds 1.
        Harness.waitFor(() -> pics.myRecycler2.getAdapter().getItemCount() == 2);
        tap(pics.tvPreservation);
        shadowOf(add).receiveResult(picsIntent, shadowOf(pics).getResultCode(), shadowOf(pics).getResultIntent());
        assertEquals("商品图片已上传", add.edGoodsPic.getText().toString());

        add.edGoodsName.setText("");
        // The toast count is recorded so the wait can tell a new toast apart from the last one,
        // which shows the same kind of message.
        int toasts = ShadowToast.shownToastCount();
        tap(add.llBottom);
        Harness.waitFor(() -> ShadowToast.shownToastCount() == toasts + 1);
        assertEquals("请填写商品名称", ShadowToast.getTextOfLatestToast());
        // The four seeded products are untouched, so the failed submit saved nothing.
        assertEquals(4, backend.store.products.size());
        assertFalse(add.isFinishing());

        add.edGoodsName.setText("巨峰葡萄");
        // ck1 is ticked before the final submit; the saved record then has ProductState 1.
        tap(add.ck1);
        tap(add.llBottom);
        Harness.waitFor(() -> add.isFinishing());
        assertEquals("商品发布成功，等待审核", ShadowToast.getTextOfLatestToast());
        // The new product is appended, so it is the last record in the store.
        JsonObject saved = backend.store.products.get(backend.store.products.size() - 1);
        assertEquals("巨峰葡萄", saved.get("ProductName").getAsString());
        assertEquals("0102", saved.get("ProductCategoryCode").getAsString());
        assertEquals(20, saved.get("ProductStock").getAsInt());
        assertEquals(1, saved.get("ProductState").getAsInt());
        assertEquals(0, saved.get("IsRecommend").getAsInt());
        assertEquals(10001, saved.get("ShopUserId").getAsInt());
        String desc = saved.get("ProductDesc").getAsString();
        // The detail's image is sent as an absolute URL on the backend, and its text survives
        // inside the HTML.
        assertTrue(desc, Html.fromHtml(desc).toString().contains("又大又甜") && desc.contains("<img src=\"" + backend.baseUrl()));
        assertTrue(saved.toString(), saved.get("ProductPic").getAsString().startsWith(backend.baseUrl() + "Upload/Files/"));
        assertEquals(1, saved.getAsJsonArray("Photos").size());
        // The stored file key is the photo URL without the base URL.
        assertTrue(backend.store.files.containsKey(saved.getAsJsonArray("Photos").get(0).getAsString().substring(backend.baseUrl().length())));
    }

    @Test
    public void editProductChangesTheStoredRecord() throws IOException {
        HomeOnShelvesListActivity list = openList(0);
        // The row is looked up by name, so its place in the list does not matter.
        int index = indexOf(list.myRecycler, "青苹果");
        tap(row(list.myRecycler, index).findViewById(R.id.order_state_action2));
        EditGoodsActivity edit = started(list, EditGoodsActivity.class);
        Harness.waitFor(() -> edit.edGoodsCate.getText().length() > 0);
        assertEquals("水果/苹果", edit.edGoodsCate.getText().toString());
        assertEquals("商品图片已上传", edit.edGoodsPic.getText().toString());

        // In the edit form, ck1 shelves the product at once through the backend, before any save.
        tap(edit.ck1);
        Harness.waitFor(() -> "商品已上架".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, product(2).get("ProductState").getAsInt());

        tap(edit.findViewById(R.id.ll_goods_category));
        pickChildCategory(edit, 1);
        tap(edit.findViewById(R.id.ll_goods_pics));
        Intent picsIntent = shadowOf(edit).getNextStartedActivity();
        UploadGoodsPicsActivity pics = Robolectric.buildActivity(UploadGoodsPicsActivity.class, picsIntent).setup().get();
        assertEquals(1, pics.myRecycler.getAdapter().getItemCount());
        // With one existing carousel picture, row 1 is the add tile; one more upload makes 3, that
        // is two pictures plus the add tile.
        tap(row(pics.myRecycler2, 1).findViewById(R.id.tv_add_pic));
        answerImageSelector(pics);
        Harness.waitFor(() -> pics.myRecycler2.getAdapter().getItemCount() == 3);
        tap(pics.tvPreservation);
        shadowOf(edit).receiveResult(picsIntent, shadowOf(pics).getResultCode(), shadowOf(pics).getResultIntent());
        tap(edit.findViewById(R.id.ll_goods_pics));
        UploadGoodsPicsActivity reopened = Robolectric.buildActivity(UploadGoodsPicsActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        // The reopened uploader still has the 3 items, so the edit form passes its current
        // pictures into the picture screen.
        assertEquals(3, reopened.myRecycler2.getAdapter().getItemCount());

        backend.requests.clear();
        edit.edGoodsName.setText("");
        tap(edit.llBottom);
        assertEquals("请填写商品名称", ShadowToast.getTextOfLatestToast());
        Harness.waitFor(() -> true);
        // The missing name is caught before anything is sent.
        assertTrue(backend.requests.isEmpty());

        edit.edGoodsName.setText("青苹果（新季）");
        edit.edGoodsSalePrice.setText("10.50");
        // A fractional stock is rejected with the stock toast, so stock must be a whole number.
        edit.edGoodsStock.setText("2.5");
        tap(edit.llBottom);
        assertEquals("请填写商品库存", ShadowToast.getTextOfLatestToast());
        edit.edGoodsStock.setText("60");
        tap(edit.llBottom);
        Harness.waitFor(() -> edit.isFinishing());
        assertEquals("商品修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = product(2);
        assertEquals("青苹果（新季）", saved.get("ProductName").getAsString());
        assertEquals("10.50", saved.get("SalestPrice").getAsString());
        assertEquals(60, saved.get("ProductStock").getAsInt());
        assertEquals(1, saved.get("ProductState").getAsInt());
        assertEquals("0102", saved.get("ProductCategoryCode").getAsString());
        // Photos holds the 2 carousel pictures; the add tile is not saved.
        assertEquals(2, saved.getAsJsonArray("Photos").size());
        // The main picture stays the seeded p1, because only the carousel was changed.
        assertEquals(backend.baseUrl() + "Upload/Files/p1.png", saved.get("ProductPic").getAsString());

        // An edit that leaves the pictures alone sends the carousel as it was, without the main picture.
        String photos = saved.getAsJsonArray("Photos").toString();
        tap(row(list.myRecycler, indexOf(list.myRecycler, "青苹果")).findViewById(R.id.order_state_action2));
        EditGoodsActivity again = started(list, EditGoodsActivity.class);
        Harness.waitFor(() -> again.edGoodsPic.getText().length() > 0);
        again.edGoodsStock.setText("61");
        tap(again.llBottom);
        Harness.waitFor(() -> again.isFinishing());
        assertEquals(61, product(2).get("ProductStock").getAsInt());
        // Photos is compared as serialised text, so order and content must match exactly.
        assertEquals(photos, product(2).getAsJsonArray("Photos").toString());
    }

    @Test
    public void quickActionsShelveRecommendAndDelete() {
        HomeOnShelvesListActivity list = openList(0);
        int index = indexOf(list.myRecycler, "青苹果");
        // The third row action opens a sheet of quick actions.
        tap(row(list.myRecycler, index).findViewById(R.id.order_state_action3));
        Dialog sheet = sheet(list);
        String shown = Harness.texts(sheet.getWindow().getDecorView());
        assertTrue(shown, shown.contains("商品上架") && shown.contains("设为推荐"));
        backend.requests.clear();
        // Cancel closes the sheet without any request.
        tap(sheet.findViewById(R.id.bt_cancel));
        Harness.waitFor(() -> true);
        assertFalse(sheet.isShowing());
        assertTrue(backend.requests.isEmpty());

        tap(row(list.myRecycler, index).findViewById(R.id.order_state_action3));
        tap(sheet(list).findViewById(R.id.tv_goods_shelves));
        Harness.waitFor(() -> "商品已上架".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, product(2).get("ProductState").getAsInt());
        // The row's status text changes after the shelve, so the list reloads or updates that row.
        Harness.waitFor(() -> "已上架".equals(((TextView) row(list.myRecycler, indexOf(list.myRecycler, "青苹果"))
                .findViewById(R.id.tv_content)).getText().toString()));

        // Opens the search result directly with a state, a name and other filters; it finds the
        // two apples of this shop.
        HighSearchResultProductListActivity.launcher(list, 1, "苹果", "0", "no", "");
        HighSearchResultProductListActivity result = started(list, HighSearchResultProductListActivity.class);
        Harness.waitFor(() -> result.myRecycler.getAdapter().getItemCount() == 2);
        index = indexOf(result.myRecycler, "红富士苹果");
        tap(row(result.myRecycler, index).findViewById(R.id.order_state_action3));
        tap(sheet(result).findViewById(R.id.tv_recommend));
        // Product 1 starts as recommended, so the toggle cancels it, sets IsRecommend to 0 and
        // hides the row's tag.
        Harness.waitFor(() -> "已取消推荐".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, product(1).get("IsRecommend").getAsInt());
        assertEquals(View.GONE, row(result.myRecycler, index).findViewById(R.id.tv_goods_recommend).getVisibility());

        tap(row(result.myRecycler, index).findViewById(R.id.order_state_action3));
        tap(sheet(result).findViewById(R.id.tv_delete));
        Harness.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Delete removes the record from the store and drops its row, going from 2 rows to 1.
        assertNull(product(1));
        assertEquals(1, result.myRecycler.getAdapter().getItemCount());
        assertFalse(rows(result.myRecycler).contains("红富士苹果"));
    }

    // ---- helpers ----

    private HomeOnShelvesListActivity openTile(MainActivity main, int tile) {
        tap(main.findViewById(tile));
        HomeOnShelvesListActivity list = started(main, HomeOnShelvesListActivity.class);
        // Returns once rows arrive or the empty view shows, so both empty and filled tiles can be
        // opened.
        Harness.waitFor(() -> list.myRecycler.getAdapter().getItemCount() > 0 || list.rlEmpty.getVisibility() == View.VISIBLE);
        return list;
    }

    /** The list as a tile opens it (HomePageFragment passes the tile's position). */
    private HomeOnShelvesListActivity openList(int position) {
        Intent intent = new Intent().putExtra("position", position);
        HomeOnShelvesListActivity list = Robolectric.buildActivity(HomeOnShelvesListActivity.class, intent).setup().get();
        // Unlike openTile, this waits only for rows, so callers must choose a position with
        // products.
        Harness.waitFor(() -> list.myRecycler.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Runs the category picker the caller started for result and hands its answer back. */
    private void pickChildCategory(Activity caller, int child) {
        // The caller has already started the picker; its queued intent is used to build the
        // picker.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        CategoryGoodsActivity picker = Robolectric.buildActivity(CategoryGoodsActivity.class, intent).setup().get();
        Harness.waitFor(() -> picker.myListView1.getCount() > 0);
        click(picker.myListView1, 0);
        // The chosen child index must be below the child list's count, or the wait never ends.
        Harness.waitFor(() -> picker.myListView2.getCount() > child);
        click(picker.myListView2, child);
        tap(picker.tvPreservation);
        // The picker's result is handed to the caller by hand, since the two activities were built
        // separately.
        shadowOf(caller).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Answers the system image picker the activity started with a small PNG from the cache folder. */
    private void answerPicker(Activity activity) throws IOException {
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The file is created in the activity's cache folder, which the app can read back through
        // the file Uri.
        File png = File.createTempFile("pick", ".png", activity.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        // The picked file is returned as the result's data Uri with RESULT_OK.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    /** Goes through the ImageSelector stand-in's screen, which asks the system picker in turn. */
    private void answerImageSelector(Activity activity) throws IOException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, intent).setup().get();
        // The selector screen starts the system picker in turn, so it is answered first, and its
        // own result is then passed back to the caller.
        answerPicker(selector);
        shadowOf(activity).receiveResult(intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    private Dialog sheet(Activity activity) {
        // Waits for a showing dialog, so a dialog that was dismissed earlier is not returned.
        Harness.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private JsonObject product(int id) {
        for (JsonObject p : backend.store.products) {
            if (p.get("ProductId").getAsInt() == id) {
                return p;
            }
        }
        // Returns null once a product is deleted from the store, which the delete check relies on.
        return null;
    }

    /** Drags the list up past the load-more threshold. */
    private static void pullUp(View refresh) {
        // A drag from y 1500 to 500 within 20 ms, one thousand pixels upward, enough to pass the
        // threshold.
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        refresh.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 500, 1000, 0));
        refresh.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 500, 500, 0));
    }

    private static void click(ListView list, int position) {
        // A fresh row view is built for the position, and position doubles as the id, since
        // performItemClick only forwards it to the listener.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static View row(RecyclerView list, int index) {
        layout(list);
        // findViewHolderForAdapterPosition returns only bound rows, so the list is laid out first;
        // a row beyond the 4000-pixel height would still be missing.
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    private static int indexOf(RecyclerView list, String name) {
        layout(list);
        // Only rows bound within the laid-out height are searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Harness.texts(list.getChildAt(i)).contains(name)) {
                return list.getChildAdapterPosition(list.getChildAt(i));
            }
        }
        // The failure message lists every visible row, which shows what was there instead.
        throw new AssertionError(name + " not in " + rows(list));
    }

    private static String rowsOf(HomeOnShelvesListActivity list) {
        return rows(list.myRecycler);
    }

    private static String rows(RecyclerView list) {
        layout(list);
        return Harness.texts(list);
    }

    private static void layout(RecyclerView list) {
        // Exact 1080 by 4000 measure specs give the list a fixed size, so layout binds enough rows
        // for every search in these tests.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }
}
