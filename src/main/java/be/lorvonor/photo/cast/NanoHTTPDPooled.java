/*
 * Serves files over HTTP/1.0. startServer binds the port and starts a daemon listener thread,
 * which accepts connections and submits each one to a four-thread pool in a DelegatingRunnable,
 * together with the server and the socket's input stream. handleClient takes that same server,
 * socket and stream: it parses the request line, the query and the headers, asks serve for a
 * Response and writes it with send. serve can be overridden to answer other URIs. stop closes the
 * socket and shuts the pool down, and the final pool is never recreated, so a server cannot be
 * restarted after stop.
 */
package be.lorvonor.photo.cast;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * A small HTTP/1.0 server: one listening thread hands each connection to a pool, which answers it
 * through serve (by default a file below wwwroot).
 */
public class NanoHTTPDPooled {
    public static final String HTTP_OK = "200 OK";
    public static final String HTTP_BADREQUEST = "400 Bad Request";
    public static final String HTTP_NOTFOUND = "404 Not Found";
    public static final String HTTP_INTERNALERROR = "500 Internal Server Error";
    public static final String MIME_PLAINTEXT = "text/plain";

    private final int port;
    private final File wwwroot;
    /**
     * Four workers, so at most four requests are answered at the same time; further connections
     * wait in the pool's unbounded queue.
     */
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    /**
     * Set only by startServer and null until then, which is why stop checks it.
     */
    private ServerSocket serverSocket;

    public NanoHTTPDPooled(int port, File wwwroot) throws IOException {
        this.port = port;
        this.wwwroot = wwwroot;
    }

    /**
     * The socket is bound here on the caller's thread, so a port that is already in use throws
     * from this call rather than inside the listener.
     */
    public void startServer() throws IOException {
        serverSocket = new ServerSocket(port);
        Thread listener = new Thread(() -> {
            try {
                // The loop ends only when accept or getInputStream throws after stop closes the
                // socket, or when the pool refuses a task.
                while (true) {
                    Socket socket = serverSocket.accept();
                    try {
                        pool.submit(new DelegatingRunnable(this, socket, socket.getInputStream()));
                    } catch (RejectedExecutionException e) {
                        // stop() ran between accept and submit
                        socket.close();
                        return;
                    }
                }
            } catch (IOException e) {
                // the socket was closed by stop()
            }
        });
        // A daemon thread, so a listener blocked in accept does not keep the process alive.
        listener.setDaemon(true);
        listener.start();
    }

    public void stop() {
        // The socket closes first, so the listener takes no client that the pool would refuse.
        try {
            if (serverSocket != null) serverSocket.close();
        } catch (IOException e) {
            // already closed
        }
        // shutdownNow interrupts running workers and returns the queued tasks without running
        // them.
        pool.shutdownNow();
    }

    /**
     * Serves the file at uri below wwwroot; anything else is a 404.
     */
    public Response serve(String uri, String method, Properties header, Properties parms, Properties files) {
        try {
            File file = wwwroot == null ? null : new File(wwwroot, uri);
            String root = wwwroot == null ? null : wwwroot.getCanonicalPath();
            if (file != null && file.isFile() && file.getCanonicalPath().startsWith(root.endsWith(File.separator) ? root : root + File.separator)) {
                // The MIME type comes from the extension alone and is case-sensitive: "a.png" is
                // image/png, while "a.PNG" and every other name are sent as image/jpeg.
                return new Response(HTTP_OK, uri.endsWith(".png") ? "image/png" : "image/jpeg", new FileInputStream(file));
            }
        } catch (IOException e) {
            // answered as not found
        }
        // Also reached when wwwroot is null, when the path is missing or a directory, or when
        // resolving or opening the file throws.
        return new Response(HTTP_NOTFOUND, MIME_PLAINTEXT, "Error 404, file not found.");
    }

