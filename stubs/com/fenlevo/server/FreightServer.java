/*
 * Stand-in for the app's PHP server (which can't be had here): a small HTTP server on 127.0.0.1
 * (the JDK's com.sun.net.httpserver) that answers every script the app calls through
 * com.fenlevo.ui.api.CustomerApi and EnquiryApi, keeping its data in memory. The app keeps each
 * request's path and sends it here, so a request is dispatched on the last path segment, the
 * script name (/api/customer/customer-login.php -> "customer-login.php"), or on the whole path where a
 * script is kept under it (/maps/api/geocode/json, the outside geocoding service that this also
 * replaces); a name that is no script
 * but an uploaded or generated file (/uploadedDocuments/<name>) is served back as that file.
 * Form, query and multipart/form-data fields are read alike; a multipart part with a filename is
 * kept as a file under a generated name, and the field then holds that name.
 *
 * Tests: FreightServer s = FreightServer.start(0); ... s.url(), s.records("users"), s.outbox(),
 * s.stop(). Alone: java com.fenlevo.server.FreightServer [port], port 8080 by default.
 */
package com.fenlevo.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FreightServer {
    /** One PHP script: answers a JSON-able object, or a String sent as it is. */
    interface Script {
        Object run(Req r) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Script> scripts = new HashMap<>();

    private FreightServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        new Scripts(store).register(scripts);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "freight-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts a server with fresh, empty data on 127.0.0.1; port 0 takes a free port. */
    public static FreightServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        FreightServer server = new FreightServer(http, new Store(loadCatalog()));
        http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Copies of the rows the server keeps in one table (e.g. "users", "goods_bookings", "orders"). */
    public List<Map<String, String>> records(String table) {
        synchronized (store) {
            List<Map<String, String>> out = new ArrayList<>();
            for (Map<String, String> row : store.table(table)) out.add(new LinkedHashMap<>(row));
            return out;
        }
    }

    /** The texts the server would have sent, each as "recipient: text" (passwords, coupon codes, receipts). */
    public List<String> outbox() {
        synchronized (store) {
            return new ArrayList<>(store.outbox);
        }
    }

    public static void main(String[] args) throws Exception {
        FreightServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Freight server stand-in on " + server.url());
        Thread.currentThread().join();
    }

    /** The data file, server-data/catalog.json on the class path (the build copies stubs/server-data there). */
    private static JsonObject loadCatalog() throws IOException {
        InputStream in = FreightServer.class.getResourceAsStream("/server-data/catalog.json");
        if (in == null) throw new IOException("server-data/catalog.json is not on the class path");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r).getAsJsonObject();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String name = URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), "UTF-8");
            byte[] body = ex.getRequestBody().readAllBytes();
            Object out;
            synchronized (store) {
                Script script = scripts.containsKey(path) ? scripts.get(path) : scripts.get(name);
                if (script == null) {
                    byte[] file = store.files.get(name);
                    if (file == null) send(ex, 404, "text/plain", ("No such script or file: " + name).getBytes(StandardCharsets.UTF_8));
                    else send(ex, 200, contentType(name), file);
                    return;
                }
                Req r = new Req(store, ex.getRequestHeaders().getFirst("Host"));
                r.parseForm(ex.getRequestURI().getRawQuery());
                r.parseBody(ex.getRequestHeaders().getFirst("Content-Type"), body);
                out = script.run(r);
            }
            if (out instanceof String) {
                String s = (String) out;
                send(ex, 200, (s.startsWith("<") ? "text/html" : "text/plain") + "; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    /** One request's fields (query, form or multipart), without the client's "key". */
    static final class Req {
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, String> files = new HashMap<>();
        final String host;
        private final Store store;

        Req(Store store, String host) {
            this.store = store;
            this.host = host;
        }

        /** The named field, trimmed, or "". */
        String f(String name) {
            String v = fields.get(name);
            return v == null ? "" : v.trim();
        }

        /** The request's fields as a new row, without "key". */
        Map<String, String> row() {
            Map<String, String> m = new LinkedHashMap<>(fields);
            m.remove("key");
            return m;
        }

        /** Address of a kept file as the client reached this server. */
        String fileUrl(String name) {
            return "http://" + (host != null ? host : "127.0.0.1") + "/uploadedDocuments/" + name;
        }

        /** The name of the file in a file part, or of the Base64 text in a text part, kept as a new file; null if none. */
        String fileOrBase64(String field, String hint, String extension) {
            if (files.containsKey(field)) return files.get(field);
            String text = fields.get(field);
            if (text == null || text.trim().isEmpty()) return null;
            try {
                return store.saveFile(hint, extension, Base64.getMimeDecoder().decode(text.trim()));
            } catch (IllegalArgumentException notBase64) {
                return null;
            }
        }

        void parseForm(String raw) throws IOException {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                fields.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        void parseBody(String contentType, byte[] body) throws IOException {
            if (body.length == 0 || contentType == null) return;
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (contentType.toLowerCase().startsWith("multipart/") && b.find()) parseMultipart(body, b.group(1));
            else if (contentType.toLowerCase().contains("x-www-form-urlencoded")) parseForm(new String(body, StandardCharsets.UTF_8));
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2;
                int next = indexOf(body, delim, start);
                int headEnd = indexOf(body, blank, start);
                if (next < 0 || headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = param(head, "name"), filename = param(head, "filename");
                if (name != null && filename == null) {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                } else if (name != null) {
                    int dot = filename.lastIndexOf('.');
                    String stored = store.saveFile(name, dot >= 0 ? filename.substring(dot) : "", content);
                    files.put(name, stored);
                    fields.put(name, stored);
                }
                pos = next;
            }
        }

        private static String param(String head, String key) {
            Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
