/*
 * Lists request actions, each with a numeric idx and an action-name string id resolved through
 * PointClickCommon.context. The two getActionKind overloads map a name or an idx back to a
 * constant by scanning values() in order. Both return DEFAULT_ACTION when nothing matches.
 */
package kr.co.cyvevia.sdk.offerwall.core.consts;

import app.ads.common.PointClickCommon;

public enum PARAM_ACTION_KIND {
    DEFAULT_ACTION(0, 2131953698),
    GET_LIST_ACTION(1, 2131953705),
    CHECK_ACTION(2, 2131953654),
    CONFIRM_ACTION(3, 2131953675),
    GET_RUNCOM_AD_LIST_ACTION(4, 2131953809),
    GET_RUNCOM_AD_CHECK_ACTION(5, 2131953807),
    GET_RUNCOM_AD_CONFIRM_ACTION(6, 2131953808),
    HISTORY_ACTION(7, 2131953715),
    AVAILABLE_QNA_ACTION(8, 2131953643),
    REGISTER_QNA_ACITON(9, 2131953800),
    CHECK_IF_REWARDED_ACTION(10, 2131953662),
    COUNT_VIEW_HITS_ACTION(11, 2131953682),
    GET_MEDIA_INFO_ACTION(12, 2131953708);

    private final int idx;
    private final int actionNameResId;

    private PARAM_ACTION_KIND(int idx, int actionNameResId) {
        this.idx = idx;
        this.actionNameResId = actionNameResId;
    }

    public int getIdx() {
        return idx;
    }

    public String getActionName() {
        return PointClickCommon.context.getResources().getString(actionNameResId);
    }

    /**
     * Resolves every constant's name while scanning; a null or unknown name gives DEFAULT_ACTION.
     */
    public static PARAM_ACTION_KIND getActionKind(String actionName) {
        PARAM_ACTION_KIND retVal = DEFAULT_ACTION;
        PARAM_ACTION_KIND[] actionKind = values();
        for (PARAM_ACTION_KIND eachKind: actionKind) {
            if (eachKind.getActionName().equals(actionName)) {
                retVal = eachKind;
                break;
            }
        }

        return retVal;
    }

    /**
     * For example, 7 gives HISTORY_ACTION; any value outside 0..12 gives DEFAULT_ACTION.
     */
    public static PARAM_ACTION_KIND getActionKind(int idx) {
        PARAM_ACTION_KIND retVal = DEFAULT_ACTION;
        PARAM_ACTION_KIND[] actionKind = values();
        for (PARAM_ACTION_KIND eachKind: actionKind) {
            if (eachKind.getIdx() == idx) {
                retVal = eachKind;
                break;
            }
        }

        return retVal;
    }
}
