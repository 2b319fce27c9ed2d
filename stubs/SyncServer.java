/*
 * Stand-in for the Notavela sync and release server (the app's "notavela.server" setting,
 * default https://sync.example), which can't be had here. It serves, on 127.0.0.1 only, the
 * endpoints the app's ApiClient, SyncManager, ScoreNoteSync and LatestReleaseFetcher call:
 *
 *   POST   /api/v1/device/code                 device-code sign-in (plain stand-in, see below)
 *   POST   /api/v1/device/token                polling: authorization_pending, then the tokens
 *   GET    /activate?user_code=...             the "verification page": approves the code at once
 *   POST   /api/v1/auth/token/refresh/         {refresh} -> {access, refresh}
 *   GET    /api/v1/devices/me/                 the signed-in device
 *   POST   /api/v1/devices/me/heartbeat/       {app_version, model, client} -> the device
 *   DELETE /api/v1/devices/{id}/               signs the device out (204)
 *   GET    /api/v1/membership/                 answers unpaid ("free") unless POST /_stub/membership set it
 *   GET    /api/v1/sync/scores/?cursor=        pages of scores, all active ids, next cursor
 *   GET    /api/v1/scores/{id}/download/       the PDF; /musicxml/ and /layout/ its assets
 *   GET    /api/v1/sync/setlists/              <data>/setlists.json as it is ({"setlists":[]} without it)
 *   GET    /api/v1/sync/notes/                 index of note revisions
 *   GET|PUT /api/v1/scores/{id}/notes/{kind}/  notes with optimistic revisions (base_revision, 409)
 *   GET    /api/v1/app-releases/{app}/android/latest/?channel=stable|beta
 *   GET    /api/v1/app-releases/{app}/android/{version}/apk/
 *
 * Run:  java stubs/SyncServer.java <port> <dataDir>   (port 0 picks a free one; prints "LISTENING <port>")
 * and point the app's server setting at http://127.0.0.1:<port>.
 *
 * The data folder (made by the run or test, read again on every request):
 *   scores/<id>.pdf            a score; <id>.json may hold title, composer, arranger, part_name,
 *                              folder, retention ("session"), ensemble {id,name} and a "sha256" that
 *                              overrides the real one (to serve a bad checksum);
 *                              <id>.musicxml and <id>.layout.json are its assets.
 *   setlists.json              served as it is.
 *   notes/<id>.<kind>.json     the stored notes ({"revision": n, ...}); PUTs write here.
 *   releases/<channel>.json    {"version","notes","apk"} per channel (stable, beta); the APK file
 *                              releases/<apk> gives sha256 and size, unless the json sets them.
 *
 * Device sign-in is a plain stand-in: a code is approved once it has been shown, that is on the
 * second poll (the first answers authorization_pending) or when /activate is opened. Access
 * tokens do not expire unless POST /_stub/expire is called (then the next request answers 401).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SyncServer {
    static final int PAGE_SIZE = 50;

    final Path data;
    final SecureRandom random = new SecureRandom();
    /** device_code -> pending sign-in. */
    final Map<String, Pending> pending = new HashMap<>();
    /** access token -> device id; refresh token -> device id. */
    final Map<String, String> access = new HashMap<>();
    final Map<String, String> refresh = new HashMap<>();
    final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
    /** score id -> [sha256, version number]; the number goes up whenever the sha changes. */
    final Map<Long, Object[]> versions = new HashMap<>();
    Map<String, Object> membership;
    int port;

    static final class Pending {
        final String deviceCode;
        final String userCode;
        final Map<String, Object> device;
        int polls;
        boolean approved;

        Pending(String deviceCode, String userCode, Map<String, Object> device) {
            this.deviceCode = deviceCode;
            this.userCode = userCode;
            this.device = device;
        }
    }

    SyncServer(Path data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path data = Path.of(args.length > 1 ? args[1] : "target/sync-data");
        Files.createDirectories(data);
        SyncServer server = new SyncServer(data);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> {
            try {
                server.handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                server.send(exchange, 500, "{\"detail\":" + quote(String.valueOf(e)) + "}");
            } finally {
                exchange.close();
            }
        });
        http.start();
        server.port = http.getAddress().getPort();
        System.out.println("LISTENING " + server.port);
        System.out.flush();
    }

    // ------------------------------------------------------------------ routing

    synchronized void handle(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher m;

        if (path.equals("/api/v1/device/code") && method.equals("POST")) {
            deviceCode(ex, body);
        } else if (path.equals("/api/v1/device/token") && method.equals("POST")) {
            deviceToken(ex, body);
        } else if (path.equals("/activate")) {
            activate(ex, query.get("user_code"));
        } else if (path.equals("/api/v1/auth/token/refresh/") && method.equals("POST")) {
            refreshToken(ex, body);
        } else if (path.equals("/_stub/membership") && method.equals("POST")) {
            membership = asMap(parseJson(body));
            send(ex, 200, "{}");
        } else if (path.equals("/_stub/expire") && method.equals("POST")) {
            access.clear();
            send(ex, 200, "{}");
        } else if ((m = match("/api/v1/app-releases/[^/]+/android/latest/", path)) != null) {
            latestRelease(ex, query.getOrDefault("channel", "stable"));
        } else if ((m = match("/api/v1/app-releases/[^/]+/android/([^/]+)/apk/", path)) != null) {
            releaseApk(ex, m.group(1));
        } else {
            String device = authorized(ex);
            if (device == null) {
                send(ex, 401, "{\"detail\":\"not authenticated\"}");
            } else if (path.equals("/api/v1/devices/me/") && method.equals("GET")) {
                send(ex, 200, toJson(devices.get(device)));
            } else if (path.equals("/api/v1/devices/me/heartbeat/") && method.equals("POST")) {
                Map<String, Object> d = devices.get(device);
                Map<String, Object> sent = asMap(parseJson(body));
                if (sent.get("model") != null) d.put("model", sent.get("model"));
                if (sent.get("app_version") != null) d.put("app_version", sent.get("app_version"));
                d.put("last_seen", System.currentTimeMillis());
                send(ex, 200, toJson(d));
            } else if ((m = match("/api/v1/devices/([^/]+)/", path)) != null && method.equals("DELETE")) {
                if (devices.remove(m.group(1)) == null) {
                    send(ex, 404, "{}");
                } else {
                    access.values().removeIf(m.group(1)::equals);
                    refresh.values().removeIf(m.group(1)::equals);
                    send(ex, 204, null);
                }
            } else if (path.equals("/api/v1/membership/")) {
                send(ex, 200, toJson(membership != null ? membership : unpaid()));
            } else if (path.equals("/api/v1/sync/scores/")) {
                scores(ex, query.get("cursor"));
            } else if ((m = match("/api/v1/scores/(\\d+)/(download|musicxml|layout)/", path)) != null) {
                scoreFile(ex, Long.parseLong(m.group(1)), m.group(2));
            } else if (path.equals("/api/v1/sync/setlists/")) {
                Path f = data.resolve("setlists.json");
                send(ex, 200, Files.exists(f) ? Files.readString(f) : "{\"setlists\":[]}");
            } else if (path.equals("/api/v1/sync/notes/")) {
                notesIndex(ex);
            } else if ((m = match("/api/v1/scores/(\\d+)/notes/([a-z]+)/", path)) != null) {
                notes(ex, method, Long.parseLong(m.group(1)), m.group(2), body);
            } else {
                send(ex, 404, "{\"detail\":\"not found\"}");
            }
        }
    }

    static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    String authorized(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) return null;
        String device = access.get(header.substring(7).trim());
        return device != null && devices.containsKey(device) ? device : null;
    }

    // ------------------------------------------------------------------ device sign-in

    void deviceCode(HttpExchange ex, String body) throws IOException {
        Map<String, Object> sent = asMap(parseJson(body));
        String deviceCode = token();
        String userCode = String.format("%04X-%04X", random.nextInt(0x10000), random.nextInt(0x10000));
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("id", token().substring(0, 12));
        device.put("name", sent.getOrDefault("name", "Device"));
        device.put("device_name", sent.getOrDefault("name", "Device"));
        device.put("model", sent.getOrDefault("model", ""));
        device.put("app_version", sent.getOrDefault("app_version", ""));
        pending.put(deviceCode, new Pending(deviceCode, userCode, device));
        String verify = "http://127.0.0.1:" + port + "/activate";
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("device_code", deviceCode);
        out.put("user_code", userCode);
        out.put("verification_uri", verify);
        out.put("verification_uri_complete", verify + "?user_code=" + userCode);
        out.put("expires_in", 600);
        out.put("interval", 1);
        send(ex, 200, toJson(out));
    }

    void deviceToken(HttpExchange ex, String body) throws IOException {
        Map<String, Object> sent = asMap(parseJson(body));
        Pending p = pending.get(String.valueOf(sent.get("device_code")));
        if (p == null) {
            send(ex, 400, "{\"error\":\"invalid_grant\"}");
            return;
        }
        p.polls++;
        // The first poll means the app has shown the code; from then on it counts as approved.
        if (!p.approved && p.polls < 2) {
            send(ex, 400, "{\"error\":\"authorization_pending\"}");
            return;
        }
        pending.remove(p.deviceCode);
        String id = String.valueOf(p.device.get("id"));
        devices.put(id, p.device);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("access_token", newAccess(id));
        out.put("refresh_token", newRefresh(id));
        out.put("device_id", id);
        send(ex, 200, toJson(out));
    }

    void activate(HttpExchange ex, String userCode) throws IOException {
        for (Pending p : pending.values()) {
            if (p.userCode.equals(userCode)) {
                p.approved = true;
                sendText(ex, 200, "text/html", "<html><body>Approved " + userCode + "</body></html>");
                return;
            }
        }
        sendText(ex, 404, "text/html", "<html><body>Unknown code</body></html>");
    }

    void refreshToken(HttpExchange ex, String body) throws IOException {
        Map<String, Object> sent = asMap(parseJson(body));
        String device = refresh.remove(String.valueOf(sent.get("refresh")));
        if (device == null || !devices.containsKey(device)) {
            send(ex, 401, "{\"detail\":\"invalid refresh token\"}");
            return;
        }
        send(ex, 200, "{\"access\":" + quote(newAccess(device)) + ",\"refresh\":" + quote(newRefresh(device)) + "}");
    }

    String newAccess(String device) {
        String t = token();
        access.put(t, device);
        return t;
    }

    String newRefresh(String device) {
        String t = token();
        refresh.put(t, device);
        return t;
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return hex(b);
    }

    static Map<String, Object> unpaid() {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("tier", "free");
        out.put("name", "Free");
        out.put("until", null);
        Map<String, Object> limits = new LinkedHashMap<>();
        limits.put("quota_mb", 0);
        limits.put("omr_pages_month", 0);
        out.put("limits", limits);
        out.put("omr", new LinkedHashMap<>(Map.of("used", 0)));
        out.put("source", "stub");
        return out;
    }

    // ------------------------------------------------------------------ scores

    /** Every score in scores/, by id, with its metadata and modification time. */
    TreeMap<Long, Map<String, Object>> listScores() throws Exception {
        TreeMap<Long, Map<String, Object>> out = new TreeMap<>();
        Path dir = data.resolve("scores");
        if (!Files.isDirectory(dir)) return out;
        try (var files = Files.list(dir)) {
            for (Path pdf : (Iterable<Path>) files::iterator) {
                Matcher m = Pattern.compile("(\\d+)\\.pdf").matcher(pdf.getFileName().toString());
                if (!m.matches()) continue;
                long id = Long.parseLong(m.group(1));
                Path metaFile = dir.resolve(id + ".json");
                Map<String, Object> meta = Files.exists(metaFile) ? asMap(parseJson(Files.readString(metaFile))) : new LinkedHashMap<>();
                long modified = Files.getLastModifiedTime(pdf).toMillis();
                if (Files.exists(metaFile)) modified = Math.max(modified, Files.getLastModifiedTime(metaFile).toMillis());
                String sha = sha256(pdf);
                Object[] v = versions.get(id);
                if (v == null) {
                    v = new Object[]{sha, 1};
                    versions.put(id, v);
                } else if (!v[0].equals(sha)) {
                    v[0] = sha;
                    v[1] = (Integer) v[1] + 1;
                }
                Map<String, Object> score = new LinkedHashMap<>();
                score.put("id", id);
                score.put("title", meta.getOrDefault("title", pdf.getFileName().toString().replaceAll("\\.pdf$", "")));
                score.put("composer", meta.getOrDefault("composer", ""));
                score.put("arranger", meta.getOrDefault("arranger", ""));
                score.put("part_name", meta.getOrDefault("part_name", ""));
                score.put("folder", meta.getOrDefault("folder", ""));
                if (meta.get("ensemble") != null) score.put("ensemble", meta.get("ensemble"));
                if (meta.get("retention") != null) score.put("retention", meta.get("retention"));
                Map<String, Object> version = new LinkedHashMap<>();
                version.put("number", v[1]);
                version.put("sha256", meta.getOrDefault("sha256", sha));
                version.put("size_bytes", Files.size(pdf));
                score.put("version", version);
                score.put("download_url", "/api/v1/scores/" + id + "/download/");
                for (String[] asset : new String[][]{{"musicxml", id + ".musicxml"}, {"layout", id + ".layout.json"}}) {
                    Path f = dir.resolve(asset[1]);
                    if (Files.exists(f)) {
                        Map<String, Object> a = new LinkedHashMap<>();
                        a.put("url", "/api/v1/scores/" + id + "/" + asset[0] + "/");
                        a.put("download_url", "/api/v1/scores/" + id + "/" + asset[0] + "/");
                        a.put("sha256", sha256(f));
                        a.put("size_bytes", Files.size(f));
                        score.put(asset[0], a);
                        modified = Math.max(modified, Files.getLastModifiedTime(f).toMillis());
                    }
                }
                score.put("updated_at", modified);
                out.put(id, score);
            }
        }
        return out;
    }

    /**
     * A cursor is "c.<since>.<offset>": the scores changed after <since> (milliseconds), from
     * <offset> on. Without a cursor every score is sent. The last page hands out a cursor for
     * "changed after now"; a cursor that does not read answers 400 {"cursor": ...}.
     */
    void scores(HttpExchange ex, String cursor) throws Exception {
        long since = -1;
        int offset = 0;
        if (cursor != null && !cursor.isEmpty()) {
            Matcher m = Pattern.compile("c\\.(-?\\d+)\\.(\\d+)").matcher(cursor);
            if (!m.matches()) {
                send(ex, 400, "{\"cursor\":[\"invalid cursor\"]}");
                return;
            }
            since = Long.parseLong(m.group(1));
            offset = Integer.parseInt(m.group(2));
        }
        long now = System.currentTimeMillis();
        TreeMap<Long, Map<String, Object>> all = listScores();
        List<Map<String, Object>> changed = new ArrayList<>();
        for (Map<String, Object> s : all.values()) {
            if (((Number) s.get("updated_at")).longValue() > since) changed.add(s);
        }
        int end = Math.min(changed.size(), offset + PAGE_SIZE);
        boolean more = end < changed.size();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("scores", changed.subList(Math.min(offset, end), end));
        out.put("ids", new ArrayList<>(all.keySet()));
        // Next page keeps the same "since"; the last page moves it to now (one second back, so a
        // file written in the same second is not missed).
        out.put("cursor", more ? "c." + since + "." + end : "c." + (now - 1000) + ".0");
        out.put("has_more", more);
        send(ex, 200, toJson(out));
    }

    void scoreFile(HttpExchange ex, long id, String kind) throws IOException {
        Path dir = data.resolve("scores");
        Path f = switch (kind) {
            case "download" -> dir.resolve(id + ".pdf");
            case "musicxml" -> dir.resolve(id + ".musicxml");
            default -> dir.resolve(id + ".layout.json");
        };
        if (!Files.exists(f)) {
            send(ex, 404, "{\"detail\":\"not found\"}");
            return;
        }
        sendBytes(ex, 200, kind.equals("download") ? "application/pdf" : "application/octet-stream", Files.readAllBytes(f));
    }

    // ------------------------------------------------------------------ notes

    void notesIndex(HttpExchange ex) throws IOException {
        List<Object> notes = new ArrayList<>();
        Path dir = data.resolve("notes");
        if (Files.isDirectory(dir)) {
            try (var files = Files.list(dir)) {
                for (Path f : (Iterable<Path>) files.sorted()::iterator) {
                    Matcher m = Pattern.compile("(\\d+)\\.([a-z]+)\\.json").matcher(f.getFileName().toString());
                    if (!m.matches()) continue;
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("score_id", Long.parseLong(m.group(1)));
                    entry.put("kind", m.group(2));
                    entry.put("revision", asMap(parseJson(Files.readString(f))).getOrDefault("revision", 0));
                    notes.add(entry);
                }
            }
        }
        Path conductor = data.resolve("conductor_score_ids.json");
        String ids = Files.exists(conductor) ? Files.readString(conductor).trim() : "[]";
        send(ex, 200, "{\"notes\":" + toJson(notes) + ",\"conductor_score_ids\":" + ids + "}");
    }

    /**
     * GET answers the stored notes or 404. PUT stores the body when its base_revision is the
     * stored revision (0 when there is none) and answers it with the next revision; otherwise it
     * answers 409 with the stored copy as "current".
     */
    void notes(HttpExchange ex, String method, long id, String kind, String body) throws IOException {
        Path f = data.resolve("notes").resolve(id + "." + kind + ".json");
        Map<String, Object> stored = Files.exists(f) ? asMap(parseJson(Files.readString(f))) : null;
        if (method.equals("GET")) {
            if (stored == null) send(ex, 404, "{\"detail\":\"no notes\"}");
            else send(ex, 200, toJson(stored));
            return;
        }
        if (!method.equals("PUT")) {
            send(ex, 405, "{}");
            return;
        }
        Map<String, Object> sent = asMap(parseJson(body));
        int current = stored == null ? 0 : ((Number) stored.getOrDefault("revision", 0)).intValue();
        int base = sent.get("base_revision") instanceof Number n ? n.intValue() : -1;
        if (base != current) {
            send(ex, 409, stored == null ? "{\"current\":null}" : "{\"current\":" + toJson(stored) + "}");
            return;
        }
        sent.remove("base_revision");
        sent.put("revision", current + 1);
        Files.createDirectories(f.getParent());
        Files.writeString(f, toJson(sent));
        send(ex, 200, toJson(sent));
    }

    // ------------------------------------------------------------------ releases

    Map<String, Object> release(String channel) throws Exception {
        Path f = data.resolve("releases").resolve(channel + ".json");
        if (!Files.exists(f)) return null;
        Map<String, Object> r = asMap(parseJson(Files.readString(f)));
        Object apk = r.get("apk");
        if (apk != null) {
            Path file = data.resolve("releases").resolve(String.valueOf(apk));
            if (Files.exists(file)) {
                r.putIfAbsent("sha256", sha256(file));
                r.putIfAbsent("size", Files.size(file));
            }
        }
        r.putIfAbsent("download_url", "http://127.0.0.1:" + port + "/api/v1/app-releases/notavela/android/" + r.get("version") + "/apk/");
        r.putIfAbsent("notes", "");
        return r;
    }

    void latestRelease(HttpExchange ex, String channel) throws Exception {
        Map<String, Object> r = release(channel);
        // The beta channel falls back to the stable release when no beta is published.
        if (r == null && channel.equals("beta")) r = release("stable");
        if (r == null) send(ex, 404, "{\"detail\":\"no release\"}");
        else send(ex, 200, toJson(r));
    }

    void releaseApk(HttpExchange ex, String version) throws Exception {
        for (String channel : new String[]{"stable", "beta"}) {
            Map<String, Object> r = release(channel);
            if (r != null && version.equals(String.valueOf(r.get("version"))) && r.get("apk") != null) {
                Path file = data.resolve("releases").resolve(String.valueOf(r.get("apk")));
                if (Files.exists(file)) {
                    sendBytes(ex, 200, "application/vnd.android.package-archive", Files.readAllBytes(file));
                    return;
                }
            }
        }
        send(ex, 404, "{\"detail\":\"no such apk\"}");
    }

    // ------------------------------------------------------------------ http helpers

    void send(HttpExchange ex, int code, String json) throws IOException {
        if (json == null) {
            ex.sendResponseHeaders(code, -1);
            return;
        }
        sendText(ex, code, "application/json", json);
    }

    void sendText(HttpExchange ex, int code, String type, String text) throws IOException {
        sendBytes(ex, code, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    void sendBytes(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    static String sha256(Path f) throws IOException {
        try (InputStream in = Files.newInputStream(f)) {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] buf = new byte[65536];
            for (int n; (n = in.read(buf)) > 0; ) md.update(buf, 0, n);
            return hex(md.digest());
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ------------------------------------------------------------------ a small JSON reader/writer

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    static Object parseJson(String s) {
        if (s == null || s.isBlank()) return null;
        int[] pos = {0};
        Object v = readValue(s, pos);
        skip(s, pos);
        if (pos[0] != s.length()) throw new IllegalArgumentException("trailing text at " + pos[0]);
        return v;
    }

    static void skip(String s, int[] p) {
        while (p[0] < s.length() && Character.isWhitespace(s.charAt(p[0]))) p[0]++;
    }

    static Object readValue(String s, int[] p) {
        skip(s, p);
        char c = s.charAt(p[0]);
        if (c == '{') {
            p[0]++;
            Map<String, Object> map = new LinkedHashMap<>();
            skip(s, p);
            if (s.charAt(p[0]) == '}') { p[0]++; return map; }
            while (true) {
                skip(s, p);
                String key = (String) readValue(s, p);
                skip(s, p);
                if (s.charAt(p[0]++) != ':') throw new IllegalArgumentException("':' expected at " + p[0]);
                map.put(key, readValue(s, p));
                skip(s, p);
                char d = s.charAt(p[0]++);
                if (d == '}') return map;
                if (d != ',') throw new IllegalArgumentException("',' expected at " + p[0]);
            }
        }
        if (c == '[') {
            p[0]++;
            List<Object> list = new ArrayList<>();
            skip(s, p);
            if (s.charAt(p[0]) == ']') { p[0]++; return list; }
            while (true) {
                list.add(readValue(s, p));
                skip(s, p);
                char d = s.charAt(p[0]++);
                if (d == ']') return list;
                if (d != ',') throw new IllegalArgumentException("',' expected at " + p[0]);
            }
        }
        if (c == '"') {
            p[0]++;
            StringBuilder sb = new StringBuilder();
            while (true) {
                char d = s.charAt(p[0]++);
                if (d == '"') return sb.toString();
                if (d == '\\') {
                    char e = s.charAt(p[0]++);
                    switch (e) {
                        case 'n' -> sb.append('\n');
                        case 't' -> sb.append('\t');
                        case 'r' -> sb.append('\r');
                        case 'b' -> sb.append('\b');
                        case 'f' -> sb.append('\f');
                        case 'u' -> { sb.append((char) Integer.parseInt(s.substring(p[0], p[0] + 4), 16)); p[0] += 4; }
                        default -> sb.append(e);
                    }
                } else {
                    sb.append(d);
                }
            }
        }
        if (s.startsWith("true", p[0])) { p[0] += 4; return Boolean.TRUE; }
        if (s.startsWith("false", p[0])) { p[0] += 5; return Boolean.FALSE; }
        if (s.startsWith("null", p[0])) { p[0] += 4; return null; }
        int start = p[0];
        while (p[0] < s.length() && "+-0123456789.eE".indexOf(s.charAt(p[0])) >= 0) p[0]++;
        String num = s.substring(start, p[0]);
        if (num.isEmpty()) throw new IllegalArgumentException("unexpected '" + c + "' at " + start);
        if (num.matches("-?\\d+")) return Long.parseLong(num);
        return Double.parseDouble(num);
    }

    static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"' -> sb.append("\\\"");
                case '\\' -> sb.append("\\\\");
                case '\n' -> sb.append("\\n");
                case '\r' -> sb.append("\\r");
                case '\t' -> sb.append("\\t");
                default -> {
                    if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
                }
            }
        }
        return sb.append('"').toString();
    }

    static String toJson(Object o) {
        if (o == null) return "null";
        if (o instanceof String s) return quote(s);
        if (o instanceof Number || o instanceof Boolean) return String.valueOf(o);
        if (o instanceof Map<?, ?> m) {
            StringBuilder sb = new StringBuilder("{");
            for (Map.Entry<?, ?> e : m.entrySet()) {
                if (sb.length() > 1) sb.append(',');
                sb.append(quote(String.valueOf(e.getKey()))).append(':').append(toJson(e.getValue()));
            }
            return sb.append('}').toString();
        }
        if (o instanceof List<?> l) {
            StringBuilder sb = new StringBuilder("[");
            for (Object x : l) {
                if (sb.length() > 1) sb.append(',');
                sb.append(toJson(x));
            }
            return sb.append(']').toString();
        }
        return quote(String.valueOf(o));
    }
}
