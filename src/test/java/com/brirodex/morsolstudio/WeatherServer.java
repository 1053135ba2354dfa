package com.brirodex.morsolstudio;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;

/**
 * The weather server can't be reached from here: the JVM's https requests for
 * api.openweathermap.org go to this server on 127.0.0.1, which answers with the test's JSON.
 */
public final class WeatherServer implements AutoCloseable {
    private static final String PORT_PROPERTY = "test.weather.port";
    private final HttpServer server;
    private volatile String json;

    static {
        try {
            // Returning null for other protocols leaves their default handlers in place, so only
            // https is redirected.
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    // Any other https host fails with an IOException, so tests cannot reach
                    // outside hosts.
                    if (!"api.openweathermap.org".equals(url.getHost())) {
                        throw new IOException("Only the weather host is served in tests: " + url.getHost());
                    }
                    int port = Integer.parseInt(System.getProperty(PORT_PROPERTY));
                    // getFile keeps the path and query, so the request reaches the
                    // /data/2.5/weather context with its parameters.
                    return new URL("http", "127.0.0.1", port, url.getFile()).openConnection();
                }
            });
        } catch (Error alreadySet) {
            // Another Robolectric sandbox set the same factory; it reads the port property too.
        }
    }

    public WeatherServer(String json) throws IOException {
        this.json = json;
        // Port 0 lets the system pick a free port, which is read back when the property is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/data/2.5/weather", exchange -> {
            byte[] body = this.json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(PORT_PROPERTY, String.valueOf(server.getAddress().getPort()));
    }

    public void answer(String json) {
        this.json = json;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
