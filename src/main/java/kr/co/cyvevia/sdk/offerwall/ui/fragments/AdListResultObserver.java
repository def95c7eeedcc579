/*
 * Turns each join-history result delivered by LiveData into list or message updates on a
 * CommonAdListFragment. The result code is mapped to a RESPONSE_KIND. On success, rewarded entries
 * are appended to the fragment's adapter one at a time, each with an insertion notice. An empty or
 * missing list clears the view and shows a no-content message. Any other kind except ERROR_999
 * shows a message through the main activity and logs the code.
 */
package kr.co.cyvevia.sdk.offerwall.ui.fragments;

import androidx.lifecycle.Observer;

import app.ads.common.PointClickCommon;

import com.fenterio.R;
import kr.co.cyvevia.sdk.offerwall.core.consts.RESPONSE_KIND;
import kr.co.cyvevia.sdk.offerwall.core.models.AdItem;
import kr.co.cyvevia.sdk.offerwall.core.models.JsonResult;
import kr.co.cyvevia.sdk.offerwall.ui.adapters.AdItemListAdapter;

import logging.Logger2;

public final class AdListResultObserver implements Observer<JsonResult> {
    /**
     * Held for the observer's lifetime; its adapter, error label and activity fields are read on
     * every change.
     */
    public final CommonAdListFragment fragment;
    
    public AdListResultObserver(CommonAdListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onChanged(JsonResult result) {
        final CommonAdListFragment fragment = this.fragment;
        final JsonResult result1 = result;
        
        // 페이지 타입별 UI 메시지 처리
        final RESPONSE_KIND responseKind = RESPONSE_KIND.getResponseKindByResponseCode(result1.getResultCode());
        // A result code with no matching kind leaves the screen unchanged.
        if(responseKind != null) {
            switch (responseKind) {
                // ERROR_999 produces neither a user message nor a log entry.
                case ERROR_999:
                    break;
                case SUCCESS_200:
                    {
                        // 정상적으로 처리된 경우
                        if (result1.getAdList() != null && !result1.getAdList().isEmpty()) {
                            // 에러 메시지 숨김
                            fragment.tvErrorMessage.setVisibility(android.view.View.GONE);
                            // A non-empty list whose entries are all unrewarded still hides the
                            // error label but adds nothing, leaving a blank list.
                            for(int i = 0 ; i < result1.getAdList().size(); i++) {
                                if (result1.getAdList().get(i).isRewarded()) {
                                    // 보상 받은 광고만 목록에 추가
                                    final AdItemListAdapter adapter = fragment.adapter;
                                    final AdItem adItem = result1.getAdList().get(i);
                                    adapter.items.add(adItem);
                                    // Notifies at the new last index; for example, with two items
                                    // already held, the added one is reported at position 2.
                                    adapter.notifyItemInserted(adapter.items.size() - 1);
                                }
                            }
                        } else {
                            // 광고 리스트 목록 초기화 처리
                            fragment.clearAdItemListView();
                            // 보여줄 내용이 없다는 안내 표시
                            fragment.tvErrorMessage.setText(
                                    PointClickCommon.context.getResources().getString(R.string.error_message_m1));
                            fragment.tvErrorMessage.setVisibility(android.view.View.VISIBLE);
                        }
                        break;
                    }
                default:
                    {
                        // 실패한 경우
                        final String resultMessage = responseKind.getJoinAdHistoryListResponseUIMessage();
                        // The user sees the join-history text for this kind, while the log below
                        // uses the reward-check text plus the raw code and message.
                        fragment.mainActivity.showMessageOnUiThread(fragment.actionMoreActivity, resultMessage);
                        Logger2.error(responseKind.getRewardCheckResponseUIMessage() + " 에러코드:" + result1.getResultCode() + "\n" +
                                "에러메시지:" + result1.getResultMessage());
                    }
            }
        }
    }
}
