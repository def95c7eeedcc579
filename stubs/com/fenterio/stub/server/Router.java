/*
 * Stand-in backend (stubs/): the stub server's route table. A route is a method and a path pattern
 * such as /personas/{personaId}/likes, written as the app's Retrofit interfaces write it; {name}
 * segments are handed to the handler as path parameters.
 */
package com.fenterio.stub.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Router {

    interface Handler {
        /** The answer, or null when the handler wrote the response itself (a stream). */
        Reply handle(Call call);
    }

    static final class Match {
        final Handler handler;
        final Map<String, String> params;

        Match(Handler handler, Map<String, String> params) {
            this.handler = handler;
            this.params = params;
        }
    }

    private record Route(String method, String[] segments, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();

    void get(String pattern, Handler handler) { add("GET", pattern, handler); }
    void post(String pattern, Handler handler) { add("POST", pattern, handler); }
    void put(String pattern, Handler handler) { add("PUT", pattern, handler); }
    void patch(String pattern, Handler handler) { add("PATCH", pattern, handler); }
    void delete(String pattern, Handler handler) { add("DELETE", pattern, handler); }

    void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, split(pattern), handler));
    }

    /** The first route whose literal segments all match; literal routes win over {name} ones. */
    Match find(String method, String path) {
        String[] parts = split(path);
        Match best = null;
        int bestLiterals = -1;
        for (Route route : routes) {
            if (!route.method.equals(method) || route.segments.length != parts.length) continue;
            Map<String, String> params = new HashMap<>();
            int literals = 0;
            boolean matches = true;
            for (int i = 0; i < parts.length && matches; i++) {
                String segment = route.segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params.put(segment.substring(1, segment.length() - 1), parts[i]);
                } else if (segment.equals(parts[i])) {
                    literals++;
                } else {
                    matches = false;
                }
            }
            if (matches && literals > bestLiterals) {
                best = new Match(route.handler, params);
                bestLiterals = literals;
            }
        }
        return best;
    }

    private static String[] split(String path) {
        int query = path.indexOf('?');
        if (query >= 0) path = path.substring(0, query);
        return path.replaceAll("^/+|/+$", "").split("/+");
    }
}
