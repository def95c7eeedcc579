/*
 * Declares the Retrofit service that ApplicationComponent.create builds, with Gson bodies and
 * RxJava 3 calls. All methods share the same GET template, so the page and action strings alone
 * pick the endpoint; the method name never reaches the wire. Each method returns a Single of the
 * raw Response, so an HTTP error status arrives as a normal Response with its code, and only
 * transport or parsing failures end the Single with an error. The request is sent only when the
 * Single is subscribed. Retrofit leaves out a query parameter whose value is null. Path values are
 * URL-encoded, so a slash inside page or action is escaped instead of adding a segment.
 */
package api;

import io.reactivex.rxjava3.core.Single;

import kr.co.cyvevia.sdk.offerwall.core.models.JsonResult;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The point-click offerwall server: every call goes to /{page}/{action} with its fields as query
 * parameters and answers one JsonResult.
 */
public interface ContentItem {
    /**
     * Takes the same six values as getJoinHistoryList; only the page and action the caller passes
     * tell them apart.
     */
    @GET("{page}/{action}")
    Single<Response<JsonResult>> getAvailableQnAList(@Path("page") String page, @Path("action") String action, @Query("version") String version, @Query("app_id") String appId, @Query("client_user_id") String clientUserId, @Query("language") String language);

    /**
     * Title and body travel as query parameters of a GET, URL-encoded into the request line, so
     * longer text makes the URL longer.
     */
    @GET("{page}/{action}")
    Single<Response<JsonResult>> registerQnA(@Path("page") String page, @Path("action") String action, @Query("version") String version, @Query("app_id") String appId, @Query("ad_id") String adId, @Query("client_user_id") String clientUserId, @Query("device_id") String deviceId, @Query("ad_server_id") String adServerId, @Query("qna_id") String qnaId, @Query("title") String title, @Query("body") String body);

    @GET("{page}/{action}")
    Single<Response<JsonResult>> getJoinHistoryList(@Path("page") String page, @Path("action") String action, @Query("version") String version, @Query("app_id") String appId, @Query("client_user_id") String clientUserId, @Query("language") String language);

    /**
     * The ad_kind parameter is the only difference from getAdListAll. A null adKind is dropped,
     * which makes the request identical to getAdListAll's for the same page and action.
     */
    @GET("{page}/{action}")
    Single<Response<JsonResult>> getAdList(@Path("page") String page, @Path("action") String action, @Query("version") String version, @Query("app_id") String appId, @Query("os") String os, @Query("ad_kind") String adKind, @Query("device_id") String deviceId, @Query("client_user_id") String clientUserId, @Query("language") String language);

    @GET("{page}/{action}")
    Single<Response<JsonResult>> getAdListAll(@Path("page") String page, @Path("action") String action, @Query("version") String version, @Query("app_id") String appId, @Query("os") String os, @Query("device_id") String deviceId, @Query("client_user_id") String clientUserId, @Query("language") String language);

    /**
     * Sends only version and app id, with no user or device fields.
     */
    @GET("{page}/{action}")
    Single<Response<JsonResult>> getMediaInfo(@Path("page") String page, @Path("action") String action, @Query("version") String version, @Query("app_id") String appId);

    /**
     * The only call that carries unit_id.
     */
    @GET("{page}/{action}")
    Single<Response<JsonResult>> countViewHits(@Path("page") String page, @Path("action") String action, @Query("version") String version, @Query("app_id") String appId, @Query("device_id") String deviceId, @Query("ad_id") String adId, @Query("client_user_id") String clientUserId, @Query("unit_id") String unitId);

    @GET("{page}/{action}")
    Single<Response<JsonResult>> checkAdJoin(@Path("page") String page, @Path("action") String action, @Query("version") String version, @Query("app_id") String appId, @Query("ad_id") String adId, @Query("client_user_id") String clientUserId, @Query("device_id") String deviceId, @Query("ad_server_id") String adServerId, @Query("touch_point") String touchPoint);

    /**
     * Same fields as checkAdJoin except ad_server_id, which this call does not send.
     */
    @GET("{page}/{action}")
    Single<Response<JsonResult>> confirmAdJoin(@Path("page") String page, @Path("action") String action, @Query("version") String version, @Query("app_id") String appId, @Query("ad_id") String adId, @Query("client_user_id") String clientUserId, @Query("device_id") String deviceId, @Query("touch_point") String touchPoint);

    /**
     * Identifies the reward by ad, device and ad server, without a client user id.
     */
    @GET("{page}/{action}")
    Single<Response<JsonResult>> checkIfRewarded(@Path("page") String page, @Path("action") String action, @Query("version") String version, @Query("app_id") String appId, @Query("ad_id") String adId, @Query("device_id") String deviceId, @Query("ad_server_id") String adServerId);
}
