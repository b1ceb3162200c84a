// Part of the backend replacement (stand-in for the shop's server), used by the tests and the start.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Backend.*;

/** Products (lists, search, details, publish, edit, shelf, recommend, delete), units and categories. */
class ProductApi {

    static void register(Backend b) {
        b.route("SjComProduct/SjGetComProductListByState", r ->
                page(r, where(r.s.products, ofShop(r, "ShopUserId").and(p -> inState(p, r.num("State"))))));
        b.route("SjComProduct/SjGetComProductListByByCondition", ProductApi::search);
        b.route("SjComProduct/SjGetComProductById", r -> {
            JsonObject p = find(r.s.products, "ProductId", r.num("ProductId"));
            return p == null ? fail("商品不存在") : ok("获取成功", editView(r.s, p));
        });
        b.route("ComProduct/GetComProductById", r -> {
            JsonObject p = find(r.s.products, "ProductId", r.num("ProductId"));
            return p == null ? fail("商品不存在") : ok("获取成功", detailView(r.s, p));
        });
        b.route("SjComProduct/SjPublishComProduct", r -> save(r, null));
        b.route("SjComProduct/SjUpDateComProduct", r -> {
            JsonObject p = find(r.s.products, "ProductId", r.num("ProductId"));
            return p == null ? fail("商品不存在") : save(r, p);
        });
        b.route("SjComProduct/SjProductIsPutaway", r -> flag(r, "ProductState", "商品已上架", "商品已下架"));
        b.route("SjComProduct/SjProductIsRecommend", r -> flag(r, "IsRecommend", "已设为推荐", "已取消推荐"));
        b.route("SjComProduct/SjProductDelete", r -> {
            JsonObject p = find(r.s.products, "ProductId", r.num("ProductId"));
            return p != null && r.s.products.remove(p) ? ok("删除成功") : fail("商品不存在");
        });
        b.route("SjComProduct/SjGetComUnitsList", r -> list(r.s.units));

        // The category screens refill their list on "1" only and have no empty view: an empty level is "1" with [].
        b.route("SjComProduct/SjGetProductCategoryCodeList", r -> ok("获取成功", categories(r).get("Data")));
        b.route("ComShop/GetComProductCategoryListByParentCode", ProductApi::categories);
        b.route("SjComProduct/SjGetProductCategoryById", r -> {
            JsonObject c = find(r.s.categories, "ProductCategoryId", r.num("ProductCategoryId"));
            return c == null ? fail("分类不存在") : ok("获取成功", categoryView(r.s, c));
        });
        b.route("SjComProduct/SjProductCategoryAdd", ProductApi::addCategory);
        b.route("SjComProduct/SjProductCategoryUpdate", ProductApi::updateCategory);
        b.route("SjComProduct/SjDeleteProductCode", ProductApi::deleteCategory);
    }

    /** List state: 0 all, 1 on shelf, 2 off shelf, 3 unaudited, 4 not passed, 5 stock at or below its warning level. */
    static boolean inState(JsonObject p, int state) {
        int audit = p.has("AuditState") ? i(p, "AuditState") : 1;
        switch (state) {
            case 1:
                return audit == 1 && i(p, "ProductState") == 1;
            case 2:
                return audit == 1 && i(p, "ProductState") == 0;
            case 3:
                return audit == 0;
            case 4:
                return audit == 2;
            case 5:
                return i(p, "ProductStock") <= i(p, "StocksForewarn");
            default:
                return true;
        }
    }

    /** State 0/1 any, 2 on shelf, 3 off shelf; ProductId (0 = any), ProductCategoryCode, ProductName ("no"/"" = any). */
    static JsonObject search(Backend.Req r) {
        return page(r, where(r.s.products, ofShop(r, "ShopUserId").and(p ->
                (r.num("State") < 2 || i(p, "ProductState") == (r.num("State") == 2 ? 1 : 0))
                        && (r.num("ProductId") == 0 || i(p, "ProductId") == r.num("ProductId"))
                        && (!r.has("ProductCategoryCode") || s(p, "ProductCategoryCode").startsWith(r.str("ProductCategoryCode")))
                        && (!r.has("ProductName") || contains(s(p, "ProductName"), r.str("ProductName"))))));
    }

