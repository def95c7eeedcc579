/*
 * Stand-in backend (stubs/): the ad SDKs' servers, which can't be had, on the stub server's loopback
 * address (the SDK stand-ins' request code reaches them through fenterio.server). The ads come from
 * stubs/com/fenterio/stub/server/ads.json; what the SDKs send (visits, impressions, joins, reward
 * claims) is kept in the store.
 *
 * nstation (under /nstation, the request paths of app/offerwall/net/RequestBuilder): /v2/req answers
 * the campaign list in the shape ResultDispatcher and NStationManager.parseCampaign read, without the
 * campaigns the user was already rewarded for; /v2/join answers the campaign's nstkey when it rewards
 * on joining, else its landing address (lurl); /v2/reward credits a campaign once a user, only after
 * that user joined it and with the campaign's own nstkey. The credit is only recorded here: the
 * offerwall balance stays on the server. Refusals carry the SDK's error codes as HTTP status (402
 * campaign closed, 403 not allowed, 407 already joined).
 *
 * TNK (under /tnk): /placements/{id} answers the placement's publisher info and ad list, in the
 * field names AdPlacementView writes them back out with (pub_info, ad_list); /join keeps the join of a
 * listed ad (app_id, user) and answers its landing address (404 for an ad no placement lists).
 *
 * Point-click (under /pointclick, /{page}/{action} as api.ContentItem sends them): offerwall/media_info
 * answers the media's settings (splash, layout) and offerwall/list the ads for the OS and ad kinds
 * asked for (an empty kind list asks for every kind), in JsonResult's envelope (result_code in the
 * body; 400 without an app id); offerwall/available_qna answers the ads a question can be asked about
 * (the media's ads) and offerwall/register_qna keeps the question as sent (400 without its text);
 * offerwall/count_view_hits keeps the detail screen's view; offerwall/check keeps a join of a listed ad
 * and answers its landing address (450 once the user was paid for it); offerwall/confirm (an installed
 * app's join) pays the ad's reward once, only after a check of the same user (the user's picker id as
 * the screens send it, under device_id); offerwall/check_if_rewarded answers REWARD once it was paid;
 * offerwall/history answers the ads the user joined, each with its reward status (REWARD or WAIT).
 *
 * IGAWorks (under /adpopcorn, the request paths of the reward SDK; JSON bodies): SDK/list (the offerwall's list page)
 * answers the campaigns; ap/v1/sdk/media/checkcampaign
 * answers whether the campaign the offerwall page's row names (by its auth) can be joined (ResultCode 2000 once its
 * reward was completed, 1000 for an unknown campaign); ap/v2/sdk/media/join and ap/v2/common/conversion/complete
 * keep the join and the completion (a completion only after a join, once a campaign).
 */
package com.fenterio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

final class AdRoutes {

    static final String DATA = "stubs/com/fenterio/stub/server/ads.json";

    private AdRoutes() {}

