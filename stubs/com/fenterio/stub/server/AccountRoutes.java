/*
 * Stand-in backend (stubs/): the sign-in, user and profile endpoints the app's start chain calls
 * (AuthApi, UserApi2, FingerprintApi, AppReviewApi/LiveApi, MyBalanceApi, StreamingModeApi): password
 * and provider sign-in that answer a custom sign-in token, the token exchange, user creation, the
 * profile and its edits, the NSFW setting, device tokens, fingerprints, the balance.
 */
package com.fenterio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Objects;

final class AccountRoutes {

    private AccountRoutes() {}

    static void register(Router router, Store store) {
        router.post("/auth/{method}", call -> signIn(call, store));
        router.get("/auth/token", call -> exchangeToken(call, store));
        router.post("/users", call -> createUser(call, store));
        router.get("/my/profile", call -> Reply.ok(call.requireUser()));
        router.get("/users/{userId}", call -> Reply.ok(user(store, call.param("userId"))));
        router.get("/public/users/{userId}", call -> Reply.ok(user(store, call.param("userId"))));
        router.put("/users/{userId}", call -> updateUser(call, store));
        router.patch("/users/{userId}", call -> updateUser(call, store));
        router.patch("/my/password", call -> changePassword(call));
        router.get("/statistics/users/{userId}", call -> Reply.ok(statistics(user(store, call.param("userId")))));
        router.get("/my/enable-nsfw", call -> Reply.ok(nsfw(call.requireUser())));
        router.put("/users/{userId}/enable-nsfw/enable", call -> setNsfw(call, store, true));
        router.put("/users/{userId}/enable-nsfw/disable", call -> setNsfw(call, store, false));
        router.post("/device-tokens/{userId}", call -> registerDeviceToken(call, store));
        router.post("/meta-sync/init", call -> keep(call, store, "metaSyncs"));
        router.post("/public/fingerprints", call -> keep(call, store, "fingerprints"));
        router.post("/user-hates", call -> Reply.ok(hate(call, store)));
        router.post("/password/forgot", call -> keep(call, store, "passwordResets"));
        router.get("/push-options/{userId}", call -> Reply.ok(pushOption(call, store)));
        router.patch("/push-options/{userId}", call -> {
            JsonObject option = pushOption(call, store);
            JsonObject body = call.object();
            body.remove("id");
            body.remove("userId");
            Json.merge(option, body);
            if (body.has("isAdAgreement")) option.addProperty(Json.bool(body, "isAdAgreement") ? "adAgreedAt" : "adDisagreedAt", Store.now());
            return Reply.ok(option);
        });
        router.get("/languages", call -> {
            boolean content = Boolean.parseBoolean(call.query("isContentLanguage"));
            return Reply.ok(Json.page(content ? store.all("languages")
                    : store.where("languages", l -> Json.bool(l, "isDisplayLanguage")), call));
        });
        router.put("/users/{userId}/display-language", call -> {
            JsonObject user = ownUser(call, store);
            user.addProperty("displayLanguageCode", Json.str(call.object(), "displayLanguageCode"));
            JsonObject id = new JsonObject();
            id.addProperty("id", Json.str(user, "id"));
            return Reply.ok(id);
        });
        router.post("/users/{userId}/content-languages", call -> contentLanguages(call, store, true));
        router.delete("/users/{userId}/content-languages", call -> contentLanguages(call, store, false));
        router.get("/live", call -> live(store));
        router.get("/my/balance", call -> Reply.ok(balance(call.requireUser())));
        router.get("/messages/stream-mode", call -> streamMode(store));
    }