    /** EditGoodsDetailBean's Data. */
    static JsonObject editView(Store s, JsonObject p) {
        JsonObject v = p.deepCopy();
        v.addProperty("IsRecommend", i(p, "IsRecommend") == 1);
        v.addProperty("ServiceAssurances", i(p, "ServiceAssurances") == 1);
        v.add("Photos", arr(p, "Photos"));
        v.addProperty("UnitsName", s(find(s.units, "UnitsId", i(p, "UnitsId")), "UnitsName"));
        JsonObject child = category(s, s(p, "ProductCategoryCode"));
        v.addProperty("ProductFirstCodeName", s(category(s, s(child, "ParentCode")), "ProductCategoryName"));
        v.addProperty("ProductSecondCodeName", s(child, "ProductCategoryName"));
        return v;
    }

    /** GoodsDetailBean's Data. */
    static JsonObject detailView(Store s, JsonObject p) {
        JsonObject v = p.deepCopy();
        JsonObject shop = s.shop(i(p, "ShopUserId"));
        v.addProperty("IsRecommend", i(p, "IsRecommend") == 1);
        v.add("Photos", arr(p, "Photos"));
        v.addProperty("ShopName", s(shop, "ShopName"));
        v.addProperty("ShopLogo", s(shop, "ShopLogo"));
        v.addProperty("ComProductCommentCount", where(s.comments, c -> i(c, "ProductId") == i(p, "ProductId")).size());
        v.addProperty("NatProductCommentCount", 0);
        v.addProperty("MiniNum", 1);
        JsonArray assurances = new JsonArray();
        if (i(p, "ServiceAssurances") == 1) {
            JsonObject a = new JsonObject();
            a.addProperty("ServiceAssuranceId", 1);
            a.addProperty("ServiceAssuranceName", "正品保障");
            a.addProperty("ServiceAssuranceType", 1);
            assurances.add(a);
        }
        v.add("ServiceAssurances", assurances);
        return v;
    }

    /** Publishes a product (p == null; it then waits for the platform's audit) or updates it. */
    static JsonObject save(Backend.Req r, JsonObject p) {
        if (!r.has("ProductName")) {
            return fail("请填写商品名称");
        }
        if (category(r.s, r.str("ProductCategoryCode")) == null) {
            return fail("请选择商品分类");
        }
        if (!r.has("SalestPrice")) {
            return fail("请填写商品售价");
        }
        boolean added = p == null;
        if (added) {
            p = new JsonObject();
            p.addProperty("ProductId", nextId(r.s.products, "ProductId"));
            p.addProperty("SellCount", 0);
            p.addProperty("AuditState", 0);
            p.addProperty("CreateTime", now());
            r.s.products.add(p);
        }
        for (String k : new String[]{"ProductName", "ItemNo", "EANCode", "ProductCategoryCode", "SalestPrice", "MarketPrice",
                "CommodityWeight", "ProductPic", "ProductDesc", "ProucutNo"}) {
            p.addProperty(k, r.str(k));
        }
        for (String k : new String[]{"ProductStock", "StocksForewarn", "UnitsId", "ShopUserId"}) {
            p.addProperty(k, r.num(k));
        }
        p.addProperty("ProductState", r.flag("ProductState"));
        p.addProperty("IsRecommend", r.flag("IsRecommend"));
        p.addProperty("ServiceAssurances", r.flag("ServiceAssurances") == 1);
        if (s(p, "ProucutNo").isEmpty()) {
            p.addProperty("ProucutNo", s(p, "ProductId"));
        }
        JsonArray photos = new JsonArray();
        if (r.has("Photos")) {
            try {
                photos = JsonParser.parseString(r.str("Photos")).getAsJsonArray();
            } catch (RuntimeException e) {
                for (String url : r.str("Photos").split(",")) {
                    photos.add(url.trim());
                }
            }
        }
        p.add("Photos", photos);
        return ok(added ? "商品发布成功，等待审核" : "商品修改成功");
    }

    /** Sets a 0/1 field of the product from State. */
    static JsonObject flag(Backend.Req r, String key, String on, String off) {
        JsonObject p = find(r.s.products, "ProductId", r.num("ProductId"));
        if (p == null) {
            return fail("商品不存在");
        }
        p.addProperty(key, r.num("State") == 1 ? 1 : 0);
        return ok(r.num("State") == 1 ? on : off);
    }

    // ---- categories: codes are the parent's code plus two digits ("01", "0101") ----