    static void register(Router router, Store store) {
        JsonObject data = load();
        JsonObject nstation = Json.obj(data, "nstation");

        router.get("/nstation/v2/visit", call -> record(store, "nstation_visits", call));
        router.get("/nstation/v2/imp", call -> record(store, "nstation_impressions", call));
        router.get("/nstation/v2/req", call -> {
            String user = String.valueOf(call.query("userid"));
            JsonObject list = nstation.deepCopy();
            JsonArray camps = new JsonArray();
            for (JsonElement camp : Json.arr(nstation, "camp")) {
                String campId = Json.str(camp.getAsJsonObject(), "campid");
                if (!rewarded(store, user, campId)) camps.add(camp);
            }
            int count = call.queryInt("count", camps.size());
            while (camps.size() > count) camps.remove(camps.size() - 1);
            list.add("camp", camps);
            return Reply.ok(list);
        });
        router.get("/nstation/v2/join", call -> {
            JsonObject camp = campaign(nstation, call.query("campid"));
            String user = String.valueOf(call.query("userid"));
            if (camp == null) return Reply.error(402, "CAMPAIGN_CLOSED", "campaign " + call.query("campid"));
            if (rewarded(store, user, Json.str(camp, "campid"))) return Reply.error(407, "ALREADY_JOINED", "campaign " + Json.str(camp, "campid"));
            record(store, "nstation_joins", call);
            JsonObject reply = new JsonObject();
            if (Json.str(camp, "nstkey") != null) {
                reply.addProperty("nstkey", Json.str(camp, "nstkey"));
            } else {
                reply.addProperty("lurl", "http://" + call.header("Host") + "/nstation/landing/" + Json.str(camp, "campid"));
            }
            return Reply.ok(reply);
        });
        router.get("/nstation/v2/reward", call -> {
            JsonObject camp = campaign(nstation, call.query("campid"));
            String user = String.valueOf(call.query("userid"));
            if (camp == null) return Reply.error(402, "CAMPAIGN_CLOSED", "campaign " + call.query("campid"));
            String campId = Json.str(camp, "campid");
            boolean joined = !store.where("nstation_joins", j -> user.equals(Json.str(j, "userid"))
                    && campId.equals(Json.str(j, "campid"))).isEmpty();
            if (!joined || Json.str(camp, "nstkey") == null || !Json.str(camp, "nstkey").equals(call.query("nstkey"))) {
                return Reply.error(403, "NOT_ALLOWED", "no join to credit for campaign " + campId);
            }
            if (rewarded(store, user, campId)) return Reply.error(407, "ALREADY_JOINED", "campaign " + campId);
            JsonObject reward = new JsonObject();
            reward.addProperty("userid", user);
            reward.addProperty("campid", campId);
            reward.add("rewardprice", camp.get("rewardprice"));
            reward.add("pricemark", camp.get("pricemark"));
            store.put("nstation_rewards", reward);
            return Reply.ok(reward.deepCopy());
        });

        JsonObject placements = Json.obj(Json.obj(data, "tnk"), "placements");
        router.get("/tnk/placements/{placementId}", call -> {
            JsonObject placement = Json.obj(placements, call.param("placementId"));
            if (placement == null) throw Reply.notFound("NOT_EXIST_PLACEMENT", "placement " + call.param("placementId"));
            return Reply.ok(placement);
        });

        router.get("/tnk/join", call -> {
            String appId = call.query("app_id");
            boolean listed = false;
            for (String placementId : placements.keySet()) {
                for (JsonElement ad : Json.arr(Json.obj(placements, placementId), "ad_list")) {
                    listed |= Json.str(ad.getAsJsonObject(), "app_id").equals(appId);
                }
            }
            if (!listed) throw Reply.notFound("NOT_EXIST_AD", "ad " + appId);
            record(store, "tnk_joins", call);
            JsonObject reply = new JsonObject();
            reply.addProperty("landing_url", "http://" + call.header("Host") + "/tnk/landing/" + appId);
            return Reply.ok(reply);
        });

        JsonObject pointclick = Json.obj(data, "pointclick");
        router.get("/pointclick/offerwall/media_info", call -> {
            JsonObject reply = pointClickResult(call);
            if (Json.num(reply, "result_code") == 200) reply.add("media", Json.obj(pointclick, "media").deepCopy());
            return Reply.ok(reply);
        });
        router.get("/pointclick/offerwall/list", call -> {
            JsonObject reply = pointClickResult(call);
            if (Json.num(reply, "result_code") != 200) return Reply.ok(reply);
            String os = call.query("os");
            String kinds = call.query("ad_kind");
            JsonArray ads = new JsonArray();
            for (JsonElement ad : Json.arr(pointclick, "ads")) {
                JsonObject item = ad.getAsJsonObject();
                boolean osMatches = os == null || os.isEmpty() || os.equals(Json.str(item, "os_type"));
                boolean kindMatches = kinds == null || kinds.isEmpty()
                        || java.util.Arrays.asList(kinds.split(",")).contains(Json.str(item, "ad_type"));
                if (osMatches && kindMatches) ads.add(item.deepCopy());
            }
            reply.addProperty("ad_count", ads.size());
            reply.add("ad_list", ads);
            return Reply.ok(reply);
        });
        adpopcorn(router, store, data);
        router.get("/pointclick/offerwall/available_qna", call -> {
            JsonObject reply = pointClickResult(call);
            if (Json.num(reply, "result_code") == 200) reply.add("ad_list", Json.arr(pointclick, "ads").deepCopy());
            return Reply.ok(reply);
        });
        router.get("/pointclick/offerwall/register_qna", call -> {
            JsonObject reply = pointClickResult(call);
            String body = call.query("body");
            if (Json.num(reply, "result_code") == 200 && (body == null || body.isBlank())) {
                reply.addProperty("result_code", 400);
                reply.addProperty("result_message", "no question");
            }
            if (Json.num(reply, "result_code") != 200) return Reply.ok(reply);
            record(store, "pointclick_qna", call);
            reply.addProperty("result_message", "Your question has been registered.");
            return Reply.ok(reply);
        });
        router.get("/pointclick/offerwall/count_view_hits", call -> {
            JsonObject reply = pointClickResult(call);
            if (Json.num(reply, "result_code") == 200) record(store, "pointclick_view_hits", call);
            return Reply.ok(reply);
        });
        router.get("/pointclick/offerwall/check", call -> {
            JsonObject reply = pointClickResult(call);
            if (Json.num(reply, "result_code") != 200) return Reply.ok(reply);
            String adKey = call.query("ad_id");
            if (pointClickAd(pointclick, adKey) == null) {
                reply.addProperty("result_code", 400);
                reply.addProperty("result_message", "no ad " + adKey);
            } else if (pointClickRewarded(store, call.query("device_id"), adKey)) {
                reply.addProperty("result_code", 450);
                reply.addProperty("result_message", "The reward for this ad was already paid.");
            } else {
                JsonObject join = new JsonObject();
                call.query.forEach(join::addProperty);
                join.addProperty("joined_at", java.time.LocalDate.now().toString());
                String user = call.query("device_id");
                // A repeated join of the same ad keeps the first.
                if (store.where("pointclick_joins", j -> String.valueOf(adKey).equals(Json.str(j, "ad_id"))
                        && String.valueOf(user).equals(Json.str(j, "device_id"))).isEmpty()) store.put("pointclick_joins", join);
                reply.addProperty("landing_url", "http://" + call.header("Host") + "/pointclick/landing/" + adKey);
            }
            return Reply.ok(reply);
        });
        router.get("/pointclick/offerwall/confirm", call -> {
            JsonObject reply = pointClickResult(call);
            if (Json.num(reply, "result_code") != 200) return Reply.ok(reply);
            String adKey = call.query("ad_id");
            String user = call.query("device_id");
            boolean joined = !store.where("pointclick_joins", j -> String.valueOf(adKey).equals(Json.str(j, "ad_id"))
                    && String.valueOf(user).equals(Json.str(j, "device_id"))).isEmpty();
            if (!joined || pointClickRewarded(store, user, adKey)) {
                reply.addProperty("result_code", 450);
                reply.addProperty("result_message", joined ? "The reward for this ad was already paid." : "No join to confirm.");
                return Reply.ok(reply);
            }
            JsonObject reward = new JsonObject();
            reward.addProperty("ad_key", adKey);
            reward.addProperty("user", user);
            reward.add("reward", pointClickAd(pointclick, adKey).get("reward_view"));
            store.put("pointclick_rewards", reward);
            reply.addProperty("ad_key", adKey);
            return Reply.ok(reply);
        });
        router.get("/pointclick/offerwall/history", call -> {
            JsonObject reply = pointClickResult(call);
            if (Json.num(reply, "result_code") != 200) return Reply.ok(reply);
            String user = call.query("client_user_id");
            JsonArray joined = new JsonArray();
            for (JsonObject join : store.where("pointclick_joins", j -> String.valueOf(user).equals(Json.str(j, "device_id")))) {
                JsonObject ad = pointClickAd(pointclick, Json.str(join, "ad_id")).deepCopy();
                ad.addProperty("reward_status", pointClickRewarded(store, user, Json.str(ad, "ad_key")) ? "REWARD" : "WAIT");
                ad.addProperty("check_date", Json.str(join, "joined_at"));
                joined.add(ad);
            }
            reply.addProperty("ad_count", joined.size());
            reply.add("ad_list", joined);
            return Reply.ok(reply);
        });
        router.get("/pointclick/offerwall/check_if_rewarded", call -> {
            JsonObject reply = pointClickResult(call);
            // The detail screen sends the user's id under ad_id and the ad's key under ad_server_id.
            if (Json.num(reply, "result_code") == 200) {
                reply.addProperty("reward_status", pointClickRewarded(store, call.query("ad_id"), call.query("ad_server_id")) ? "REWARD" : "NONE");
            }
            return Reply.ok(reply);
        });
    }

