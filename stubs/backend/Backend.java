// Part of the backend replacement (stand-in for the shop's server), used by the tests and the start.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** The server: routing, GET query / POST form parsing, the answer envelope, paging and record helpers. */
public class Backend {

    /** One path's handler: computes the answer envelope from the request and the state. */
    interface Route {
        JsonObject handle(Req r);
    }

    public volatile Store store;
    /** Every path asked for, in order (tests check that a screen sent nothing). */
    public final List<String> requests = java.util.Collections.synchronizedList(new java.util.ArrayList<String>());
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();

    /** Starts on 127.0.0.1 at the given port (0 = a free one) with the state read from the seed. */
    public static Backend start(int port, Reader seedJson) {
        try {
            return new Backend(port, seedJson);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Backend(int port, Reader seedJson) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = Store.load(seedJson, baseUrl());
        AccountApi.register(this);
        ShopApi.register(this);
        OrderApi.register(this);
        GroupApi.register(this);
        ProductApi.register(this);
        BillApi.register(this);
        server.createContext("/api/", this::serve);
        server.start();
    }

    /** Replaces the state with a new seed's and forgets the requests. */
    public void reload(Reader seedJson) {
        store = Store.load(seedJson, baseUrl());
        requests.clear();
    }

    public Store getStore() {
        return store;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    void route(String path, Route r) {
        routes.put(path, r);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            Store store = this.store;
            byte[] file = store.files.get(path);
            if (file != null) {
                boolean png = file.length > 1 && file[1] == 'P';
                send(ex, 200, png ? "image/png" : "image/jpeg", file);
                return;
            }
            requests.add(path);
            Map<String, String> p = parse(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                p.putAll(parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            }
            Route route = routes.get(path);
            JsonObject answer;
            if (route == null) {
                answer = fail("接口不存在：" + path);
            } else {
                synchronized (store) {
                    answer = route.handle(new Req(store, p));
                }
            }
            send(ex, route == null ? 404 : 200, "application/json; charset=utf-8",
                    answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8",
                    fail("服务器错误：" + e).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parse(String encoded) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return map;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return map;
    }

    /** A request's parameters (query and form) plus the state. */
    static final class Req {
        final Store s;
        final Map<String, String> p;

        Req(Store s, Map<String, String> p) {
            this.s = s;
            this.p = p;
        }

        String str(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        /** A search key the screens fill: empty and "no" both mean "not given". */
        boolean has(String k) {
            String v = str(k);
            return !v.isEmpty() && !"no".equalsIgnoreCase(v);
        }

        int num(String k) {
            try {
                return (int) Double.parseDouble(str(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        double dec(String k) {
            try {
                return Double.parseDouble(str(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** "true"/"1" → 1, anything else → 0 (flags arrive as booleans or ints). */
        int flag(String k) {
            String v = str(k);
            return "true".equalsIgnoreCase(v) || "1".equals(v) ? 1 : 0;
        }

        int shop() {
            return num("BusAccountId");
        }
    }

    // ---- answers ----

    static JsonObject answer(String result, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("Data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("Message", msg);
        o.addProperty("Result", result);
        return o;
    }

    static JsonObject ok(String msg, JsonElement data) {
        return answer("1", msg, data);
    }

    static JsonObject ok(String msg) {
        return answer("1", msg, null);
    }

    static JsonObject fail(String msg) {
        return answer("2", msg, null);
    }

    /** The record as Data, or "2" when it is missing. */
    static JsonObject one(JsonObject record, String missing) {
        return record == null ? fail(missing) : ok("获取成功", record);
    }

    /** A plain list as Data; "2" when it is empty. */
    static JsonObject list(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return answer(rows.isEmpty() ? "2" : "1", rows.isEmpty() ? "暂无数据" : "获取成功", a);
    }

    /** One page of rows for PageNo/PageSize, newest (last added) first; "2" when the page holds no rows, as for a page past the end. */
    static JsonObject page(Req r, List<JsonObject> rows) {
        rows = new ArrayList<>(rows);
        Collections.reverse(rows);
        int size = r.num("PageSize") > 0 ? r.num("PageSize") : 10;
        int no = Math.max(1, r.num("PageNo"));
        JsonObject paging = new JsonObject();
        paging.addProperty("Total", rows.size());
        paging.addProperty("PageIndex", no);
        paging.addProperty("PageSize", size);
        paging.addProperty("Pages", (rows.size() + size - 1) / size);
        JsonArray records = new JsonArray();
        for (int i = (no - 1) * size; i < rows.size() && i < no * size; i++) {
            records.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("Paging", paging);
        data.add("Records", records);
        return answer(records.size() == 0 ? "2" : "1", records.size() == 0 ? "暂无数据" : "获取成功", data);
    }

    // ---- records ----

    static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        if (e.getAsJsonPrimitive().isBoolean()) {
            return e.getAsBoolean() ? 1 : 0;
        }
        try {
            return (int) e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> where(List<JsonObject> list, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            if (test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    static JsonObject find(List<JsonObject> list, String key, int id) {
        for (JsonObject o : list) {
            if (i(o, key) == id) {
                return o;
            }
        }
        return null;
    }

    static int nextId(List<JsonObject> list, String key) {
        int max = 0;
        for (JsonObject o : list) {
            max = Math.max(max, i(o, key));
        }
        return max + 1;
    }

    /** A record that belongs to the shop the request names (no BusAccountId: every shop). */
    static Predicate<JsonObject> ofShop(Req r, String key) {
        return o -> !r.has("BusAccountId") || i(o, key) == r.shop();
    }

    static boolean contains(String value, String part) {
        return value.toLowerCase().contains(part.trim().toLowerCase());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") text as millis; -1 when unreadable. */
    static long time(String text) {
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy年MM月dd日"}) {
            try {
                SimpleDateFormat fmt = new SimpleDateFormat(f);
                fmt.setLenient(false);
                return fmt.parse(text.trim()).getTime();
            } catch (ParseException e) {
                // try the next form
            }
        }
        return -1;
    }
}
