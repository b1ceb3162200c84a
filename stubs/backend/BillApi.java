// Part of the backend replacement (stand-in for the shop's server), used by the tests and the start.
package backend;

import com.google.gson.JsonObject;

import static backend.Backend.*;

/** Reconciliation bills and settlements: lists filtered by state and number, details by id. */
class BillApi {

    static void register(Backend b) {
        b.route("SJComProductOrder/SjGetComPOrderBillList", r -> page(r, where(r.s.bills, ofShop(r, "ShopUserID"))));
        // PoBstate 0 all, else the record's POBState; numbers "no" = any
        b.route("SJComProductOrder/SjGetComPOrderBillListByCondition", r -> page(r, where(r.s.bills, ofShop(r, "ShopUserID").and(o ->
                (r.num("PoBstate") == 0 || i(o, "POBState") == r.num("PoBstate"))
                        && (!r.has("CsettlementSN") || contains(s(o, "CSettlementSN"), r.str("CsettlementSN")))
                        && (!r.has("OrderSn") || contains(s(o, "OrderSn"), r.str("OrderSn")))))));
        b.route("SJComProductOrder/SjGetComPOrderBillById", r -> {
            JsonObject o = find(r.s.bills, "POBId", r.num("POBId"));
            if (o == null) {
                return fail("账单不存在");
            }
            JsonObject v = o.deepCopy();
            v.addProperty("ShopName", s(r.s.shop(i(o, "ShopUserID")), "ShopName"));
            return ok("获取成功", v);
        });
        b.route("SJComProductOrder/SjGetComSettleMentList", r -> page(r, where(r.s.settlements, ofShop(r, "ShopUserID"))));
        // SettleMentState 0 all, else the record's SettleMentState (1 to pay, 2 frozen, 3 payment failed, 4 settled)
        b.route("SJComProductOrder/SjGetComSettleMentListByCondition", r -> page(r, where(r.s.settlements, ofShop(r, "ShopUserID").and(o ->
                (r.num("SettleMentState") == 0 || i(o, "SettleMentState") == r.num("SettleMentState"))
                        && (!r.has("CSettlementSN") || contains(s(o, "CSettlementSN"), r.str("CSettlementSN")))))));
        b.route("SJComProductOrder/SjGetComSettleMenById", r ->
                one(find(r.s.settlements, "SettleMentId", r.num("SettleMentId")), "结算单不存在"));
    }
}