    private static void adpopcorn(Router router, Store store, JsonObject data) {
        JsonArray campaigns = Json.arr(Json.obj(data, "adpopcorn"), "campaigns");
        router.get("/adpopcorn/SDK/list", call -> Reply.ok(Json.obj(data, "adpopcorn").deepCopy()));
        router.post("/adpopcorn/ap/v1/sdk/media/checkcampaign", call -> {
            String auth = Json.str(call.object(), "auth");
            JsonObject reply = new JsonObject();
            boolean known = false;
            for (JsonElement campaign : campaigns) known |= String.valueOf(auth).equals(Json.str(campaign.getAsJsonObject(), "auth"));
            record(store, "adpopcorn_checks", call.object());
            boolean completed = !store.where("adpopcorn_completions", c -> String.valueOf(auth).equals(Json.str(c, "auth"))).isEmpty();
            boolean ok = known && !completed;
            reply.addProperty("Result", ok);
            reply.addProperty("ResultCode", !known ? 1000 : completed ? 2000 : 1);
            reply.addProperty("Status", 0);
            if (ok) reply.addProperty("Auth", auth);
            return Reply.ok(reply);
        });
        router.post("/adpopcorn/ap/v2/sdk/media/join", call -> {
            record(store, "adpopcorn_joins", call.object());
            JsonObject reply = new JsonObject();
            reply.addProperty("Result", true);
            reply.addProperty("ResultCode", 1);
            return Reply.ok(reply);
        });
        router.post("/adpopcorn/ap/v2/common/conversion/complete", call -> {
            String auth = Json.str(call.object(), "auth");
            boolean joined = !store.where("adpopcorn_joins", j -> String.valueOf(auth).equals(Json.str(j, "auth"))).isEmpty();
            boolean completed = !store.where("adpopcorn_completions", c -> String.valueOf(auth).equals(Json.str(c, "auth"))).isEmpty();
            if (joined && !completed) record(store, "adpopcorn_completions", call.object());
            JsonObject reply = new JsonObject();
            reply.addProperty("Result", joined && !completed);
            reply.addProperty("ResultCode", completed ? 2000 : joined ? 1 : 1000);
            return Reply.ok(reply);
        });
    }

