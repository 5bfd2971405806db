// Stand-in for the shop's backend: starts the in-memory REST server on 127.0.0.1 and routes each path to its handler.
package com.evmerel.stubserver;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Usage: {@code java -jar stubs-server.jar [port]} (or -Dstubserver.port), default 8089; in a test,
 * {@code int port = StubServer.start(0)} and {@code StubServer.stop()}.
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8089;

    interface Handler {
        JsonElement handle(Call call);
    }

    private static StubServer running;

    final Store store = Store.seeded();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        UserRoutes.register(this);
        CatalogueRoutes.register(this);
        MerchantRoutes.register(this);
        BasketRoutes.register(this);
        OrderRoutes.register(this);
        OpinionRoutes.register(this);
        AppRoutes.register(this);
        AccountRoutes.register(this);
        NowRoutes.register(this);
        CurrentNowRoutes.register(this);
        CurrentFavouriteRoutes.register(this);
        MasterpassRoutes.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the server (port 0: any free port) and returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        if (running != null) running.http.stop(0);
        running = new StubServer(port);
        return running.http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    /** Base address of the running server, e.g. http://127.0.0.1:8089/. */
    public static synchronized String baseUrl() {
        return running == null ? null : "http://127.0.0.1:" + running.http.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("stubserver.port", DEFAULT_PORT);
        int bound = start(port);
        System.out.println("stub-server listening on http://127.0.0.1:" + bound + "/");
    }

    /** Registers a handler under one or more paths ("mbUser/Login"); matching ignores case. */
    void route(Handler handler, String... paths) {
        // A path served twice (the two apps' forms of it): the later handler first, the earlier when it answers null.
        for (String p : paths) routes.merge(p.toLowerCase(Locale.ROOT), handler, (earlier, later) -> c -> {
            JsonElement answer = later.handle(c);
            return answer != null ? answer : earlier.handle(c);
        });
    }

    /** The handler for a request path: the longest registered tail of it, so any base path prefix works. */
    private Handler find(String path) {
        String[] parts = path.split("/");
        for (int start = 0; start < parts.length; start++) {
            StringBuilder key = new StringBuilder();
            for (int i = start; i < parts.length; i++) {
                if (parts[i].isEmpty()) continue;
                if (key.length() > 0) key.append('/');
                key.append(parts[i]);
            }
            Handler h = routes.get(key.toString());
            if (h != null) return h;
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String raw = exchange.getRequestURI().getRawPath();
            String path = URLDecoder.decode(raw, StandardCharsets.UTF_8).trim().toLowerCase(Locale.ROOT);
            if (path.startsWith("/img/")) {
                image(exchange, path);
                return;
            }
            Handler h = find(path);
            Call call = new Call(exchange, path);
            JsonElement body;
            int status = 200;
            if (h == null) {
                status = 404;
                body = Json.fail("not available on the stub server: " + path);
            } else {
                synchronized (store) {
                    body = h.handle(call);
                }
                // A handler answering null does not serve this form of the path.
                if (body == null) {
                    status = 404;
                    body = Json.fail("not available on the stub server: " + path);
                }
            }
            // A page (the 3-D Secure bank page and its return) is a string answer, served as HTML text.
            boolean page = body.isJsonPrimitive() && body.getAsJsonPrimitive().isString();
            byte[] bytes = (page ? body.getAsString() : Json.GSON.toJson(body)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", page ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    /** A plain placeholder picture: one solid colour per product id, so items tell apart. */
    private void image(HttpExchange exchange, String path) throws IOException {
        String name = path.substring(5).replace(".png", "");
        int seed = name.hashCode();
        BufferedImage img = new BufferedImage(60, 75, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((seed & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, out.size());
        exchange.getResponseBody().write(out.toByteArray());
    }
}
