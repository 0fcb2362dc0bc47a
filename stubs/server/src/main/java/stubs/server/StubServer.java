// The backend stand-in for tests and the start: answers every path of the app's Api ("/") and
// ApiV2 ("/v2/") from data.json and from what it was told, serves the QR images, course pictures,
// lesson videos and the update apk, runs the QR-login websocket and a small HTTP door (/phone/...)
// that plays the phone which scans, confirms or refuses a QR code. Nothing outlives the run.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final JsonObject data;
    private HttpServer http;
    private ExecutorService pool;
    private QrSocket socket;
    private ApiHandler api;
    private ApiHandler apiV2;
    /** Run state shared by both handlers and the QR socket; lost when the server stops. */
    final State state = new State();

    private StubServer(JsonObject data) {
        this.data = data;
    }

    /** Reads the data file and starts HTTP and websocket on 127.0.0.1; a port of 0 takes a free one. */
    public static StubServer start(String dataPath, int httpPort, int wsPort) {
        try {
            JsonObject data = JsonParser.parseString(Files.readString(Path.of(dataPath), StandardCharsets.UTF_8)).getAsJsonObject();
            StubServer server = new StubServer(data);
            server.socket = QrSocket.start(server.state, wsPort);
            server.api = new ApiHandler(server, false);
            server.apiV2 = new ApiHandler(server, true);
            try {
                server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
            } catch (IOException e) {
                server.socket.stop(1000);
                throw e;
            }
            server.http.createContext("/", server::handle);
            server.pool = Executors.newFixedThreadPool(4);
            server.http.setExecutor(server.pool);
            server.http.start();
            return server;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stub server did not start: " + e, e);
        }
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int wsPort() {
        return socket.getPort();
    }

    public String apiUrl() {
        return base() + "/";
    }

    public String apiV2Url() {
        return base() + "/v2/";
    }

    public String wsUrl() {
        return "ws://127.0.0.1:" + wsPort() + "/";
    }

    /** The live in-memory data (with its "{base}" placeholders); tests may change it. */
    public JsonObject data() {
        return data;
    }

    /** The reports (lesson, course, time) that the user with this id sent, oldest first. */
    public java.util.List<JsonObject> reports(String userId) {
        return new java.util.ArrayList<>(state.reports.getOrDefault(userId, java.util.List.of()));
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try {
            socket.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    String base() {
        return "http://127.0.0.1:" + httpPort();
    }

    public static void main(String[] args) {
        StubServer server = start(System.getProperty("stub.data", "stubs/server/data.json"),
                Integer.getInteger("stub.http.port", 8321), Integer.getInteger("stub.ws.port", 8322));
        System.out.println("api   " + server.apiUrl());
        System.out.println("apiV2 " + server.apiV2Url());
        System.out.println("ws    " + server.wsUrl());
        System.out.println("phone " + server.base() + "/phone/scan|confirm|refuse?code=C&uid=U, /phone/codes");
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Map<String, String> form = form(ex);
            if (path.startsWith("/phone/")) {
                phone(ex, path.substring(7), form);
            } else if (path.startsWith("/qr/") && path.endsWith(".png")) {
                String code = path.substring(4, path.length() - 4);
                if (!state.issued.contains(code)) {
                    send(ex, 404, "text/plain", "no such code".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "image/png", qrPng(code));
                }
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", picture(path.substring(5)));
            } else if (path.startsWith("/video/") && path.endsWith(".mp4")) {
                send(ex, 200, "video/mp4", video(path.substring(7)));
            } else if (path.equals("/download/app.apk")) {
                send(ex, 200, "application/vnd.android.package-archive", apk());
            } else {
                boolean v2 = path.startsWith("/v2/");
                String route = path.substring(v2 ? 4 : 1);
                Object reply;
                synchronized (state) {
                    reply = (v2 ? apiV2 : api).answer(route, form);
                }
                if (reply == null) {
                    send(ex, 404, "application/json", json(ApiHandler.fail("没有这个接口: " + path)));
                } else {
                    send(ex, 200, "application/json", json(reply));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", json(ApiHandler.fail("服务器错误: " + e)));
        }
    }

    /** The phone side of the QR login: scan, confirm and refuse a code, and list the registered codes. */
    private void phone(HttpExchange ex, String action, Map<String, String> q) throws IOException {
        if (action.equals("codes")) {
            JsonArray codes = new JsonArray();
            state.registered.forEach(codes::add);
            send(ex, 200, "application/json", json(codes));
            return;
        }
        String code = q.getOrDefault("code", "");
        String uid = q.getOrDefault("uid", "");
        JsonObject msg = new JsonObject();
        String error = null;
        switch (action) {
            case "scan":
                msg.addProperty("type", "qrstart");
                break;
            case "confirm":
                synchronized (state) {
                    if (ApiHandler.find(data.getAsJsonArray("users"), "id", uid) == null) {
                        error = "没有这个用户: " + uid;
                    }
                }
                msg.addProperty("type", "qrsuccess");
                msg.addProperty("uid", uid);
                break;
            case "refuse":
                msg.addProperty("type", "qrerror");
                break;
            default:
                send(ex, 404, "application/json", json(ApiHandler.fail("没有这个接口")));
                return;
        }
        msg.addProperty("code", code);
        if (error == null && !socket.sendTo(code, GSON.toJson(msg))) {
            error = "二维码未注册或已断开: " + code;
        }
        if (error == null && action.equals("confirm")) {
            synchronized (state) {
                state.confirmed.put(code, uid);
            }
        }
        send(ex, error == null ? 200 : 404, "application/json", json(error == null ? ApiHandler.ok(msg) : ApiHandler.fail(error)));
    }

    private byte[] json(Object reply) {
        return GSON.toJson(reply).replace("{base}", base()).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type.startsWith("application/json") ? type + "; charset=utf-8" : type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query string and form-encoded body, the body winning on equal names. */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> map = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), map);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), map);
        return map;
    }

    private static void parse(String s, Map<String, String> map) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** The QR image of a login code, drawn with zxing. */
    private static byte[] qrPng(String code) throws IOException {
        try {
            BitMatrix m = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            return png(img);
        } catch (com.google.zxing.WriterException e) {
            throw new IOException(e);
        }
    }

    /** Course pictures and avatars: a plain tile whose colour comes from the name, made in code. */
    private static byte[] picture(String name) throws IOException {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, 320, 180);
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /**
     * Lesson videos: small bytes made in code (an ISO-media "ftyp" box and a "free" box naming
     * the lesson), not a playable film; the app's player stand-in does not decode them.
     */
    private static byte[] video(String name) {
        byte[] note = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] ftyp = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        out.write(ftyp, 0, ftyp.length);
        int size = 8 + note.length;
        out.write(new byte[]{(byte) (size >>> 24), (byte) (size >>> 16), (byte) (size >>> 8), (byte) size, 'f', 'r', 'e', 'e'}, 0, 8);
        out.write(note, 0, note.length);
        return out.toByteArray();
    }

    /** The update apk: a small zip made in code, enough for the download and the installer hand-off. */
    private static byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("<manifest package=\"com.nornevel.huizhongexam\"/>".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** What the server was told during its run. */
    static class State {
        /** token -> user id ("" for an app token from Token/getToken). */
        final Map<String, String> tokens = new HashMap<>();
        /** The user of the last login, for course/courseitem's isfav (the app sends no token there). */
        String lastUser;
        /** user id -> ids of favourite courses, in the order they were added. */
        final Map<String, java.util.LinkedHashSet<String>> favs = new HashMap<>();
        /** user id -> reports, oldest first, each {lesson: lesson id, course: course id, time: ms}. */
        final Map<String, java.util.List<JsonObject>> reports = new HashMap<>();
        /** QR codes handed out by qrcode/index. */
        final java.util.Set<String> issued = java.util.concurrent.ConcurrentHashMap.newKeySet();
        /** QR codes registered over the socket, in order. */
        final java.util.List<String> registered = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** code -> uid confirmed by the phone and not yet used by login/qrlogin. */
        final Map<String, String> confirmed = new HashMap<>();
    }
}