    /**
     * Reads one request from the socket, answers it through serve and closes the socket.
     */
    public static void handleClient(NanoHTTPDPooled server, Socket socket, InputStream in) {
        try {
            // ISO-8859-1 maps every byte to exactly one char, so reading the request line and
            // headers cannot fail on any byte value.
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "ISO-8859-1"));
            String line = reader.readLine();
            // A connection closed before any line gives null, which becomes an empty tokenizer and
            // so a 400.
            StringTokenizer request = new StringTokenizer(line == null ? "" : line);
            if (request.countTokens() < 2) {
                send(socket, new Response(HTTP_BADREQUEST, MIME_PLAINTEXT, "BAD REQUEST"));
                return;
            }
            String method = request.nextToken();
            String uri = request.nextToken();
            Properties parms = new Properties();
            // Example: "/a%20b.jpg?x=1&y" yields parms {x=1} and uri "/a b.jpg". "y" is dropped
            // because it has no '=', and eq > 0 also drops a pair like "=v" that has an empty
            // name.
            int query = uri.indexOf('?');
            if (query >= 0) {
                for (String pair : uri.substring(query + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        parms.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
                uri = uri.substring(0, query);
            }
            // The path is decoded after the query is cut off, so an encoded %3F stays part of the
            // file name instead of starting a query.
            uri = URLDecoder.decode(uri, "UTF-8");
            Properties header = new Properties();
            // Headers end at the first blank line or at end of stream. Names are lower-cased so a
            // lookup for "host" matches any spelling the client used, and a repeated name keeps
            // its last value. The body is never read, and the files argument is always empty.
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    header.put(line.substring(0, colon).trim().toLowerCase(Locale.ENGLISH), line.substring(colon + 1).trim());
                }
            }
            Response response = server.serve(uri, method, header, parms, new Properties());
            // A null from an overriding serve is answered with 500 instead of failing in send.
            send(socket, response != null ? response
                    : new Response(HTTP_INTERNALERROR, MIME_PLAINTEXT, "SERVER INTERNAL ERROR: Serve() returned a null response."));
        } catch (IOException e) {
            // the client went away
        } finally {
            // Runs on every path, including after the 400, so each connection is closed after one
            // response.
            try {
                socket.close();
            } catch (IOException e) {
                // nothing left to do
            }
        }
    }

    private static void send(Socket socket, Response response) throws IOException {
        OutputStream out = socket.getOutputStream();
        PrintWriter writer = new PrintWriter(out);
        // A new formatter is made for each response because SimpleDateFormat keeps mutable state
        // and up to four workers send at once.
        SimpleDateFormat format = new SimpleDateFormat("E, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        writer.print("HTTP/1.0 " + response.status + "\r\n");
        writer.print("Content-Type: " + response.mimeType + "\r\n");
        writer.print("Date: " + format.format(new Date()) + "\r\n");
        // Extra headers follow the fixed ones, so a Content-Type or Date added with addHeader is
        // sent a second time.
        for (String key : response.header.stringPropertyNames()) {
            writer.print(key + ": " + response.header.getProperty(key) + "\r\n");
        }
        writer.print("\r\n");
        // The writer buffers, so the status line and headers must be flushed before the body is
        // written straight to the raw stream.
        writer.flush();
        if (response.data != null) {
            // The try-with-resources closes the body stream, an open file for instance, even when
            // writing to the client fails.
            try (InputStream data = response.data) {
                byte[] buffer = new byte[16384];
                // No Content-Length is sent; an HTTP/1.0 client reads the body until the
                // connection closes, which handleClient does after send.
                for (int read; (read = data.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                }
            }
        }
        out.flush();
    }

    public static class Response {
        public final String status;
        public final String mimeType;
        public final InputStream data;
        public final Properties header = new Properties();

        public Response(String status, String mimeType, InputStream data) {
            this.status = status;
            this.mimeType = mimeType;
            this.data = data;
        }

        public Response(String status, String mimeType, String text) {
            // The text is encoded with the platform default charset.
            this(status, mimeType, new ByteArrayInputStream(text.getBytes()));
        }

        public void addHeader(String name, String value) {
            header.put(name, value);
        }
    }
}
