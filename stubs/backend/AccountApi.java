// Part of the backend replacement (stand-in for the shop's server), used by the tests and the start.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Random;

import static backend.Backend.*;

/** Login, registration, SMS codes, password reset, push device, IM token, customer lookup. */
class AccountApi {
    static final long CODE_LIFE_MS = 5 * 60 * 1000L;
    private static final Random RANDOM = new Random();

    static void register(Backend b) {
        b.route("SJComShopAccount/ComAccountLogin", AccountApi::login);
        b.route("SJComShopAccount/ComAccountResetPassword", AccountApi::resetPassword);
        b.route("OfficialWebsite/SelectComShopCountIsExist", r ->
                ok("查询成功", new JsonPrimitive(where(r.s.accounts, a -> s(a, "MobilePhone").equals(r.str("PhoneNumber"))).size())));
        b.route("OfficialWebsite/AddComShop", AccountApi::addShop);
        b.route("SMS/SendSMSCode", AccountApi::sendCode);
        b.route("SMS/CodeIsTimeOut", AccountApi::checkCode);
        b.route("UMDevice/UpdateUserDevice", AccountApi::updateDevice);
        b.route("SJComShopAccount/UpdateShopIsRegistym", r -> {
            JsonObject a = r.s.account(r.shop());
            if (a == null) {
                return fail("账号不存在");
            }
            a.addProperty("IsRegistym", 1);
            return ok("更新成功");
        });
        b.route("IM/GetToken", r -> {
            JsonObject a = r.s.account(r.num("UserId"));
            return a == null ? fail("用户不存在") : ok("获取成功", new JsonPrimitive(s(a, "RYToken")));
        });
        b.route("User/SelectUserById", r ->
                one(find(r.s.users, "UserID", r.has("UserId") ? r.num("UserId") : r.num("UserID")), "用户不存在"));
    }

    /** Result 1 ok; 2 unknown phone or wrong password; else the account's AccountState (3, 5, 6, 13, 15). */
    static JsonObject login(Backend.Req r) {
        JsonObject a = r.s.accountByPhone(r.str("RegisterPhone"));
        if (a == null) {
            return fail("该手机号未注册");
        }
        if (!s(a, "Password").equalsIgnoreCase(r.str("Password"))) {
            return fail("密码错误");
        }
        JsonObject data = a.deepCopy();
        data.remove("Password");
        int state = a.has("AccountState") ? i(a, "AccountState") : 1;
        switch (state) {
            case 1:
                return ok("登录成功", data);
            case 5:
                return answer("5", "E账通未认证", data);
            case 6:
                return answer("6", "E账通资料填写中", data);
            case 13:
                return answer("13", "E账通未入驻", data);
            case 15:
                return answer("15", "E账通资料验证失败", data);
            default:
                return answer(String.valueOf(state), "账号审核中或已停用", null);
        }
    }

    static JsonObject resetPassword(Backend.Req r) {
        JsonObject a = r.s.accountByPhone(r.str("RegisterPhone"));
        if (a == null) {
            return fail("该手机号未注册");
        }
        if (!r.has("Password")) {
            return fail("密码不能为空");
        }
        a.addProperty("Password", r.str("Password"));
        return ok("密码重置成功");
    }

    /** Adds the account and an empty shop profile for it. */
    static JsonObject addShop(Backend.Req r) {
        String phone = r.str("MobilePhone");
        if (phone.length() != 11 || !r.has("Password")) {
            return fail("手机号或密码有误");
        }
        if (r.s.accountByPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        int id = Math.max(nextId(r.s.accounts, "BusAccountId"), 10001);
        JsonObject a = new JsonObject();
        a.addProperty("BusAccountId", id);
        a.addProperty("MobilePhone", phone);
        a.addProperty("Password", r.str("Password"));
        a.addProperty("GroupId", 1);
        a.addProperty("RoleId", 1);
        a.addProperty("ParentAccountId", 0);
        a.addProperty("IsUpdate", 1);
        a.addProperty("CreateTime", now());
        a.addProperty("IsRegistym", 0);
        a.addProperty("RYToken", "ry" + id);
        a.addProperty("umsRegId", "ums" + id);
        a.addProperty("AccountState", 1);
        r.s.accounts.add(a);
        JsonObject shop = new JsonObject();
        shop.addProperty("ShopInfoId", nextId(r.s.shops, "ShopInfoId"));
        shop.addProperty("BusAccountId", id);
        shop.addProperty("ShopName", "");
        shop.addProperty("ContactTelephone", phone);
        shop.addProperty("CreateTime", s(a, "CreateTime"));
        shop.addProperty("DeliveryMode", 0);
        shop.addProperty("IsDelete", false);
        r.s.shops.add(shop);
        return ok("注册成功");
    }

    static JsonObject sendCode(Backend.Req r) {
        if (r.str("Phone").length() != 11) {
            return fail("手机号格式不正确");
        }
        JsonObject c = new JsonObject();
        c.addProperty("Phone", r.str("Phone"));
        c.addProperty("Code", String.format("%06d", RANDOM.nextInt(1000000)));
        c.addProperty("Type", r.str("Type"));
        c.addProperty("Time", System.currentTimeMillis());
        r.s.smsCodes.add(c);
        return ok("验证码已发送");
    }

    /** The newest code sent to the phone must match and be at most 5 minutes old. */
    static JsonObject checkCode(Backend.Req r) {
        JsonObject last = null;
        for (JsonObject c : r.s.smsCodes) {
            if (s(c, "Phone").equals(r.str("Phone"))) {
                last = c;
            }
        }
        if (last == null || !s(last, "Code").equals(r.str("Code"))) {
            return fail("验证码错误");
        }
        if (System.currentTimeMillis() - last.get("Time").getAsLong() > CODE_LIFE_MS) {
            return fail("验证码已过期，请重新获取");
        }
        return ok("验证成功");
    }

    static JsonObject updateDevice(Backend.Req r) {
        JsonObject d = find(r.s.devices, "UserId", r.num("UserId"));
        if (d == null) {
            d = new JsonObject();
            d.addProperty("UserId", r.num("UserId"));
            r.s.devices.add(d);
        }
        d.addProperty("DeviceType", r.str("DeviceType"));
        d.addProperty("DeviceToken", r.str("DeviceToken"));
        return ok("更新成功");
    }
}
