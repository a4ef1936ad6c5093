/*
 * Stand-in for the app's backend (the shop API under /api/), which can't be had here. It speaks the
 * contract the app's ApiServices expects: the {"code","message","data"} wrapper with code 1 for
 * success, form, JSON and multipart bodies, and the "token" header. State lives in memory, seeded
 * from stubs/backend/seed.json; uploads are kept in a temporary folder and served back.
 *
 * Run: java standin.backend.BackendServer <port>   (0 picks a free port; the URL is printed)
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final Path seedDir;
    private final Path uploadDir;
    private volatile Store store;

    private BackendServer(HttpServer server, Path seedDir) throws IOException {
        this.server = server;
        this.seedDir = seedDir;
        this.uploadDir = Files.createTempDirectory("standin-uploads");
        reset();
    }

    /** Drops all state and starts again from the seed. */
    public void reset() throws IOException {
        Store fresh = new Store(seedDir, uploadDir);
        fresh.baseUrl = baseUrl();
        store = fresh;
    }

    /**
     * Starts on 127.0.0.1:port (0 for a free port) with the seed in seedDir (seed.json and images/).
     */
    public static BackendServer start(int port, Path seedDir) throws IOException {
        // Binds to the loopback address only, so only programs on the same machine can call it,
        // unlike the shop API that the app normally reaches over the network.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer backend = new BackendServer(http, seedDir);
        http.createContext("/api/", backend::handle);
        http.createContext("/files/", backend::serveFile);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return backend;
    }

    /** The API base URL the app's "wanyexing.baseUrl" setting takes, ending in /api/. */
    public String apiUrl() {
        return baseUrl() + "api/";
    }

    private String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path seed = Path.of(args.length > 1 ? args[1] : "stubs/backend");
        BackendServer backend = start(port, seed);
        System.out.println("stand-in backend at " + backend.apiUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Object answer;
        try {
            String path = exchange.getRequestURI().getRawPath().substring("/api/".length());
            Request request = Request.parse(exchange);
            answer = store.call(path, request);
        } catch (Store.Failure failure) {
            answer = wrap(0, failure.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = wrap(0, "服务器错误：" + e, null);
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, Object> wrap(int code, String message, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("message", message);
        map.put("data", data);
        return map;
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        Path file = store.file(exchange.getRequestURI().getPath().substring("/files/".length()));
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        String name = file.getFileName().toString().toLowerCase();
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "image/jpeg");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The parts of a request the endpoints read: token, query and form fields, JSON body, files. */
    static final class Request {
        String token;
        final Map<String, String> params = new HashMap<>();
        JsonObject json;
        final List<Upload> files = new ArrayList<>();

        static Request parse(HttpExchange exchange) throws IOException {
            Request request = new Request();
            request.token = exchange.getRequestHeaders().getFirst("token");
            readForm(exchange.getRequestURI().getRawQuery(), request.params);
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                readForm(new String(body, StandardCharsets.UTF_8), request.params);
            } else if (type.startsWith("application/json")) {
                request.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } else if (type.startsWith("multipart/form-data")) {
                readMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
            }
            return request;
        }

        private static void readForm(String form, Map<String, String> into) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        private static void readMultipart(byte[] body, String boundary, Request request) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headerStart = start + delimiter.length + 2;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
                int next = indexOf(body, delimiter, headerStart);
                if (headerEnd < 0 || next < 0) break;
                String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                if (fileName != null) {
                    request.files.add(new Upload(name, fileName, content));
                } else if (name != null) {
                    request.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
                start = next;
            }
        }

        private static String attribute(String headers, String key) {
            String marker = " " + key + "=\"";
            int at = headers.indexOf(marker);
            if (at < 0) at = headers.indexOf(";" + key + "=\"");
            if (at < 0) return null;
            int from = headers.indexOf('"', at) + 1;
            return headers.substring(from, headers.indexOf('"', from));
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }

        String get(String key) {
            if (json != null && json.has(key) && !json.get(key).isJsonNull()) return json.get(key).getAsString();
            return params.getOrDefault(key, "");
        }

        int getInt(String key, int fallback) {
            String value = get(key);
            try {
                return value.isEmpty() ? fallback : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    record Upload(String field, String fileName, byte[] bytes) {
    }
}
