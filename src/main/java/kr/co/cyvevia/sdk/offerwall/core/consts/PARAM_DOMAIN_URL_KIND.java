/*
 * Maps server domain kinds to an idx and a URL string resource read through
 * PointClickCommon.context; both lookups fall back to BASIC.
 */
package kr.co.cyvevia.sdk.offerwall.core.consts;

import app.ads.common.PointClickCommon;

public enum PARAM_DOMAIN_URL_KIND {
    NONE(0, 2131953698),
    BASIC(1, 2131953811),
    /**
     * BASIC, RUNCOM and VIDEO share one URL string id, so they resolve to the same URL text.
     */
    RUNCOM(2, 2131953811),
    VIDEO(3, 2131953811),
    CONTROLLER(4, 2131953679),
    TEST(999, 2131953812);

    private final int idx;
    private final int url;

    private PARAM_DOMAIN_URL_KIND(int idx, int url) {
        this.idx = idx;
        this.url = url;
    }

    public int getIdx() {
        return idx;
    }

    public String getUrl() {
        return PointClickCommon.context.getResources().getString(url);
    }

    /**
     * For example, 999 gives TEST and 0 gives NONE; any unused idx gives BASIC.
     */
    public static PARAM_DOMAIN_URL_KIND getDomainUrlKind(int idx) {
        PARAM_DOMAIN_URL_KIND retVal = BASIC;
        PARAM_DOMAIN_URL_KIND[] domainUrlKind = values();
        for (PARAM_DOMAIN_URL_KIND eachKind: domainUrlKind) {
            if (eachKind.getIdx() == idx) {
                retVal = eachKind;
                break;
            }
        }

        return retVal;
    }

    /**
     * Because of the shared URL id, text matching it always returns BASIC, which is declared
     * first, and never RUNCOM or VIDEO. Unmatched text also returns BASIC.
     */
    public static PARAM_DOMAIN_URL_KIND getDomainUrlKind(String urlText) {
        PARAM_DOMAIN_URL_KIND retVal = BASIC;
        PARAM_DOMAIN_URL_KIND[] domainUrlKind = values();
        for (PARAM_DOMAIN_URL_KIND eachKind: domainUrlKind) {
            if (eachKind.getUrl().equals(urlText)) {
                retVal = eachKind;
                break;
            }
        }

        return retVal;
    }
}