    private static void record(Store store, String collection, JsonObject sent) {
        store.put(collection, sent.deepCopy());
    }

    /** JsonResult's envelope: 200, or 400 when the request names no app. */
    private static JsonObject pointClickResult(Call call) {
        JsonObject reply = new JsonObject();
        String appId = call.query("app_id");
        boolean known = appId != null && !appId.isEmpty();
        reply.addProperty("result_code", known ? 200 : 400);
        reply.addProperty("result_message", known ? "success" : "no app_id");
        return reply;
    }

    private static JsonObject load() {
        try {
            return JsonParser.parseString(Files.readString(Path.of(DATA).toAbsolutePath(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Keeps what an SDK request sent (its query) in the collection; answers an empty object. */
    private static Reply record(Store store, String collection, Call call) {
        JsonObject sent = new JsonObject();
        call.query.forEach(sent::addProperty);
        store.put(collection, sent);
        return Reply.ok(new JsonObject());
    }

    private static JsonObject campaign(JsonObject nstation, String campId) {
        for (JsonElement camp : Json.arr(nstation, "camp")) {
            if (Json.str(camp.getAsJsonObject(), "campid").equals(campId)) return camp.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject pointClickAd(JsonObject pointclick, String adKey) {
        for (JsonElement ad : Json.arr(pointclick, "ads")) {
            if (Json.str(ad.getAsJsonObject(), "ad_key").equals(adKey)) return ad.getAsJsonObject();
        }
        return null;
    }

    private static boolean pointClickRewarded(Store store, String user, String adKey) {
        return !store.where("pointclick_rewards", r -> String.valueOf(user).equals(Json.str(r, "user"))
                && String.valueOf(adKey).equals(Json.str(r, "ad_key"))).isEmpty();
    }

    private static boolean rewarded(Store store, String user, String campId) {
        return !store.where("nstation_rewards", r -> user.equals(Json.str(r, "userid"))
                && campId.equals(Json.str(r, "campid"))).isEmpty();
    }
}
