/*
 * Defines ad categories, each with an id, a kind-name string, an action-kind string and a tab
 * position. Grouping helpers join kind names into comma-separated type lists: ALL and PARTICIPATE
 * cover several concrete kinds, and SHOPPING covers CPS only. Each reverse lookup (by id, tab
 * position, kind name or action kind) scans values() in order and falls back to ALL rather than
 * DEFAULT.
 */
package kr.co.cyvevia.sdk.offerwall.core.consts;

import app.ads.common.PointClickCommon;

public enum PARAM_AD_KIND {
    /**
     * DEFAULT, ALL, PARTICIPATE and SHOPPING share one action-kind string id, so
     * getAdKindByActionKind maps that string to DEFAULT, the first one declared.
     */
    DEFAULT(0, 2131953698, 2131953698, -1),
    ALL(1, 2131953813, 2131953698, 0),
    PARTICIPATE(2, 2131953820, 2131953698, 1),
    SHOPPING(3, 2131953822, 2131953698, 2),
    CPE(4, 2131953816, 2131953685, 3),
    CPI(5, 2131953817, 2131953686, 4),
    CPA(6, 2131953814, 2131953683, 5),
    CPS(7, 2131953818, 2131953687, 6),
    CPC(8, 2131953815, 2131953684, 7),
    CPSNS(9, 2131953819, 2131953688, 8);

    private final int id;
    private final int kindNameResId;
    private final int actionKind;
    private final int tabPosition;

    PARAM_AD_KIND(int id, int kindNameResId, int actionKind, int tabPosition) {
        this.id = id;
        this.kindNameResId = kindNameResId;
        this.actionKind = actionKind;
        this.tabPosition = tabPosition;
    }

    /**
     * The loop always reaches ALL. The result is the names of CPI, CPE, CPA, CPSNS, CPC and CPS
     * joined by commas in that order, with no trailing comma.
     */
    public static String getAllAdType() {
        PARAM_AD_KIND[] kindValues = values();
        for (PARAM_AD_KIND kind : kindValues) {
            if (kind == ALL) {
                return CPI.getKindName() + "," + CPE.getKindName() + "," + CPA.getKindName() + "," + CPSNS.getKindName() + "," + CPC.getKindName() + "," + CPS.getKindName();
            }
        }

        return "";
    }

    /**
     * The first match in declaration order wins (see the shared id on DEFAULT); no match returns
     * ALL.
     */
    public static PARAM_AD_KIND getAdKindByActionKind(String actionKind) {
        PARAM_AD_KIND retVal = ALL;
        PARAM_AD_KIND[] kindValues = values();
        for (PARAM_AD_KIND kind : kindValues) {
            if (kind.getActionKind().equals(actionKind)) {
                retVal = kind;
                break;
            }
        }

        return retVal;
    }

    public static PARAM_AD_KIND getAdKindById(int id) {
        PARAM_AD_KIND retVal = ALL;
        PARAM_AD_KIND[] kindValues = values();
        for (PARAM_AD_KIND kind : kindValues) {
            if (kind.getId() == id) {
                retVal = kind;
                break;
            }
        }

        return retVal;
    }

    public static PARAM_AD_KIND getAdKindByKindNameResId(String adKindName) {
        PARAM_AD_KIND retVal = ALL;
        PARAM_AD_KIND[] kindValues = values();
        for (PARAM_AD_KIND kind : kindValues) {
            if (kind.getKindName().equals(adKindName)) {
                retVal = kind;
                break;
            }
        }

        return retVal;
    }

    /**
     * Positions run from -1 for DEFAULT through 0..8 for ALL to CPSNS. For example, 3 returns CPE
     * and -1 returns DEFAULT, while an unused position such as 9 returns ALL.
     */
    public static PARAM_AD_KIND getAdKindByTabPosition(int tabPosition) {
        PARAM_AD_KIND retVal = ALL;
        PARAM_AD_KIND[] kindValues = values();
        for (PARAM_AD_KIND kind : kindValues) {
            if (kind.getTabPosition() == tabPosition) {
                retVal = kind;
                break;
            }
        }

        return retVal;
    }

    /**
     * Same as getAllAdType without CPS: five kind names joined by commas.
     */
    public static String getParticipateAdType() {
        PARAM_AD_KIND[] kindValues = values();
        for (PARAM_AD_KIND kind: kindValues) {
            if (kind == PARTICIPATE) {
                return CPI.getKindName() + "," + CPE.getKindName() + "," +  CPA.getKindName() + "," + CPSNS.getKindName() + "," + CPC.getKindName();
            }
        }

        return "";
    }

    /**
     * Returns only the CPS kind name, with no separator.
     */
    public static String getShoppingAdType() {
        PARAM_AD_KIND[] kindValues = values();
        for (PARAM_AD_KIND kind: kindValues) {
            if (kind == SHOPPING) {
                return CPS.getKindName();
            }
        }

        return "";
    }

    /**
     * Although the field is an int, it is resolved here as a string resource id and the text is
     * returned.
     */
    public String getActionKind() {
        return PointClickCommon.context.getResources().getString(actionKind);
    }

    public int getId() {
        return id;
    }

    public String getKindName() {
        return PointClickCommon.context.getResources().getString(kindNameResId);
    }

    public int getTabPosition() {
        return tabPosition;
    }
}
