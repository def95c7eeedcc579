/*
 * Describes the offerwall display modes (card, banner, interstitial, history) with a numeric
 * layout mode id plus two resource strings: a description and a UI message. Static helpers convert
 * between a constant, its layout id, its description and its UI message. Each direction falls back
 * to DEFAULT (layout id -1) when nothing matches. The strings are resolved from resources through
 * PointClickCommon.context on each call.
 */
package kr.co.cyvevia.sdk.offerwall.core.consts;

import app.ads.common.PointClickCommon;

public enum OFFERWALL_DISPLAY_KIND {
    DEFAULT(-1, 2131953689, 2131953690),
    CARD_MODE(1, 2131953652, 2131953653),
    BANNER_MODE(2, 2131953649, 2131953650),
    INTERSTITIAL_MODE(3, 2131953718, 2131953719),
    HISTORY_MODE(4, 2131953713, 2131953714);

    private final int kindDescResId;
    private final int uiMsgResId;
    private final int layoutModeId;

    /**
     * Parameter names differ from the fields: layoutKindNum is stored as layoutModeId and
     * kindInfoResId as kindDescResId.
     */
    private OFFERWALL_DISPLAY_KIND(int layoutKindNum, int kindInfoResId, int uiMsgResId) {
        this.layoutModeId = layoutKindNum;
        this.kindDescResId = kindInfoResId;
        this.uiMsgResId = uiMsgResId;
    }

    /**
     * A non-null argument always finds itself in values(), so the loop only changes the outcome
     * for null, which returns DEFAULT's description.
     */
    public static String getDescription(OFFERWALL_DISPLAY_KIND kind) {
        String retVal = DEFAULT.getKindDesc();

        OFFERWALL_DISPLAY_KIND[] array = values();
        for (OFFERWALL_DISPLAY_KIND eachArray : array) {
            if (eachArray.equals(kind)) {
                retVal = eachArray.getKindDesc();
                break;
            }
        }

        return retVal;
    }

    /**
     * Gives the same result as getLayoutModeId() on the argument, except that null yields -1,
     * which is DEFAULT's id.
     */
    public static int getKindNum(OFFERWALL_DISPLAY_KIND kind) {
        int retVal = DEFAULT.getLayoutModeId();

        OFFERWALL_DISPLAY_KIND[] array = values();
        for (OFFERWALL_DISPLAY_KIND eachArray : array) {
            if (eachArray.equals(kind)) {
                retVal = eachArray.getLayoutModeId();
                break;
            }
        }

        return retVal;
    }

    /**
     * Compares resolved description strings in declaration order; an unmatched or null description
     * returns DEFAULT.
     */
    public static OFFERWALL_DISPLAY_KIND getOfferwallLayoutDisplayKindByDescription(String description) {
        OFFERWALL_DISPLAY_KIND retVal = DEFAULT;
        OFFERWALL_DISPLAY_KIND[] array = values();
        for (OFFERWALL_DISPLAY_KIND eachArray : array) {
            if (eachArray.getKindDesc().equals(description)) {
                retVal = eachArray;
                break;
            }
        }
        return retVal;
    }

    public static OFFERWALL_DISPLAY_KIND getOfferwallLayoutDisplayKindByUiMsg(String uiMsg) {
        OFFERWALL_DISPLAY_KIND retVal = DEFAULT;
        OFFERWALL_DISPLAY_KIND[] array = values();
        for (OFFERWALL_DISPLAY_KIND eachArray : array) {
            if (eachArray.getUiMsg().equals(uiMsg)) {
                retVal = eachArray;
                break;
            }
        }
        return retVal;
    }

    /**
     * Reverse of getKindNum: 3 returns INTERSTITIAL_MODE, while 0 or any other unused number
     * returns DEFAULT.
     */
    public static OFFERWALL_DISPLAY_KIND getOfferwallLayoutModeKindByKindNum(int kindNum) {
        OFFERWALL_DISPLAY_KIND retVal = DEFAULT;
        OFFERWALL_DISPLAY_KIND[] array = values();
        for (OFFERWALL_DISPLAY_KIND eachArray : array) {
            if (eachArray.getLayoutModeId() == kindNum) {
                retVal = eachArray;
                break;
            }
        }
        return retVal;
    }

    /**
     * Works like getDescription but for the UI message; null falls back to DEFAULT's message.
     */
    public static String getUIMessage(OFFERWALL_DISPLAY_KIND kind) {
        String retVal = DEFAULT.getUiMsg();

        OFFERWALL_DISPLAY_KIND[] array = values();
        for (OFFERWALL_DISPLAY_KIND eachArray : array) {
            if (eachArray.equals(kind)) {
                retVal = eachArray.getUiMsg();
                break;
            }
        }

        return retVal;
    }

    public String getKindDesc() {
        return PointClickCommon.context.getResources().getString(kindDescResId);
    }

    public int getLayoutModeId() {
        return layoutModeId;
    }

    public String getUiMsg() {
        return PointClickCommon.context.getResources().getString(uiMsgResId);
    }
}
