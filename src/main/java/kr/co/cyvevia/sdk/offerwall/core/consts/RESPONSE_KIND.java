/*
 * Maps a numeric server response code to the string resources shown to the user for each kind of
 * request. Each constant carries the code and nine resource ids, one for each request type: ad
 * list, check, confirm, joined-ad history, QnA available ads, QnA registration, reward check,
 * view-hit count and media info. Callers first find the constant with
 * getResponseKindByResponseCode, then call the getter for the request they made, which turns the
 * id into text. A code with no constant gives null from the lookup, so the getter call must be
 * guarded against null.
 */
package kr.co.cyvevia.sdk.offerwall.core.consts;

import app.ads.common.PointClickCommon;

import com.fenterio.R;

public enum RESPONSE_KIND {

    /**
     * Arguments after the code follow the constructor's order, so the slot position, not the
     * resource name, decides which request type a message belongs to; swapping two entries shows
     * the wrong text without any compile error.
     */
    SUCCESS_200(200, R.string.id_response_message_adlist_proc_200, R.string.id_response_message_check_proc_200, R.string.id_response_message_confirm_proc_200,
            R.string.id_response_message_join_ad_history_proc_200, R.string.id_response_message_getqna_availableads_proc_200,
            R.string.id_response_message_register_qna_proc_200, R.string.id_response_message_reward_check_proc_200,
            R.string.id_response_message_countviewhits_proc_200, R.string.id_response_message_getmediainfo_proc_200),
    ERROR_400(400, R.string.id_response_message_adlist_proc_400, R.string.id_response_message_check_proc_400, R.string.id_response_message_confirm_proc_400,
            R.string.id_response_message_join_ad_history_proc_400, R.string.id_response_message_getqna_availableads_proc_400,
            R.string.id_response_message_register_qna_proc_400, R.string.id_response_message_reward_check_proc_400,
            R.string.id_response_message_countviewhits_proc_400, R.string.id_response_message_getmediainfo_proc_400),
    /**
     * ERROR_403, ERROR_500 and ERROR_999 repeat a single resource id in every slot, so each
     * request type shows the same message for those codes.
     */
    ERROR_403(403, 2131953671, 2131953671, 2131953671,
            2131953671, 2131953671,
            2131953671, 2131953671,
            2131953671, 2131953671),
    /**
     * Only the confirm slot has its own message for 404; every other request type shares one id.
     */
    ERROR_404(404, 2131953693, 2131953693, R.string.id_response_message_confirm_proc_404,
            2131953693, 2131953693,
            2131953693, 2131953693,
            2131953693, 2131953693),
    /**
     * Only the check request has a dedicated message for 450; the same pattern holds for 458 and
     * 460 below.
     */
    ERROR_450(450, 2131953694, R.string.id_response_message_check_proc_450, 2131953694,
            2131953694, 2131953694,
            2131953694, 2131953694,
            2131953694, 2131953694),
    /**
     * 451 reuses the check request's message in all nine slots, so even an ad-list or media-info
     * call with this code shows the check text.
     */
    ERROR_451(451, R.string.id_response_message_check_proc_451, R.string.id_response_message_check_proc_451, R.string.id_response_message_check_proc_451,
            R.string.id_response_message_check_proc_451, R.string.id_response_message_check_proc_451,
            R.string.id_response_message_check_proc_451, R.string.id_response_message_check_proc_451,
            R.string.id_response_message_check_proc_451, R.string.id_response_message_check_proc_451),
    ERROR_458(458, 2131953696, R.string.id_response_message_check_proc_458, 2131953696,
            2131953696, 2131953696,
            2131953696, 2131953696,
            2131953696, 2131953696),
    ERROR_460(460, 2131953697, R.string.id_response_message_check_proc_460, 2131953697,
            2131953697, 2131953697,
            2131953697, 2131953697,
            2131953697, 2131953697),
    ERROR_500(500, 2131953672, 2131953672, 2131953672,
            2131953672, 2131953672,
            2131953672, 2131953672,
            2131953672, 2131953672),
    ERROR_999(999, 2131953673, 2131953673, 2131953673,
            2131953673, 2131953673,
            2131953673, 2131953673,
            2131953673, 2131953673);

