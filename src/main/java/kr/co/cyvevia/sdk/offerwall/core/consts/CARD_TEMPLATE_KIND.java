/*
 * Maps each card template style to a numeric index and an image resource id, and loads that image
 * as a Bitmap through the application context held by PointClickCommon. Lookups by resource id or
 * by index scan values() in declaration order and fall back to CPA_CPSNS_STYLE_01 when nothing
 * matches. Each per-ad-kind style getter uses its own static queue, refilled with a single style
 * whenever it is empty, so each call returns that one style.
 */
package kr.co.cyvevia.sdk.offerwall.core.consts;

import app.ads.common.PointClickCommon;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.LinkedList;
import java.util.Queue;

public enum CARD_TEMPLATE_KIND {
    CPA_CPSNS_STYLE_01(2, 2131230947),
    CPC_STYLE_05(12, 2131230948),
    CPE_STYLE_03(16, 2131230949),
    CPI_STYLE_02(21, 2131230950),
    CPS_STYLE_04(29, 2131230951);

    private final int idx;
    private final int basicCardTemplateResId;

    private CARD_TEMPLATE_KIND(int idx, int basicCardTemplateResId) {
        this.idx = idx;
        this.basicCardTemplateResId = basicCardTemplateResId;
    }

    /**
     * Returns the first constant whose resource id equals the argument; an unknown id, for example
     * 0, yields CPA_CPSNS_STYLE_01 rather than null.
     */
    public static CARD_TEMPLATE_KIND getCardTemplateKind(int cardTemplateResId) {
        CARD_TEMPLATE_KIND retCardTemplate = CPA_CPSNS_STYLE_01;
        CARD_TEMPLATE_KIND[] array = values();

        for (CARD_TEMPLATE_KIND kind : array) {
            if (cardTemplateResId == kind.getBasicCardTemplateResId()) {
                retCardTemplate = kind;
                break;
            }
        }

        return retCardTemplate;
    }

    /**
     * Shared by all callers in the process; it holds at most one element, since it is only filled
     * when empty and is drained by the next poll.
     */
    private static final Queue<CARD_TEMPLATE_KIND> cpaCpsnsCardStyleQueue = new LinkedList<>();

    /**
     * Matches on idx, so 16 gives CPE_STYLE_03; an unknown idx falls back to CPA_CPSNS_STYLE_01.
     */
    public static CARD_TEMPLATE_KIND getCardTemplateKindByIdx(int idx) {
        CARD_TEMPLATE_KIND cardTemplate = CPA_CPSNS_STYLE_01;
        for (CARD_TEMPLATE_KIND callStyle : CARD_TEMPLATE_KIND.values()) {
            if (callStyle.getIdx() == idx) {
                cardTemplate = callStyle;
                break;
            }
        }
        return cardTemplate;
    }

    /**
     * Adds before polling, so poll never sees an empty queue and never returns null.
     */
    public static CARD_TEMPLATE_KIND getCpaCpSnsStyleQueue() {
        if(cpaCpsnsCardStyleQueue.isEmpty()) {
            cpaCpsnsCardStyleQueue.add(CPA_CPSNS_STYLE_01);
        }

        return cpaCpsnsCardStyleQueue.poll();
    }

    private static final Queue<CARD_TEMPLATE_KIND> cpcCardStyleQueue = new LinkedList<>();

    /**
     * Same refill-then-poll pattern, so every call returns CPC_STYLE_05; the CPE, CPI and CPS
     * getters below behave the same way with their own style.
     */
    public static CARD_TEMPLATE_KIND getCpcStyleQueue() {
        if(cpcCardStyleQueue.isEmpty()) {
            cpcCardStyleQueue.add(CPC_STYLE_05);
        }

        return cpcCardStyleQueue.poll();
    }

    private static final Queue<CARD_TEMPLATE_KIND> cpeCardStyleQueue = new LinkedList<>();

    public static CARD_TEMPLATE_KIND getCpeStyleQueue() {
        if(cpeCardStyleQueue.isEmpty()) {
            cpeCardStyleQueue.add(CPE_STYLE_03);
        }

        return cpeCardStyleQueue.poll();
    }

    private static final Queue<CARD_TEMPLATE_KIND> cpiCardStyleQueue = new LinkedList<>();

    public static CARD_TEMPLATE_KIND getCpiStyleQueue() {
        if(cpiCardStyleQueue.isEmpty()) {
            cpiCardStyleQueue.add(CPI_STYLE_02);
        }

        return cpiCardStyleQueue.poll();
    }

    private static final Queue<CARD_TEMPLATE_KIND> cpsCardStyleQueue = new LinkedList<>();

    public static CARD_TEMPLATE_KIND getCpsStyleQueue() {
        if(cpsCardStyleQueue.isEmpty()) {
            cpsCardStyleQueue.add(CPS_STYLE_04);
        }

        return cpsCardStyleQueue.poll();
    }

    /**
     * Decodes the resource on every call with no caching. Any exception from decoding or from
     * reaching the context is swallowed and null is returned, so callers must check for null.
     */
    public Bitmap getBasicCardTemplate() {
        Bitmap retBitmap = null;

        try {
            retBitmap = BitmapFactory.decodeResource(PointClickCommon.context.getResources(), basicCardTemplateResId);
        } catch (Exception ignored) {
        }

        return retBitmap;
    }

    public int getBasicCardTemplateResId() {
        return basicCardTemplateResId;
    }

    public int getIdx() {
        return idx;
    }
}
