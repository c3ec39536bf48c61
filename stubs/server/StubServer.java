// Stand-in (replacement) for the WeMarketPlace app's backend server, which can't be had; written from the app's own calls (API.md).
//
// Run from the project root:  java stubs/server/StubServer.java [baseDir] [port]
//   baseDir: folder holding seed.txt, images/ and stub-keystore.p12 (default stubs/server, or -Dstub.dir=...)
//   port:    default 443 (or -Dstub.port=...); binds 127.0.0.1 only, over TLS, Host header ignored.
// Keystore stub-keystore.p12 (PKCS12) and the clients' truststore stubs/truststore.jks (JKS) both use the password "changeit".
// Clients: -Djdk.net.hosts.file=stubs/hosts -Djavax.net.ssl.trustStore=stubs/truststore.jks -Djavax.net.ssl.trustStorePassword=changeit
//
// Serves POST/GET /mobiles/<name> (form-urlencoded UTF-8 bodies and query strings both read), GET /outbox?email=<address>
// (the mail stand-in: messages sent to that address, newest last; each is also printed on stdout) and
// GET /public/sellerproductimage/<file> (PNG files from images/). All state is in memory and starts from seed.txt.
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.*;
import java.time.Instant;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Function;
import javax.net.ssl.*;

public class StubServer {
    static final String STORE_PASSWORD = "changeit";
    static final long CHANGE_WINDOW_MS = 15 * 60 * 1000;   // a verified code allows one password change within this time
    static final String NEW_SELLER_PIX = "seller_new.png";   // picture of sellers registered through the app
    static final Object LOCK = new Object();
    static final SecureRandom RND = new SecureRandom();
    static Path base;

    // ---- data -------------------------------------------------------------------------------------------
    static final List<Map<String, Object>> states = new ArrayList<>(), markets = new ArrayList<>(),
            vendors = new ArrayList<>(), categories = new ArrayList<>(), orders = new ArrayList<>();
    static final Map<String, List<String>> localGovs = new HashMap<>();   // state name (lower case) -> local governments
    static final List<Product> products = new ArrayList<>();
    static final List<Line> lines = new ArrayList<>();
    static final Map<String, List<Map<String, Object>>> outbox = new LinkedHashMap<>();  // address (lower case) -> mails
    static final Map<String, Map<String, Account>> accounts = new HashMap<>();         // role -> email (lower case) -> account
    static final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    static int nextLineId = 1, nextAccountNo = 1, nextOrderNo = 1;

    static class Product {
        final Map<String, Object> v = new LinkedHashMap<>();
        int stock;
        double price;
        String get(String k) { return (String) v.get(k); }
        Map<String, Object> json() { Map<String, Object> m = new LinkedHashMap<>(v); m.put("v_price", num(price)); m.put("v_stock", String.valueOf(stock)); return m; }
    }

    static class Line {
        int id, qty;
        double price;
        boolean open = true;
        String cartId, txId, ref, buyerId, email, productId, name, vendorId, img, vId;
        Map<String, Object> json() {
            return m("id", id, "cart_id", cartId, "transaction_id", txId, "ref_number", ref, "buyerid", buyerId, "buyeremail", email,
                    "specific_product_id", productId, "specific_product_name", name, "vendor_id", vendorId, "img_front", img,
                    "v_id", vId, "quantity", String.valueOf(qty), "price", price, "subtotal", price * qty);
        }
    }

    static class Account {
        final String role, email;
        final Map<String, String> f = new LinkedHashMap<>();  // profile fields as sent at registration (and ids)
        String password, code;
        boolean verified;
        long changeUntil;
        Account(String role, String email) { this.role = role; this.email = email; }
    }

    /** One role: its name as its endpoint names spell it (resetName in the resend, forgot and change paths), the login
     *  reply's keys, its id key and the prefix of the ids the server makes. */
    record Role(String name, String resetName, List<String> loginKeys, String idKey, String idPrefix) {}