    /**
     * POST auth/{method}. password: username (or email) and password of a stored user. Any other
     * method (kakao, google, ...): the provider's access token; an account not joined yet answers
     * 403 NOT_YET_FENTERIO_USER with a token to sign in with before creating the user.
     */
    private static Reply signIn(Call call, Store store) {
        String method = call.param("method");
        JsonObject body = call.object();
        if (method.equals("password")) {
            String name = Json.str(body, "username");
            JsonObject user = store.where("users", u -> name != null
                    && (name.equals(Json.str(u, "username")) || name.equals(Json.str(u, "email")))).stream()
                    .findFirst().orElse(null);
            if (user == null) return Reply.error(404, "USER_NOT_FOUND", "no user " + name);
            if (!Json.bool(user, "hasPassword")) return Reply.error(401, "NO_PASSWORD_YET", "no password set");
            if (!Objects.equals(Json.str(user, "_password"), Json.str(body, "password"))) {
                return Reply.error(401, "INVALID_CREDENTIAL", "wrong password");
            }
            return token(store.issueToken(externalId(user, store)));
        }
        String account = method + ":" + Json.str(body, "accessToken");
        JsonObject user = store.where("users", u -> Json.arr(u, "_accounts").contains(new JsonPrimitive(account)))
                .stream().findFirst().orElse(null);
        if (user != null) return token(store.issueToken(externalId(user, store)));
        String externalId = method + "-" + store.newId();
        JsonObject pending = new JsonObject();
        pending.addProperty("id", externalId);
        pending.addProperty("account", account);
        store.put("pendingAccounts", pending);
        JsonObject error = BackendServer.errorBody(403, "NOT_YET_FENTERIO_USER", "sign up first");
        error.addProperty("token", store.issueToken(externalId));
        return Reply.of(403, error);
    }

    /** GET auth/token: a fresh custom token for the signed-in caller. */
    private static Reply exchangeToken(Call call, Store store) {
        String externalId = call.externalId();
        if (externalId == null) return Reply.error(401, "UNAUTHORIZED_REQUEST", "sign-in required");
        if (store.userByExternalId(externalId) == null) {
            return Reply.error(403, "NOT_YET_FENTERIO_USER", "sign up first");
        }
        return token(store.issueToken(externalId));
    }

    /** POST users: creates the user of an external id (the body's, else the caller's). */
    private static Reply createUser(Call call, Store store) {
        JsonObject body = call.object();
        String externalId = Json.str(body, "externalId") != null ? Json.str(body, "externalId") : call.externalId();
        if (externalId == null) return Reply.error(400, "BAD_REQUEST", "externalId required");
        JsonObject user = store.userByExternalId(externalId);
        boolean created = user == null;
        if (created) {
            checkWritername(store, null, Json.str(body, "writername"));
            user = newUser(store, externalId, body);
            JsonObject pending = store.remove("pendingAccounts", externalId);
            if (pending != null) Json.arr(user, "_accounts").add(Json.str(pending, "account"));
            store.put("users", user);
        }
        JsonObject id = new JsonObject();
        id.addProperty("id", Json.str(user, "id"));
        id.addProperty("isOfferWelcomeProduct", created && Json.bool(store.config(), "offerWelcomeProduct"));
        return created ? Reply.created(id) : Reply.ok(id);
    }

    /** A user in the shape of the app's User model; private fields start with "_". */
    static JsonObject newUser(Store store, String externalId, JsonObject body) {
        JsonObject user = new JsonObject();
        user.addProperty("id", store.newId());
        user.addProperty("externalId", externalId);
        String writername = Json.str(body, "writername");
        user.addProperty("username", Json.str(body, "username") != null ? Json.str(body, "username") : writername);
        user.addProperty("writername", writername);
        user.addProperty("email", Json.str(body, "email"));
        user.addProperty("description", "");
        user.addProperty("verified", false);
        String language = Json.str(body, "displayLanguageCode") != null ? Json.str(body, "displayLanguageCode") : Json.str(store.config(), "language");
        user.addProperty("displayLanguageCode", language);
        user.addProperty("storyLanguageCode", language);
        JsonObject statistics = new JsonObject();
        for (String count : new String[] {"numFollowers", "numFollowing", "numTaps", "numLikes"}) {
            statistics.addProperty(count, 0);
        }
        statistics.addProperty("numStars", 0.0);
        user.add("statistics", statistics);
        String now = Store.now();
        user.addProperty("createdAt", now);
        user.addProperty("updatedAt", now);
        JsonObject role = new JsonObject();
        role.addProperty("code", "USER");
        role.addProperty("name", "user");
        role.addProperty("createdAt", now);
        user.add("role", role);
        user.addProperty("hasPassword", false);
        user.addProperty("autoSaveInterval", 0);
        user.addProperty("autoSaveEnabled", false);
        user.addProperty("isAdult", false);
        user.add("contentLanguages", new JsonArray());
        user.addProperty("_enableNsfw", false);
        user.addProperty("_paidBalance", 0);
        user.addProperty("_bonusBalance", Json.num(store.config(), "welcomeBonus"));
        user.add("_accounts", new JsonArray());
        return user;
    }

