/*
 * Stand-in for the app's backend server, which cannot be had here: a small HTTP server on this
 * machine (JDK com.sun.net.httpserver) that answers each endpoint the app calls from the data in
 * stubs/backend/data.json, changes that data as the real server would, and serves a plain
 * placeholder PNG for every image address under /img/. Replies are {code, msg, data}, code 200 on
 * success. Addresses in the data are written {base} and go out as this server's own address.
 * Start it with `mvn -q compile exec:java -Dexec.mainClass=backend.BackendServer`; the port comes
 * from the setting backend.url (default http://localhost:8360), the one the app uses.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import javax.imageio.ImageIO;

public class BackendServer {
    private static HttpServer server;
    private static JsonObject data;
    private static final Map<String, Function<Map<String, String>, JsonElement>> ENDPOINTS = new HashMap<>();

    static {
        ENDPOINTS.put("/user/invite_info", p -> data.get("invite"));
        ENDPOINTS.put("/user/detail", p -> user(Integer.parseInt(p.get("user_id"))));
        ENDPOINTS.put("/chat/heart_detail", p -> {
            JsonObject intimacy = data.getAsJsonObject("intimacy").getAsJsonObject(p.get("chat_user_id"));
            if (intimacy == null) throw new IllegalArgumentException("没有亲密值");
            intimacy = intimacy.deepCopy();
            intimacy.add("user_info", user(Integer.parseInt(p.get("chat_user_id"))));
            return intimacy;
        });
        ENDPOINTS.put("/message/no_response_list", p -> listOf(page(data.getAsJsonArray("no_response"), p)));
        ENDPOINTS.put("/message/no_response_delete", p -> {
            JsonArray list = data.getAsJsonArray("no_response");
            if (!list.remove(find(list, "user_id", Integer.parseInt(p.get("user_id"))))) {
                throw new IllegalArgumentException("没有这条消息");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("nums", list.size());
            return reply;
        });
        ENDPOINTS.put("/message/online_warn_setting", p -> {
            data.addProperty("online_warn", !data.get("online_warn").getAsBoolean());
            JsonObject reply = new JsonObject();
            reply.addProperty("status", data.get("online_warn").getAsBoolean() ? 1 : 0);
            return reply;
        });
        ENDPOINTS.put("/home/gift_wall", p -> listOf(data.getAsJsonArray("gift_wall")));
        ENDPOINTS.put("/home/users", p -> {
            JsonArray others = new JsonArray();
            for (JsonElement u : data.getAsJsonArray("users")) {
                if (!u.getAsJsonObject().get("user_id").equals(data.get("me"))) others.add(u);
            }
            return listOf(page(others, p));
        });
        ENDPOINTS.put("/moment/list", p -> {
            JsonArray all = new JsonArray();
            for (JsonElement m : data.getAsJsonArray("moments")) all.add(moment(m.getAsJsonObject()));
            return listOf(page(all, p));
        });
        ENDPOINTS.put("/moment/notify_num", p -> {
            if (data.get("new_msg").isJsonNull()) return null; // no count kept: a reply without data
            JsonObject reply = new JsonObject();
            reply.add("new_msg", data.get("new_msg"));
            return reply;
        });
        ENDPOINTS.put("/guide/all_dialog", p -> {
            JsonObject reply = new JsonObject();
            reply.add("show_list", data.get("dialogs"));
            return reply;
        });
        ENDPOINTS.put("/guide/sign_in", p -> {
            String today = java.time.LocalDate.now().toString();
            String last = data.get("last_sign").getAsString();
            if (today.equals(last)) throw new IllegalArgumentException("今天已经签到过了");
            boolean running = !last.isEmpty() && java.time.LocalDate.parse(last).plusDays(1).toString().equals(today);
            data.addProperty("last_sign", today);
            data.addProperty("signed_days", running ? data.get("signed_days").getAsInt() + 1 : 1);
            JsonObject reply = new JsonObject();
            reply.add("days", data.get("signed_days"));
            return reply;
        });
        ENDPOINTS.put("/moment/detail", p -> moment(momentById(p)));
        ENDPOINTS.put("/user/follow", p -> {
            JsonArray follows = data.getAsJsonArray("follows");
            JsonPrimitive id = new JsonPrimitive(user(Integer.parseInt(p.get("user_id"))).get("user_id").getAsInt());
            follows.remove(id);
            if ("1".equals(p.get("type"))) follows.add(id);
            return null;
        });
        ENDPOINTS.put("/moment/comments", p -> {
            JsonArray all = momentById(p).getAsJsonArray("comments");
            JsonArray list = new JsonArray();
            for (JsonElement e : all) {
                JsonObject c = person(e.getAsJsonObject().get("user_id").getAsInt());
                c.addProperty("comment_id", e.getAsJsonObject().get("comment_id").getAsInt());
                c.add("content", e.getAsJsonObject().get("content"));
                if (e.getAsJsonObject().has("reply_id")) {
                    JsonObject to = find(all, "comment_id", e.getAsJsonObject().get("reply_id").getAsInt());
                    c.add("reply_nickname", user(to.get("user_id").getAsInt()).get("nick_name"));
                }
                list.add(c);
            }
            return listOf(list);
        });
        ENDPOINTS.put("/moment/comment_add", p -> {
            JsonArray comments = momentById(p).getAsJsonArray("comments");
            if (p.getOrDefault("content", "").trim().isEmpty()) throw new IllegalArgumentException("评论不能为空");
            JsonObject c = new JsonObject();
            c.addProperty("comment_id", comments.size() == 0 ? 1
                    : comments.get(comments.size() - 1).getAsJsonObject().get("comment_id").getAsInt() + 1);
            c.add("user_id", data.get("me"));
            c.addProperty("content", p.get("content"));
            if (p.containsKey("reply_id")) {
                if (find(comments, "comment_id", Integer.parseInt(p.get("reply_id"))) == null) throw new IllegalArgumentException("评论不存在");
                c.addProperty("reply_id", Integer.parseInt(p.get("reply_id")));
            }
            comments.add(c);
            JsonObject reply = new JsonObject();
            reply.addProperty("comment_num", comments.size());
            return reply;
        });
        ENDPOINTS.put("/moment/likes", p -> {
            JsonArray list = new JsonArray();
            for (JsonElement id : momentById(p).getAsJsonArray("likes")) list.add(person(id.getAsInt()));
            return listOf(list);
        });
        ENDPOINTS.put("/moment/report", p -> {
            JsonObject report = new JsonObject();
            report.add("moment_id", momentById(p).get("moment_id"));
            report.addProperty("user_id", Integer.parseInt(p.get("user_id")));
            data.getAsJsonArray("reports").add(report);
            return null;
        });
    }

    static JsonObject momentById(Map<String, String> params) {
        JsonObject m = find(data.getAsJsonArray("moments"), "moment_id", Integer.parseInt(params.get("moment_id")));
        if (m == null) throw new IllegalArgumentException("动态不存在");
        return m;
    }

    /** A moment as the app sees it: with its author, its counts, and whether I follow the author. */
    static JsonObject moment(JsonObject m) {
        JsonObject out = m.deepCopy();
        out.remove("comments");
        out.remove("likes");
        JsonObject author = user(m.get("user_id").getAsInt());
        for (String key : new String[]{"nick_name", "avatar", "age", "gender", "tags"}) out.add(key, author.get(key));
        out.addProperty("comment_num", m.getAsJsonArray("comments").size());
        out.addProperty("like_num", m.getAsJsonArray("likes").size());
        out.addProperty("is_followed", data.getAsJsonArray("follows").contains(m.get("user_id")) ? 1 : 0);
        return out;
    }

    /** A user's id, nickname and avatar. */
    static JsonObject person(int id) {
        JsonObject user = user(id);
        JsonObject out = new JsonObject();
        out.add("user_id", user.get("user_id"));
        out.add("nickname", user.get("nick_name"));
        out.add("avatar", user.get("avatar"));
        return out;
    }

    static JsonObject listOf(JsonArray list) {
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        reply.addProperty("total", list.size());
        return reply;
    }

    /** Starts the server once, and (again) loads the data fresh from the data file. */
    public static synchronized void start() throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                System.getProperty("backend.data", "stubs/backend/data.json"))), StandardCharsets.UTF_8)).getAsJsonObject();
        if (server != null) return;
        URI base = URI.create(System.getProperty("backend.url", "http://localhost:8360"));
        try {
            server = HttpServer.create(new InetSocketAddress("localhost", base.getPort()), 0);
        } catch (BindException e) {
            // The port is taken (by another copy of this class in the same JVM, say): take a free
            // one and point the setting at it, before the app reads it.
            server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
            System.setProperty("backend.url", "http://localhost:" + server.getAddress().getPort());
        }
        server.createContext("/", BackendServer::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("backend stand-in on " + System.getProperty("backend.url", "http://localhost:" + server.getAddress().getPort()));
    }

    static JsonObject me() {
        return user(data.get("me").getAsInt());
    }

    static JsonObject user(int id) {
        JsonObject user = find(data.getAsJsonArray("users"), "user_id", id);
        if (user == null) throw new IllegalArgumentException("用户不存在");
        return user;
    }

    /** The first entry of a list whose field has the value, or null. */
    static JsonObject find(JsonArray list, String field, int value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(field).getAsInt() == value) return e.getAsJsonObject();
        }
        return null;
    }

    /** One page of ten from a list, page 1 first. */
    static JsonArray page(JsonArray all, Map<String, String> params) {
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) out.add(all.get(i));
        return out;
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/img/")) {
            body = image(path);
            type = "image/png";
        } else {
            Map<String, String> params = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JsonObject reply = new JsonObject();
            try {
                Function<Map<String, String>, JsonElement> endpoint = ENDPOINTS.get(path);
                if (endpoint == null) throw new IllegalArgumentException("no endpoint " + path);
                reply.add("data", endpoint.apply(params));
                reply.addProperty("code", 200);
                reply.addProperty("msg", "ok");
            } catch (RuntimeException e) {
                reply.addProperty("code", 400);
                reply.addProperty("msg", e.getMessage());
            }
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            body = new Gson().toJson(reply).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    /** A plain square in a colour of its own for each image name. */
    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
