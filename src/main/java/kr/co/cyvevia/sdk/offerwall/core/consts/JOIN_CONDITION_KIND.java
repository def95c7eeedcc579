/*
 * Enumerates join conditions for an offer, each with a numeric idx, a string id for a lookup key
 * and a string id for the message shown to users. Both strings are read from the application
 * resources through PointClickCommon.context each time they are requested, so that context must be
 * set before any getter or key lookup runs. Lookups by idx or by key fall back to DEFAULT.
 */
package kr.co.cyvevia.sdk.offerwall.core.consts;

import app.ads.common.PointClickCommon;

public enum JOIN_CONDITION_KIND {
    DEFAULT(0, 2131953698, 2131953698),
    INSTALL(1, 2131953742, 2131953741),
    EXECUTE(2, 2131953736, 2131953735),
    CONVERSION(3, 2131953728, 2131953727),
    REGISTRATION(4, 2131953764, 2131953763),
    EVENT_ACTION(5, 2131953734, 2131953733),
    SUBSCRIPTION(6, 2131953768, 2131953767),
    LOGIN(7, 2131953750, 2131953749),
    RESERVATION(8, 2131953766, 2131953765),
    CREATE(9, 2131953732, 2131953731),
    TUTORIAL(10, 2131953770, 2131953769),
    LEVEL(11, 2131953748, 2131953747),
    PURCHASE_FIRST(12, 2131953758, 2131953757),
    PURCHASE_REPEAT(13, 2131953762, 2131953761),
    PURCHASE_COST(14, 2131953756, 2131953755),
    CONVERSION_SNS(15, 2131953730, 2131953729),
    YOUTUBE(16, 2131953774, 2131953773),
    NAVER_TV(17, 2131953754, 2131953753),
    NAVER_STORE(18, 2131953752, 2131953751),
    KAKAO(19, 2131953746, 2131953745),
    INSTAGRAM(20, 2131953740, 2131953739),
    FACEBOOK(21, 2131953738, 2131953737),
    PURCHASE_ITEM(22, 2131953760, 2131953759),
    CLICK(23, 2131953726, 2131953725),
    ATTEND(24, 2131953724, 2131953723),
    VIEW_VIDEO(25, 2131953772, 2131953771),
    INVITATION(26, 2131953744, 2131953743);

    private final int idx;
    private final int keyResId;
    private final int uiMessageResId;

    private JOIN_CONDITION_KIND(int idx, int keyResId, int uiMessageResId) {
        this.idx = idx;
        this.keyResId = keyResId;
        this.uiMessageResId = uiMessageResId;
    }

    public int getIdx() {
        return idx;
    }

    /**
     * This instance getter returns the UI message text; the static overloads below with the same
     * name return a constant instead.
     */
    public String getJoinCondition() {
        return PointClickCommon.context.getResources().getString(uiMessageResId);
    }

    public String getKey() {
        return PointClickCommon.context.getResources().getString(keyResId);
    }

    /**
     * Linear scan over values(); for example, 24 returns ATTEND, while an idx outside 0..26
     * returns DEFAULT.
     */
    public static JOIN_CONDITION_KIND getJoinCondition(int idx) {
        JOIN_CONDITION_KIND retVal = DEFAULT;

        for (JOIN_CONDITION_KIND joinCondition : values()) {
            if (joinCondition.getIdx() == idx) {
                retVal = joinCondition;
                break;
            }
        }

        return retVal;
    }

    /**
     * Resolves each constant's key string on every iteration, and the first match in declaration
     * order wins. A null or unknown key returns DEFAULT because equals is called on the resolved
     * key, not on the argument.
     */
    public static JOIN_CONDITION_KIND getJoinCondition(String key) {
        JOIN_CONDITION_KIND retVal = DEFAULT;

        for (JOIN_CONDITION_KIND joinCondition : values()) {
            if (joinCondition.getKey().equals(key)) {
                retVal = joinCondition;
                break;
            }
        }

        return retVal;
    }
}
