/*
 * Builds requests to a remote service for ad lists, media info, view counts, ad join checks and
 * confirmations, reward checks, QnA entries and join history, and exposes each reply as LiveData.
 * Every public method makes a new MutableLiveData and checks the REQUEST_KIND against the kinds it
 * accepts. On a match it asks the static PointClickCommon.serverApi for a Single of a Retrofit
 * Response and passes that Single, with the LiveData to fill, to the shared ObservableLoader. The
 * LiveData is returned at once; it stays without a value when the kind does not match or building
 * the request throws.
 */
package kr.co.cyvevia.sdk.offerwall.core.models;

import api.ContentItem;

import loader.ObservableLoader;

import app.ads.common.PointClickCommon;

import retrofit2.Response;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kr.co.cyvevia.sdk.offerwall.core.consts.PARAM_AD_KIND;
import kr.co.cyvevia.sdk.offerwall.core.consts.REQUEST_KIND;

import logging.Logger2;

import io.reactivex.rxjava3.core.Single;

public class PointClickViewModel extends ViewModel {
    /**
     * Loader shared by every method of this view model; all subscriptions go through it.
     */
    ObservableLoader pointClickAdInfoRepo;

    /**
     * Takes the loader from ObservableLoader.getInstance() once, so later calls reuse the object
     * returned here instead of asking again.
     */
    public PointClickViewModel() {
        this.pointClickAdInfoRepo = ObservableLoader.getInstance();
    }

    /**
     * Sends a request only for BASIC_AVAILABLE_QNA_LIST; page and action names come from the
     * kind's page and action enums.
     */
    public LiveData<JsonResult> getAvailableQnAList(REQUEST_KIND request_kind, String version, String appId, String clientUserId, String language) {
        ObservableLoader observableLoader = this.pointClickAdInfoRepo;
        MutableLiveData<JsonResult> pointClickOwResponse = new MutableLiveData<>();
        // The guard uses ||, so a null kind with a non-null appId still gets in; the null check
        // that follows then leaves the request null. For example, kind null and appId "a" returns
        // an empty LiveData.
        if (request_kind != null || appId != null) {
            try {
                ContentItem contentItem = PointClickCommon.serverApi;
                // The third and sixth arguments go out as empty strings, not the version and
                // language passed in.
                Single<Response<JsonResult>> availableQnAList = (request_kind == null || !request_kind.equals(REQUEST_KIND.BASIC_AVAILABLE_QNA_LIST)) ? null : contentItem.getAvailableQnAList(request_kind.getPageKind().getPageName(), request_kind.getActionKind().getActionName(), "", appId, clientUserId, "");
                if (availableQnAList != null) {
                    // The loader subscribes to the Single and is given the LiveData that this
                    // method has already created and returns.
                    observableLoader.subscribeObservable(availableQnAList, pointClickOwResponse);
                }
            } catch (Exception e) {
                // Any exception while building or subscribing is logged here and swallowed, so the
                // caller gets the empty LiveData instead of a thrown error.
                Logger2.error("error=" + e.getMessage(), e);
            }
        }
        // Returned before any network reply, so callers must observe it to get the result.
        return pointClickOwResponse;
    }

    /**
     * Only BASIC_REGISTER_QNA produces a request; every other argument is forwarded to registerQnA
     * in the order received.
     */
    public LiveData<JsonResult> registerQnA(REQUEST_KIND request_kind, String version, String appId, String adId, String clientUserId, String deviceId, String adServerId, String qnaId, String title, String body) {
        ObservableLoader observableLoader = this.pointClickAdInfoRepo;
        MutableLiveData<JsonResult> pointClickOwResponse = new MutableLiveData<>();
        // Same either-or guard as the other methods; a null kind gets past it but sends nothing.
        if (request_kind != null || appId != null) {
            try {
                Single<Response<JsonResult>> contentModule = null;
                ContentItem contentItem = PointClickCommon.serverApi;
                // The null test comes first so that equals is never called on a null kind.
                if (request_kind != null && request_kind.equals(REQUEST_KIND.BASIC_REGISTER_QNA)) {
                    contentModule = contentItem.registerQnA(request_kind.getPageKind().getPageName(), request_kind.getActionKind().getActionName(), version, appId, adId, clientUserId, deviceId, adServerId, qnaId, title, body);
                }
                if (contentModule != null) {
                    observableLoader.subscribeObservable(contentModule, pointClickOwResponse);
                }
            } catch (Exception e) {
                Logger2.error("error=" + e.getMessage(), e);
            }
        }
        return pointClickOwResponse;
    }

