/*
 * Stand-in for the app's own backend, which cannot be had here: a small working server on loopback
 * for the two calls the app makes (see com.obnotro.data.api.Api). Profiles come from
 * stubs/server/profiles.json plus the accounts signed up while it runs.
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
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class ApiStubServer {
    public static final int PORT = 8765;
    static final String SIGN_UP = "/api/auth/signup";
    static final String SEARCH_ALL = "/api/search/all";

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
        server.createContext(SEARCH_ALL, exchange -> answer(exchange, searchAll(read(exchange))));
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    synchronized JsonObject signUp(JsonObject request) {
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

    synchronized JsonObject searchAll(JsonObject request) {
        String country = request.get("country").getAsString();
        int from = request.get("age_from").getAsInt();
        int to = request.get("age_to").getAsInt();
        JsonArray matches = new JsonArray();
        for (JsonObject user : users) {
            JsonObject profile = user.getAsJsonObject("profile");
            int age = profile.get("age").getAsInt();
            boolean countryMatches = "WW".equals(country) || country.equals(profile.get("country").getAsString());
            if (age >= from && age <= to && countryMatches) matches.add(user);
        }
        JsonObject answer = new JsonObject();
        answer.add("matches", matches);
        return answer;
    }

    /** An unsigned JWT whose payload's "sub" is the user's id. */
    private static String token(int id) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String header = encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = encoder.encodeToString(("{\"sub\":\"" + id + "\"}").getBytes(StandardCharsets.UTF_8));
        return header + "." + payload + ".";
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
