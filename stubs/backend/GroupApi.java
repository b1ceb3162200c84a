// Part of the backend replacement (stand-in for the shop's server), used by the tests and the start.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.*;

/** Group-buy activities, their orders, returns, product summary, communities and comment reports. */
class GroupApi {

    static void register(Backend b) {
        b.route("GrouPonActivity/GetGrouPonActivityList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            where(r.s.groupActivities, ofShop(r, "BusAccountId")).forEach(a -> rows.add(view(r.s, a)));
            return page(r, rows);
        });
        b.route("GrouPonActivity/SelectGrouPonActivityById", r -> {
            JsonObject a = find(r.s.groupActivities, "GrouPonId", r.num("GrouPonId"));
            return a == null ? fail("团购活动不存在") : ok("获取成功", view(r.s, a));
        });
        b.route("GrouPonActivity/PublishGrouPonActivityInfo", r -> save(r, null));
        b.route("GrouPonActivity/UpdateGrouPonActivity", r -> {
            JsonObject a = find(r.s.groupActivities, "GrouPonId", r.num("GrouPonId"));
            return a == null ? fail("团购活动不存在") : state(a) != 1 ? fail("团购已开始，不能修改") : save(r, a);
        });
        b.route("GrouPonActivity/DeleteGrouPonActivity", r -> {
            JsonObject a = find(r.s.groupActivities, "GrouPonId", r.num("GrouPonId"));
            if (a == null || state(a) != 1) {
                return fail(a == null ? "团购活动不存在" : "团购已开始，不能删除");
            }
            r.s.groupActivities.remove(a);
            return ok("删除成功");
        });
        b.route("GrouPonActivity/GetGrouponComAccountCommunityList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject link : where(r.s.shopCommunities, ofShop(r, "BusAccountId"))) {
                JsonObject c = find(r.s.communities, "CommunityId", i(link, "CommunityId"));
                if (c != null) {
                    rows.add(c);
                }
            }
            return page(r, rows);
        });
        b.route("GrouPonActivity/PublishGrouponComAccountCommunity", GroupApi::linkCommunity);
        b.route("Community/SelectCommunityByName", r -> !r.has("KeyWord") ? fail("搜索内容不能为空")
                : page(r, where(r.s.communities, c -> contains(s(c, "CommunityName"), r.str("KeyWord")))));
        b.route("GrouPonActivity/GetGrouPonProductCommentList", OrderApi::comments);
        b.route("GrouPonActivity/AddGrouPonProductCommentReport", r -> {
            if (find(r.s.comments, "CommentId", r.num("CommentId")) == null) {
                return fail("评论不存在");
            }
            JsonObject report = new JsonObject();
            for (String k : new String[]{"CommentId", "Comment", "UserId", "IsAnonymous"}) {
                report.addProperty(k, r.str(k));
            }
            report.addProperty("CreateTime", now());
            r.s.reports.add(report);
            return ok("已通知评论人");
        });

        // group-buy orders: record 2 to ship, 3 shipped, 4 done, 5 closed; list filter 0 all, else record - 1
        b.route("GrouPonProductOrders/SjGetGrouPonProductOrderList", r -> page(r, where(r.s.groupOrders,
                ofShop(r, "BusAccountId").and(o -> r.num("OrderState") == 0 || i(o, "OrderStatusId") == r.num("OrderState") + 1))));
        b.route("GrouPonProductOrders/SjGetGrouPonProductOrderById", r -> OrderApi.detail(find(r.s.groupOrders, "OrderId", r.num("OrderId"))));
        b.route("GrouPonProductOrders/SjUpdateGrouPonOrderDeliver", r -> OrderApi.ship(r, r.s.groupOrders, 2, 3));
        b.route("GrouPonProductOrders/GetGrouPonProductOrderMessageList", r -> OrderApi.tracks(r.s.groupOrders, r.str("OrderSn")));
        b.route("GrouPonProductOrders/SjGetCommentGrouPonProduct", r -> OrderApi.commentRows(r, find(r.s.groupOrders, "OrderId", r.num("OrderId"))));
        b.route("GrouPonProductOrders/GetGrouPonProductCountList", GroupApi::summary);

        b.route("GrouPonReturnOrder/SjGrouPonReturnOrderList", r -> OrderApi.returnList(r, r.s.groupReturns));
        b.route("GrouPonReturnOrder/SjGrouPonReturnOrderById", r ->
                one(find(r.s.groupReturns, "GrouPonReturnOrderId", r.num("GrouPonReturnOrderId")), "售后订单不存在"));
        b.route("GrouPonReturnOrder/AddGrouPonReturnOrderAddress", r -> OrderApi.agreeReturn(r, r.s.groupReturns, "GrouPonReturnOrderId"));
        b.route("GrouPonReturnOrder/SjRefuseGrouPonReturnOrder", r -> OrderApi.refuseReturn(r, r.s.groupReturns, "GrouPonReturnOrderId"));
        b.route("GrouPonReturnOrder/SjConfirmGrouPonReturn", r -> {
            JsonObject o = find(r.s.groupReturns, "GrouPonReturnOrderId", r.num("GrouPonReturnOrderId"));
            if (o != null && r.has("OrderSn") && !r.str("OrderSn").equals(s(o, "OrderSn"))) {
                return fail("订单号不符");
            }
            return OrderApi.confirmReturn(r, r.s.groupReturns, "GrouPonReturnOrderId");
        });
    }

    /** 1 not started, 2 running, 3 ended: from StateTime/EndTime and now. */
    static int state(JsonObject a) {
        long now = System.currentTimeMillis();
        return now < time(s(a, "StateTime")) ? 1 : now <= time(s(a, "EndTime")) ? 2 : 3;
    }

    /** The activity with its computed State, names, turnover and the discount reached. */
    static JsonObject view(Store s, JsonObject a) {
        JsonObject v = a.deepCopy();
        v.addProperty("State", state(a));
        v.addProperty("CommunityName", s(find(s.communities, "CommunityId", i(a, "CommunityId")), "CommunityName"));
        v.addProperty("ShopName", s(s.shop(i(a, "BusAccountId")), "ShopName"));
        List<JsonObject> orders = where(s.groupOrders, o -> i(o, "GrouPonId") == i(a, "GrouPonId") && i(o, "OrderStatusId") != 5);
        double total = 0;
        for (JsonObject o : orders) {
            total += Double.parseDouble(s(o, "OrderAmount").isEmpty() ? "0" : s(o, "OrderAmount"));
        }
        String discount = "无";
        double reached = -1;
        for (JsonElement e : arr(a, "GrouPonActivityDiscounts")) {
            JsonObject tier = e.getAsJsonObject();
            double price = tier.get("Price").getAsDouble();
            if (price <= total && price > reached) {
                reached = price;
                discount = tier.get("Discount").getAsString();
            }
        }
        v.addProperty("GrouPonTotal", String.format("%.2f", total));
        v.addProperty("TurnoverCount", orders.size());
        v.addProperty("NowDiscount", discount);
        v.add("GrouPonActivityDiscounts", arr(a, "GrouPonActivityDiscounts"));
        return v;
    }

    /** Publishes a new activity (a == null) or updates it. */
    static JsonObject save(Backend.Req r, JsonObject a) {
        long start = time(r.str("StateTime"));
        long end = time(r.str("EndTime"));
        if (!r.has("GrouPonName") || !r.has("GrouPonIntroduction")) {
            return fail("请填写团购活动名和介绍");
        }
        if (start < 0 || end < 0 || end <= start) {
            return fail("请填写正确的团购活动开始和结束时间");
        }
        if (find(r.s.communities, "CommunityId", r.num("CommunityId")) == null) {
            return fail("请选填店铺小区");
        }
        JsonArray discounts;
        try {
            discounts = JsonParser.parseString(r.str("GrouPonActivityDiscounts")).getAsJsonArray();
        } catch (JsonSyntaxException | IllegalStateException e) {
            return fail("团购优惠格式有误");
        }
        if (discounts.size() < 2) {
            return fail("至少添加两条优惠");
        }
        boolean added = a == null;
        if (added) {
            a = new JsonObject();
            a.addProperty("GrouPonId", nextId(r.s.groupActivities, "GrouPonId"));
            a.addProperty("BusAccountId", r.shop());
            r.s.groupActivities.add(a);
        }
        for (String k : new String[]{"GrouPonName", "GrouPonIntroduction", "GrouPonPic", "StateTime", "EndTime"}) {
            a.addProperty(k, r.str(k));
        }
        a.addProperty("CommunityId", r.num("CommunityId"));
        a.add("GrouPonActivityDiscounts", discounts);
        return ok(added ? "团购活动发布成功" : "团购活动修改成功");
    }

    static JsonObject linkCommunity(Backend.Req r) {
        if (find(r.s.communities, "CommunityId", r.num("CommunityId")) == null) {
            return fail("小区不存在");
        }
        if (!where(r.s.shopCommunities, ofShop(r, "BusAccountId").and(l -> i(l, "CommunityId") == r.num("CommunityId"))).isEmpty()) {
            return ok("该小区已关联");
        }
        JsonObject link = new JsonObject();
        link.addProperty("BusAccountId", r.shop());
        link.addProperty("CommunityId", r.num("CommunityId"));
        r.s.shopCommunities.add(link);
        return ok("小区关联成功");
    }

    /** Products bought in the activity's orders (closed ones left out), summed per product. */
    static JsonObject summary(Backend.Req r) {
        Map<Integer, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject o : where(r.s.groupOrders, o -> i(o, "GrouPonId") == r.num("GrouPonId") && i(o, "OrderStatusId") != 5)) {
            for (JsonElement e : arr(o, "Products")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject row = rows.get(i(p, "ProductId"));
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("ProductId", i(p, "ProductId"));
                    row.addProperty("ThumbnailsUrl", s(p, "ThumbnailsUrl"));
                    row.addProperty("ProductName", s(p, "ProductName"));
                    row.addProperty("ProdcutCount", 0);
                    rows.put(i(p, "ProductId"), row);
                }
                row.addProperty("ProdcutCount", i(row, "ProdcutCount") + i(p, "BuyCount"));
            }
        }
        return page(r, new ArrayList<>(rows.values()));
    }
}
