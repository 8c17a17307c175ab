/*
 * Stand-in for the app's backend web API, which can't be had here. It answers only the calls that
 * com.valdarex.android.web.WebService makes, worked out from the data in stubs/backend-data.json
 * (or the file that the system property backend.data names), over HTTPS on 127.0.0.1:443 with the
 * key of the JVM's trust store. stubs/hosts points api.example and app.example at it.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendStub {
    private static final Pattern VENDOR = Pattern.compile("/api/vendors/([^/]+)");
    private static final Pattern CHECK_IN = Pattern.compile("/api/zones/([^/]+)/vendors/([^/]+)");
    private static final Pattern TOKEN = Pattern.compile("/api/users/([^/]+)/one-time-use-token");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final JsonObject data;
    private final Map<String, String> lastIn = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private BackendStub(JsonObject data) {
        this.data = data;
    }

    /**
     * Starts the server once per JVM; Robolectric loads this class in several sandboxes, so the
     * guard is a system property.
     */
    public static void startOnce() throws Exception {
        synchronized (System.getProperties()) {
            if (System.getProperty("backend.started") != null) {
                return;
            }
            JsonObject data;
            try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("backend.data", "stubs/backend-data.json")))) {
                data = new Gson().fromJson(in, JsonObject.class);
            }
            char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
                keys.load(in, password);
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);

            HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            server.setExecutor(Executors.newCachedThreadPool());
            BackendStub stub = new BackendStub(data);
            server.createContext("/", exchange -> {
                try {
                    stub.handle(exchange);
                } finally {
                    exchange.close();
                }
            });
            server.start();
            System.setProperty("backend.started", "true");
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean post = "POST".equals(exchange.getRequestMethod());
        Matcher m;
        if (post && path.equals("/api/users/authenticate")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject reply = authenticate(parameters(body));
            send(exchange, reply == null ? 401 : 200, reply);
        } else if (!post && path.equals("/api/zones")) {
            send(exchange, 200, zones(parameters(exchange.getRequestURI().getRawQuery()).get("contact_id")));
        } else if (!post && (m = CHECK_IN.matcher(path)).matches()) {
            send(exchange, 200, checkIn(m.group(1), m.group(2)));
        } else if (!post && (m = VENDOR.matcher(path)).matches()) {
            JsonObject vendor = find("vendors", "qr_code", m.group(1));
            send(exchange, vendor == null ? 404 : 200, vendor == null ? null : vendorReply(vendor));
        } else if (post && (m = TOKEN.matcher(path)).matches()) {
            JsonObject user = find("users", "id", m.group(1));
            JsonObject reply = null;
            if (user != null) {
                JsonObject token = new JsonObject();
                token.addProperty("token", String.format("%032x", new BigInteger(128, random)));
                reply = new JsonObject();
                reply.add("user_token", token);
            }
            send(exchange, user == null ? 404 : 200, reply);
        } else if (!post && find("vendors", "head_shot", "https://app.example" + path) != null) {
            byte[] png = Files.readAllBytes(Paths.get("stubs/head-shot.png"));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
        } else {
            send(exchange, 404, null);
        }
    }

    /** The user whose name and password match, as the API's user reply; null when none does. */
    private JsonObject authenticate(Map<String, String> form) {
        JsonObject user = find("users", "username", form.get("username"));
        if (user == null || !user.get("password").getAsString().equals(form.get("password"))) {
            return null;
        }
        JsonObject apiUser = new JsonObject();
        for (String key : new String[] { "id", "first_name", "last_name", "email", "qr_code" }) {
            if (user.has(key)) {
                apiUser.add(key, user.get(key));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("user", apiUser);
        if (user.has("contact_id")) {
            JsonObject contact = new JsonObject();
            contact.add("id", user.get("contact_id"));
            reply.addProperty("is_gatekeeper", true);
            reply.add("contact", contact);
        }
        return reply;
    }

    private JsonObject zones(String contactId) {
        JsonArray zones = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("zones")) {
            JsonObject zone = element.getAsJsonObject();
            for (JsonElement gatekeeper : zone.getAsJsonArray("gatekeepers")) {
                if (gatekeeper.getAsString().equals(contactId)) {
                    JsonObject entry = new JsonObject();
                    entry.add("id", zone.get("id"));
                    entry.add("name", zone.get("name"));
                    zones.add(entry);
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("zones", zones);
        return reply;
    }

    private JsonObject vendorReply(JsonObject vendor) {
        JsonObject user = find("users", "qr_code", vendor.get("qr_code").getAsString());
        JsonObject vendorUser = new JsonObject();
        vendorUser.add("first_name", user.get("first_name"));
        vendorUser.add("last_name", user.get("last_name"));
        JsonObject company = new JsonObject();
        company.add("name", vendor.get("company"));
        JsonObject headShots = new JsonObject();
        headShots.add("original", vendor.get("head_shot"));

        JsonObject reply = new JsonObject();
        reply.add("vendor_type_id", vendor.get("vendor_type_id"));
        reply.add("user", vendorUser);
        reply.add("company", company);
        reply.add("head_shot_urls", headShots);
        reply.add("background_check_date_expires", vendor.get("background_check_date_expires"));
        JsonObject root = new JsonObject();
        root.add("vendor", reply);
        return root;
    }

    /**
     * Lets the vendor in only when the zone is one of its zones and it has a background check that
     * has not expired; every check-in that lets it in is recorded as its last time in.
     */
    private JsonObject checkIn(String zoneId, String qrCode) {
        JsonObject vendor = find("vendors", "qr_code", qrCode);
        JsonObject zone = find("zones", "id", zoneId);
        String reason = null;
        if (vendor == null || zone == null) {
            reason = vendor == null ? "Unknown badge" : "Unknown zone";
        } else {
            JsonElement expiry = vendor.get("background_check_date_expires");
            String expires = expiry == null ? null : expiry.getAsString();
            if (expires == null) {
                reason = "No background check on file";
            } else if (LocalDate.parse(expires.substring(0, 10)).isBefore(LocalDate.now())) {
                reason = "Background check expired on " + expires.substring(0, 10);
            } else if (!contains(vendor.getAsJsonArray("zones"), zoneId)) {
                reason = "Not cleared for " + zone.get("name").getAsString();
            }
        }
        String now = LocalDateTime.now().format(ISO);
        JsonObject scan = new JsonObject();
        scan.addProperty("zone_id", zoneId);
        scan.addProperty("qr_code", qrCode);
        scan.addProperty("date_scanned", now);
        scan.addProperty("result", reason == null);
        scan.addProperty("reason", reason);

        JsonObject reply = new JsonObject();
        reply.addProperty("result", reason == null);
        reply.add("vendor_scan", scan);
        reply.addProperty("date_last_in", lastIn.get(qrCode));
        if (vendor != null) {
            reply.add("height", vendor.get("height"));
            reply.add("eye_color", vendor.get("eye_color"));
        }
        if (reason == null) {
            lastIn.put(qrCode, now);
        }
        return reply;
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement element : data.getAsJsonArray(list)) {
            JsonObject item = element.getAsJsonObject();
            if (item.has(key) && item.get(key).getAsString().equals(value)) {
                return item;
            }
        }
        return null;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement element : array) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, String> parameters(String encoded) throws IOException {
        Map<String, String> result = new HashMap<>();
        if (encoded != null) {
            for (String pair : encoded.split("&")) {
                String[] parts = pair.split("=", 2);
                result.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            }
        }
        return result;
    }

    private static void send(HttpExchange exchange, int status, JsonObject reply) throws IOException {
        byte[] body = (reply == null ? "{}" : reply.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
