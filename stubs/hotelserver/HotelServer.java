/*
 * Stand-in for the hotel's server, which cannot be had here: it answers the app's Api on this
 * machine from JSON files in one folder. bills.json holds an array of bills, each with the guestno
 * and national it is for; events.json and event_orders.json are sent as they are. A missing file
 * or bill answers 404.
 */
package hotelserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class HotelServer {
    private final HttpServer server;
    private final File folder;

    public HotelServer(int port, File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/bill_review", exchange -> send(exchange, bill(query(exchange))));
        server.createContext("/events", exchange -> send(exchange, read("events.json")));
        server.createContext("/event_orders", exchange -> send(exchange, read("event_orders.json")));
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private String bill(Map<String, String> query) throws IOException {
        String bills = read("bills.json");
        try {
            JSONArray array = new JSONArray(bills == null ? "[]" : bills);
            for (int i = 0; i < array.length(); i++) {
                JSONObject bill = array.getJSONObject(i);
                if (bill.optString("guestno").equals(query.get("guestno"))
                        && bill.optString("national").equals(query.get("national"))) {
                    return bill.toString();
                }
            }
            return null;
        } catch (JSONException e) {
            throw new IOException("bills.json: " + e.getMessage(), e);
        }
    }

    private String read(String name) throws IOException {
        File file = new File(folder, name);
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static void send(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
