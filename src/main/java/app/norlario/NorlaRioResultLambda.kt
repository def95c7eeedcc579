/*
 * Turns the KakaoTalk SDK's share callback into one ShareState sent to the flow. An error gives
 * Failed. Otherwise a result launches its intent and gives Dismiss with the sharer's tag. Neither
 * gives Empty.
 */
package app.norlario

import androidx.fragment.app.FragmentActivity
import com.kakao.sdk.share.model.SharingResult
import kotlinx.coroutines.channels.ProducerScope
import logging.AppLogger

        suspend fun norlaRioResult(error: Throwable?, sharingResult: SharingResult?, activity: FragmentActivity, kakaotalkShare: KakaoTalkShare, it: ProducerScope<ShareState>) {
            it
                .send(
                    if (error != null) {
                        AppLogger.debug("카카오톡 공유 실패")
                        ShareState.Failed
                    } else if (sharingResult != null) {
                        AppLogger.debug("카카오톡 공유 성공")
                        activity.startActivity(sharingResult.intent)
                        AppLogger.debug("Warning Msg: ${sharingResult.warningMsg}")
                        AppLogger.debug("Argument Msg: ${sharingResult.argumentMsg}")
                        ShareState.InProgress.Dismiss(kakaotalkShare.tag)
                    } else {
                        ShareState.Empty
                    },
                )
        }