    static final List<Role> ROLES = List.of(
            new Role("buyer", "buyer", List.of("email", "firstname", "lastname", "telephone", "buyerid", "state", "local_government", "buyer_address"), "buyerid", "BUY"),
            new Role("seller", "seller", List.of("firstname", "lastname", "state", "local_government", "email", "vendorid", "telephone"), "vendorid", "VEN"),
            new Role("dispatcher", "dispatcher", List.of("email", "firstname", "lastname", "telephone", "dispatcher_id", "state", "local_government"), "dispatcher_id", "DSP"),
            new Role("errandrunner", "errandrunners", List.of("errandman_id", "email", "firstname", "lastname", "telephone", "state", "local_government"), "errandman_id", "ERR"),
            new Role("jobprovider", "jobprovider", List.of("firstname", "lastname", "email", "telephone", "jobprovider_id", "state", "local_government"), "jobprovider_id", "JOB"));

    static Role role(String name) { return ROLES.stream().filter(r -> r.name.equals(name)).findFirst().orElseThrow(); }

    // ---- start ------------------------------------------------------------------------------------------
    public static void main(String[] args) throws Exception {
        String dir = System.getProperty("stub.dir"), port = System.getProperty("stub.port", "443");
        for (String a : args) if (a.matches("\\d+")) port = a; else dir = a;
        base = Paths.get(dir != null ? dir : Files.isDirectory(Paths.get("stubs/server")) ? "stubs/server" : Files.exists(Paths.get("seed.txt")) ? "." : "server");
        loadSeed(base.resolve("seed.txt"));
        setupRoutes();

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(base.resolve("stub-keystore.p12"))) { ks.load(in, STORE_PASSWORD.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), Integer.parseInt(port)), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("StubServer listening on https://127.0.0.1:" + port + " (data from " + base.toAbsolutePath().normalize() + ")");
    }

    static void loadSeed(Path file) throws IOException {
        for (String raw : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] p = line.split("\\|", -1);
            for (int i = 0; i < p.length; i++) p[i] = p[i].trim();
            switch (p[0]) {
                case "state" -> {
                    states.add(m("id", Integer.parseInt(p[1]), "state", p[2]));
                    List<String> l = new ArrayList<>();
                    for (String s : p[3].split(",")) if (!s.isBlank()) l.add(s.trim());
                    localGovs.put(p[2].toLowerCase(), l);
                }
                case "market" -> markets.add(m("market_name", p[2], "market_address", p[3], "market_category", p[1]));
                case "vendor" -> vendors.add(m("vendor_id", p[1], "seller_pix", p[8], "firstname", p[4], "telephone", p[6],
                        "lastname", p[5], "shopname", p[7], "market_category", p[2], "market_name", p[3]));
                case "product" -> {
                    Product pr = new Product();
                    String[] keys = {"v_vendor_id", "v_id", "v_category_id", "v_category_name", "v_general_product_id", "v_general_product_name",
                            "v_specific_product_id", "v_specific_product_name", "v_description", "v_price", "v_stock", "v_item_unit_name", "v_img_front"};
                    for (int i = 0; i < keys.length; i++) pr.v.put(keys[i], p[i + 1]);
                    pr.v.put("v_img_status", "1");
                    pr.price = Double.parseDouble(p[10]);
                    pr.stock = Integer.parseInt(p[11]);
                    products.add(pr);
                }
                case "category" -> categories.add(m("id", Integer.parseInt(p[1]), "category_name", p[2], "category_image", p[3], "category_image_status", "1"));
                default -> System.out.println("seed: skipped unknown record: " + line);
            }
        }
    }

    // ---- HTTP -------------------------------------------------------------------------------------------
    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            if ("POST".equalsIgnoreCase(method)) parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            if (path.startsWith("/public/sellerproductimage/")) {
                String name = path.substring("/public/sellerproductimage/".length());
                Path img = base.resolve("images").resolve(name);
                if (name.matches("[A-Za-z0-9._-]+") && !name.startsWith(".") && Files.isRegularFile(img)) {
                    body = Files.readAllBytes(img);
                    type = name.endsWith(".png") ? "image/png" : "application/octet-stream";
                } else { status = 404; body = json(result(false, "No such image")).getBytes(StandardCharsets.UTF_8); }
            } else {
                Object reply;
                String name = path.startsWith("/mobiles/") ? path.substring(9).replaceAll("/+$", "") : null;
                synchronized (LOCK) {
                    if (path.replaceAll("/+$", "").equals("/outbox")) reply = outboxFor(p.get("email"));
                    else if (name != null && routes.containsKey(name)) reply = routes.get(name).apply(p);
                    else { status = 404; reply = result(false, "No such endpoint: " + path); }
                    body = json(reply).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = json(result(false, "Server error: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println(method + " " + path + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    // ---- a tiny JSON writer -----------------------------------------------------------------------------
    static String json(Object o) { StringBuilder sb = new StringBuilder(); write(sb, o); return sb.toString(); }

    static void write(StringBuilder sb, Object o) {
        if (o == null) sb.append("null");
        else if (o instanceof Boolean || o instanceof Integer || o instanceof Long) sb.append(o);
        else if (o instanceof Double d) sb.append(num(d));
        else if (o instanceof Map<?, ?> map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : map.entrySet()) {
                if (!first) sb.append(',');
                first = false;
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (o instanceof Collection<?> c) {
            sb.append('[');
            boolean first = true;
            for (Object x : c) { if (!first) sb.append(','); first = false; write(sb, x); }
            sb.append(']');
        } else {
            sb.append('"');
            for (char ch : o.toString().toCharArray()) {
                switch (ch) {
                    case '"' -> sb.append("\\\"");
                    case '\\' -> sb.append("\\\\");
                    case '\n' -> sb.append("\\n");
                    case '\r' -> sb.append("\\r");
                    case '\t' -> sb.append("\\t");
                    default -> { if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch)); else sb.append(ch); }
                }
            }
            sb.append('"');
        }
    }

    /** A number as plain text: 3500 for whole values, 12.5 otherwise. */
    static String num(double d) { return d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> result(boolean ok, String message) { return m("success", ok, "message", message); }

    /** The value of a field, trimmed; "" if it was not sent. */
    static String get(Map<String, String> p, String name) {
        String v = p.get(name);
        return v == null ? "" : v.trim();
    }

    /** A value the app filled in: not empty. */
    static boolean real(String s) { return s != null && !s.isBlank(); }

    static boolean same(String a, String b) { return a != null && b != null && a.trim().equalsIgnoreCase(b.trim()); }

    // ---- mail stand-in ----------------------------------------------------------------------------------
    static List<Map<String, Object>> outboxFor(String email) {
        if (email == null || email.isBlank()) { List<Map<String, Object>> all = new ArrayList<>(); outbox.values().forEach(all::addAll); return all; }
        return outbox.getOrDefault(email.trim().toLowerCase(), List.of());
    }

    static void sendCode(Account a, String purpose) {
        a.code = String.format("%04d", RND.nextInt(10000));
        String subject = "WeMarketPlace " + a.role + " " + purpose + " code";
        String text = "Your WeMarketPlace " + purpose + " code is " + a.code + ". Only the newest code works.";
        Map<String, Object> mail = m("to", a.email, "subject", subject, "body", text, "code", a.code, "role", a.role, "time", Instant.now().toString());
        outbox.computeIfAbsent(a.email.toLowerCase(), k -> new ArrayList<>()).add(mail);
        System.out.println("MAIL to " + a.email + " | " + subject + " | " + text);
    }

    // ---- accounts ---------------------------------------------------------------------------------------
    static Map<String, Account> of(Role r) { return accounts.computeIfAbsent(r.name, k -> new LinkedHashMap<>()); }

    static Account find(Role r, String email) { return email == null ? null : of(r).get(email.trim().toLowerCase()); }

    static Account findById(Role r, String id) {
        return of(r).values().stream().filter(a -> real(id) && id.trim().equals(a.f.get(r.idKey))).findFirst().orElse(null);
    }

    /** Creates an account from a registration form; returns an error text, or null when created (account in out[0]). */
    static String create(Role r, Map<String, String> p, String givenId, Account[] out) {
        String email = get(p, "email");
        if (!email.contains("@")) return "A valid email address is required";
        Account old = find(r, email);
        if (old != null && old.password != null) return "An account with this email already exists";
        if (old != null) {  // a registration left before its last step starts again
            of(r).remove(email.toLowerCase());
            vendors.removeIf(v -> r.name.equals("seller") && old.f.get(r.idKey).equals(v.get("vendor_id")));
        }
        String id = real(givenId) ? givenId : String.format("%s%04d", r.idPrefix, nextAccountNo++);
        if (findById(r, id) != null || vendors.stream().anyMatch(v -> r.idKey.equals("vendorid") && id.equals(v.get("vendor_id"))))
            return "This id is already taken: " + id;
        Account a = new Account(r.name, email);
        p.forEach((k, v) -> { if (!k.equals("password")) a.f.put(k, v.trim()); });
        a.f.put("email", email);
        a.f.put("local_government", get(p, "local_government"));
        a.f.put(r.idKey, id);
        of(r).put(email.toLowerCase(), a);
        out[0] = a;
        return null;
    }

    static Object registerOneStep(Role r, Map<String, String> p) {
        String password = p.getOrDefault("password", "");
        if (password.isEmpty()) return result(false, "A password is required");
        Account[] a = new Account[1];
        String err = create(r, p, get(p, r.idKey), a);
        if (err != null) return result(false, err);
        a[0].password = password;
        if (r.name.equals("buyer")) a[0].f.put("buyer_address", get(p, "buyer_address"));
        if (r.name.equals("jobprovider")) a[0].f.put("address", get(p, "address"));
        sendCode(a[0], "verification");
        return result(true, "Registration successful. A verification code was sent to " + a[0].email);
    }

    static Object login(Role r, Map<String, String> p) {
        Account a = find(r, get(p, "email"));
        if (a == null) return m("error", "No " + r.name + " account with this email");
        if (a.password == null) return m("error", "Registration is not complete: set a password first");
        if (!a.password.equals(p.getOrDefault("password", ""))) return m("error", "Incorrect password");
        if (!a.verified) return m("error", "Account not verified: enter the code sent to your email");
        Map<String, Object> reply = new LinkedHashMap<>();
        for (String k : r.loginKeys) reply.put(k, a.f.getOrDefault(k, ""));
        reply.put("error", "");
        return reply;
    }

    static Object verify(Role r, Map<String, String> p) {
        Account a = find(r, get(p, "email"));
        String code = (p.getOrDefault("otp1", "") + p.getOrDefault("otp2", "") + p.getOrDefault("otp3", "") + p.getOrDefault("otp4", "")).replaceAll("\\s", "");
        if (a == null) return result(false, "No " + r.name + " account with this email");
        if (a.code == null) return result(false, "No code is pending for this email: ask for a new one");
        if (!a.code.equals(code)) return result(false, "Invalid code");
        a.code = null;
        a.verified = true;
        a.changeUntil = System.currentTimeMillis() + CHANGE_WINDOW_MS;
        return result(true, "Code verified");
    }

    static Object resend(Role r, Map<String, String> p, String purpose, String done) {
        Account a = find(r, get(p, "email"));
        if (a == null) return result(false, "No " + r.name + " account with this email");
        sendCode(a, purpose);
        return result(true, done + a.email);
    }

    static Object changePassword(Role r, Map<String, String> p) {
        Account a = find(r, get(p, "email"));
        String password = p.getOrDefault("password", "");
        if (a == null) return result(false, "No " + r.name + " account with this email");
        if (System.currentTimeMillis() > a.changeUntil) return result(false, "Verify the code sent to your email first");
        if (password.isEmpty()) return result(false, "A password is required");
        a.password = password;
        a.changeUntil = 0;
        return result(true, "Password changed. You can now log in");
    }

    /** Step 1 of the seller / errand runner registration: profile without password, id chosen by the client. */
    static Object registerStep1(Role r, Map<String, String> p, String idName) {
        Account[] a = new Account[1];
        String err = create(r, p, get(p, idName), a);
        if (err != null) return result(false, err);
        String id = a[0].f.get(r.idKey);
        if (r.name.equals("seller")) {
            String type0 = get(p, "marketcategory"), market0 = get(p, "marketname");
            Map<String, Object> mk0 = markets.stream().filter(mk -> same((String) mk.get("market_name"), market0)
                    && (type0.isEmpty() || same((String) mk.get("market_category"), type0))).findFirst().orElse(null);
            String market = mk0 != null ? (String) mk0.get("market_name") : market0, type = mk0 != null ? (String) mk0.get("market_category") : type0;
            a[0].f.put("vendor_id", id);
            a[0].f.put("marketcategory", type);
            a[0].f.put("marketname", market);
            vendors.add(m("vendor_id", id, "seller_pix", NEW_SELLER_PIX, "firstname", get(p, "firstname"), "telephone", get(p, "telephone"),
                    "lastname", get(p, "lastname"), "shopname", get(p, "shopname"), "market_category", type, "market_name", market));
            if (mk0 == null && !market.isEmpty() && !type.isEmpty()) {  // a market the seed does not know: list it too
                String where = String.join(", ", List.of(get(p, "local_government"), get(p, "state")).stream().filter(s -> !s.isEmpty()).toList());
                markets.add(m("market_name", market, "market_address", where, "market_category", type));
            }
        }
        return result(true, "Details saved for " + id + ". Next: choose a category");
    }

    /** Seed sellers are listed; a seller registered through the app once its code was verified. */
    static boolean listed(String vendorId) {
        Account a = findById(role("seller"), vendorId);
        return a == null || a.verified;
    }

    static Object registerStep2(Role r, Map<String, String> p, String idName) {
        Account a = findById(r, get(p, idName));
        String category = get(p, "category_name");
        if (a == null) return result(false, "Unknown registration id: start the registration again");
        if (category.isEmpty()) return result(false, "Choose a category");
        a.f.put("category_name", category);
        return result(true, "Category " + category + " saved. Next: choose a password");
    }

    static Object registerStep3(Role r, Map<String, String> p, String idName) {
        Account a = findById(r, get(p, idName));
        String password = p.getOrDefault("password", "");
        if (a == null) return result(false, "Unknown registration id: start the registration again");
        if (password.isEmpty()) return result(false, "A password is required");
        a.password = password;
        sendCode(a, "verification");
        return result(true, "Registration successful. A verification code was sent to " + a.email);
    }

    // ---- listings and cart ------------------------------------------------------------------------------
    static Product product(String vId) {
        for (Product pr : products) if (pr.get("v_id").equals(vId)) return pr;
        return null;
    }

    static Object addToCart(Map<String, String> p) {
        Product pr = product(get(p, "v_id"));
        if (pr == null) return result(false, "Unknown product");
        int qty;
        try { qty = Integer.parseInt(get(p, "quantity")); } catch (NumberFormatException e) { return result(false, "Quantity must be a whole number"); }
        if (qty < 1) return result(false, "Quantity must be at least 1");
        Line l = new Line();
        l.cartId = get(p, "cart_id");
        l.txId = get(p, "transaction_id");
        l.ref = get(p, "ref_number");
        l.buyerId = get(p, "buyerid");
        l.email = get(p, "buyeremail");
        int inCart = lines.stream().filter(x -> x.open && x.cartId.equals(l.cartId) && x.vId.equals(pr.get("v_id"))).mapToInt(x -> x.qty).sum();
        if (qty + inCart > pr.stock)
            return result(false, "Only " + pr.stock + " " + pr.get("v_item_unit_name") + " of " + pr.get("v_specific_product_name") + " in stock"
                    + (inCart > 0 ? " (" + inCart + " already in your cart)" : ""));
        l.id = nextLineId++;
        l.qty = qty;
        l.price = pr.price;
        l.vId = pr.get("v_id");
        l.productId = pr.get("v_specific_product_id");
        l.name = pr.get("v_specific_product_name");
        l.vendorId = pr.get("v_vendor_id");
        l.img = pr.get("v_img_front");
        lines.add(l);
        return result(true, qty + " x " + l.name + " added to your cart");
    }

    /** Open lines of the cart asked for: by cart_id when the app sent one (lines of another buyeremail left out),
     *  otherwise by buyeremail, otherwise by buyerid. transaction_id and ref_number are not needed to match. */
    static List<Map<String, Object>> cart(Map<String, String> p) {
        String cid = get(p, "cart_id"), email = get(p, "buyeremail"), bid = get(p, "buyerid");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Line l : lines) {
            if (!l.open) continue;
            boolean match = real(cid) ? l.cartId.equals(cid) && (!real(email) || same(l.email, email))
                    : real(email) ? same(l.email, email) : real(bid) && l.buyerId.equals(bid);
            if (match) out.add(l.json());
        }
        return out;
    }

    static Object removeFromCart(Map<String, String> p) {
        String id = get(p, "id");
        for (Line l : lines)
            if (l.open && String.valueOf(l.id).equals(id)) { lines.remove(l); return result(true, l.name + " removed from your cart"); }
        return result(false, "No such cart line: " + id);
    }

    static Object checkout(Map<String, String> p) {
        String email = get(p, "billingemail");
        if (!real(email)) return result(false, "Billing email is required");
        Account buyer = find(role("buyer"), email);
        String bid = buyer != null ? buyer.f.get("buyerid") : null;
        Line newest = null;
        for (Line l : lines)
            if (l.open && (same(l.email, email) || (bid != null && bid.equals(l.buyerId))) && (newest == null || l.id > newest.id)) newest = l;
        if (newest == null) return result(false, "No open cart for " + email);
        String cid = newest.cartId;
        List<Line> cart = lines.stream().filter(l -> l.open && l.cartId.equals(cid) && (same(l.email, email) || (bid != null && bid.equals(l.buyerId)))).toList();
        double total = 0;
        for (Line l : cart) {
            Product pr = product(l.vId);
            if (pr != null && l.qty > pr.stock) return result(false, "Only " + pr.stock + " of " + l.name + " left in stock: update your cart");
            total += l.price * l.qty;
        }
        for (Line l : cart) { Product pr = product(l.vId); if (pr != null) pr.stock -= l.qty; l.open = false; }
        String orderId = String.format("ORD%05d", nextOrderNo++), paid = get(p, "pay_amount");
        Map<String, Object> order = m("order_id", orderId, "cart_id", cid, "transaction_id", newest.txId, "ref_number", newest.ref,
                "buyerid", newest.buyerId, "total", total, "pay_amount", paid, "lines", cart.size(), "status", "placed");
        p.forEach((k, v) -> { if (k.startsWith("billing")) order.put(k, v); });
        orders.add(order);
        String note = "";
        try { if (Math.abs(Double.parseDouble(paid) - total) > 0.005) note = " (amount due is " + num(total) + ", not " + paid + ")"; } catch (NumberFormatException e) { /* pay_amount not a number */ }
        System.out.println("ORDER " + json(order));
        return result(true, "Order " + orderId + " placed: " + cart.size() + " item(s), total " + num(total) + note);
    }

    // ---- routes -----------------------------------------------------------------------------------------
    static void setupRoutes() {
        for (Role r : ROLES) {
            routes.put("login" + r.name + "mobile", p -> login(r, p));
            routes.put(r.name + "verifyotp", p -> verify(r, p));
            routes.put("resend" + r.resetName + "otp", p -> resend(r, p, "verification", "A new code was sent to "));
            routes.put(r.resetName + "forgotpassword", p -> resend(r, p, "password reset", "A password reset code was sent to "));
            routes.put(r.resetName + "changepassword", p -> changePassword(r, p));
        }
        for (String n : List.of("buyer", "dispatcher", "jobprovider")) routes.put("register" + n + "mobile", p -> registerOneStep(role(n), p));
        Role seller = role("seller"), runner = role("errandrunner");
        routes.put("registersellermobile", p -> registerStep1(seller, p, "vendor_id"));
        routes.put("midregisterseller", p -> registerStep2(seller, p, "vendor_id"));
        routes.put("registersellermobile3", p -> registerStep3(seller, p, "vendor_id"));
        routes.put("registererrandrunnermobile", p -> registerStep1(runner, p, "errandman_id"));
        routes.put("midregistererrandrunner", p -> registerStep2(runner, p, "errandman_id"));
        routes.put("registererrandrunnermobile3", p -> registerStep3(runner, p, "errandman_id"));
        routes.put("registersellermobile2", p -> categories);
        routes.put("registererrandrunnermobile2", p -> categories);
        routes.put("fetchstate", p -> states);
        routes.put("fetchlocalgovernment", p -> {
            String s = get(p, "state");
            for (Map<String, Object> st : states) if (String.valueOf(st.get("id")).equals(s)) s = (String) st.get("state");
            return localGovs.getOrDefault(s.toLowerCase(), List.of()).stream().map(lg -> m("localgovernment", lg)).toList();
        });
        routes.put("getmarketlist", p -> {
            String type = get(p, "markettype");
            return markets.stream().filter(mk -> type.isEmpty() || same((String) mk.get("market_category"), type)).toList();
        });
        routes.put("getvendors", p -> {
            String type = get(p, "markettype"), market = get(p, "marketname");
            return vendors.stream().filter(v -> (type.isEmpty() || same((String) v.get("market_category"), type))
                    && (market.isEmpty() || same((String) v.get("market_name"), market))
                    && listed((String) v.get("vendor_id"))).toList();
        });
        routes.put("sellerproduct", p -> products.stream().filter(pr -> pr.get("v_vendor_id").equals(get(p, "vendor_id"))).map(Product::json).toList());
        routes.put("addtocart", StubServer::addToCart);
        routes.put("cart", StubServer::cart);
        routes.put("removefromcart", StubServer::removeFromCart);
        routes.put("checkout", StubServer::checkout);
    }
}
