// Part of the backend replacement (stand-in for the shop's server), used by the tests and the start.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import static backend.Backend.*;

/** Shop orders, refunds, returns of shop orders, product comments and order tracking. */
class OrderApi {
    private static final long DAY_MS = 24 * 3600 * 1000L;

    static void register(Backend b) {
        b.route("SJComProductOrder/SjGetComProductOrderList", r -> page(r, where(r.s.orders,
                ofShop(r, "BusAccountId").and(o -> r.num("OrderState") == 0 || i(o, "OrderStatusId") == r.num("OrderState")))));
        b.route("SJComProductOrder/SjGetComProductOrderListByCondition", OrderApi::search);
        b.route("SJComProductOrder/SjGetComProductOrderById", r -> detail(find(r.s.orders, "OrderId", r.num("OrderId"))));
        b.route("SJComProductOrder/SjAgreeToReceive", r ->
                change(r.s.orders, "OrderId", r.num("OrderId"), "OrderStatusId", 2, 3, "接单成功", o -> {
                    o.addProperty("ConfirmTime", now());
                    track(o, "商家已接单");
                }));
        b.route("SJComProductOrder/SjRefuseProductOrder", r -> !r.has("OrderRemarks") ? fail("请输入拒绝原因")
                : change(r.s.orders, "OrderId", r.num("OrderId"), "OrderStatusId", 2, 6, "已拒绝接单", o -> {
                    o.addProperty("OrderRemarks", r.str("OrderRemarks"));
                    o.addProperty("RefuseReason", r.str("OrderRemarks"));
                    o.addProperty("BuyOrSellerCancale", 2);
                    track(o, "商家拒绝接单：" + r.str("OrderRemarks"));
                }));
        // The courier form is also reached by 指定配送 on an order awaiting acceptance (2), which it ships at once.
        b.route("SJComProductOrder/SjUpdateOrderDeliver", r -> ship(r, r.s.orders,
                i(find(r.s.orders, "OrderId", r.num("OrderId")), "OrderStatusId") == 2 ? 2 : 3, 4));
        b.route("SJComProductOrder/SjDaDaOrderDeliver", r ->
                change(r.s.orders, "OrderId", r.num("OrderId"), "OrderStatusId", 3, 4, "已呼叫达达配送", o -> {
                    o.addProperty("ShippingName", "达达配送");
                    o.addProperty("ShippingTime", now());
                    o.addProperty("IsDelivery", true);
                    track(o, "商家已发货，由达达配送");
                }));
        b.route("SJComProductOrder/SjConfirmDelivery", r ->
                change(r.s.orders, "OrderId", r.num("OrderId"), "OrderStatusId", 4, 5, "订单已送达", o -> {
                    o.addProperty("ReceiveTime", now());
                    track(o, "订单已送达");
                }));
        b.route("ComProductOrders/GetComProductOrderMessageList", r -> {
            List<JsonObject> both = new ArrayList<>(r.s.orders);
            both.addAll(r.s.groupOrders);
            return tracks(both, r.str("OrderSn"));
        });
        b.route("SJComProductOrder/SjGetCommentComProduct", r -> commentRows(r, find(r.s.orders, "OrderId", r.num("OrderId"))));
        b.route("ComProduct/GetComProductCommentList", OrderApi::comments);

        b.route("SJComProductOrder/SjGetComReturnRecordList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : where(r.s.refunds, ofShop(r, "ShopUserId").and(o -> r.num("ShopOrderState") == 0
                    || i(o, "ShopOrderState") == r.num("ShopOrderState")))) {
                JsonObject row = o.deepCopy();
                row.add("Products", arr(find(r.s.orders, "OrderId", i(o, "OrderId")), "Products"));
                rows.add(row);
            }
            return page(r, rows);
        });
        b.route("SJComProductOrder/SjGetComReturnRecordById", r -> one(find(r.s.refunds, "RecordId", r.num("RecordId")), "退款记录不存在"));
        b.route("SJComProductOrder/SjAgreeReturn", r ->
                change(r.s.refunds, "RecordId", r.num("RecordId"), "ShopOrderState", 1, 2, "已同意退款", rf -> {
                    rf.addProperty("ConfirmTime", now());
                    rf.addProperty("EditDate", now());
                    JsonObject o = find(r.s.orders, "OrderId", i(rf, "OrderId"));
                    if (o != null) {
                        o.addProperty("OrderStatusId", 6);
                        o.addProperty("BuyOrSellerCancale", 1);
                        o.addProperty("CancleMessage", s(rf, "OrderRemark"));
                        track(o, "商家同意退款，订单已关闭");
                    }
                }));
        b.route("SJComProductOrder/SjRefuseReturn", r -> !r.has("RefuseReson") ? fail("请输入拒绝原因")
                : change(r.s.refunds, "RecordId", r.num("RecordId"), "ShopOrderState", 1, 3, "已拒绝退款", rf -> {
                    rf.addProperty("RefuseReson", r.str("RefuseReson"));
                    rf.addProperty("EditDate", now());
                    JsonObject o = find(r.s.orders, "OrderId", i(rf, "OrderId"));
                    if (o != null && i(o, "OrderStatusId") == 7) {
                        o.addProperty("OrderStatusId", i(rf, "OrderState") > 0 ? i(rf, "OrderState") : 3);
                        track(o, "商家拒绝退款：" + r.str("RefuseReson"));
                    }
                }));

        b.route("SJComProductOrder/SjGetComReturnOrderList", r -> returnList(r, r.s.returns));
        b.route("SJComProductOrder/SjGetComReturnOrderById", r ->
                one(find(r.s.returns, "ComReturnOrderId", r.num("ComReturnOrderId")), "退货单不存在"));
        b.route("SJComProductOrder/AddComReturnOrderAddress", r -> agreeReturn(r, r.s.returns, "ComReturnOrderId"));
        b.route("SJComProductOrder/SjConfirmReturn", r -> confirmReturn(r, r.s.returns, "ComReturnOrderId"));
        b.route("SJComProductOrder/SjRefuseReturnOrder", r -> refuseReturn(r, r.s.returns, "ComReturnOrderId"));
    }

    /** Moves one record from state `from` to `to` and applies the extra changes; "2" if missing or in another state. */
    static JsonObject change(List<JsonObject> list, String idKey, int id, String stateKey, int from, int to,
                             String done, Consumer<JsonObject> extra) {
        JsonObject o = find(list, idKey, id);
        if (o == null) {
            return fail("记录不存在");
        }
        if (i(o, stateKey) != from) {
            return fail("当前状态不能进行此操作");
        }
        o.addProperty(stateKey, to);
        extra.accept(o);
        return ok(done);
    }

    /** Courier delivery: needs the courier's name and phone. */
    static JsonObject ship(Backend.Req r, List<JsonObject> list, int from, int to) {
        if (!r.has("ShippingName") || !r.has("ShipFriendPhone")) {
            return fail("请填写配送员和联系电话");
        }
        return change(list, "OrderId", r.num("OrderId"), "OrderStatusId", from, to, "发货成功", o -> {
            o.addProperty("ShippingName", r.str("ShippingName"));
            o.addProperty("ShipFriendName", r.str("ShippingName"));
            o.addProperty("ShipFriendPhone", r.str("ShipFriendPhone"));
            o.addProperty("ShippingTime", now());
            o.addProperty("IsDelivery", true);
            track(o, "商家已发货，配送员：" + r.str("ShippingName") + " " + r.str("ShipFriendPhone"));
        });
    }

    static void track(JsonObject order, String msg) {
        JsonArray messages = arr(order, "OrderMessages");
        JsonObject m = new JsonObject();
        m.addProperty("Id", messages.size() + 1);
        m.addProperty("OrderSn", s(order, "OrderSn"));
        m.addProperty("UpdateTime", now());
        m.addProperty("Msg", msg);
        messages.add(m);
        order.add("OrderMessages", messages);
    }

    /** OrderDetailsBean's Data: the record with Products and the newest OrderMessage always present. */
    static JsonObject detail(JsonObject order) {
        if (order == null) {
            return fail("订单不存在");
        }
        JsonObject d = order.deepCopy();
        d.add("Products", arr(order, "Products"));
        JsonArray messages = arr(order, "OrderMessages");
        JsonObject last = new JsonObject();
        if (messages.size() > 0) {
            last = messages.get(messages.size() - 1).getAsJsonObject();
        } else {
            last.addProperty("Id", 0);
            last.addProperty("OrderSn", s(order, "OrderSn"));
            last.addProperty("UpdateTime", s(order, "CreateTime"));
            last.addProperty("Msg", "订单已提交");
        }
        d.add("OrderMessage", last);
        return ok("获取成功", d);
    }

    static JsonObject tracks(List<JsonObject> orders, String orderSn) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : where(orders, o -> s(o, "OrderSn").equals(orderSn))) {
            for (JsonElement m : arr(o, "OrderMessages")) {
                rows.add(0, m.getAsJsonObject());
            }
        }
        return list(rows);
    }

    /** Order search: number and phone contain, creation day within BeginTime..EmdTime ("no" = not given). */
    static JsonObject search(Backend.Req r) {
        long begin = r.has("BeginTime") ? time(r.str("BeginTime")) : Long.MIN_VALUE;
        long end = r.has("EmdTime") ? time(r.str("EmdTime")) + DAY_MS : Long.MAX_VALUE;
        return page(r, where(r.s.orders, ofShop(r, "BusAccountId").and(o -> {
            long created = time(s(o, "CreateTime"));
            JsonObject address = o.has("UserAddress") ? o.getAsJsonObject("UserAddress") : null;
            return (r.num("OrderState") == 0 || i(o, "OrderStatusId") == r.num("OrderState"))
                    && (!r.has("OrderSn") || contains(s(o, "OrderSn"), r.str("OrderSn")))
                    && (!r.has("MobilePhone") || contains(s(address, "MobilePhone"), r.str("MobilePhone")))
                    && created >= begin && created < end;
        })));
    }

    /** One row per product of the order, with IsComment 1 when a customer commented it for this order. */
    static JsonObject commentRows(Backend.Req r, JsonObject order) {
        if (order == null) {
            return fail("订单不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : arr(order, "Products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String k : new String[]{"ProductId", "ProductName", "ThumbnailsUrl", "ProductPrice", "BuyCount"}) {
                row.add(k, p.get(k));
            }
            row.addProperty("IsComment", where(r.s.comments, c -> i(c, "ProductId") == i(p, "ProductId")
                    && i(c, "OrderId") == i(order, "OrderId")).isEmpty() ? 0 : 1);
            rows.add(row);
        }
        return list(rows);
    }

    /** A product's comments, CommentType 0 all / 1 good / 2 neutral / 3 bad, each with the three counts. */
    static JsonObject comments(Backend.Req r) {
        List<JsonObject> all = where(r.s.comments, c -> i(c, "ProductId") == r.num("ProductId"));
        int[] counts = new int[4];
        all.forEach(c -> counts[Math.max(0, Math.min(3, i(c, "Level")))]++);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : where(all, c -> r.num("CommentType") == 0 || i(c, "Level") == r.num("CommentType"))) {
            JsonObject row = c.deepCopy();
            row.addProperty("OneLevelCount", counts[1]);
            row.addProperty("TwoLevelCount", counts[2]);
            row.addProperty("ThreeLevelCount", counts[3]);
            rows.add(row);
        }
        return page(r, rows);
    }

    // ---- returns (shop and group-buy): record 1 pending, 2 returning, 3 done, 7 refused ----

    /** List filter ReutenOrderStatusId: 1 pending, 2 returning, 3 done, 4 refused (record 7); 0 all. */
    static JsonObject returnList(Backend.Req r, List<JsonObject> list) {
        int tab = r.num("ReutenOrderStatusId");
        return page(r, where(list, ofShop(r, "ShopUserId").and(o -> {
            int st = i(o, "ReutenOrderStatusId");
            return tab == 0 || (tab == 3 ? st != 1 && st != 2 && st != 7 : st == (tab == 4 ? 7 : tab));
        })));
    }

    static JsonObject agreeReturn(Backend.Req r, List<JsonObject> list, String idKey) {
        if (!r.has("ReceiveName") || !r.has("ReturnAddress") || !r.has("ReturnPhone")) {
            return fail("请填写完整的退货地址");
        }
        return change(list, idKey, r.num(idKey), "ReutenOrderStatusId", 1, 2, "已同意退货", o -> {
            for (String k : new String[]{"ReceiveName", "ReturnPhone", "ReturnProvinceCode", "ReturnCityCode", "ReturnAreaCode", "ReturnPrice"}) {
                o.addProperty(k, r.str(k));
            }
            o.addProperty("ReturnAddress", r.s.regionName(r.str("ReturnProvinceCode")) + r.s.regionName(r.str("ReturnCityCode"))
                    + r.s.regionName(r.str("ReturnAreaCode")) + r.str("ReturnAddress"));
            o.addProperty("ShopConfirmOrderTime", now());
        });
    }

    static JsonObject confirmReturn(Backend.Req r, List<JsonObject> list, String idKey) {
        return change(list, idKey, r.num(idKey), "ReutenOrderStatusId", 2, 3, "已确认收货", o -> o.addProperty("ShopConfirmTime", now()));
    }

    static JsonObject refuseReturn(Backend.Req r, List<JsonObject> list, String idKey) {
        if (!r.has("RefuseReson")) {
            return fail("请输入拒绝原因");
        }
        return change(list, idKey, r.num(idKey), "ReutenOrderStatusId", 1, 7, "已拒绝退货", o -> {
            o.addProperty("RefuseReason", r.str("RefuseReson"));
            o.addProperty("ShopConfirmOrderTime", now());
        });
    }
}
