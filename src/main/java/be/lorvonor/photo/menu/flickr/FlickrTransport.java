/*
 * Points the Flickr library's REST client at the API given by a URL. The constructor passes the
 * host and port to REST and keeps the scheme. For https, getLine and sendPost defer to the
 * library. For any other scheme they build the library's URL, move it onto the kept scheme with
 * toApi, send it through URLConnection and read the whole reply as UTF-8.
 */
package be.lorvonor.photo.menu.flickr;

import com.googlecode.flickrjandroid.Parameter;
import com.googlecode.flickrjandroid.REST;
import com.googlecode.flickrjandroid.util.UrlUtilities;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Scanner;

import javax.xml.parsers.ParserConfigurationException;

/**
 * The library's REST transport on the scheme, host and port of the FLICKR_API setting. The library
 * builds https URLs only, so other schemes are sent from here.
 */
public class FlickrTransport extends REST {
    private final String scheme;

    public FlickrTransport(final URL api) throws ParserConfigurationException {
        super(api.getHost(), api.getPort() > 0 ? api.getPort() : api.getDefaultPort());
        scheme = api.getProtocol();
    }

    /**
     * The same path and query on this transport's scheme, host and port.
     */
    public URL toApi(final URL url) throws MalformedURLException {
        return new URL(scheme, getHost(), getPort(), url.getFile());
    }

    @Override
    public String getLine(final String path, final List<Parameter> parameters) throws IOException {
        if ("https".equals(scheme)) {
            return super.getLine(path, parameters);
        }
        return read(toApi(UrlUtilities.buildUrl(getHost(), getPort(), path, parameters)).openConnection());
    }

    @Override
    public String sendPost(final String path, final List<Parameter> parameters) throws IOException {
        if ("https".equals(scheme)) {
            return super.sendPost(path, parameters);
        }
        URLConnection connection = toApi(UrlUtilities.buildPostUrl(getHost(), getPort(), path)).openConnection();
        // Together with getOutputStream this turns an HttpURLConnection's default GET into a POST
        // whose body is the encoded parameters.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(encodeParameters(parameters).getBytes("UTF-8"));
        }
        return read(connection);
    }

    private static String read(final URLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            // "\\A" matches only at the start of input, so next returns the whole reply as a
            // single token.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
