/*
 * Lists OS kinds with an idx and a type-name string resource resolved through
 * PointClickCommon.context. Both getOsType overloads scan in declaration order.
 */
package kr.co.cyvevia.sdk.offerwall.core.consts;

import app.ads.common.PointClickCommon;

public enum PARAM_OS_KIND {
    DEFAULT(0, 2131953698),
    AOS(1, 2131953782),
    IOS(2, 2131953783),
    ANY(3, 2131953781);

    private final int idx;
    private final int typeNameResId;

    private PARAM_OS_KIND(int idx, int typeNameResId) {
        this.idx = idx;
        this.typeNameResId = typeNameResId;
    }

    public int getIdx() {
        return idx;
    }

    public String getTypeName() {
        return PointClickCommon.context.getResources().getString(this.typeNameResId);
    }

    /**
     * Falls back to AOS, not DEFAULT: for example, 2 gives IOS while 5 gives AOS. Only idx 0
     * yields DEFAULT.
     */
    public static PARAM_OS_KIND getOsType(int osTypeIndex) {
        PARAM_OS_KIND retVal = AOS;
        for (PARAM_OS_KIND eachOsType : values()) {
            if (eachOsType.getIdx() == osTypeIndex) {
                retVal = eachOsType;
                break;
            }
        }
        return retVal;
    }

    /**
     * Compares resolved names; a null or unknown name also yields AOS.
     */
    public static PARAM_OS_KIND getOsType(String osTypeName) {
        PARAM_OS_KIND retVal = AOS;
        for (PARAM_OS_KIND eachOsType : values()) {
            if (eachOsType.getTypeName().equals(osTypeName)) {
                retVal = eachOsType;
                break;
            }
        }
        return retVal;
    }
}
