// Stand-in for the app's HTTP API server (the real one cannot be had here). Started by the
// README command or in-process by tests; serves the data in data.json from memory.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import okhttp3.MultipartReader;
import okio.Okio;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

public class ApiServer {

    static class Data {
        List<Map<String, String>> businessLines = new ArrayList<>();
        Map<String, List<String>> accessHashes = new HashMap<>();
        List<Organization> organizations = new ArrayList<>();
        List<Employee> employees = new ArrayList<>();
        List<Trip> trips = new ArrayList<>();
    }

    static class Organization { String code, name, id, logo; }

    static class Employee {
        String id, org, code, password, name, email, phone, gender, defaultBook, tripId;
        int activation;
        boolean supervisor;
    }

    static class Trip {
        String id, title, dir, boardingTime, travelDate, boardBarcode, note, defaultIcon;
        Map<String, String> fromPoint = new HashMap<>();
        List<Map<String, String>> ticketTypes = new ArrayList<>();
        List<Destination> destinations = new ArrayList<>();
        boolean closed;
        List<Booking> bookings = new ArrayList<>();
    }

    static class Destination {
        String boarding_point, boarding_city, ticket_type_id, ticket_type_name;
        int ticket_price;
    }

    record Booking(int seat, String bookId, String barcodeValue, int price, boolean offline) {}

    private final HttpServer server;
    private final Data data;
    private final Map<String, Employee> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextBookId = 1001;

    private ApiServer(HttpServer server, Data data) {
        this.server = server;
        this.data = data;
    }

    public static ApiServer start(int port) {
        Data data;
        try (InputStream in = ApiServer.class.getResourceAsStream("data.json")) {
            data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ApiServer api = new ApiServer(http, data);
            http.createContext("/", api::handle);
            http.start();
            return api;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("api.port", 8765);
        System.out.println(start(port).baseUrl());
    }

    // ---- request plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        // The placeholder images that the data links to, shipped beside data.json.
        String imagePath = ex.getRequestURI().getPath().substring(1);
        try (InputStream image = ex.getRequestMethod().equals("GET") && imagePath.matches("images/[\\w-]+\\.png") ? ApiServer.class.getResourceAsStream(imagePath) : null) {
            if (image != null) {
                send(ex, 200, "image/png", image.readAllBytes());
                return;
            }
        }
        JsonObject out;
        int httpStatus = 200;
        try {
            Map<String, String> f = readFields(ex);
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String[] parts = path.split("/");
            boolean open = path.equals("tazcaraBusinessLine") || path.equals("employeeLogin");
            boolean known = open || path.equals("employeeLogOut") || path.equals("driverDetails")
                    || path.equals("driverBookDetails") || path.equals("supervisorAssignTrip")
                    || (parts.length == 3 && parts[2].equals("driverBook"));
            if (!known) {
                httpStatus = 404;
                out = msg(404, "Not found");
            } else if (open) {
                out = path.equals("employeeLogin") ? login(f) : businessLines();
            } else {
                String token = token(ex);
                Employee emp;
                synchronized (this) { emp = token.isEmpty() ? null : sessions.get(token); }
                if (token.isEmpty()) {
                    httpStatus = 401;
                    out = msg(401, "Unauthenticated: no token given");
                } else if (emp == null) {
                    out = msg(500, "Session ended, please sign in again");
                } else {
                    out = switch (parts.length == 3 ? "driverBook" : path) {
                        case "employeeLogOut" -> logout(token);
                        case "driverDetails" -> driverDetails(emp);
                        case "driverBook" -> book(emp, parts[0], parts[1], f);
                        case "driverBookDetails" -> bookDetails(emp, f);
                        default -> assignTrip(emp, f);
                    };
                }
            }
        } catch (Exception e) {
            out = msg(500, "Server error: " + e);
        }
        send(ex, httpStatus, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int httpStatus, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(httpStatus, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static String token(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null) return "";
        return h.startsWith("Bearer") ? h.substring(6).trim() : h.trim();
    }

    /** Query string fields, plus multipart/form-data body fields if any. */
    private static Map<String, String> readFields(HttpExchange ex) throws IOException {
        Map<String, String> f = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                f.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = type.replaceFirst(".*boundary=", "").replace("\"", "").split(";")[0].trim();
            try (MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(ex.getRequestBody())), boundary)) {
                for (MultipartReader.Part next; (next = reader.nextPart()) != null; ) {
                    try (MultipartReader.Part part = next) {
                        String cd = part.headers().get("Content-Disposition");
                        String name = cd == null ? null : cd.replaceFirst("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                        String value = part.body().readUtf8();
                        if (name != null) f.put(name, value);
                    }
                }
            }
        } else {
            ex.getRequestBody().readAllBytes();
        }
        return f;
    }

