// Stand-in for the two dictionary web APIs the app calls, which can't be reached here: a small HTTP
// server on 127.0.0.1 that answers them from stubs/dict.txt. start() points the OkGo stand-in at it
// through the system property "okgo.origin".
package dictserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import xinhua.query.zidian.widget.Constans;

public final class DictServer {
    private static String origin;

    /** Starts the server once per JVM and returns its origin. */
    public static synchronized String start() throws IOException {
        if (origin == null) {
            List<String[]> lines = new ArrayList<>();
            for (String line : Files.readAllLines(Paths.get("stubs/dict.txt"), StandardCharsets.UTF_8)) {
                lines.add(Arrays.copyOf(line.split("\t"), 7));
            }
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/jinyifanyi/word", ex -> reply(ex, synonyms(lines, query(ex).get("word"))));
            server.createContext(URI.create(Constans.PINYIN_URL).getPath(), ex -> reply(ex, pinyin(lines, query(ex))));
            server.start();
            origin = "http://127.0.0.1:" + server.getAddress().getPort();
            System.setProperty("okgo.origin", origin);
        }
        return origin;
    }

    /** Data lines: W, word, pinyin, explanation, near-synonyms, antonyms. */
    private static Map<String, Object> synonyms(List<String[]> lines, String word) {
        for (String[] w : lines) {
            if (w[0].equals("W") && w[1].equals(word)) {
                return map("status", 0, "msg", "ok", "result",
                        map("word", w[1], "pinyin", w[2], "content", w[3], "jin", split(w[4], ","), "fan", split(w[5], ",")));
            }
        }
        return map("status", 202, "msg", "没有信息");
    }

    /** The requested page of the Z lines (character, pinyin, radical, strokes, explanations) read as word. */
    private static Map<String, Object> pinyin(List<String[]> lines, Map<String, String> query) {
        List<Object> found = new ArrayList<>();
        for (String[] z : lines) {
            if (!z[0].equals("Z")) {
                continue;
            }
            // the four tone marks go, ü stays: "yì" is read as "yi"
            String bare = Normalizer.normalize(Normalizer.normalize(z[2], Normalizer.Form.NFD)
                    .replaceAll("[\u0300\u0301\u0304\u030C]", ""), Normalizer.Form.NFC);
            if (bare.equals(query.get("word"))) {
                found.add(map("zi", z[1], "pinyin", z[2], "bushou", z[3], "bihua", z[4],
                        "jijie", split(z[5], "\\|"), "xiangjie", split(z[6], "\\|")));
            }
        }
        if (found.isEmpty()) {
            return map("error_code", 215701, "reason", "查询不到结果");
        }
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int size = Integer.parseInt(query.getOrDefault("pagesize", "50"));
        int from = Math.min((page - 1) * size, found.size());
        return map("error_code", 0, "reason", "返回成功", "result", map("list",
                found.subList(from, Math.min(from + size, found.size())), "page", page, "pagesize", size, "totalcount", found.size()));
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static List<String> split(String field, String separator) {
        return field == null ? new ArrayList<>() : Arrays.asList(field.split(separator));
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : String.valueOf(ex.getRequestURI().getRawQuery()).split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv.length > 1 ? kv[1] : "", "UTF-8"));
        }
        return query;
    }

    private static void reply(HttpExchange ex, Map<String, Object> answer) throws IOException {
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