    /** PUT/PATCH users/{userId}: the caller changes its own fields (writername, description, ...). */
    private static Reply updateUser(Call call, Store store) {
        JsonObject user = ownUser(call, store);
        JsonObject body = call.object();
        body.remove("id");
        body.remove("externalId");
        if (body.has("writername")) checkWritername(store, user, Json.str(body, "writername"));
        Json.merge(user, body);
        user.addProperty("updatedAt", Store.now());
        return Reply.empty();
    }

    /**
     * A writer name another user has answers 409 DUPLICATED_USERNAME_OR_EMAIL, one the seed's
     * config reserves 409 WRITERNAME_ALREADY_RESERVED (any case).
     */
    private static void checkWritername(Store store, JsonObject owner, String writername) {
        if (writername == null) return;
        for (JsonObject other : store.all("users")) {
            if (other != owner && writername.equalsIgnoreCase(Json.str(other, "writername"))) {
                throw new Reply.Failure(409, "DUPLICATED_USERNAME_OR_EMAIL", "writer name in use");
            }
        }
        for (com.google.gson.JsonElement reserved : Json.arr(store.config(), "reservedWriternames")) {
            if (writername.equalsIgnoreCase(reserved.getAsString())) {
                throw new Reply.Failure(409, "WRITERNAME_ALREADY_RESERVED", "writer name reserved");
            }
        }
    }

    private static Reply changePassword(Call call) {
        JsonObject user = call.requireUser();
        JsonObject body = call.object();
        // The app sends the current password as "currentPassword" (none when it registers a first one).
        String current = Json.str(body, "currentPassword");
        if (Json.bool(user, "hasPassword") && current != null && !current.equals(Json.str(user, "_password"))) {
            return Reply.error(400, "INVALID_CURRENT_PASSWORD", "wrong password");
        }
        String next = Json.str(body, "newPassword");
        if (next != null && next.equals(Json.str(user, "_password"))) {
            return Reply.error(400, "NEW_PASSWORD_MUST_BE_DIFFERENT", "same password");
        }
        user.addProperty("_password", next);
        user.addProperty("hasPassword", next != null);
        return Reply.empty();
    }

    private static JsonObject statistics(JsonObject user) {
        JsonObject statistics = Json.obj(user, "statistics");
        JsonObject copy = statistics == null ? new JsonObject() : statistics.deepCopy();
        copy.addProperty("id", Json.str(user, "id"));
        return copy;
    }

    /** The app's NsfwResponse: userId, enableNsfw, isAdult, adultVerifiedAt. */
    private static JsonObject nsfw(JsonObject user) {
        JsonObject nsfw = new JsonObject();
        nsfw.addProperty("userId", Json.str(user, "id"));
        nsfw.addProperty("enableNsfw", Json.bool(user, "_enableNsfw"));
        nsfw.addProperty("isAdult", Json.bool(user, "isAdult"));
        nsfw.addProperty("adultVerifiedAt", Json.str(user, "adultVerifiedAt"));
        return nsfw;
    }

    /** Only an adult may turn NSFW on (403 USER_NOT_VERIFIED otherwise). */
    private static Reply setNsfw(Call call, Store store, boolean enable) {
        JsonObject user = ownUser(call, store);
        if (enable && !Json.bool(user, "isAdult")) return Reply.error(403, "USER_NOT_VERIFIED", "adult verification required");
        user.addProperty("_enableNsfw", enable);
        return Reply.ok(nsfw(user));
    }

    /** POST device-tokens/{userId}: keeps the push token, answered as the app's UserPushToken. */
    private static Reply registerDeviceToken(Call call, Store store) {
        JsonObject user = ownUser(call, store);
        JsonObject token = call.object().deepCopy();
        token.addProperty("id", Json.str(user, "id") + ":" + Json.str(token, "deviceId"));
        token.addProperty("userId", Json.str(user, "id"));
        store.put("deviceTokens", token);
        return Reply.ok(token);
    }

