// Part of the backend replacement (stand-in for the shop's server), used by the tests and the start.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend's state in memory. Every record is a JsonObject keyed by the app's bean keys; a seed
 * names each list by its field name here ({"accounts": [...], "orders": [...], ...}), "files" maps a
 * name to base64 bytes served at baseUrl + "Upload/Files/" + name, and "{base}" in the seed's text
 * stands for the server's baseUrl.
 */
public class Store {
    /** Shop logins: BusAccountId, MobilePhone, Password (md5 hex), AccountState (1 ok, 2/3 refused, 5/6/13/15 onboarding). */
    public final List<JsonObject> accounts = new ArrayList<>();
    /** Shop profiles (ShopInfoBean keys). */
    public final List<JsonObject> shops = new ArrayList<>();
    /** Collection bank accounts per shop (MAkeCollectionInfoBean keys plus BusAccountId). */
    public final List<JsonObject> bankAccounts = new ArrayList<>();
    public final List<JsonObject> banks = new ArrayList<>();
    /** Shop orders (OrderDetailsBean keys; OrderMessages holds the tracking entries). */
    public final List<JsonObject> orders = new ArrayList<>();
    /** Refund records (DetailsRefundBean keys). */
    public final List<JsonObject> refunds = new ArrayList<>();
    /** Returns of shop orders (HomeReturnOrderDetailBean keys). */
    public final List<JsonObject> returns = new ArrayList<>();
    /** Group-buy activities (EditGroupShoppingDetailBean keys; State is computed). */
    public final List<JsonObject> groupActivities = new ArrayList<>();
    /** Group-buy orders (OrderDetailsBean keys plus GrouPonId). */
    public final List<JsonObject> groupOrders = new ArrayList<>();
    /** Group-buy returns (HomeReturnOrderDetailBean keys with GrouPonReturnOrderId). */
    public final List<JsonObject> groupReturns = new ArrayList<>();
    public final List<JsonObject> communities = new ArrayList<>();
    /** Links shop → community: BusAccountId, CommunityId. */
    public final List<JsonObject> shopCommunities = new ArrayList<>();
    /** Products (EditGoodsDetailBean keys, IsRecommend as 0/1, AuditState 0 unaudited / 1 passed / 2 not passed). */
    public final List<JsonObject> products = new ArrayList<>();
    public final List<JsonObject> units = new ArrayList<>();
    /** Product categories (ParentCategoryBean keys plus IsDisplay). */
    public final List<JsonObject> categories = new ArrayList<>();
    /** Customer comments: CommentId, ProductId, OrderId, Level (1 good, 2 neutral, 3 bad), Comments, NickName... */
    public final List<JsonObject> comments = new ArrayList<>();
    /** Comment reports sent by the shop. */
    public final List<JsonObject> reports = new ArrayList<>();
    /** Reconciliation bills (VerifyAccountDetailBean keys plus POBId). */
    public final List<JsonObject> bills = new ArrayList<>();
    /** Settlements (SettleOrderDetailBean keys). */
    public final List<JsonObject> settlements = new ArrayList<>();
    /** Region table: AreaCode, AreaName, ParentCode ("0" for provinces). */
    public final List<JsonObject> regions = new ArrayList<>();
    /** Customers (UserInforByIdBean keys). */
    public final List<JsonObject> users = new ArrayList<>();
    /** SMS codes sent: Phone, Code, Type, Time (millis). */
    public final List<JsonObject> smsCodes = new ArrayList<>();
    /** Push devices: UserId, DeviceType, DeviceToken. */
    public final List<JsonObject> devices = new ArrayList<>();
    /** This server's base URL ("http://127.0.0.1:PORT/api/"). */
    public String baseUrl;
    /** Uploaded and seeded files by path below baseUrl. */
    public final Map<String, byte[]> files = new HashMap<>();

    static Store load(Reader seedJson, String baseUrl) {
        Store s = new Store();
        s.baseUrl = baseUrl;
        StringBuilder text = new StringBuilder();
        try {
            char[] buf = new char[8192];
            for (int n; (n = seedJson.read(buf)) > 0; ) {
                text.append(buf, 0, n);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JsonObject seed = JsonParser.parseString(text.toString().replace("{base}", baseUrl)).getAsJsonObject();
        try {
            for (Field f : Store.class.getFields()) {
                if (f.getType() == List.class && seed.has(f.getName())) {
                    @SuppressWarnings("unchecked")
                    List<JsonObject> list = (List<JsonObject>) f.get(s);
                    for (JsonElement e : seed.getAsJsonArray(f.getName())) {
                        list.add(e.getAsJsonObject());
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (seed.has("files")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("files").entrySet()) {
                s.files.put("Upload/Files/" + e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
            }
        }
        return s;
    }

    JsonObject account(int busAccountId) {
        return Backend.find(accounts, "BusAccountId", busAccountId);
    }

    JsonObject shop(int busAccountId) {
        return Backend.find(shops, "BusAccountId", busAccountId);
    }

    JsonObject accountByPhone(String phone) {
        for (JsonObject a : accounts) {
            if (phone.equals(Backend.s(a, "MobilePhone"))) {
                return a;
            }
        }
        return null;
    }

    String regionName(String code) {
        for (JsonObject r : regions) {
            if (code.equals(Backend.s(r, "AreaCode"))) {
                return Backend.s(r, "AreaName");
            }
        }
        return "";
    }

    /** Adds a file and gives its URL on this server. */
    String addFile(byte[] bytes) {
        String path = "Upload/Files/u" + (files.size() + 1) + (bytes.length > 1 && bytes[1] == 'P' ? ".png" : ".jpg");
        files.put(path, bytes);
        return baseUrl + path;
    }
}
