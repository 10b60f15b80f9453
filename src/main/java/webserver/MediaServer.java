/*
 * Serves registered files over HTTP from the given address on port 0, so the system picks the
 * port. The socket factory stores each socket it creates in the socket field, where the bound port
 * can be read. serve() maps the token in the path to a file path through webHost.files.
 */
package webserver;

import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general.WebHost;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.ServerSocket;

import fi.iki.elonen.NanoHTTPD;

/**
 * The app's media server: answers GET /_DOE/<token> with the file WebHost.putFile registered under
 * that token, and 404 for any other path or an unknown token.
 */
public final class MediaServer extends NanoHTTPD {
    public final WebHost webHost;
    public final String address;
    public ServerSocket socket;

    public MediaServer(WebHost webHost, String address) {
        super(address, 0);
        this.webHost = webHost;
        this.address = address;
        setServerSocketFactory(() -> socket = new ServerSocket());
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        Object path = null;
        if (uri.startsWith("/_DOE/") && webHost.files != null) {
            // The prefix "/_DOE/" is six characters long, so "/_DOE/abc" yields the token abc. A
            // null files map means every request gets 404.
            path = webHost.files.get(uri.substring(6));
        }
        File file = path == null ? null : new File((String) path);
        // isFile() also rejects directories and paths that no longer exist.
        if (file == null || !file.isFile()) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
        }
        try {
            return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(file.getName()), new FileInputStream(file), file.length());
        } catch (IOException e) {
            // If FileInputStream throws, for example on an unreadable file, the request gets a 500
            // response with the exception text as its body.
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.toString());
        }
    }
}
