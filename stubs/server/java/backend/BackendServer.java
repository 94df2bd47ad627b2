package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for the app's backend, which can't be had here: a JDK HttpServer on 127.0.0.1 that keeps
 * its state in memory, seeded from backend-data.json, and answers {code, msg, data} computed from
 * it. POST admin/review stands in for the reviewer of store applications.
 */
public class BackendServer {
    private static final int PAGE_SIZE = 10;
    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final HttpServer server;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private String wechat;
    private String applyState = "0";
    private Map<String, String> application;
    private String refuseInfo = "";
    private JsonObject shop;

    public BackendServer(int port) throws IOException {
        seed = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("/backend-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        wechat = seed.getAsJsonObject("user").get("wechat").getAsString();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in on " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod()) && !path.equals("store/upload")) {
            params.putAll(parse(new String(body, StandardCharsets.UTF_8)));
        }
        if (uploads.containsKey(path)) {
            send(exchange, "image/png", uploads.get(path));
            return;
        }
        JsonObject reply;
        try {
            reply = answer(path, params, body);
        } catch (RuntimeException e) {
            reply = reply(400, "bad request: " + e.getMessage(), null);
        }
        send(exchange, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject answer(String path, Map<String, String> params, byte[] body) {
        JsonObject store = seed.getAsJsonObject("store");
        JsonObject data = new JsonObject();
        switch (path) {
            case "store/apply_state":
                data.addProperty("apply_type", applyState);
                return ok(data);
            case "store/agreement":
                data.addProperty("title", store.get("agreement_title").getAsString());
                data.addProperty("agreement", store.get("agreement").getAsString());
                return ok(data);
            case "store/examine_ing":
                data.addProperty("toast", store.get("examine_toast").getAsString());
                data.addProperty("service_tel", store.get("service_tel").getAsString());
                return ok(data);
            case "store/examine_fail":
                data.addProperty("refuse_info", refuseInfo);
                data.addProperty("service_tel", store.get("service_tel").getAsString());
                return ok(data);
            case "store/cancel":
                if (!applyState.equals("1") && !applyState.equals("3")) {
                    return reply(409, "没有可撤销的申请", null);
                }
                applyState = "0";
                application = null;
                return reply(201, "撤销成功", null);
            case "store/detail":
                return applyState.equals("2") ? ok(shop) : reply(404, "店铺未开通", null);
            case "store/classify":
                return ok(store.get("classify"));
            case "store/upload":
                String name = "uploads/" + (uploads.size() + 1) + ".png";
                uploads.put(name, body);
                data.addProperty("url", baseUrl() + name);
                return ok(data);
            case "store/apply":
                return apply(params);
            case "admin/review":
                return review(params);
            case "fans/info":
                return ok(fansInfo());
            case "fans/wechat":
                wechat = params.get("wechat");
                return ok(fansInfo());
            case "fans/count":
                int days = seed.getAsJsonArray("analysis_tabs").get(Integer.parseInt(params.get("index")))
                        .getAsJsonObject().get("days").getAsInt();
                Predicate<JsonObject> joined = fan -> days == 0 || fan.get("days_ago").getAsInt() < days;
                data.addProperty("exclusive_num", fans(joined.and(fan -> type(fan) == 1)).size());
                data.addProperty("ordinary_num", fans(joined.and(fan -> type(fan) == 2)).size());
                data.addProperty("potential_num", fans(joined.and(fan -> type(fan) == 3)).size());
                return ok(data);
            case "fans/list":
                int fanType = Integer.parseInt(params.get("type"));
                return ok(page(fans(fan -> fanType == 0 || type(fan) == fanType), params));
            case "fans/search":
                String keyword = params.get("keyword");
                return ok(page(fans(fan -> fan.get("nickname").getAsString().contains(keyword)
                        || fan.get("phone").getAsString().contains(keyword)), params));
            default:
                return reply(404, "no such endpoint: " + path, null);
        }
    }

    private JsonObject apply(Map<String, String> form) {
        List<String> required = new ArrayList<>(List.of("merchant_type", "merchant_name", "id_front", "id_back", "phone", "email", "classify_id"));
        if ("2".equals(form.get("merchant_type"))) {
            required.add("license");
        }
        for (String field : required) {
            if (form.get(field) == null || form.get(field).isEmpty()) {
                return reply(400, "缺少 " + field, null);
            }
        }
        if (applyState.equals("1") || applyState.equals("2")) {
            return reply(409, "已有开店申请", null);
        }
        application = form;
        applyState = "1";
        JsonObject data = new JsonObject();
        data.addProperty("apply_type", applyState);
        return ok(data);
    }

    /** result 2 opens the shop made from the application (status, p_status 1 unless given); 3 refuses it. */
    private JsonObject review(Map<String, String> form) {
        if (!applyState.equals("1")) {
            return reply(409, "没有待审核的申请", null);
        }
        if ("3".equals(form.get("result"))) {
            refuseInfo = form.get("refuse_info");
            applyState = "3";
            return ok(null);
        }
        shop = new JsonObject();
        shop.addProperty("id", 1001);
        shop.addProperty("merchant_name", application.get("merchant_name"));
        shop.addProperty("logo", application.get("id_front"));
        shop.addProperty("merchant_type", Integer.parseInt(application.get("merchant_type")));
        shop.addProperty("status", Integer.parseInt(form.getOrDefault("status", "1")));
        shop.addProperty("p_status", Integer.parseInt(form.getOrDefault("p_status", "1")));
        shop.addProperty("shop_url", baseUrl() + "shop/1001");
        shop.addProperty("toast", seed.getAsJsonObject("store").get("shop_toast").getAsString());
        applyState = "2";
        return ok(null);
    }

    private JsonObject fansInfo() {
        JsonObject info = seed.getAsJsonObject("user").deepCopy();
        info.addProperty("wechat", wechat);
        String[] names = gson.fromJson(seed.get("fan_type_names"), String[].class);
        String[] keys = {"all_fans", "exclusive", "ordinary", "potential"};
        for (int type = 0; type < 4; type++) {
            int fanType = type;
            info.addProperty(keys[type] + "_name", names[type]);
            info.addProperty(keys[type] + "_num", fans(fan -> fanType == 0 || type(fan) == fanType).size());
        }
        info.addProperty("explain", seed.get("explain").getAsString());
        JsonArray tabs = new JsonArray();
        seed.getAsJsonArray("analysis_tabs").forEach(tab -> tabs.add(tab.getAsJsonObject().get("title")));
        info.add("analysis_tabs", tabs);
        return info;
    }

    private static int type(JsonObject fan) {
        return fan.get("type").getAsInt();
    }

    private List<JsonObject> fans(Predicate<JsonObject> filter) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement fan : seed.getAsJsonArray("fans")) {
            if (filter.test(fan.getAsJsonObject())) {
                result.add(fan.getAsJsonObject());
            }
        }
        return result;
    }

    /** Page "page" (from 1) of PAGE_SIZE fans, each with its join date worked out from days_ago. */
    private JsonArray page(List<JsonObject> fans, Map<String, String> params) {
        int from = (Integer.parseInt(params.get("page")) - 1) * PAGE_SIZE;
        JsonArray page = new JsonArray();
        for (JsonObject fan : fans.subList(Math.min(from, fans.size()), Math.min(from + PAGE_SIZE, fans.size()))) {
            JsonObject row = fan.deepCopy();
            row.addProperty("join_date", java.time.LocalDate.now().minusDays(fan.get("days_ago").getAsInt()).toString());
            page.add(row);
        }
        return page;
    }

    private static JsonObject ok(JsonElement data) {
        return reply(200, "ok", data);
    }

    private static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
