/*
 * Stand-in backend (stubs/): the lists the main screen reads around its tabs (ContestApi): the open
 * contests, from the store's "contests" collection (none in the seed), a page at a time.
 */
package com.fenterio.stub.server;

final class MainRoutes {

    private MainRoutes() {}

    static void register(Router router, Store store) {
        router.get("/contests", call -> Reply.ok(Json.page(store.all("contests"), call)));
        router.get("/public/contests", call -> Reply.ok(Json.page(store.all("contests"), call)));
    }
}
