/*
 * Applies an ad list response to a fragment. The result code is mapped to a response kind. On the
 * kind with ordinal 0, new ads are appended to the fragment's adapter, skipping any whose ad key
 * is already listed. For the ALL ad kind, the rewards are also totalled and passed to the main
 * activity's progress animation, and the fragment's stored scroll position is then restored.
 * Ordinal 9 is ignored, any other kind shows and logs that kind's message, and any exception is
 * caught and logged.
 */
package kr.co.cyvevia.sdk.offerwall.ui.fragments;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.ads.common.PointClickCommon;
import logging.Logger2;
import kr.co.cyvevia.sdk.offerwall.core.consts.PARAM_AD_KIND;
import kr.co.cyvevia.sdk.offerwall.core.consts.RESPONSE_KIND;
import kr.co.cyvevia.sdk.offerwall.core.models.AdItem;
import kr.co.cyvevia.sdk.offerwall.core.models.JsonResult;
import kr.co.cyvevia.sdk.offerwall.ui.activities.PointClickOfferwallMainActivity;
import kr.co.cyvevia.sdk.offerwall.ui.adapters.AdItemListAdapter;

/**
 * Bound to one fragment and to the ad kind that was requested, which decides whether a reward
 * total is built.
 */
public final class AdListResultObserver2 implements Observer {
    public final CommonAdListFragment fragment;
    public final PARAM_AD_KIND adKind;

    public AdListResultObserver2(CommonAdListFragment fragment, PARAM_AD_KIND adKind) {
        this.fragment = fragment;
        this.adKind = adKind;
    }

    @Override
    public final void onChanged(Object o) {
        JsonResult jsonResult = (JsonResult) o;
        RESPONSE_KIND responseKind = RESPONSE_KIND.getResponseKindByResponseCode(jsonResult.getResultCode());
        // Result codes that map to no response kind are dropped without touching the UI.
        if (responseKind == null) {
            return;
        }
        try {
            PointClickOfferwallMainActivity mainActivity = fragment.mainActivity;
            switch (responseKind.ordinal()) {
                case 0: {
                    String rewardUnit = "";
                    List<AdItem> adList = jsonResult.getAdList();
                    long rewardSum = 0L;
                    // A null or empty list empties the view and shows the error text instead of
                    // leaving stale items.
                    if (adList == null || jsonResult.getAdList().isEmpty()) {
                        fragment.clearAdItemListView();
                        fragment.tvErrorMessage.setText(PointClickCommon.context.getResources().getString(2131953778));
                        fragment.tvErrorMessage.setVisibility(View.VISIBLE);
                    } else {
                        fragment.tvErrorMessage.setVisibility(View.GONE);
                        for (int i = 0; i < jsonResult.getAdList().size(); i++) {
                            rewardUnit = jsonResult.getAdList().get(0).getRewardUnit();
                            // Each item's card template kind is set from its index and the ad kind
                            // looked up from its ad type, before the item is compared or added.
                            jsonResult.getAdList().get(i).setCardTemplateKind(i,
                                    PARAM_AD_KIND.getAdKindByKindNameResId(jsonResult.getAdList().get(i).getAdType()));
                            AdItemListAdapter adapter = fragment.adapter;
                            AdItem item = jsonResult.getAdList().get(i);

                            // 이미 목록에 있는 광고는 추가하지 않음
                            boolean alreadyAdded = false;
                            // Linear scan by ad key over the adapter's current items. For example,
                            // with A and B listed and a response of A and C, only C is appended,
                            // at index 2.
                            for (AdItem existing : (ArrayList<AdItem>) adapter.items) {
                                if (existing.getAdKey().equals(item.getAdKey())) {
                                    alreadyAdded = true;
                                    break;
                                }
                            }
                            if (!alreadyAdded) {
                                ArrayList<AdItem> adItems = adapter.items;
                                adItems.add(item);
                                // Signals just the one new row at the end, rather than a change to
                                // the whole list.
                                adapter.notifyItemInserted(adItems.size() - 1);
                            }

                            if (adKind.equals(PARAM_AD_KIND.ALL)) {
                                // The reward text is parsed as a double and truncated to int, e.g.
                                // "12.9" adds 12. Non-numeric text adds nothing to the total.
                                try {
                                    rewardSum += (long) (int) Double.parseDouble(item.getRewardView());
                                } catch (NumberFormatException e) {
                                    // getRewardView itself parses the text, so asking it again here would throw again.
                                    Logger2.error("Invalid reward: " + e.getMessage());
                                }
                            }
                        }
                    }

                    // The total is still sent when the list was null or empty, with a sum of 0 and
                    // an empty reward unit.
                    if (adKind.equals(PARAM_AD_KIND.ALL)) {
                        mainActivity.animateProgress(rewardSum, rewardUnit);
                    }
                    Logger2.debug("sum : " + rewardSum);

                    // 저장된 스크롤 위치 적용
                    GridLayoutManager layoutManager = fragment.layoutManager;
                    int scrollPosition = fragment.scrollIndex;
                    int scrollOffset = fragment.scrollOffset;
                    // Relies on fragment.layoutManager having been set, as the refresh listener
                    // does. It restores the position and pixel offset held in the fragment's
                    // scrollIndex and scrollOffset.
                    layoutManager.scrollToPositionWithOffset(scrollPosition, scrollOffset);
                    return;
                }
                case 9:
                    return;
                default:
                    // Shows the kind's message through the main activity, then logs it with the
                    // raw result code and message.
                    mainActivity.showMessageOnUiThread(mainActivity, responseKind.getAdListResponseUIMessage());
                    Logger2.error(responseKind.getAdListResponseUIMessage()
                            + " \uc5d0\ub7ec\ucf54\ub4dc:" + jsonResult.getResultCode()
                            + "\n\uc5d0\ub7ec\uba54\uc2dc\uc9c0:" + jsonResult.getResultMessage());
                    return;
            }
        } catch (Exception e) {
            // Any failure during handling, including the cast or a UI call, ends here as a logged
            // stack trace instead of propagating out of the observer callback.
            Logger2.error("Unknown Error. Exception=" + Log.getStackTraceString(e));
        }
    }
}
