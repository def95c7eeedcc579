/*
 * Lists page kinds with an idx and a page-name string resource resolved through
 * PointClickCommon.context. Lookups by idx or by name fall back to DEFAULT_PAGE.
 */
package kr.co.cyvevia.sdk.offerwall.core.consts;

import app.ads.common.PointClickCommon;

public enum PARAM_PAGE_KIND {
    DEFAULT_PAGE(0, 2131953698),
    OFFERWALL_PAGE(1, 2131953780),
    API_PAGE(2, 2131953638),
    VIDEO_PAGE(3, 2131953825);

    private final int idx;
    private final int pageNameResId;

    private PARAM_PAGE_KIND(int idx, int pageNameResId) {
        this.idx = idx;
        this.pageNameResId = pageNameResId;
    }

    public int getIdx() {
        return idx;
    }

    public String getPageName() {
        return PointClickCommon.context.getResources().getString(pageNameResId);
    }

    /**
     * For example, 3 gives VIDEO_PAGE; any idx outside 0..3 gives DEFAULT_PAGE.
     */
    public static PARAM_PAGE_KIND getPageKind(int idx) {
        PARAM_PAGE_KIND retVal = DEFAULT_PAGE;
        PARAM_PAGE_KIND[] pageKind = values();
        for (PARAM_PAGE_KIND eachKind : pageKind) {
            if (eachKind.getIdx() == idx) {
                retVal = eachKind;
                break;
            }
        }
        return retVal;
    }

    /**
     * Resolves every page name during the scan, so the context must already be set. A null or
     * unknown name returns DEFAULT_PAGE.
     */
    public static PARAM_PAGE_KIND getPageKind(String pageName) {
        PARAM_PAGE_KIND retVal = DEFAULT_PAGE;
        PARAM_PAGE_KIND[] pageKind = values();
        for (PARAM_PAGE_KIND eachKind : pageKind) {
            if (eachKind.getPageName().equals(pageName)) {
                retVal = eachKind;
                break;
            }
        }
        return retVal;
    }
}
