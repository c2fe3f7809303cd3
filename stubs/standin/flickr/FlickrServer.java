// Stand-in for Flickr (api.flickr.com: the OAuth 1.0a sign-in steps and the flickr.* REST methods
// the app calls through flickrj-android; the photo hosts). It serves HTTP on 127.0.0.1 and computes
// every answer from a local folder of JPEGs: a folder holding JPEGs is a photoset, a folder holding
// folders is a collection, galleries/<name>/ are galleries and favorites/ holds the favourites.
// Photo URLs point back at this server, which scales the JPEG to the size asked for.
package standin.flickr;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public class FlickrServer {
    private static final String[] LABELS = {"Thumbnail", "Small", "Medium", "Large"};
    private static final int[] EDGES = {100, 240, 500, 1024};

    private final File root;
    private final HttpServer server;
    private final Map<String, String[]> requestTokens = new HashMap<>(); // token -> secret, callback, verifier

    public FlickrServer(File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Value for the app's FLICKR_API setting. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = params(ex.getRequestURI().getRawQuery());
        if ("POST".equals(ex.getRequestMethod())) {
            q.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        try {
            // No OAuth step here checks the consumer key, nonce, timestamp or signature, whereas
            // Flickr rejects requests whose signature does not verify.
            if (path.equals("/services/oauth/request_token")) {
                String token = UUID.randomUUID().toString();
                String secret = UUID.randomUUID().toString();
                requestTokens.put(token, new String[] {secret, q.get("oauth_callback"), null});
                send(ex, 200, "text/plain", ("oauth_callback_confirmed=true&oauth_token=" + token + "&oauth_token_secret=" + secret).getBytes());
            } else if (path.equals("/services/oauth/authorize")) {
                // the user approves in the browser: back to the callback with a verifier
                String[] request = requestTokens.get(q.get("oauth_token"));
                if (request == null) {
                    send(ex, 404, "text/plain", "unknown request token".getBytes());
                    return;
                }
                // No sign-in or approval page is shown, and the redirect carries a fresh verifier
                // straight back, whereas Flickr first has the user log in and authorize the app.
                request[2] = UUID.randomUUID().toString();
                ex.getResponseHeaders().add("Location", request[1] + "?oauth_token=" + q.get("oauth_token") + "&oauth_verifier=" + request[2]);
                send(ex, 302, "text/plain", new byte[0]);
            } else if (path.equals("/services/oauth/access_token")) {
                String[] request = requestTokens.remove(q.get("oauth_token"));
                if (request == null || request[2] == null || !request[2].equals(q.get("oauth_verifier"))) {
                    send(ex, 401, "text/plain", "oauth_problem=token_rejected".getBytes());
                    return;
                }
                send(ex, 200, "text/plain", ("fullname=" + root.getName() + "&oauth_token=" + UUID.randomUUID() + "&oauth_token_secret="
                        + UUID.randomUUID() + "&user_nsid=" + userId() + "&username=" + root.getName()).getBytes());
            } else if (path.startsWith("/services/rest")) {
                // The body is always bare JSON, whatever format and nojsoncallback say. Flickr's
                // REST endpoint answers in XML unless format=json is passed. With format=json it
                // wraps the JSON in a jsonFlickrApi(...) call unless nojsoncallback=1 is also set.
                send(ex, 200, "application/json", rest(q).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/photos/")) {
                String[] name = path.substring(8).replace(".jpg", "").split("_");
                send(ex, 200, "image/jpeg", scaled(photos().get(Integer.parseInt(name[0]) - 1), name[1]));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException | JSONException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes());
        }
    }

    private JSONObject rest(Map<String, String> q) throws JSONException, IOException {
        // No api_key, auth token or user_id is read, so every call answers for the folder's single
        // user, whereas Flickr fails calls that lack a valid API key.
        String method = q.get("method");
        JSONObject result = new JSONObject().put("stat", "ok");
        // per_page has no upper bound here, whereas Flickr caps it at 500 for its list methods.
        int perPage = q.containsKey("per_page") ? Integer.parseInt(q.get("per_page")) : 100;
        int page = q.containsKey("page") ? Integer.parseInt(q.get("page")) : 1;
        switch (String.valueOf(method)) {
            case "flickr.photosets.getList": {
                JSONArray sets = new JSONArray();
                for (File dir : folders()) if (isPhotoset(dir)) sets.put(container(dir, "photos"));
                return result.put("photosets", new JSONObject().put("photoset", sets));
            }
            case "flickr.photosets.getInfo":
                return result.put("photoset", container(folder(q.get("photoset_id")), "photos"));
            case "flickr.photosets.getPhotos": {
                File dir = folder(q.get("photoset_id"));
                JSONObject set = container(dir, "photos");
                JSONObject list = page(images(dir), perPage, page);
                for (String key : new String[] {"page", "pages", "total", "photo"}) set.put(key, list.get(key));
                return result.put("photoset", set.put("per_page", perPage));
            }
            case "flickr.galleries.getList": {
                JSONArray galleries = new JSONArray();
                File[] dirs = sorted(new File(root, "galleries").listFiles(File::isDirectory));
                for (File dir : dirs) galleries.put(container(dir, "count_photos"));
                return result.put("galleries", new JSONObject().put("gallery", galleries));
            }
            case "flickr.galleries.getInfo":
                return result.put("gallery", container(folder(q.get("gallery_id")), "count_photos"));
            case "flickr.galleries.getPhotos":
                return result.put("photos", page(images(folder(q.get("gallery_id"))), perPage, page));
            case "flickr.favorites.getList":
                return result.put("photos", page(images(new File(root, "favorites")), perPage, page));
            case "flickr.collections.getTree": {
                JSONArray collections = new JSONArray();
                if (q.containsKey("collection_id")) {
                    collections.put(collection(folder(q.get("collection_id"))));
                } else {
                    for (File dir : sorted(root.listFiles(File::isDirectory))) if (isCollection(dir)) collections.put(collection(dir));
                }
                return result.put("collections", new JSONObject().put("collection", collections));
            }
            case "flickr.photos.getInfo": {
                File file = photos().get(Integer.parseInt(q.get("photo_id")) - 1);
                JSONObject photo = photo(file);
                // Posted and last-update dates come from the file's modification time, as does
                // datetaken in photo(), whereas Flickr takes the date taken from the photo's EXIF
                // data when it has one.
                long seconds = file.lastModified() / 1000;
                photo.put("title", new JSONObject().put("_content", photo.get("title")));
                photo.put("description", new JSONObject().put("_content", ""));
                return result.put("photo", photo.put("dates", new JSONObject().put("posted", seconds)
                        .put("taken", photo.get("datetaken")).put("lastupdate", seconds)));
            }
            case "flickr.photos.getSizes": {
                String id = q.get("photo_id");
                BufferedImage image = ImageIO.read(photos().get(Integer.parseInt(id) - 1));
                int edge = Math.max(image.getWidth(), image.getHeight());
                JSONArray sizes = new JSONArray();
                // Only these four labels and Original can appear, whereas Flickr's size list also
                // holds others such as Square and Large Square.
                for (int i = 0; i <= LABELS.length; i++) {
                    if (i < LABELS.length && EDGES[i] >= edge) continue;
                    String label = i < LABELS.length ? LABELS[i] : "Original";
                    int[] wh = size(image, label);
                    String source = getUrl() + "/photos/" + id + "_" + label + ".jpg";
                    sizes.put(new JSONObject().put("label", label).put("width", wh[0]).put("height", wh[1])
                            .put("source", source).put("url", source));
                }
                return result.put("sizes", new JSONObject().put("size", sizes));
            }
            default:
                return new JSONObject().put("stat", "fail").put("code", 112).put("message", "Method \"" + method + "\" not found");
        }
    }

    private JSONObject container(File dir, String countKey) throws JSONException {
        List<File> images = images(dir);
        long updated = dir.lastModified();
        for (File image : images) updated = Math.max(updated, image.lastModified());
        String primary = images.isEmpty() ? "0" : id(images.get(0));
        return new JSONObject().put("id", String.valueOf(folders().indexOf(dir) + 1))
                .put("title", new JSONObject().put("_content", dir.getName()))
                .put("description", new JSONObject().put("_content", ""))
                .put("primary", primary).put("primary_photo_id", primary).put("owner", userId())
                .put("url", getUrl() + "/" + dir.getName()).put(countKey, images.size())
                .put("date_create", dir.lastModified() / 1000).put("date_update", updated / 1000);
    }

    private JSONObject collection(File dir) throws JSONException {
        JSONObject collection = new JSONObject().put("id", String.valueOf(folders().indexOf(dir) + 1))
                .put("title", dir.getName()).put("description", "");
        JSONArray sets = new JSONArray();
        JSONArray children = new JSONArray();
        for (File sub : sorted(dir.listFiles(File::isDirectory))) {
            if (isPhotoset(sub)) sets.put(new JSONObject().put("id", String.valueOf(folders().indexOf(sub) + 1))
                    .put("title", sub.getName()).put("description", ""));
            if (isCollection(sub)) children.put(collection(sub));
        }
        return collection.put("set", sets).put("collection", children);
    }

    private JSONObject page(List<File> images, int perPage, int page) throws JSONException {
        JSONArray photos = new JSONArray();
        for (int i = (page - 1) * perPage; i < Math.min(images.size(), page * perPage); i++) photos.put(photo(images.get(i)));
        return new JSONObject().put("page", page).put("pages", Math.max(1, (images.size() + perPage - 1) / perPage))
                .put("perpage", perPage).put("total", images.size()).put("photo", photos);
    }

    private JSONObject photo(File file) throws JSONException {
        String name = file.getName();
        // secret, server and farm are always "0", whereas Flickr builds its photo URLs from real
        // values of these fields.
        return new JSONObject().put("id", id(file)).put("secret", "0").put("server", "0").put("farm", "0")
                .put("title", name.substring(0, name.lastIndexOf('.'))).put("owner", userId())
                .put("datetaken", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(file.lastModified())))
                .put("dateupload", file.lastModified() / 1000).put("lastupdate", file.lastModified() / 1000);
    }

    private static int[] size(BufferedImage image, String label) {
        int i = Arrays.asList(LABELS).indexOf(label);
        int edge = Math.max(image.getWidth(), image.getHeight());
        if (i < 0 || EDGES[i] >= edge) return new int[] {image.getWidth(), image.getHeight()};
        return new int[] {image.getWidth() * EDGES[i] / edge, image.getHeight() * EDGES[i] / edge};
    }

    private static byte[] scaled(File file, String label) throws IOException {
        BufferedImage image = ImageIO.read(file);
        int[] wh = size(image, label);
        BufferedImage out = new BufferedImage(wh[0], wh[1], BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(image, 0, 0, wh[0], wh[1], null);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "jpg", bytes);
        return bytes.toByteArray();
    }

    private String userId() {
        return Integer.toHexString(root.getName().hashCode()) + "@N00";
    }

    private boolean isPhotoset(File dir) {
        return !dir.getParentFile().getName().equals("galleries") && !dir.getName().equals("favorites") && !images(dir).isEmpty();
    }

    private boolean isCollection(File dir) {
        return !dir.getName().equals("galleries") && dir.listFiles(File::isDirectory).length > 0;
    }

    private File folder(String id) {
        return folders().get(Integer.parseInt(id) - 1);
    }

    private String id(File photo) {
        return String.valueOf(photos().indexOf(photo) + 1);
    }

    /** Every folder under the root, in a stable order: its index is its id. */
    private List<File> folders() {
        List<File> out = new ArrayList<>();
        walk(root, out, true);
        return out;
    }

    /** Every JPEG under the root, in a stable order: its index is its id. */
    private List<File> photos() {
        List<File> out = new ArrayList<>();
        walk(root, out, false);
        return out;
    }

    private static void walk(File dir, List<File> out, boolean folders) {
        for (File f : sorted(dir.listFiles())) {
            if (f.isDirectory()) {
                if (folders) out.add(f);
                walk(f, out, folders);
            } else if (!folders && f.getName().toLowerCase().matches(".*\\.jpe?g")) {
                out.add(f);
            }
        }
    }

    private static List<File> images(File dir) {
        List<File> out = new ArrayList<>();
        for (File f : sorted(dir.listFiles(File::isFile))) if (f.getName().toLowerCase().matches(".*\\.jpe?g")) out.add(f);
        return out;
    }

    private static File[] sorted(File[] files) {
        if (files == null) return new File[0];
        Arrays.sort(files);
        return files;
    }

    private static Map<String, String> params(String query) {
        Map<String, String> out = new HashMap<>();
        if (query == null || query.isEmpty()) return out;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
