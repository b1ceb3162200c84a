/*
 * Manages a shop's product categories through Mine › 商品分类: the top-level list, a category's detail
 * with its children, and the shared add/edit form. The tests check both what the screens show and
 * what the backend stored. openCategories loads a seed and opens the list. save taps the form's
 * save button, waits for the form to finish and returns the latest toast. The stored JsonObjects
 * are the backend's live rows, so an edit made through the app shows up in a reference fetched
 * before it.
 */
package com.ralbevex.jqdby.view.activity;

import static com.ralbevex.jqdby.Harness.click;
import static com.ralbevex.jqdby.Harness.next;
import static com.ralbevex.jqdby.Harness.row;
import static com.ralbevex.jqdby.Harness.rows;
import static com.ralbevex.jqdby.Harness.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralbevex.jqdby.Harness;
import com.ralbevex.jqdby.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Manage the shop's two-level product categories from Mine › 商品分类. */
@RunWith(RobolectricTestRunner.class)
public class CategoryJobTest {

    /** Mine › 商品分类 for the seed's shop. */
    private static CategoryProductActivity openCategories(String seed) {
        // Harness.session loads the given seed before Mine is opened, so each test picks its own
        // data.
        Harness.session(seed);
        MainActivity main = Harness.mine(R.id.ll_category_product);
        click(main.findViewById(R.id.ll_category_product));
        return next(main, CategoryProductActivity.class);
    }

