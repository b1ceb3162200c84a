// Part of the backend replacement (stand-in for the shop's server), used by the tests and the start.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import static backend.Backend.*;

/** Shop profile, home counts, settings, bank account, Dada link, regions, uploads. */
class ShopApi {
    /** Dada business-type codes the app offers. */
    static final List<Integer> DADA_TYPES = Arrays.asList(1, 2, 3, 5, 8, 9, 13, 19, 20, 21, 24, 25, 26, 27, 28, 29);

    static void register(Backend b) {
        b.route("SJComShopAccount/ComShopGetIndexCount", ShopApi::indexCount);
        b.route("SJComShopAccount/ComShopInfoById", r -> one(r.s.shop(r.shop()), "店铺不存在"));
        b.route("SJComShopAccount/GetDaDaShopNoByBusAccountId", r -> {
            JsonObject shop = r.s.shop(r.shop());
            return shop == null ? fail("店铺不存在") : ok("获取成功", new JsonPrimitive(s(shop, "DaDaShopNo").isEmpty() ? 0 : 1));
        });
        b.route("SJComShopAccount/ShopRelationDaDad", ShopApi::linkDada);
        b.route("SJComShopAccount/UpdateComShop", ShopApi::updateShop);
        b.route("SJComShopAccount/ComBankList", r -> list(r.s.banks));
        b.route("SJComShopAccount/ComBankByBusAccountId", r -> one(find(r.s.bankAccounts, "BusAccountId", r.shop()), "暂无收款账户"));
        b.route("SJComShopAccount/UpdateComShopBank", ShopApi::updateBank);
        b.route("Location/SelectProvinces", r -> list(where(r.s.regions, a -> "0".equals(s(a, "ParentCode")))));
        b.route("Location/SelectAreaByCode", r -> list(where(r.s.regions, a -> s(a, "ParentCode").equals(r.str("ParentCode")))));
        for (String p : new String[]{"UploadProductPhoto", "UploadComProductPhoto", "UploadComShopLogoPhoto", "UploadGrouPonActivityPhoto"}) {
            b.route("Upload/" + p, ShopApi::upload);
        }
    }

    static JsonObject indexCount(Backend.Req r) {
        List<JsonObject> orders = where(r.s.orders, ofShop(r, "BusAccountId"));
        List<JsonObject> products = where(r.s.products, ofShop(r, "ShopUserId"));
        JsonObject d = new JsonObject();
        d.addProperty("OrderAllCount", orders.size());
        String[] byStatus = {"OrderUnpaidCount", "OrderNotReceiveCount", "OrderUnfilledCount", "OrderDeliverCount", "OrderOverCount", "OrderCloseCount"};
        for (int k = 0; k < byStatus.length; k++) {
            final int status = k + 1;
            d.addProperty(byStatus[k], where(orders, o -> i(o, "OrderStatusId") == status).size());
        }
        d.addProperty("OrdeRuntreatedCount", where(r.s.returns, ofShop(r, "ShopUserId").and(o -> i(o, "ReutenOrderStatusId") == 1)).size());
        d.addProperty("RecordPendingCount", where(r.s.refunds, ofShop(r, "ShopUserId").and(o -> i(o, "ShopOrderState") == 1)).size());
        String[] byState = {"ProductAllCount", "PutawayCount", "SoldOutCount", "UnreviewedCount", "NotPassCount", "ShortOfStockCount"};
        for (int k = 0; k < byState.length; k++) {
            final int state = k;
            d.addProperty(byState[k], where(products, p -> ProductApi.inState(p, state)).size());
        }
        return ok("获取成功", d);
    }

    static JsonObject linkDada(Backend.Req r) {
        JsonObject shop = r.s.shop(r.shop());
        if (shop == null) {
            return fail("店铺不存在");
        }
        if (!s(shop, "DaDaShopNo").isEmpty()) {
            return fail("您已经关联达达");
        }
        if (!DADA_TYPES.contains(r.num("Business"))) {
            return fail("请选择业务类型");
        }
        shop.addProperty("DaDaShopNo", "DD" + r.shop());
        shop.addProperty("DaDaBusiness", r.num("Business"));
        return ok("关联达达成功");
    }

    static JsonObject updateShop(Backend.Req r) {
        JsonObject shop = r.s.shop(r.shop());
        if (shop == null) {
            return fail("店铺不存在");
        }
        if (!r.has("ShopName")) {
            return fail("请填写店铺名称");
        }
        if (r.num("DeliveryMode") != 1 && r.num("DeliveryMode") != 2) {
            return fail("请选择配送方式");
        }
        for (String k : new String[]{"ShopName", "ShopLogo", "ProvinceCode", "CityCode", "DistrictCode", "ShopAddress", "lng", "Lat",
                "ContactUserName", "ContactTelephone", "DaDaShopNo", "MinDelivery", "MaxDelivery"}) {
            if (r.p.containsKey(k)) {
                shop.addProperty(k, r.str(k));
            }
        }
        shop.addProperty("IsDelete", r.num("State") == 1);
        shop.addProperty("BusinessHours", r.str("BusinessHoursStart") + "-" + r.str("BusinessHoursEnd"));
        shop.addProperty("DeliveryMode", r.num("DeliveryMode"));
        shop.addProperty("DistributionFee", r.dec("DistributionFee"));
        shop.addProperty("ServiceRadiusKm", r.num("ServiceRadiusKm"));
        shop.addProperty("ProvinceCodeName", r.s.regionName(r.str("ProvinceCode")));
        shop.addProperty("CityCodeName", r.has("CityName") ? r.str("CityName") : r.s.regionName(r.str("CityCode")));
        shop.addProperty("DistrictCodeName", r.has("DistrictName") ? r.str("DistrictName") : r.s.regionName(r.str("DistrictCode")));
        JsonObject account = r.s.account(r.shop());
        if (account != null) {
            account.addProperty("IsUpdate", 2);
        }
        return ok("店铺信息修改成功");
    }

    static JsonObject updateBank(Backend.Req r) {
        if (r.s.shop(r.shop()) == null) {
            return fail("店铺不存在");
        }
        if (!r.has("BankName") || !r.has("BankAccount") || !r.has("AccountName")) {
            return fail("请填写完整的收款账户信息");
        }
        JsonObject bank = find(r.s.bankAccounts, "BusAccountId", r.shop());
        if (bank == null) {
            bank = new JsonObject();
            bank.addProperty("BusAccountId", r.shop());
            r.s.bankAccounts.add(bank);
        }
        for (String k : new String[]{"BankName", "BankAddress", "AccountName", "BankAccount", "BankProvinceCode", "BankCityCode", "BankAreaCode", "BankPhone"}) {
            bank.addProperty(k, r.str(k));
        }
        bank.addProperty("BankProvinceName", r.s.regionName(r.str("BankProvinceCode")));
        bank.addProperty("BankCityCodeName", r.s.regionName(r.str("BankCityCode")));
        bank.addProperty("BankAreaCodeName", r.s.regionName(r.str("BankAreaCode")));
        return ok("收款账户保存成功");
    }

    /** File = the image as base64 text; kept in memory and served by this server. */
    static JsonObject upload(Backend.Req r) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(r.str("File"));
        } catch (IllegalArgumentException e) {
            return fail("图片格式有误");
        }
        if (bytes.length == 0) {
            return fail("请选择要上传的图片");
        }
        return ok("上传成功", new JsonPrimitive(r.s.addFile(bytes)));
    }
}
