/*
 * Listens to the TestNG suite: on start it shortens the wait timeouts and starts an HTTP server on
 * localhost:8931 that answers each path from classpath resources, and on finish it stops that
 * server.
 */
package automated.examples;

import automated.core.enums.TimeEnum;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;

import org.apache.commons.io.IOUtils;
import org.testng.ISuite;
import org.testng.ISuiteListener;

/**
 * Serves the pages of src/test/resources/pages, and jQuery from its webjar, on http://localhost:8931/.
 */
public class PageServer implements ISuiteListener {
    private HttpServer server;

    @Override
    public void onStart(ISuite suite) {
        // an element that is missing fails within seconds
        TimeEnum.IMPLICIT_WAIT_TIMEOUT.value(1);
        TimeEnum.EXPLICIT_WAIT_TIMEOUT.value(3);
        try {
            // Backlog 0 takes the system default; a port already taken raises an IOException,
            // rethrown unchecked because onStart declares none.
            server = HttpServer.create(new InetSocketAddress("localhost", 8931), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only /jquery.min.js maps into the webjar, and every other path is read under /pages,
            // so /index.html becomes /pages/index.html.
            InputStream page = getClass().getResourceAsStream(path.equals("/jquery.min.js")
                    ? "/META-INF/resources/webjars/jquery/3.7.1/jquery.min.js" : "/pages" + path);
            byte[] body = page == null ? "Not Found".getBytes() : IOUtils.toByteArray(page);
            // A fixed length is sent; a length of 0, as for an empty page, switches the response
            // to chunked encoding.
            exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            // Closing the exchange ends the response.
            exchange.close();
        });
        server.start();
    }

    @Override
    public void onFinish(ISuite suite) {
        // Stops at once, without waiting for open exchanges.
        server.stop(0);
    }
}