    /**
     * Same pattern as the QnA list: only BASIC_HISTORY_LIST is sent.
     */
    public LiveData<JsonResult> getJoinHistoryList(REQUEST_KIND request_kind, String version, String appId, String clientUserId, String language) {
        ObservableLoader observableLoader = this.pointClickAdInfoRepo;
        MutableLiveData<JsonResult> pointClickOwResponse = new MutableLiveData<>();
        if (request_kind != null || appId != null) {
            try {
                ContentItem contentItem = PointClickCommon.serverApi;
                // The third and sixth arguments are sent as empty strings here too; version and
                // language are not forwarded.
                Single<Response<JsonResult>> joinHistoryList = (request_kind == null || !request_kind.equals(REQUEST_KIND.BASIC_HISTORY_LIST)) ? null : contentItem.getJoinHistoryList(request_kind.getPageKind().getPageName(), request_kind.getActionKind().getActionName(), "", appId, clientUserId, "");
                if (joinHistoryList != null) {
                    observableLoader.subscribeObservable(joinHistoryList, pointClickOwResponse);
                }
            } catch (Exception e) {
                Logger2.error("error=" + e.getMessage(), e);
            }
        }
        return pointClickOwResponse;
    }

    /**
     * Maps each list kind to the getAdList or getAdListAll arguments that suit it, leaving unused
     * filter slots as empty strings.
     */
    public LiveData<JsonResult> getAdList(REQUEST_KIND requestKind, String version, String appId, String deviceId, String clientUserId, String language) {
        ObservableLoader observableLoader = this.pointClickAdInfoRepo;
        MutableLiveData<JsonResult> pointClickOwResponse = new MutableLiveData<>();
        if (requestKind != null || appId != null) {
            try {
                Single<Response<JsonResult>> adList = null;
                ContentItem contentItem = PointClickCommon.serverApi;
                // This check matters because switching on a null enum throws a
                // NullPointerException, which the catch below would then only log.
                if (requestKind != null) {
                    switch (requestKind) {
                        // Platform-neutral kinds send an empty OS type and the kind's ad kind
                        // name, e.g. BASIC_GET_LIST_ANY_CPI sends "" then the CPI kind name.
                        case BASIC_GET_LIST_ANY_ALL:
                        case BASIC_GET_LIST_ANY_CPA:
                        case BASIC_GET_LIST_ANY_CPE:
                        case BASIC_GET_LIST_ANY_CPI:
                        case BASIC_GET_LIST_ANY_CPS:
                        case BASIC_GET_LIST_ANY_CPC:
                        case BASIC_GET_LIST_ANY_CPSNS:
                            adList = contentItem.getAdList(requestKind.getPageKind().getPageName(), requestKind.getActionKind().getActionName(), version, appId, "", requestKind.getAdKind().getKindName(), "", clientUserId, "");
                            break;
                        // Participation lists filter by OS type only; the ad kind slot is empty.
                        case BASIC_GET_LIST_ANY_PARTICIPATE:
                        case BASIC_GET_LIST_AOS_PARTICIPATE:
                        case BASIC_GET_LIST_IOS_PARTICIPATE:
                            adList = contentItem.getAdList(requestKind.getPageKind().getPageName(), requestKind.getActionKind().getActionName(), version, appId, requestKind.getOsKind().getTypeName(), "", "", clientUserId, "");
                            break;
                        // Shopping lists take their ad kind from PARAM_AD_KIND.getShoppingAdType()
                        // instead of from the request kind.
                        case BASIC_GET_LIST_ANY_SHOPPING:
                        case BASIC_GET_LIST_AOS_SHOPPING:
                        case BASIC_GET_LIST_IOS_SHOPPING:
                            adList = contentItem.getAdList(requestKind.getPageKind().getPageName(), requestKind.getActionKind().getActionName(), version, appId, requestKind.getOsKind().getTypeName(), PARAM_AD_KIND.getShoppingAdType(), "", clientUserId, "");
                            break;
                        // The per-platform all-lists call getAdListAll, which takes one fewer
                        // argument, and always send "1.0" in the version slot regardless of the
                        // version passed in.
                        case BASIC_GET_LIST_AOS_ALL:
                        case BASIC_GET_LIST_IOS_ALL:
                            adList = contentItem.getAdListAll(requestKind.getPageKind().getPageName(), requestKind.getActionKind().getActionName(), "1.0", appId, requestKind.getOsKind().getTypeName(), "", clientUserId, "");
                            break;
                        // Platform-specific typed lists send both the OS type and the ad kind
                        // name.
                        case BASIC_GET_LIST_AOS_CPA:
                        case BASIC_GET_LIST_AOS_CPE:
                        case BASIC_GET_LIST_AOS_CPI:
                        case BASIC_GET_LIST_AOS_CPS:
                        case BASIC_GET_LIST_AOS_CPC:
                        case BASIC_GET_LIST_AOS_CPSNS:
                        case BASIC_GET_LIST_IOS_CPA:
                        case BASIC_GET_LIST_IOS_CPE:
                        case BASIC_GET_LIST_IOS_CPI:
                        case BASIC_GET_LIST_IOS_CPS:
                        case BASIC_GET_LIST_IOS_CPC:
                        case BASIC_GET_LIST_IOS_CPSNS:
                            adList = contentItem.getAdList(requestKind.getPageKind().getPageName(), requestKind.getActionKind().getActionName(), version, appId, requestKind.getOsKind().getTypeName(), requestKind.getAdKind().getKindName(), "", clientUserId, "");
                            break;
                        // Any other kind leaves adList null, so nothing is subscribed and the
                        // LiveData stays empty.
                        default:
                            break;
                    }
                }
                if (adList != null) {
                    observableLoader.subscribeObservable(adList, pointClickOwResponse);
                }
            } catch (Exception e) {
                Logger2.error("error=" + e.getMessage(), e);
            }
        }
        return pointClickOwResponse;
    }