    /** Saves the form and waits for the screen to close on the answer; gives the toast shown. */
    private static String save(Activity form) {
        // A refused save leaves the form open, so this helper only suits saves that are expected
        // to succeed.
        click(form.findViewById(R.id.tv_preservation));
        Harness.waitFor(form::isFinishing);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String s(JsonObject o, String key) {
        // get returns null for an absent key, so a missing field fails with a NullPointerException
        // rather than an assertion message.
        return o.get(key).getAsString();
    }

    @Test
    public void addATopCategoryAndAChildThenEditTheChildAndDeleteIt() {
        CategoryProductActivity list = openCategories("/seeds/shop.json");
        List<JsonObject> categories = Harness.backend().store.categories;

        // On the list, the save-styled button opens the form for a new top-level category.
        click(list.findViewById(R.id.tv_preservation));
        EditOrAddCategoryActivity addTop = next(list, EditOrAddCategoryActivity.class);
        assertTrue(Harness.texts(addTop).contains("新增一级分类"));
        type(addTop, R.id.ed_category_name, "蔬菜");
        type(addTop, R.id.ed_number, "2");
        type(addTop, R.id.ed_desc, "新鲜蔬菜");
        assertEquals("分类添加成功", save(addTop));
        // The shop seed has no categories, so the first one added is at index 0.
        JsonObject top = categories.get(0);
        // A top-level category gets ParentCode "0", the first code "01", IsDisplay "1" by default,
        // the typed Sort 2, and the session's shop id 10001.
        assertEquals("0", s(top, "ParentCode"));
        assertEquals("01", s(top, "ProductCategoryCode"));
        assertEquals("1", s(top, "IsDisplay"));
        assertEquals("2", s(top, "Sort"));
        assertEquals("10001", s(top, "BusAccountId"));

        Harness.waitFor(() -> rows(list) == 1);
        assertTrue(Harness.texts(row(list, 0)).contains("蔬菜"));
        click(row(list, 0));
        CategoryProductDetailActivity detail = next(list, CategoryProductDetailActivity.class);
        Harness.waitFor(() -> Harness.texts(detail).contains("新鲜蔬菜"));

        click(detail.findViewById(R.id.tv_preservation));
        EditOrAddCategoryActivity addChild = next(detail, EditOrAddCategoryActivity.class);
        String form = Harness.texts(addChild);
        assertTrue(form, form.contains("新增二级分类") && form.contains("蔬菜"));
        type(addChild, R.id.ed_category_name, "白菜");
        // ck_2 chooses not to display the category, stored as IsDisplay "0".
        click(addChild.findViewById(R.id.ck_2));
        assertEquals("分类添加成功", save(addChild));
        JsonObject child = categories.get(1);
        assertEquals("01", s(child, "ParentCode"));
        // A child's code is its parent's code with two digits appended: "01" becomes "0101".
        assertEquals("0101", s(child, "ProductCategoryCode"));
        assertEquals("0", s(child, "IsDisplay"));

        // the detail's list: a header row, then the children
        Harness.waitFor(() -> rows(detail) == 2);
        assertTrue(Harness.texts(row(detail, 1)).contains("白菜"));
        // Edit and delete are buttons inside each child row, not the row's own click.
        click(row(detail, 1).findViewById(R.id.tv_edit));
        EditOrAddCategoryActivity edit = next(detail, EditOrAddCategoryActivity.class);
        assertTrue(Harness.texts(edit).contains("编辑二级分类"));
        assertEquals("白菜", ((EditText) edit.findViewById(R.id.ed_category_name)).getText().toString());
        type(edit, R.id.ed_category_name, "大白菜");
        type(edit, R.id.ed_number, "5");
        assertEquals("分类修改成功", save(edit));
        // The row fetched before the edit now holds the new name and Sort, because the backend
        // updates it in place.
        assertEquals("大白菜", s(child, "ProductCategoryName"));
        assertEquals("5", s(child, "Sort"));
        Harness.waitFor(() -> Harness.texts(row(detail, 1)).contains("大白菜"));

        click(row(detail, 1).findViewById(R.id.tv_del));
        Harness.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Deleting the child leaves only the parent stored, and the detail screen stays open with
        // just its header row.
        assertEquals(1, categories.size());
        Harness.waitFor(() -> rows(detail) == 1);
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aCategoryCountsItsOwnShopsProductsOnly() {
        // the seed's other shop has an apple under the same code 0101
        CategoryProductActivity list = openCategories("/seeds/products.json");
        Harness.waitFor(() -> rows(list) == 1);
        // Only this shop's three products are counted, even though another shop uses the same
        // category code.
        assertTrue(Harness.texts(row(list, 0)), Harness.texts(row(list, 0)).contains("商品数：3"));
        click(row(list, 0));
        CategoryProductDetailActivity detail = next(list, CategoryProductDetailActivity.class);
        Harness.waitFor(() -> rows(detail) == 3);
        // The first child row must show its name and, on the next line, its count.
        assertTrue(Harness.texts(row(detail, 1)), Harness.texts(row(detail, 1)).contains("苹果\n2"));
    }

    @Test
    public void anEmptyNameOrNoDisplayChoiceSendsNothingAndAParentKeepsItsChildren() {
        CategoryProductActivity list = openCategories("/seeds/misc.json");
        Harness.waitFor(() -> rows(list) == 1);
        click(row(list, 0));
        CategoryProductDetailActivity detail = next(list, CategoryProductDetailActivity.class);
        Harness.waitFor(() -> Harness.texts(detail).contains("时令水果") && rows(detail) == 2);

        click(detail.findViewById(R.id.tv_preservation));
        EditOrAddCategoryActivity add = next(detail, EditOrAddCategoryActivity.class);
        // Cleared here so that the final check covers only the two refused saves.
        Harness.backend().requests.clear();
        // The name is checked before the display choice: the first tap fails on the empty name,
        // the second on the missing display choice.
        click(add.findViewById(R.id.tv_preservation));
        assertEquals("请填写分类名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.ed_category_name, "梨");
        click(add.findViewById(R.id.ck_1));
        click(add.findViewById(R.id.tv_preservation));
        assertEquals("请选择是否显示", ShadowToast.getTextOfLatestToast());
        Harness.waitFor(() -> true);
        assertTrue(Harness.backend().requests.isEmpty());
        assertFalse(add.isFinishing());

        // a parent with a child stays; once empty it goes, and the top list no longer shows it
        click(detail.findViewById(R.id.tv_del));
        // Deleting a parent that still has a child is refused, and both categories stay stored.
        Harness.waitFor(() -> "请先删除该分类下的子分类".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, Harness.backend().store.categories.size());
        assertFalse(detail.isFinishing());
        click(row(detail, 1).findViewById(R.id.tv_del));
        Harness.waitFor(() -> rows(detail) == 1);
        click(detail.findViewById(R.id.tv_del));
        // Once its last child is gone, deleting the parent succeeds and its detail screen closes.
        Harness.waitFor(detail::isFinishing);
        assertTrue(Harness.backend().store.categories.isEmpty());
        // The top list reloads to zero rows after the parent is deleted.
        Harness.waitFor(() -> rows(list) == 0);
    }
}
