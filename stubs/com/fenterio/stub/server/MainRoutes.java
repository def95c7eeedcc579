/*
 * Stand-in backend (stubs/): the lists the main screen reads around its tabs: the open contests
 * (ContestApi), from the store's "contests" collection, and the My tab's purchased titles
 * (TitleApi.fetchPurchasedTitles), the caller's rows of "titlePurchases" (the seed's one, the member's
 * earlier purchase in t1; nothing here adds rows), a page at a time.
 */
package com.fenterio.stub.server;

final class MainRoutes {

    private MainRoutes() {}

    static void register(Router router, Store store) {
        router.get("/contests", call -> Reply.ok(Json.page(store.all("contests"), call)));
        router.get("/public/contests", call -> Reply.ok(Json.page(store.all("contests"), call)));
        router.get("/my/library/purchases", call -> {
            String me = Json.str(call.requireUser(), "id");
            return Reply.ok(Json.page(store.where("titlePurchases", p -> me.equals(Json.str(p, "userId"))), call));
        });
    }
}