    /** The caller's push options (the app's PushOption), all off until the app changes them. */
    private static JsonObject pushOption(Call call, Store store) {
        JsonObject user = ownUser(call, store);
        JsonObject option = store.get("pushOptions", Json.str(user, "id"));
        if (option == null) {
            option = new JsonObject();
            option.addProperty("id", Json.str(user, "id"));
            option.addProperty("userId", Json.str(user, "id"));
            option.addProperty("isAdAgreement", false);
            option.addProperty("isNightAdAgreement", false);
            option.add("disabledCode", new JsonObject());
            store.put("pushOptions", option);
        }
        return option;
    }

    /** Adds or removes the body's languageCodes to/from the caller's contentLanguages. */
    private static Reply contentLanguages(Call call, Store store, boolean add) {
        JsonObject user = ownUser(call, store);
        JsonArray languages = Json.arr(user, "contentLanguages");
        for (com.google.gson.JsonElement code : Json.arr(call.object(), "languageCodes")) {
            languages.asList().removeIf(l -> code.getAsString().equals(Json.str(l.getAsJsonObject(), "code")));
            if (add) {
                JsonObject language = new JsonObject();
                language.addProperty("code", code.getAsString());
                JsonObject known = store.get("languages", code.getAsString());
                language.addProperty("name", known != null ? Json.str(known, "name") : code.getAsString());
                languages.add(language);
            }
        }
        user.add("contentLanguages", languages);
        return Reply.empty();
    }

    /** Keeps the body as it came, in the named collection. */
    private static Reply keep(Call call, Store store, String collection) {
        JsonObject document = call.object().deepCopy();
        document.remove("id");
        JsonObject user = call.user();
        if (user != null) document.addProperty("userId", Json.str(user, "id"));
        store.put(collection, document);
        return Reply.empty();
    }

    /** GET live: the app-review state of the seed's config (isLive). */
    private static Reply live(Store store) {
        JsonObject live = new JsonObject();
        live.addProperty("isLive", Json.bool(store.config(), "isLive"));
        return Reply.ok(live);
    }

    /** The app's Balance: paidBalance, bonusBalance. */
    static JsonObject balance(JsonObject user) {
        JsonObject balance = new JsonObject();
        balance.addProperty("paidBalance", Json.num(user, "_paidBalance"));
        balance.addProperty("bonusBalance", Json.num(user, "_bonusBalance"));
        return balance;
    }

    private static Reply streamMode(Store store) {
        JsonObject mode = new JsonObject();
        mode.addProperty("android", true);
        mode.addProperty("androidMarkdown", Json.bool(store.config(), "markdown"));
        return Reply.ok(mode);
    }

    /** POST user-hates: fromUserId blocks toUserId (both must be users); kept, and answered with both users. */
    private static JsonObject hate(Call call, Store store) {
        JsonObject body = call.object();
        JsonObject hate = new JsonObject();
        hate.add("fromUser", userRef(user(store, Json.str(body, "fromUserId"))));
        hate.add("toUser", userRef(user(store, Json.str(body, "toUserId"))));
        hate.addProperty("createdBy", Json.str(body, "fromUserId"));
        store.put("userHates", hate);
        hate.addProperty("createAt", Json.str(hate, "createdAt"));
        return hate;
    }

    private static JsonObject userRef(JsonObject user) {
        JsonObject ref = new JsonObject();
        for (String field : new String[] {"id", "externalId", "username"}) ref.addProperty(field, Json.str(user, field));
        return ref;
    }

    static JsonObject user(Store store, String id) {
        JsonObject user = store.get("users", id);
        if (user == null) throw Reply.notFound("NON_EXIST_USER", "user " + id);
        return user;
    }

    /** The user of the path, which must be the caller (403 otherwise). */
    private static JsonObject ownUser(Call call, Store store) {
        JsonObject caller = call.requireUser();
        JsonObject user = user(store, call.param("userId"));
        if (user != caller) throw new Reply.Failure(403, "FORBIDDEN", "not your account");
        return user;
    }

    private static String externalId(JsonObject user, Store store) {
        if (Json.str(user, "externalId") == null) user.addProperty("externalId", "user-" + Json.str(user, "id"));
        return Json.str(user, "externalId");
    }

    private static Reply token(String token) {
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        return Reply.ok(body);
    }
}