    private static JsonObject msg(int status, String response) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("response", response);
        return o;
    }

    private static String get(Map<String, String> f, String key) {
        return f.getOrDefault(key, "");
    }

    // ---- endpoints ----

    private JsonObject businessLines() {
        JsonObject o = msg(200, "Business lines");
        JsonArray lines = new JsonArray();
        for (Map<String, String> line : data.businessLines) {
            JsonObject l = new JsonObject();
            l.addProperty("name", line.get("name"));
            l.addProperty("apiLink", link(line.get("apiLink")));
            l.addProperty("env", line.get("env"));
            l.addProperty("business", line.get("business"));
            lines.add(l);
        }
        o.add("businessLines", lines);
        return o;
    }

    private synchronized JsonObject login(Map<String, String> f) {
        String org = get(f, "org");
        if (organization(org) == null) return msg(400, "Unknown company code");
        Employee emp = null;
        for (Employee e : data.employees) {
            if (e.org.equals(org) && e.code.equals(get(f, "email"))) emp = e;
        }
        if (emp == null || !emp.password.equals(get(f, "password"))) {
            return msg(400, "Wrong driver code or password");
        }
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        sessions.put(token, emp);

        JsonObject o = msg(200, "Logged in");
        JsonObject success = new JsonObject();
        success.addProperty("token", token);
        success.addProperty("message", "Welcome " + emp.name);
        o.add("success", success);
        JsonObject user = new JsonObject();
        user.addProperty("id", emp.id);
        user.addProperty("name", emp.name);
        user.addProperty("email", emp.email);
        user.addProperty("activation", emp.activation);
        user.addProperty("phone", emp.phone);
        user.addProperty("context_id", organization(org).id);
        user.addProperty("gender", emp.gender);
        user.addProperty("supervisor", emp.supervisor);
        user.addProperty("defaultBook", emp.defaultBook);
        o.add("user", user);
        return o;
    }

    private synchronized JsonObject logout(String token) {
        sessions.remove(token);
        return msg(200, "Logged out");
    }

    private synchronized JsonObject driverDetails(Employee emp) {
        Trip t = trip(emp);
        if (t == null) return msg(404, "No trip assigned to this driver");
        JsonObject o = msg(200, "Trip details");
        JsonObject from = new JsonObject();
        from.addProperty("id", t.id);
        from.addProperty("name", t.title);
        from.addProperty("boarding_point", t.fromPoint.get("boarding_point"));
        from.addProperty("boarding_points_id", t.fromPoint.get("boarding_points_id"));
        o.add("fromPoint", from);
        JsonArray tos = new JsonArray();
        for (Destination d : t.destinations) {
            JsonObject p = new JsonObject();
            p.addProperty("boarding_point", d.boarding_point);
            p.addProperty("boarding_city", d.boarding_city);
            p.addProperty("ticket_type_id", d.ticket_type_id);
            p.addProperty("ticket_type_name", d.ticket_type_name);
            p.addProperty("ticket_price", d.ticket_price);
            p.addProperty("name", d.boarding_point);
            p.addProperty("id", d.boarding_city);
            tos.add(p);
        }
        o.add("tosPoint", tos);
        o.addProperty("travelDate", t.travelDate);
        o.addProperty("barcode", "CODE_128");
        o.addProperty("barcode_value", t.boardBarcode);
        o.addProperty("organization_logo", link(organization(emp.org).logo));
        o.addProperty("default_icon", link(t.defaultIcon));
        o.addProperty("busComplete", "0");
        o.addProperty("note", t.note);
        JsonArray tickets = new JsonArray();
        for (Map<String, String> tt : t.ticketTypes) {
            JsonObject k = new JsonObject();
            k.addProperty("id", tt.get("id"));
            k.addProperty("name", tt.get("name"));
            k.addProperty("icon", link(tt.get("icon")));
            tickets.add(k);
        }
        o.add("getAvailableTickets", tickets);
        return o;
    }

    private synchronized JsonObject book(Employee emp, String hash, String accessId, Map<String, String> f) throws Exception {
        String text = accessId + get(f, "timeStamp") + get(f, "fromBoarding") + get(f, "toCity") + get(f, "travelDate");
        boolean valid = false;
        for (String accessHash : data.accessHashes.getOrDefault(accessId, List.of())) {
            if (sha256(accessHash + text).equals(hash)) valid = true;
        }
        if (!valid) return msg(403, "Invalid access hash");
        Trip t = trip(emp);
        if (t == null) return msg(404, "No trip assigned to this driver");
        if (t.closed) return msg(400, "This trip is closed");
        int price = Integer.parseInt(get(f, "ticket_price").isEmpty() ? "0" : get(f, "ticket_price").trim());
        int seat = t.bookings.size() + 1;
        String bookId = String.valueOf(nextBookId++);
        Booking b = new Booking(seat, bookId, "TK" + t.id + "-" + bookId, price, get(f, "offline").equals("1"));
        t.bookings.add(b);
        Organization org = organization(emp.org);

        JsonObject o = msg(200, "Ticket booked");
        o.addProperty("printOrder", String.valueOf(seat));
        o.addProperty("travelDate", t.travelDate);
        o.addProperty("amount", String.valueOf(price));
        o.addProperty("desc", t.fromPoint.get("boarding_point") + " - " + get(f, "toCityName"));
        o.addProperty("boardingTime", t.boardingTime);
        o.addProperty("organization_name", org.name);
        o.addProperty("organization_id", org.id);
        o.addProperty("organization_logo", link(org.logo));
        o.addProperty("barcode", "CODE_128");
        o.addProperty("barcode_value", b.barcodeValue());
        o.addProperty("ticketType", get(f, "ticket_type_name"));
        o.addProperty("seat_no", String.valueOf(seat));
        o.addProperty("bookId", bookId);
        return o;
    }

    private synchronized JsonObject bookDetails(Employee emp, Map<String, String> f) {
        Trip t = trip(emp);
        if (t == null) return msg(404, "No trip assigned to this driver");
        if (get(f, "closeTrip").equals("1")) t.closed = true;
        int sum = 0;
        for (Booking b : t.bookings) sum += b.price();
        Organization org = organization(emp.org);

        JsonObject o = msg(200, t.closed ? "Trip closed" : "Trip balance");
        o.addProperty("BooksprintOrder", String.valueOf(t.bookings.size()));
        o.addProperty("travelDate", t.travelDate);
        o.addProperty("organization_name", org.name);
        o.addProperty("organization_id", org.id);
        o.addProperty("organization_logo", link(org.logo));
        o.addProperty("barcode", "CODE_128");
        o.addProperty("amount", String.valueOf(sum));
        o.addProperty("tripTitle", t.title);
        o.addProperty("dir", t.dir);
        o.addProperty("boardingTime", t.boardingTime);
        o.addProperty("bookId", emp.code);
        o.addProperty("driverName", emp.name);
        o.addProperty("closeTrip", t.closed ? "1" : "0");
        return o;
    }

    private synchronized JsonObject assignTrip(Employee emp, Map<String, String> f) {
        if (!emp.supervisor) return msg(403, "Only supervisors can review tickets");
        for (Trip t : data.trips) {
            if (t.boardBarcode.equals(get(f, "tabloID"))) {
                JsonObject o = msg(200, "Trip tickets");
                JsonArray tickets = new JsonArray();
                for (Booking b : t.bookings) tickets.add(b.barcodeValue());
                o.add("tickets", tickets);
                return o;
            }
        }
        return msg(404, "No trip with this board barcode");
    }

    // ---- helpers ----

    /** A link in the data, "${self}" standing for this server's own address; none gives "". */
    private String link(String value) {
        return value == null ? "" : value.replace("${self}", baseUrl());
    }

    private Organization organization(String code) {
        for (Organization o : data.organizations) if (o.code.equals(code)) return o;
        return null;
    }

    private Trip trip(Employee emp) {
        for (Trip t : data.trips) if (t.id.equals(emp.tripId)) return t;
        return null;
    }

    private static String sha256(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        return HexFormat.of().formatHex(d);
    }
}