    static JsonObject category(Store s, String code) {
        for (JsonObject c : s.categories) {
            if (!code.isEmpty() && code.equals(s(c, "ProductCategoryCode"))) {
                return c;
            }
        }
        return null;
    }

    /** The products of the category's shop in the category or its children (codes are per shop). */
    static List<JsonObject> productsIn(Store s, JsonObject c) {
        return where(s.products, p -> i(p, "ShopUserId") == i(c, "BusAccountId")
                && s(p, "ProductCategoryCode").startsWith(s(c, "ProductCategoryCode")));
    }

    /** The category with ProductCount (its products and its children's) and Sort as text. */
    static JsonObject categoryView(Store s, JsonObject c) {
        JsonObject v = c.deepCopy();
        v.addProperty("ProductCount", String.valueOf(productsIn(s, c).size()));
        v.addProperty("Sort", s(c, "Sort"));
        return v;
    }

    static JsonObject categories(Backend.Req r) {
        String parent = r.has("ParentCode") ? r.str("ParentCode") : "0";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : where(r.s.categories, ofShop(r, "BusAccountId").and(c -> parent.equals(s(c, "ParentCode"))))) {
            rows.add(categoryView(r.s, c));
        }
        rows.sort(Comparator.comparingInt(c -> i(c, "Sort")));
        return list(rows);
    }

    static JsonObject addCategory(Backend.Req r) {
        String parent = r.has("ParentCode") ? r.str("ParentCode") : "0";
        JsonObject up = category(r.s, parent);
        if (!"0".equals(parent) && up == null) {
            return fail("上级分类不存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("ProductCategoryId", nextId(r.s.categories, "ProductCategoryId"));
        String prefix = "0".equals(parent) ? "" : parent;
        int n = 1;
        while (category(r.s, prefix + String.format("%02d", n)) != null) {
            n++;
        }
        String code = prefix + String.format("%02d", n);
        c.addProperty("ProductCategoryCode", code);
        c.addProperty("ParentCode", parent);
        c.addProperty("BusAccountId", r.shop());
        c.addProperty("ProductCategoryIdPath", (up == null ? "" : s(up, "ProductCategoryIdPath") + ",") + s(c, "ProductCategoryId"));
        c.addProperty("ProductCategoryImg", "");
        JsonObject answer = fillCategory(r, c, "分类添加成功");
        if ("1".equals(s(answer, "Result"))) {
            r.s.categories.add(c);
        }
        return answer;
    }

    static JsonObject updateCategory(Backend.Req r) {
        JsonObject c = find(r.s.categories, "ProductCategoryId", r.num("ProductCategoryId"));
        return c == null ? fail("分类不存在") : fillCategory(r, c, "分类修改成功");
    }

    /** Name (unique among its siblings), ShortName, IsDisplay, Sort from the form. */
    static JsonObject fillCategory(Backend.Req r, JsonObject c, String done) {
        if (!r.has("ProductCategoryName")) {
            return fail("请填写分类名称");
        }
        boolean taken = !where(r.s.categories, o -> o != c && s(o, "ParentCode").equals(s(c, "ParentCode"))
                && i(o, "BusAccountId") == i(c, "BusAccountId") && s(o, "ProductCategoryName").equals(r.str("ProductCategoryName"))).isEmpty();
        if (taken) {
            return fail("分类名称已存在");
        }
        c.addProperty("ProductCategoryName", r.str("ProductCategoryName"));
        c.addProperty("ShortName", r.str("ShortName"));
        c.addProperty("IsDisplay", r.num("IsDisplay"));
        c.addProperty("Sort", String.valueOf(r.num("Sort")));
        return ok(done);
    }

    static JsonObject deleteCategory(Backend.Req r) {
        JsonObject c = find(r.s.categories, "ProductCategoryId", r.num("ProductCategoryId"));
        if (c == null) {
            return fail("分类不存在");
        }
        String code = s(c, "ProductCategoryCode");
        if (!where(r.s.categories, o -> code.equals(s(o, "ParentCode"))).isEmpty()) {
            return fail("请先删除该分类下的子分类");
        }
        if (!productsIn(r.s, c).isEmpty()) {
            return fail("该分类下还有商品，不能删除");
        }
        r.s.categories.remove(c);
        return ok("删除成功");
    }
}
