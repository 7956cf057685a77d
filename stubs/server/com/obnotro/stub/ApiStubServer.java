/*
 * Stand-in for the app's own backend, which cannot be had here: a small working server on loopback
 * for the two calls the app makes (see com.obnotro.data.api.Api). Profiles come from
 * stubs/server/profiles.json plus the accounts signed up while it runs. Sign-up is open; search-all
 * answers 401 unless it carries a bearer token signed by this server at sign-up, and leaves the
 * caller's own account (the token's "sub") out of the matches.
 */
package com.obnotro.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ApiStubServer {
    public static final int PORT = 8765;
    static final String SIGN_UP = "/api/auth/signup";
    static final String SEARCH_ALL = "/api/search/all";

    /** The key that signs the tokens, one for the life of the process (shared by restarted servers). */
    private static final byte[] KEY = key();
    private static final Base64.Encoder BASE64 = Base64.getUrlEncoder().withoutPadding();

    private final Gson gson = new Gson();
    private final List<JsonObject> users = new ArrayList<>();
    private HttpServer server;

    public ApiStubServer(Path profiles) throws IOException {
        try (Reader reader = Files.newBufferedReader(profiles)) {
            for (JsonElement user : gson.fromJson(reader, JsonArray.class)) users.add(user.getAsJsonObject());
        }
    }

    /** Listens on the loopback address only, on the port that the app's api_base_url names. */
    public ApiStubServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext(SIGN_UP, exchange -> answer(exchange, signUp(read(exchange))));
        server.createContext(SEARCH_ALL, exchange -> {
            Integer caller = caller(exchange.getRequestHeaders().getFirst("Authorization"));
            if (caller == null) {
                exchange.sendResponseHeaders(401, -1);
                exchange.close();
            } else {
                answer(exchange, searchAll(read(exchange), caller));
            }
        });
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    protected synchronized JsonObject signUp(JsonObject request) {
        int id = users.stream().mapToInt(u -> u.get("id").getAsInt()).max().orElse(0) + 1;
        JsonObject profile = new JsonObject();
        profile.addProperty("gender", request.get("gender").getAsInt());
        profile.addProperty("name", request.get("name").getAsString());
        profile.addProperty("country", request.get("country").getAsString());
        profile.addProperty("age", request.get("age").getAsInt());
        profile.addProperty("user_id", id);
        JsonObject account = new JsonObject();
        account.addProperty("coins", 0);
        profile.add("account", account);
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("username", request.get("username").getAsString());
        user.add("profile", profile);
        users.add(user);

        JsonObject answer = new JsonObject();
        answer.addProperty("token", token(id));
        answer.add("user", user);
        return answer;
    }

    synchronized JsonObject searchAll(JsonObject request, int caller) {
        String country = request.get("country").getAsString();
        int from = request.get("age_from").getAsInt();
        int to = request.get("age_to").getAsInt();
        JsonArray matches = new JsonArray();
        for (JsonObject user : users) {
            JsonObject profile = user.getAsJsonObject("profile");
            int age = profile.get("age").getAsInt();
            boolean countryMatches = "WW".equals(country) || country.equals(profile.get("country").getAsString());
            boolean own = user.get("id").getAsInt() == caller;
            if (age >= from && age <= to && countryMatches && !own) matches.add(user);
        }
        JsonObject answer = new JsonObject();
        answer.add("matches", matches);
        return answer;
    }

    /** A JWT signed with HS256 whose payload's "sub" is the user's id. */
    private static String token(int id) {
        String header = BASE64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = BASE64.encodeToString(("{\"sub\":\"" + id + "\"}").getBytes(StandardCharsets.UTF_8));
        return header + "." + payload + "." + sign(header + "." + payload);
    }

    private static byte[] key() {
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);
        return key;
    }

    private static String sign(String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            return BASE64.encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The "sub" of a bearer token that this server signed, else null. */
    private Integer caller(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String[] parts = authorization.substring(7).split("\\.", -1);
        if (parts.length != 3) return null;
        byte[] signature = sign(parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8);
        if (!MessageDigest.isEqual(signature, parts[2].getBytes(StandardCharsets.UTF_8))) return null;
        String payload = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
        return gson.fromJson(payload, JsonObject.class).get("sub").getAsInt();
    }

    private JsonObject read(HttpExchange exchange) {
        return gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
    }

    private void answer(HttpExchange exchange, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        new ApiStubServer(Path.of(args.length > 0 ? args[0] : "stubs/server/profiles.json")).start();
        System.out.println("API stub server on http://localhost:" + PORT + "/");
    }
}
