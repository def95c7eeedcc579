/*
 * Stand-in for the app's backend (stubs/): a small REST + SSE server on loopback, in the same JVM as
 * the app, built on the JDK's com.sun.net.httpserver. It keeps in memory what the app sends (Store)
 * and answers from it in the JSON shapes the app's response models read. start() picks a free port
 * and sets the system property fenterio.server, which points the app's clients at this server.
 */
package com.fenterio.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** The system property the app's clients read for the server's address. */
    public static final String PROPERTY = "fenterio.server";

    private static BackendServer running;

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Router router = new Router();

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        AccountRoutes.register(router, store);
        ListRoutes.register(router, store);
        ChatRoutes.register(router, store);
        MemoryRoutes.register(router, store);
        SoundRoutes.register(router, store);
        ShampooRoutes.register(router, store);
        PersonaBlockRoutes.register(router, store);
        UserPersonaRoutes.register(router, store);
        ReportRoutes.register(router, store);
        TitleRoutes.register(router, store);
        CommunityRoutes.register(router, store);
        TopupRoutes.register(router, store);
        SettingRoutes.register(router, store);
        ReviewRoutes.register(router, store);
        AssetRoutes.register(router, store);
        AdRoutes.register(router, store);
        StatisticsRoutes.register(router, store);
        GalleryRoutes.register(router, store);
        ImageRoutes.register(router, store);
        SessionRoutes.register(router, store);
        MainRoutes.register(router, store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-backend");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.createContext(PushSocket.PATH, new PushSocket(store)::handle);
    }

    /** Starts on a free loopback port with the seed data of stubs/seed.json. */
    public static BackendServer start() {
        return start(0, Store.seedFile());
    }

    /**
     * Starts on the given port (0: a free one) with the given seed file (null: no seed). A server
     * already running is stopped first. Sets fenterio.server to this server's address.
     */
    public static synchronized BackendServer start(int port, Path seed) {
        if (running != null) running.stop();
        try {
            BackendServer server = new BackendServer(port, Store.load(seed));
            server.http.start();
            running = server;
            System.setProperty(PROPERTY, server.url());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub backend did not start", e);
        }
    }

    /** The server started last and not stopped yet, or null. */
    public static synchronized BackendServer running() {
        return running;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base address, e.g. http://127.0.0.1:40123 (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        synchronized (BackendServer.class) {
            http.stop(0);
            executor.shutdownNow();
            if (url().equals(System.getProperty(PROPERTY))) System.clearProperty(PROPERTY);
            if (running == this) running = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(exchange, store);
            Router.Match match = router.find(call.method, call.path);
            Reply reply;
            if (match == null) {
                reply = Reply.error(404, "NOT_FOUND", call.method + " " + call.path);
            } else {
                call.params = match.params;
                // One request at a time reads and changes the store; a stream is written after.
                synchronized (store) {
                    try {
                        reply = match.handler.handle(call);
                    } catch (Reply.Failure failure) {
                        reply = failure.reply;
                    }
                }
            }
            if (reply.events != null) stream(exchange, reply);
            else send(exchange, reply);
        } catch (RuntimeException e) {
            send(exchange, Reply.error(500, "INTERNAL_SERVER_ERROR", String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        JsonElement body = reply.body;
        if (body == null) {
            exchange.sendResponseHeaders(reply.status, -1);
            return;
        }
        byte[] bytes = Json.GSON.toJson(Json.publicView(body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Writes a text/event-stream: one "data:" event a JSON object (with its "id" as the event id), a
     * short pause between them, as the app's EventSource client reads a reply that is being written.
     */
    private static void stream(HttpExchange exchange, Reply reply) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            for (JsonObject event : reply.events) {
                String data = Json.GSON.toJson(Json.publicView(event));
                String id = Json.str(event, "id");
                out.write(((id != null ? "id: " + id + "\n" : "") + "data: " + data + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                try {
                    Thread.sleep(STREAM_PAUSE_MS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    private static final long STREAM_PAUSE_MS = 20;

    /** Error body in the shape of the app's ServerError: code, message list, statusCode. */
    static JsonObject errorBody(int status, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.add("message", Json.array(message));
        error.addProperty("statusCode", status);
        return error;
    }
}
