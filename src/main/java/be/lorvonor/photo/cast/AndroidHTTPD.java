/*
 * An embedded HTTP server, built on NanoHTTPDPooled, that serves files from a root folder unless a
 * RequestHandler is supplied, in which case that handler answers every request.
 */
package be.lorvonor.photo.cast;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

public class AndroidHTTPD extends NanoHTTPDPooled {

    public static final String TAG = "AndroidHTTPD";
    /**
     * Stays null when none is given, which keeps the default file serving in use.
     */
    private RequestHandler requestHandler;

    public AndroidHTTPD(Context context, int port, File wwwRootFolder, RequestHandler requestHandler) throws IOException {
        super(port, wwwRootFolder);

        this.requestHandler = requestHandler;
    }

    public RequestHandler getRequestHandler() {
        return requestHandler;
    }

    @Override
    public Response serve(String uri, String method, Properties header, Properties parms, Properties files) {
        if (header != null) {
            header.toString();
        }
        if (parms != null) {
            parms.toString();
        }
        // The handler's response is returned as is; the superclass serve runs only when no handler
        // was set.
        if (requestHandler != null) {
            return requestHandler.onRequestReceived(uri, method, header, parms, files);
        }
        return super.serve(uri, method, header, parms, files);
    }

    public interface RequestHandler {
        Response onRequestReceived(String uri, String method, Properties headers, Properties parms, Properties files);
    }
}
