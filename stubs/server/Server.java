package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Stand-in for the shop's back end (the server behind net/api/*.kt, which can't be had): a small HTTP
 * server on 127.0.0.1 keeping an in-memory store seeded from seed.json beside this file. Each page the
 * app posts to is answered in the Response envelope (state, isSuccess, msg, data or rows) computed from
 * the store and the posted fields; the pages themselves are in {@link Routes}.
 * Start: {@code new Server().start(0)} returns the bound port; {@code main} starts one and prints its URL.
 */
public class Server {

    /** Collections of the store (customers, orders, products, ...), each a list of records. */
    public final JSONObject db;
    final Map<String, Function<Map<String, String>, Object>> routes = new LinkedHashMap<>();
    /** Uploaded files: by file name as posted, and by the path the upload page stores them under; pictures kept beside the seed once asked for. */
    final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    private HttpServer http;
    /** The URL the server answers at, once started. */
    String base = "";

    public Server() {
        db = new JSONObject();
        reset();
        Routes.install(this);
    }

    public static void main(String[] args) throws IOException {
        int port = new Server().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("http://127.0.0.1:" + port + "/");
    }

    /** Starts listening on 127.0.0.1 at the given port (0: a free one) and returns the bound port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return http.getAddress().getPort();
    }

    /** Puts the store back to the seed, as a fresh start of the back end would. */
    public synchronized void reset() {
        db.clear();
        db.putAll(JSON.parseObject(dated(readSeed())));
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** Seed data: server/seed.json on the class path, else stubs/server/seed.json under the working directory. */
    private static String readSeed() {
        try (InputStream in = Server.class.getResourceAsStream("/server/seed.json")) {
            if (in != null) return new String(readAll(in), StandardCharsets.UTF_8);
            File f = new File(System.getProperty("server.seed", "stubs/server/seed.json"));
            if (!f.exists()) f = new File("../stubs/server/seed.json");
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    /** Replaces {today}, {today-N}, {today+N} and {month} in the seed by dates relative to now. */
    private static String dated(String seed) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{today([+-]\\d+)?\\}|\\{month\\}").matcher(seed);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            if (m.group(1) != null) c.add(java.util.Calendar.DATE, Integer.parseInt(m.group(1).replace("+", "")));
            String d = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
            m.appendReplacement(out, m.group().equals("{month}") ? d.substring(5, 7) : d);
        }
        m.appendTail(out);
        return out.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A picture kept beside the seed (server/guide/*.png on the class path), or null. */
    private static byte[] kept(String path) {
        try (InputStream in = path.endsWith(".png") ? Server.class.getResourceAsStream("/server/" + path) : null) {
            return in == null ? null : readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Map<String, String> p = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(ex.getRequestBody()), file = files.computeIfAbsent(path, Server::kept);
        if (file != null && "GET".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Type", "image/jpeg");
            ex.sendResponseHeaders(200, file.length == 0 ? -1 : file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) parseMultipart(body, type, p);
        else parseForm(new String(body, StandardCharsets.UTF_8), p);
        Object answer;
        synchronized (this) {
            Function<Map<String, String>, Object> route = routes.get(path.startsWith("face/") ? "face/" : path);
            if (route == null) {
                answer = null;
            } else {
                try {
                    answer = route.apply(p);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    answer = fail("服务器异常: " + e);
                }
            }
        }
        byte[] out = answer == null ? new byte[0] : answer instanceof byte[] ? (byte[]) answer : (answer instanceof String ? (String) answer
                : JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "image/jpeg" : "application/json;charset=UTF-8");
        ex.sendResponseHeaders(answer == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            p.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** Text parts become fields; file parts are recorded by name as "file:&lt;filename&gt;", their bytes in files. */
    private void parseMultipart(byte[] body, String type, Map<String, String> p) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            String value = part.substring(head + 4).replaceAll("\r\n$", "");
            if (headers.contains("filename=")) {
                String file = "file:" + headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                p.merge(name, file, (a, b) -> a + "," + b);
                files.put(file.substring(5), value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                p.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---- envelope -------------------------------------------------------------------------------

    static JSONObject ok(Object data) {
        JSONObject r = new JSONObject(true);
        r.put("state", 1);
        r.put("isSuccess", true);
        r.put("code", 200);
        r.put("msg", "操作成功");
        if (data != null) r.put("data", data);
        return r;
    }

    static JSONObject fail(String msg) {
        JSONObject r = new JSONObject(true);
        r.put("state", 0);
        r.put("isSuccess", false);
        r.put("code", 500);
        r.put("msg", msg);
        return r;
    }

    /** A page of rows with its total, as RowsModel reads it (rows and total). */
    static JSONObject page(List<?> all, Map<String, String> p) {
        int size = num(first(p, "pageSize", "rows", "10"), 10);
        int page = num(first(p, "page", "pageNo", first(p, "pageNum", "x", "1")), 1);
        if (size <= 0) size = 10;
        int from = Math.min(Math.max(page - 1, 0) * size, all.size());
        JSONObject r = new JSONObject(true);
        r.put("total", all.size());
        r.put("rows", new JSONArray(new ArrayList<Object>(all.subList(from, Math.min(from + size, all.size())))));
        return r;
    }

    // ---- store ----------------------------------------------------------------------------------

    JSONArray col(String name) {
        JSONArray a = db.getJSONArray(name);
        if (a == null) db.put(name, a = new JSONArray());
        return a;
    }

    List<JSONObject> where(String name, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < col(name).size(); i++) {
            JSONObject o = col(name).getJSONObject(i);
            if (test.test(o)) out.add(o);
        }
        return out;
    }

    JSONObject find(String name, String key, Object value) {
        if (value == null) return null;
        for (JSONObject o : where(name, o -> value.toString().equals(o.getString(key)))) return o;
        return null;
    }

    /** Adds a record with the next numeric id and returns it. */
    JSONObject insert(String name, JSONObject o) {
        long max = 0;
        for (JSONObject e : where(name, e -> true)) max = Math.max(max, e.getLongValue("id"));
        o.put("id", String.valueOf(max + 1));
        col(name).add(o);
        return o;
    }

    boolean remove(String name, String key, Object value) {
        return col(name).removeIf(o -> value != null && value.toString().equals(((JSONObject) o).getString(key)));
    }

    // ---- small helpers --------------------------------------------------------------------------

    static String first(Map<String, String> p, String a, String b, String dflt) {
        String v = p.get(a);
        if (v == null || v.isEmpty()) v = p.get(b);
        return v == null || v.isEmpty() ? dflt : v;
    }

    static String str(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v;
    }

    static int num(String s, int dflt) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    static double dbl(Object s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.toString().replace("￥", "").trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String money(double d) {
        return String.format(java.util.Locale.US, "%.2f", d);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    /** Whether a "yyyy-MM-dd..." date lies in [begin, end] (either bound may be empty). */
    static boolean within(String date, String begin, String end) {
        if (date == null) return false;
        String d = date.length() >= 10 ? date.substring(0, 10) : date;
        return (begin == null || begin.isEmpty() || d.compareTo(day(begin)) >= 0)
                && (end == null || end.isEmpty() || d.compareTo(day(end)) <= 0);
    }

    /** The "yyyy-MM-dd" day of a date as the app sends it, which may be unpadded ("2026-12-1"). */
    static String day(String date) {
        if (!date.matches("\\d{4}-\\d{1,2}-\\d{1,2}( .*)?")) return date.substring(0, Math.min(10, date.length()));
        String[] p = date.split("[- ]");
        return String.format(java.util.Locale.US, "%s-%02d-%02d", p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) o.put(kv[i].toString(), kv[i + 1]);
        return o;
    }
}