    /**
     * Matched by getResponseKindByResponseCode; each constant has a distinct value, so at most one
     * constant matches a given code.
     */
    private final int code;

    /**
     * Resource ids are kept instead of text, so nothing is resolved until a getter is called.
     */
    private final int adListResponseMessageResId;
    private final int checkResponseMessageResId;
    private final int confirmResponseMessageResId;
    private final int joinAdHistoryListResponseMessageResId;
    private final int getQnaAvailableAdsResponseMessageResId;
    private final int registerQnaResponseMessageResId;
    private final int rewardCheckResponseMessageResId;
    private final int countViewHitsResponseMessageResId;
    private final int getMediaInfoResponseMessageResId;

    RESPONSE_KIND(
            int code,
            int adListResponseMessageResId,
            int checkResponseMessageResId,
            int confirmResponseMessageResId,
            int joinAdHistoryListResponseMessageResId,
            int getQnaAvailableAdsResponseMessageResId,
            int registerQnaResponseMessageResId,
            int rewardCheckResponseMessageResId,
            int countViewHitsResponseMessageResId,
            int getMediaInfoResponseMessageResId
    ) {
        this.code = code;
        this.adListResponseMessageResId = adListResponseMessageResId;
        this.checkResponseMessageResId = checkResponseMessageResId;
        this.confirmResponseMessageResId = confirmResponseMessageResId;
        this.joinAdHistoryListResponseMessageResId = joinAdHistoryListResponseMessageResId;
        this.getQnaAvailableAdsResponseMessageResId = getQnaAvailableAdsResponseMessageResId;
        this.registerQnaResponseMessageResId = registerQnaResponseMessageResId;
        this.rewardCheckResponseMessageResId = rewardCheckResponseMessageResId;
        this.countViewHitsResponseMessageResId = countViewHitsResponseMessageResId;
        this.getMediaInfoResponseMessageResId = getMediaInfoResponseMessageResId;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals
     * responseCode; for example 404 gives ERROR_404, while 401 or 0 matches nothing and returns
     * null rather than falling back to ERROR_999.
     */
    public static RESPONSE_KIND getResponseKindByResponseCode(int responseCode) {
        for (RESPONSE_KIND item : values()) {
            if (item.getCode() == responseCode) {
                return item;
            }
        }

        return null;
    }

    /**
     * Each message getter reads PointClickCommon.context on every call, so it must be set first. The
     * string resolves against the current resources, so it follows the device locale.
     */
    public String getAdListResponseUIMessage() {
        return PointClickCommon.context.getResources().getString(adListResponseMessageResId);
    }

    public String getCheckResponseUIMessage() {
        return PointClickCommon.context.getResources().getString(checkResponseMessageResId);
    }

    public int getCode() {
        return code;
    }

    public String getConfirmResponseUIMessage() {
        return PointClickCommon.context.getResources().getString(confirmResponseMessageResId);
    }

    public String getCountViewHitsResponseUIMessage() {
        return PointClickCommon.context.getResources().getString(countViewHitsResponseMessageResId);
    }

    public String getJoinAdHistoryListResponseUIMessage() {
        return PointClickCommon.context.getResources().getString(joinAdHistoryListResponseMessageResId);
    }

    public String getMediaInfoResponseUIMessage() {
        return PointClickCommon.context.getResources().getString(getMediaInfoResponseMessageResId);
    }

    public String getQnaAvailableAdsResponseUIMessage() {
        return PointClickCommon.context.getResources().getString(getQnaAvailableAdsResponseMessageResId);
    }

    public String getRegisterQnaResponseUIMessage() {
        return PointClickCommon.context.getResources().getString(registerQnaResponseMessageResId);
    }

    public String getRewardCheckResponseUIMessage() {
        return PointClickCommon.context.getResources().getString(rewardCheckResponseMessageResId);
    }
}
