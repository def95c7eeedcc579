/*
 * Consumes the ad-list response for one ad kind and fills the main activity's shared list adapter
 * from it. The result code is mapped to a response kind: unknown codes are ignored, and success
 * merges items into the adapter. The 999 error is dropped silently, and any other code shows and
 * logs a message. For the combined kind, the rewards of the received ads are summed and passed
 * with a reward unit to the activity's progress animation.
 */
package kr.co.cyvevia.sdk.offerwall.ui.activities;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;

import kr.co.cyvevia.sdk.offerwall.core.consts.PARAM_AD_KIND;
import kr.co.cyvevia.sdk.offerwall.core.consts.RESPONSE_KIND;
import kr.co.cyvevia.sdk.offerwall.core.models.AdItem;
import kr.co.cyvevia.sdk.offerwall.core.models.JsonResult;

import adapters.AdItemListAdapter;
import app.ads.common.PointClickCommon;
import logging.Logger2;

public final class AdListResponseObserver implements Observer<JsonResult>
{
    public final PointClickOfferwallMainActivity activity;
    public final PARAM_AD_KIND adKind;

    public AdListResponseObserver(final PointClickOfferwallMainActivity activity, final PARAM_AD_KIND adKind)
    {
        this.activity = activity;
        this.adKind = adKind;
    }

    @Override
    public final void onChanged(final JsonResult jsonObject)
    {
        RESPONSE_KIND responseKind = RESPONSE_KIND.getResponseKindByResponseCode(jsonObject.getResultCode());
        // A code with no matching response kind ends handling with no UI change.
        if (responseKind == null) return;

        switch (responseKind)
        {
            case SUCCESS_200:
            {
                List<AdItem> adList = jsonObject.getAdList();
                int rewardSum = 0;
                // Stays empty when no ads arrive; otherwise it ends as the first ad's unit,
                // because every pass reads index 0.
                String rewardUnit = "";
                if (adList != null && !jsonObject.getAdList().isEmpty())
                {
                    activity.tvErrorMessage.setVisibility(View.GONE);
                    for (int i = 0; i < jsonObject.getAdList().size(); i++)
                    {
                        rewardUnit = jsonObject.getAdList().get(0).getRewardUnit();
                        AdItemListAdapter adapter = activity.interstitialAdapter;
                        AdItem item = jsonObject.getAdList().get(i);

                        // add the item only if no item with the same ad key is listed yet
                        boolean duplicated = false;
                        // On success, items are only appended and never cleared, so ads from
                        // earlier responses stay listed. For example, with keys A and B present, a
                        // response with B and C leaves A, B and C.
                        Iterator iterator = adapter.items.iterator();
                        while (iterator.hasNext())
                        {
                            if (((AdItem) iterator.next()).getAdKey().equals(item.getAdKey()))
                            {
                                duplicated = true;
                                break;
                            }
                        }
                        if (!duplicated) adapter.items.add(item);

                        // Non-numeric reward text adds nothing to the total.
                        if (adKind.equals(PARAM_AD_KIND.ALL))
                        {
                            try
                            {
                                // The int cast drops the fraction, so rewards 150.9 and 49.5 sum
                                // to 150 + 49 = 199.
                                rewardSum += (int) Double.parseDouble(item.getRewardView());
                            }
                            catch (NumberFormatException e)
                            {
                                // getRewardView itself parses the text, so asking it again here would throw again.
                                Logger2.error("Invalid reward: " + e.getMessage());
                            }
                        }
                    }
                }
                else
                {
                    // With no ads, the list is emptied and the error text is shown in its place.
                    AdItemListAdapter adapter = activity.interstitialAdapter;
                    if (adapter != null) adapter.items.clear();
                    activity.tvErrorMessage.setText(PointClickCommon.context.getResources().getString(2131953778));
                    activity.tvErrorMessage.setVisibility(View.VISIBLE);
                }
                activity.interstitialAdapter.notifyDataSetChanged();
                if (adKind.equals(PARAM_AD_KIND.ALL))
                    activity.animateProgress(rewardSum, rewardUnit);
                Logger2.debug("sum : " + rewardSum);
                break;
            }
            case ERROR_999:
                // Result code 999 is dropped without any message or log.
                break;
            default:
                // Any other known code shows its user-facing message and logs it with the raw code
                // and the server message.
                activity.showMessageOnUiThread(activity, responseKind.getAdListResponseUIMessage());
                Logger2.error(responseKind.getAdListResponseUIMessage() + " 에러코드:"
                        + jsonObject.getResultCode() + "\n에러메시지:" + jsonObject.getResultMessage());
                break;
        }
    }
}