    /**
     * Only BASIC_GET_MEDIA_INFO is sent, with just page, action, version and appId.
     */
    public LiveData<JsonResult> getMediaInfo(REQUEST_KIND requestKind, String version, String appId) {
        ObservableLoader observableLoader = this.pointClickAdInfoRepo;
        MutableLiveData<JsonResult> pointClickOwResponse = new MutableLiveData<>();
        if (requestKind != null || appId != null) {
            try {
                ContentItem contentItem = PointClickCommon.serverApi;
                Single<Response<JsonResult>> mediaInfo = (requestKind == null || !requestKind.equals(REQUEST_KIND.BASIC_GET_MEDIA_INFO)) ? null : contentItem.getMediaInfo(requestKind.getPageKind().getPageName(), requestKind.getActionKind().getActionName(), version, appId);
                if (mediaInfo != null) {
                    observableLoader.subscribeObservable(mediaInfo, pointClickOwResponse);
                }
            } catch (Exception e) {
                Logger2.error("error=" + e.getMessage(), e);
            }
        }
        return pointClickOwResponse;
    }

    /**
     * Only BASIC_COUNT_VIEW_HITS is sent; device, ad, user and unit ids are forwarded unchanged.
     */
    public LiveData<JsonResult> countViewHits(REQUEST_KIND request_kind, String version, String appId, String deviceId, String adId, String clientUserId, String unit_id) {
        ObservableLoader observableLoader = this.pointClickAdInfoRepo;
        MutableLiveData<JsonResult> pointClickOwResponse = new MutableLiveData<>();
        if (request_kind != null || appId != null) {
            try {
                ContentItem contentItem = PointClickCommon.serverApi;
                Single<Response<JsonResult>> countViewHits = (request_kind == null || !request_kind.equals(REQUEST_KIND.BASIC_COUNT_VIEW_HITS)) ? null : contentItem.countViewHits(request_kind.getPageKind().getPageName(), request_kind.getActionKind().getActionName(), version, appId, deviceId, adId, clientUserId, unit_id);
                if (countViewHits != null) {
                    observableLoader.subscribeObservable(countViewHits, pointClickOwResponse);
                }
            } catch (Exception e) {
                Logger2.error("error=" + e.getMessage(), e);
            }
        }
        return pointClickOwResponse;
    }

