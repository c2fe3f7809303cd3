// Stand-in for the Google Photos Library API (photoslibrary.googleapis.com, gRPC) and its baseUrl image
// host, which can't be reached here. A gRPC server on 127.0.0.1 built on the library's own
// PhotosLibraryGrpc.PhotosLibraryImplBase answers listAlbums, listSharedAlbums, searchMediaItems and
// getMediaItem from a local folder: <root>/albums/<title>/ are own albums, <root>/shared/<title>/ shared
// albums, the files in them their media items. Calls need a bearer token. An HTTP server on 127.0.0.1
// serves each baseUrl with the =w<W>-h<H>[-c] (scaled, -c cropped) and =d (original bytes) suffixes.
package standin.photos;

import com.google.photos.library.v1.proto.GetMediaItemRequest;
import com.google.photos.library.v1.proto.ListAlbumsRequest;
import com.google.photos.library.v1.proto.ListAlbumsResponse;
import com.google.photos.library.v1.proto.ListSharedAlbumsRequest;
import com.google.photos.library.v1.proto.ListSharedAlbumsResponse;
import com.google.photos.library.v1.proto.PhotosLibraryGrpc;
import com.google.photos.library.v1.proto.SearchMediaItemsRequest;
import com.google.photos.library.v1.proto.SearchMediaItemsResponse;
import com.google.photos.types.proto.Album;
import com.google.photos.types.proto.MediaItem;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.Status;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class PhotosLibraryStandIn extends PhotosLibraryGrpc.PhotosLibraryImplBase implements HttpHandler, Closeable {
    private static final Metadata.Key<String> AUTHORIZATION = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);
    private static final Pattern SIZE = Pattern.compile("w(\\d+)-h(\\d+)(-c)?");

    private final File root;
    private final HttpServer images;
    private final Server server;

    public PhotosLibraryStandIn(File root) throws IOException {
        this.root = root.getCanonicalFile();
        images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/", this);
        images.start();
        ServerInterceptor bearer = new ServerInterceptor() {
            @Override
            public <Q, A> ServerCall.Listener<Q> interceptCall(ServerCall<Q, A> call, Metadata headers, ServerCallHandler<Q, A> next) {
                String auth = headers.get(AUTHORIZATION);
                // Any value after "Bearer " is accepted and the token itself is never checked,
                // unlike the Photos Library API, which rejects invalid or expired tokens with
                // UNAUTHENTICATED.
                if (auth == null || !auth.startsWith("Bearer ")) {
                    call.close(Status.UNAUTHENTICATED.withDescription("no bearer token"), new Metadata());
                    return new ServerCall.Listener<Q>() { };
                }
                return next.startCall(call, headers);
            }
        };
        server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", 0))
                .addService(ServerInterceptors.intercept(this, bearer)).build().start();
    }

    /** The gRPC endpoint, host:port. */
    public String getEndpoint() {
        return "127.0.0.1:" + server.getPort();
    }

    @Override
    public void close() {
        server.shutdownNow();
        images.stop(0);
    }

    @Override
    public void listAlbums(ListAlbumsRequest request, StreamObserver<ListAlbumsResponse> out) {
        List<File> folders = children(new File(root, "albums"), true);
        int from = offset(request.getPageToken()), to = end(from, request.getPageSize(), 20, 50, folders.size());
        ListAlbumsResponse.Builder page = ListAlbumsResponse.newBuilder();
        for (File folder : folders.subList(from, to)) page.addAlbums(album(folder));
        if (to < folders.size()) page.setNextPageToken(String.valueOf(to));
        reply(out, page.build());
    }

    @Override
    public void listSharedAlbums(ListSharedAlbumsRequest request, StreamObserver<ListSharedAlbumsResponse> out) {
        List<File> folders = children(new File(root, "shared"), true);
        int from = offset(request.getPageToken()), to = end(from, request.getPageSize(), 20, 50, folders.size());
        ListSharedAlbumsResponse.Builder page = ListSharedAlbumsResponse.newBuilder();
        for (File folder : folders.subList(from, to)) page.addSharedAlbums(album(folder));
        if (to < folders.size()) page.setNextPageToken(String.valueOf(to));
        reply(out, page.build());
    }

    /** The media items of one album, or of every own album when no album id is given. */
    @Override
    public void searchMediaItems(SearchMediaItemsRequest request, StreamObserver<SearchMediaItemsResponse> out) {
        List<File> files = new ArrayList<>();
        if (request.getAlbumId().isEmpty()) {
            for (File folder : children(new File(root, "albums"), true)) files.addAll(children(folder, false));
        } else {
            File folder = resolve(request.getAlbumId());
            if (folder == null || !folder.isDirectory()) {
                out.onError(Status.INVALID_ARGUMENT.withDescription("unknown album").asRuntimeException());
                return;
            }
            files.addAll(children(folder, false));
        }
        int from = offset(request.getPageToken()), to = end(from, request.getPageSize(), 25, 100, files.size());
        SearchMediaItemsResponse.Builder page = SearchMediaItemsResponse.newBuilder();
        for (File file : files.subList(from, to)) page.addMediaItems(mediaItem(file));
        if (to < files.size()) page.setNextPageToken(String.valueOf(to));
        reply(out, page.build());
    }

    @Override
    public void getMediaItem(GetMediaItemRequest request, StreamObserver<MediaItem> out) {
        File file = resolve(request.getMediaItemId());
        if (file == null || !file.isFile()) {
            out.onError(Status.NOT_FOUND.withDescription("unknown media item").asRuntimeException());
        } else {
            reply(out, mediaItem(file));
        }
    }

    /** GET /&lt;media id&gt;=d or =w&lt;W&gt;-h&lt;H&gt;[-c]. */
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        int eq = path.indexOf('=');
        File file = eq < 0 ? null : resolve(path.substring(0, eq));
        byte[] body = null;
        if (file != null && file.isFile()) {
            String suffix = path.substring(eq + 1);
            Matcher size = SIZE.matcher(suffix);
            if (suffix.equals("d")) {
                body = Files.readAllBytes(file.toPath());
            } else if (size.matches()) {
                body = scaled(file, Integer.parseInt(size.group(1)), Integer.parseInt(size.group(2)), size.group(3) != null);
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        }
        exchange.close();
    }

    private static byte[] scaled(File file, int width, int height, boolean crop) throws IOException {
        BufferedImage image = ImageIO.read(file);
        if (image == null) return null;
        double fx = (double) width / image.getWidth(), fy = (double) height / image.getHeight();
        double f = Math.min(1, crop ? Math.max(fx, fy) : Math.min(fx, fy));
        int w = Math.max(1, (int) Math.round(image.getWidth() * f)), h = Math.max(1, (int) Math.round(image.getHeight() * f));
        BufferedImage out = new BufferedImage(crop ? Math.min(w, width) : w, crop ? Math.min(h, height) : h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(image, (out.getWidth() - w) / 2, (out.getHeight() - h) / 2, w, h, null);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "jpg", bytes);
        return bytes.toByteArray();
    }

    private Album album(File folder) {
        List<File> files = children(folder, false);
        // Here productUrl is the local image URL, while the real API gives a link to the album in
        // the Google Photos web app. Shared albums also get no shareInfo, which the real
        // listSharedAlbums fills.
        Album.Builder album = Album.newBuilder().setId(id(folder)).setTitle(folder.getName())
                .setProductUrl(baseUrl(folder)).setMediaItemsCount(files.size());
        if (!files.isEmpty()) album.setCoverPhotoBaseUrl(baseUrl(files.get(0))).setCoverPhotoMediaItemId(id(files.get(0)));
        return album.build();
    }

    private MediaItem mediaItem(File file) {
        String mimeType = URLConnection.guessContentTypeFromName(file.getName());
        // Items get no mediaMetadata such as width, height or creation time, which the real API
        // fills for each item. Their productUrl is the image URL, as for albums.
        return MediaItem.newBuilder().setId(id(file)).setFilename(file.getName()).setBaseUrl(baseUrl(file))
                .setProductUrl(baseUrl(file)).setMimeType(mimeType == null ? "application/octet-stream" : mimeType).build();
    }

    private String baseUrl(File file) {
        // These URLs never expire. Real baseUrls stay valid for only about an hour and must then
        // be fetched again.
        return "http://127.0.0.1:" + images.getAddress().getPort() + "/" + id(file);
    }

    /** Ids are the hex of the path under the root. */
    private String id(File file) {
        StringBuilder hex = new StringBuilder();
        for (byte b : root.toPath().relativize(file.toPath()).toString().getBytes(StandardCharsets.UTF_8)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private File resolve(String id) {
        if (!id.matches("([0-9a-f]{2})+")) return null;
        byte[] bytes = new byte[id.length() / 2];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(id.substring(2 * i, 2 * i + 2), 16);
        try {
            File file = new File(root, new String(bytes, StandardCharsets.UTF_8)).getCanonicalFile();
            return file.toPath().startsWith(root.toPath()) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static List<File> children(File folder, boolean directories) {
        List<File> found = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) if (file.isDirectory() == directories) found.add(file);
        }
        return found;
    }

    private static int offset(String pageToken) {
        return pageToken.isEmpty() ? 0 : Integer.parseInt(pageToken);
    }

    private static int end(int from, int pageSize, int defaultSize, int maxSize, int total) {
        int size = pageSize <= 0 ? defaultSize : Math.min(pageSize, maxSize);
        return Math.min(total, from + size);
    }

    private static <T> void reply(StreamObserver<T> out, T value) {
        out.onNext(value);
        out.onCompleted();
    }
}
