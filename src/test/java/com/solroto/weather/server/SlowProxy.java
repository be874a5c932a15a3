/*
 * Forwards every HTTP request from a loopback port to a target base URL and relays the status,
 * content type and body back. A request whose path and query contain the marker is first counted
 * in held and then delayed. After that delay it is forwarded like any other request, so its answer
 * can come after answers to later requests. An IOException or interruption while forwarding turns
 * into a bodiless 502 answer.
 */
package com.solroto.weather.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A test proxy in front of the weather server stand-in: it holds back the answers to the requests whose
 * path and query hold a marker, so that they come after later ones, and counts those requests.
 */
public final class SlowProxy {

    private final HttpServer server;

    /** The requests that held the marker. */
    public final AtomicInteger held = new AtomicInteger();

    public SlowProxy(String target, String marker, long delayMillis) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // With a cached pool each request gets its own thread, so a held request sleeping does not
        // stop later requests from being answered.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().toString();
            try {
                if (uri.contains(marker)) {
                    held.incrementAndGet();
                    Thread.sleep(delayMillis);
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(target + uri.substring(1)).openConnection();
                connection.setRequestMethod(exchange.getRequestMethod());
                // Only POST bodies are copied, together with their Content-Type; other methods are
                // forwarded without a body.
                if ("POST".equals(exchange.getRequestMethod())) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", exchange.getRequestHeaders().getFirst("Content-Type"));
                    connection.getOutputStream().write(exchange.getRequestBody().readAllBytes());
                }
                // HttpURLConnection throws an IOException here for error statuses such as 404, so
                // those reach the client as 502.
                byte[] body = connection.getInputStream().readAllBytes();
                exchange.getResponseHeaders().set("Content-Type", connection.getContentType());
                // The body is read in full first so that its exact length can be declared.
                exchange.sendResponseHeaders(connection.getResponseCode(), body.length);
                exchange.getResponseBody().write(body);
            } catch (IOException | InterruptedException e) {
                // A length of -1 sends the 502 with no body.
                exchange.sendResponseHeaders(502, -1);
            }
            // The exchange is closed on both paths, success and 502.
            exchange.close();
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }
}