    /**
     * Sends a join check only for the six BASIC_CHECK_AOS_* kinds listed below; every other kind,
     * null included, yields an empty LiveData.
     */
    public LiveData<JsonResult> checkAdJoin(REQUEST_KIND request_kind, String version, String appId, String adId, String clientUserId, String deviceId, String adServerId, String touchPoint) {
        Single<Response<JsonResult>> checkAdJoin;
        ObservableLoader observableLoader = this.pointClickAdInfoRepo;
        MutableLiveData<JsonResult> pointClickOwResponse = new MutableLiveData<>();
        if (request_kind != null || appId != null) {
            try {
                ContentItem contentItem = PointClickCommon.serverApi;
                // Set inside the try so that the variable declared at the top is definitely
                // assigned before the null test below.
                checkAdJoin = null;
                // Each equals is tried in turn; the leading null test keeps a null kind from
                // reaching them.
                if (request_kind != null && (request_kind.equals(REQUEST_KIND.BASIC_CHECK_AOS_CPI) || request_kind.equals(REQUEST_KIND.BASIC_CHECK_AOS_CPE) || request_kind.equals(REQUEST_KIND.BASIC_CHECK_AOS_CPA) || request_kind.equals(REQUEST_KIND.BASIC_CHECK_AOS_CPS) || request_kind.equals(REQUEST_KIND.BASIC_CHECK_AOS_CPC) || request_kind.equals(REQUEST_KIND.BASIC_CHECK_AOS_CPSNS))) {
                    checkAdJoin = contentItem.checkAdJoin(request_kind.getPageKind().getPageName(), request_kind.getActionKind().getActionName(), version, appId, adId, clientUserId, deviceId, adServerId, touchPoint);
                }
                if (checkAdJoin != null) {
                    observableLoader.subscribeObservable(checkAdJoin, pointClickOwResponse);
                }
            } catch (Exception e) {
                Logger2.error("error=" + e.getMessage(), e);
            }
        }
        return pointClickOwResponse;
    }

    /**
     * Like checkAdJoin, but accepts the six BASIC_CONFIRM_AOS_* kinds and sends no adServerId.
     */
    public LiveData<JsonResult> confirmAdJoin(REQUEST_KIND request_kind, String version, String appId, String adId, String clientUserId, String deviceId, String touchPoint) {
        Single<Response<JsonResult>> confirmAdJoin;
        ObservableLoader observableLoader = this.pointClickAdInfoRepo;
        MutableLiveData<JsonResult> pointClickOwResponse = new MutableLiveData<>();
        if (request_kind != null || appId != null) {
            try {
                ContentItem contentItem = PointClickCommon.serverApi;
                confirmAdJoin = null;
                // All six accepted kinds map to the same confirmAdJoin call; the kind only
                // supplies the page and action names.
                if (request_kind != null && (request_kind.equals(REQUEST_KIND.BASIC_CONFIRM_AOS_CPI) || request_kind.equals(REQUEST_KIND.BASIC_CONFIRM_AOS_CPE) || request_kind.equals(REQUEST_KIND.BASIC_CONFIRM_AOS_CPA) || request_kind.equals(REQUEST_KIND.BASIC_CONFIRM_AOS_CPS) || request_kind.equals(REQUEST_KIND.BASIC_CONFIRM_AOS_CPC) || request_kind.equals(REQUEST_KIND.BASIC_CONFIRM_AOS_CPSNS))) {
                    confirmAdJoin = contentItem.confirmAdJoin(request_kind.getPageKind().getPageName(), request_kind.getActionKind().getActionName(), version, appId, adId, clientUserId, deviceId, touchPoint);
                }
                if (confirmAdJoin != null) {
                    observableLoader.subscribeObservable(confirmAdJoin, pointClickOwResponse);
                }
            } catch (Exception e) {
                Logger2.error("error=" + e.getMessage(), e);
            }
        }
        return pointClickOwResponse;
    }

    /**
     * Only BASIC_CHECK_IF_REWARDED is sent, with ad, device and server ids but no client user id.
     */
    public LiveData<JsonResult> checkIfRewarded(REQUEST_KIND request_kind, String version, String appId, String adId, String deviceId, String adServerId) {
        Single<Response<JsonResult>> checkIfRewarded;
        ObservableLoader observableLoader = this.pointClickAdInfoRepo;
        MutableLiveData<JsonResult> pointClickOwResponse = new MutableLiveData<>();
        if (request_kind != null || appId != null) {
            try {
                ContentItem contentItem = PointClickCommon.serverApi;
                checkIfRewarded = null;
                if (request_kind != null && request_kind.equals(REQUEST_KIND.BASIC_CHECK_IF_REWARDED)) {
                    checkIfRewarded = contentItem.checkIfRewarded(request_kind.getPageKind().getPageName(), request_kind.getActionKind().getActionName(), version, appId, adId, deviceId, adServerId);
                }
                if (checkIfRewarded != null) {
                    // Unlike every other method here, this one subscribes through subscribeLimited
                    // instead of subscribeObservable; the LiveData it fills is the same kind as
                    // elsewhere.
                    observableLoader.subscribeLimited(checkIfRewarded, pointClickOwResponse);
                }
            } catch (Exception e) {
                Logger2.error("error=" + e.getMessage(), e);
            }
        }
        // As in the other methods, the LiveData is returned even when no request was made, so a
        // caller cannot tell a rejected kind from a reply still in flight.
        return pointClickOwResponse;
    }
}
