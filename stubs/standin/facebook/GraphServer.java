// Stand-in for Facebook's Graph API (a server that can't be reached here): answers the requests the app sends
// through GraphRequest, over HTTP on 127.0.0.1, from a local folder: each subfolder is an album (id and name are
// the folder's name), each JPEG in it a photo (id "<album>_<file name>"), served by this server itself.
package standin.facebook;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GraphServer {
    private final File root;
    private final String token;
    private final HttpServer server;
    public volatile int requests;

    public GraphServer(File root, String token) throws IOException {
        this.root = root;
        this.token = token;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to give GraphRequest.BASE_URL. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests++;
        String[] path = exchange.getRequestURI().getPath().split("/", -1);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        try {
            // The image route needs no access token and reads the file straight from the folder,
            // whereas the Graph API hands out photo URLs on separate content hosts.
            if (path.length == 4 && path[1].equals("image")) {
                File image = new File(new File(root, path[2]), path[3]);
                reply(exchange, image.isFile() ? 200 : 404, "image/jpeg", image.isFile() ? Files.readAllBytes(image.toPath()) : new byte[0]);
            } else if (!token.equals(query.get("access_token"))) {
                reply(exchange, 400, "{\"error\":{\"message\":\"Invalid OAuth access token.\",\"code\":190}}");
            } else if (path.length == 3 && path[1].equals("me") && path[2].equals("albums")) {
                JSONArray data = new JSONArray();
                for (File album : sorted(root.listFiles(File::isDirectory))) {
                    // Album ids here are folder names, whereas the Graph API gives numeric ids.
                    data.put(new JSONObject().put("id", album.getName()).put("name", album.getName()));
                }
                // Every album goes out in one response with no paging object, whereas the Graph
                // API splits long lists into pages and adds paging cursors.
                reply(exchange, 200, new JSONObject().put("data", data).toString());
            } else if (path.length == 3 && path[2].equals("photos") && new File(root, path[1]).isDirectory()) {
                JSONArray data = new JSONArray();
                for (File photo : sorted(new File(root, path[1]).listFiles((d, n) -> n.toLowerCase().endsWith(".jpg")))) {
                    String source = url() + "/image/" + path[1] + "/" + photo.getName();
                    data.put(new JSONObject().put("id", path[1] + "_" + photo.getName())
                            .put("picture", source).put("source", source));
                }
                reply(exchange, 200, new JSONObject().put("data", data).toString());
            } else {
                reply(exchange, 404, "{\"error\":{\"message\":\"Unknown path components\",\"code\":2500}}");
            }
        } catch (Exception e) {
            reply(exchange, 500, "{\"error\":{\"message\":\"" + e + "\"}}");
        }
    }

    private static File[] sorted(File[] files) {
        Arrays.sort(files);
        return files;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> result = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                result.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return result;
    }

    private static void reply(HttpExchange exchange, int code, String json) throws IOException {
        reply(exchange, code, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
