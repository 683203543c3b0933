// Stand-in for the online plant-recognition service (token + plant endpoints as CameraPresenter
// calls them): a local HTTP server on 127.0.0.1 answering with the results it was started with.
package plantservice;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

public class PlantRecognitionServer {

    /** One recognition match; the baike fields may be null. */
    public static class Result {
        final String name, baikeUrl, imageUrl, description;
        final double score;

        public Result(String name, double score, String baikeUrl, String imageUrl, String description) {
            this.name = name;
            this.score = score;
            this.baikeUrl = baikeUrl;
            this.imageUrl = imageUrl;
            this.description = description;
        }
    }

    private final List<Result> results;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Gson gson = new Gson();
    private HttpServer server;

    public PlantRecognitionServer(List<Result> results) {
        this.results = results;
    }

    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/oauth/2.0/token", this::token);
        server.createContext("/rest/2.0/image-classify/v1/plant", this::plant);
        server.start();
        return url();
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void token(HttpExchange ex) throws IOException {
        Map<String, String> q = params(ex.getRequestURI().getRawQuery());
        JsonObject out = new JsonObject();
        // Only grant_type and a non-empty client_id are checked here, and client_secret is
        // ignored, so any id gets a token; the online service rejects unknown credentials.
        if (!"client_credentials".equals(q.get("grant_type")) || q.getOrDefault("client_id", "").isEmpty()) {
            out.addProperty("error", "invalid_client");
            out.addProperty("error_description", "unknown client id or unsupported grant type");
            send(ex, 400, out);
            return;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        out.addProperty("access_token", token);
        // Tokens here never expire, whatever expires_in says.
        out.addProperty("expires_in", 2592000);
        send(ex, 200, out);
    }

    private void plant(HttpExchange ex) throws IOException {
        Map<String, String> q = params(ex.getRequestURI().getRawQuery());
        Map<String, String> form = params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject out = new JsonObject();
        if (!tokens.contains(q.get("access_token"))) {
            out.addProperty("error_code", 110);
            out.addProperty("error_msg", "Access token invalid or no longer valid");
        } else if (!isImage(form.get("image"))) {
            out.addProperty("error_code", 216201);
            out.addProperty("error_msg", "image format error");
        } else {
            // The matches are the fixed list given to the constructor, whatever the picture shows;
            // the image is only checked for a JPEG or PNG header.
            JsonArray list = new JsonArray();
            if (results.isEmpty()) {
                JsonObject none = new JsonObject();
                none.addProperty("name", "非植物");
                none.addProperty("score", 0.9);
                list.add(none);
            }
            // Here baike_num cuts the result list and baike_info is always sent, while the online
            // service uses it only to set how many matches carry baike info.
            int max = form.containsKey("baike_num") ? Integer.parseInt(form.get("baike_num")) : results.size();
            for (Result r : results.subList(0, Math.min(max, results.size()))) {
                JsonObject item = new JsonObject(), baike = new JsonObject();
                item.addProperty("name", r.name);
                item.addProperty("score", r.score);
                baike.addProperty("baike_url", r.baikeUrl);
                baike.addProperty("image_url", r.imageUrl);
                baike.addProperty("description", r.description);
                item.add("baike_info", baike);
                list.add(item);
            }
            out.addProperty("log_id", ThreadLocalRandom.current().nextLong(1, Long.MAX_VALUE));
            out.add("result", list);
        }
        send(ex, 200, out);
    }

    // JPEG starts FF D8 FF, PNG 89 'P' 'N' 'G'.
    private static boolean isImage(String base64) {
        if (base64 == null) return false;
        byte[] b;
        try {
            b = Base64.getDecoder().decode(base64.replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            return false;
        }
        return b.length > 3 && (b[0] == (byte) 0xFF && b[1] == (byte) 0xD8 && b[2] == (byte) 0xFF
                || b[0] == (byte) 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G');
    }

    private static Map<String, String> params(String s) {
        Map<String, String> map = new HashMap<>();
        if (s == null) return map;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            try {
                if (i > 0) map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                // a malformed pair is left out, as if absent
            }
        }
        return map;
    }

    private void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
