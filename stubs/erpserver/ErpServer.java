/*
 * Stands in for the servers the app reaches by URL, on one loopback port: the ERP phone API
 * (/erp/phone/...) and the new-ERP gateway (/cloud-dev/erp-gateway/...) answered by ErpStore, the
 * Tencent map web service (/ws/geocoder/v1/, /ws/place/v1/suggestion, from the stored places), the
 * Baidu business card OCR (/rest/2.0/ocr/...), and object storage and file downloads (any other path:
 * PUT/POST store the bytes, GET returns them, else a file shipped under erpserver/files/, else for
 * /qr/x.png the QR code of {base}x; a leading /oss is dropped).
 * Start it with ErpServer.start() and point the app at the URL it returns (erpapp.server.url).
 * In the seed, {base} stands for that URL, {today} for the date the server starts and {year} for its year.
 * Its clock is the system's; the system property erpserver.time (HH:mm) sets the time of day it reads (tests).
 */
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class ErpServer {
    private static final String PHONE = "/erp/phone/";
    private static final String GATEWAY = "/cloud-dev/erp-gateway/";
    /** Business card fields by the label a card line starts with. */
    private static final String[][] CARD_LABELS = {{"姓名", "NAME"}, {"手机", "MOBILE"}, {"电话", "TEL"},
            {"公司", "COMPANY"}, {"职位", "TITLE"}, {"职务", "TITLE"}, {"邮箱", "EMAIL"}, {"地址", "ADDR"},
            {"网址", "URL"}, {"传真", "FAX"}};

    private static HttpServer server;
    private static String baseUrl;
    private static ErpStore store;

    private ErpServer() {
    }

    /** Starts the server once (later calls return the running one) and gives its base URL. */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        try (InputStream in = ErpServer.class.getClassLoader().getResourceAsStream("erpserver/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("erpserver/seed.json is not on the class path");
            }
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            String url = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
            String seed = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", url)
                    .replace("{today}", java.time.LocalDate.now().toString())
                    .replace("{year}", String.valueOf(java.time.LocalDate.now().getYear()));
            store = new ErpStore(JsonParser.parseString(seed).getAsJsonObject());
            s.createContext("/", ErpServer::serve);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "erpserver");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
            baseUrl = url;
            return baseUrl;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            baseUrl = null;
            store = null;
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (path.startsWith(PHONE) || path.startsWith(GATEWAY)) {
                JsonElement json = null;
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (type.contains("form")) {
                    query.putAll(form(text));
                } else if (!text.isEmpty()) {
                    json = JsonParser.parseString(text);
                }
                String token = ex.getRequestHeaders().getFirst("userPhoneToken");
                token = token != null ? token : ex.getRequestHeaders().getFirst("Authorization");
                boolean phone = path.startsWith(PHONE);
                String api = path.substring((phone ? PHONE : GATEWAY).length());
                send(ex, 200, store.handle(phone ? "phone" : "gateway", api, query, json, token));
            } else if (path.startsWith("/ws/")) {
                send(ex, 200, path.contains("suggestion") ? suggestion(query) : geocoder(query));
            } else if (path.startsWith("/rest/2.0/ocr/")) {
                send(ex, 200, businessCard(form(new String(body, StandardCharsets.UTF_8)).get("image")));
            } else {
                String key = path.replaceFirst("^/oss(?=/)", "");
                if (ex.getRequestMethod().equals("PUT") || ex.getRequestMethod().equals("POST")) {
                    store.putBlob(key, body);
                    StringBuilder md5 = new StringBuilder();
                    for (byte b : MessageDigest.getInstance("MD5").digest(body)) {
                        md5.append(String.format("%02X", b));
                    }
                    ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
                    ex.sendResponseHeaders(200, -1);
                } else {
                    byte[] bytes = store.getBlob(key);
                    bytes = bytes != null ? bytes : bundled(key);
                    bytes = bytes != null || !key.startsWith("/qr/") ? bytes
                            : qrImage(baseUrl + key.substring(4).replaceFirst("\\.png$", ""));
                    if (bytes == null) {
                        ex.sendResponseHeaders(404, -1);
                    } else {
                        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                        ex.sendResponseHeaders(200, ex.getRequestMethod().equals("HEAD") ? -1 : bytes.length);
                        try (OutputStream out = ex.getResponseBody()) {
                            out.write(bytes);
                        }
                    }
                }
            }
        } catch (Exception e) {
            send(ex, 500, ErpStore.result(500, String.valueOf(e), new JsonArray(), null));
        } finally {
            ex.close();
        }
    }

    /** Tencent geocoder: the stored place nearest to "lat,lng", with the others as nearby POIs. */
    /** A file shipped beside the seed (erpserver/files/... on the class path) for the seed's links; null if none. */
    private static byte[] bundled(String key) throws IOException {
        try (InputStream in = ErpServer.class.getClassLoader().getResourceAsStream("erpserver" + key)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** A link's QR code as a PNG: what the server draws for the codes it hands out ({base}qr/x.png stands
     *  for {base}x). */
    private static byte[] qrImage(String text) throws WriterException, IOException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 2);
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 360, 360, hints);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static JsonObject geocoder(Map<String, String> query) {
        double[] at = latLng(query.get("location"));
        List<JsonObject> places = store.records("place");
        JsonObject answer = new JsonObject();
        if (at == null || places.isEmpty()) {
            answer.addProperty("status", at == null ? 310 : 347);
            answer.addProperty("message", at == null ? "请求参数信息有误" : "查询无结果");
            return answer;
        }
        places.sort((a, b) -> Double.compare(distance(a, at), distance(b, at)));
        JsonObject nearest = places.get(0);
        JsonObject result = new JsonObject();
        result.add("location", nearest.get("location"));
        result.add("address", nearest.get("address"));
        JsonObject formatted = new JsonObject();
        formatted.add("recommend", nearest.get("title"));
        result.add("formatted_addresses", formatted);
        JsonObject component = new JsonObject();
        for (String k : new String[] {"province", "city", "district"}) {
            component.add(k, nearest.get(k));
        }
        result.add("address_component", component);
        JsonArray pois = new JsonArray();
        for (JsonObject p : places) {
            JsonObject poi = p.deepCopy();
            poi.addProperty("_distance", Math.round(distance(p, at)));
            pois.add(poi);
        }
        result.add("pois", pois);
        answer.addProperty("status", 0);
        answer.addProperty("message", "query ok");
        answer.add("result", result);
        return answer;
    }

    /** Tencent place suggestion: stored places whose title or address holds the keyword, paged. */
    private static JsonObject suggestion(Map<String, String> query) {
        String keyword = query.getOrDefault("keyword", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : store.records("place")) {
            if ((ErpStore.str(p.get("title")) + ErpStore.str(p.get("address"))).contains(keyword)) {
                found.add(p);
            }
        }
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page_index", "1")));
        int size = Math.max(1, Integer.parseInt(query.getOrDefault("page_size", "10")));
        JsonArray data = new JsonArray();
        for (JsonObject p : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
            data.add(p);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.addProperty("message", "query ok");
        answer.addProperty("count", found.size());
        answer.add("data", data);
        return answer;
    }

    /** Baidu business card OCR: labelled lines ("姓名:张三") of the uploaded image's text. */
    private static JsonObject businessCard(String image) {
        JsonObject words = new JsonObject();
        for (String[] label : CARD_LABELS) {
            words.add(label[1], new JsonArray());
        }
        int count = 0;
        byte[] bytes = null;
        try {
            bytes = image == null ? null : Base64.getMimeDecoder().decode(image);
        } catch (IllegalArgumentException e) {
            bytes = null;
        }
        for (String line : bytes == null ? new ArrayList<String>() : readText(bytes)) {
            for (String[] label : CARD_LABELS) {
                if (line.startsWith(label[0])) {
                    words.getAsJsonArray(label[1]).add(line.substring(label[0].length()).replaceFirst("^\\s*[:：]?\\s*", ""));
                    count++;
                    break;
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("log_id", System.currentTimeMillis());
        if (count == 0) {
            // nothing read off the picture: the service's error answer, without words_result
            answer.addProperty("error_code", 282102);
            answer.addProperty("error_msg", "target detect error");
            return answer;
        }
        for (String[] label : CARD_LABELS) {
            if (words.getAsJsonArray(label[1]).size() == 0) {
                words.getAsJsonArray(label[1]).add(""); // the service's answer for a field the card lacks
            }
        }
        answer.addProperty("words_result_num", count);
        answer.add("words_result", words);
        return answer;
    }

    /** What can be read of an upload: its non-empty lines when it is UTF-8 text, else nothing. */
    static List<String> readText(byte[] bytes) {
        List<String> lines = new ArrayList<>();
        try {
            String text = StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
            if (text.chars().anyMatch(c -> c < 0x20 && c != '\n' && c != '\r' && c != '\t')) {
                return lines;
            }
            for (String line : text.split("\\R")) {
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
        } catch (CharacterCodingException e) {
            lines.clear();
        }
        return lines;
    }

    private static double[] latLng(String location) {
        try {
            String[] parts = location.split(",");
            return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Metres between a place's location and a point (equirectangular, fine at city scale). */
    private static double distance(JsonObject place, double[] at) {
        JsonObject loc = place.getAsJsonObject("location");
        double lat = Math.toRadians(loc.get("lat").getAsDouble());
        double dx = Math.toRadians(loc.get("lng").getAsDouble() - at[1]) * Math.cos((lat + Math.toRadians(at[0])) / 2);
        double dy = lat - Math.toRadians(at[0]);
        return Math.sqrt(dx * dx + dy * dy) * 6371000;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.merge(k, v, (a, b) -> a + "," + b);
        }
        return out;
    }

    private static void send(HttpExchange ex, int status, JsonObject json) throws IOException {
        byte[] bytes = ErpStore.GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
