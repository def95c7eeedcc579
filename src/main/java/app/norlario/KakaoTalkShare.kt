/*
 * Shares a link item through the KakaoTalk SDK as a feed message and reports progress as a cold
 * flow of ShareState. When the flow is collected, it first emits Show with this instance's tag. It
 * then builds the feed template and calls shareDefault. The SDK callback is passed to
 * norlaRioResult on a main-thread scope, and that function sends the final state into the flow's
 * channel. The flow stays open until the collector cancels it, which also cancels any pending
 * callback coroutines.
 */
package app.norlario

import androidx.fragment.app.FragmentActivity
import com.fenterio.common.model.NorlaRioLinkItem
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class KakaoTalkShare(
    private val context: FragmentActivity,
) : NorlaRioSource {
    /**
     * A SupervisorJob means one failing callback coroutine does not cancel the scope. Closing a
     * flow cancels only the job's children, so later shares can still use the scope.
     */
    private val job: Job = SupervisorJob()
    private val events = CoroutineScope(Dispatchers.Main + job)
    /**
     * This random per-instance id lets a collector match a Dismiss with the Show that came before
     * it.
     */
    val tag: String = UUID.randomUUID().toString()

    override fun shareFlow(item: NorlaRioLinkItem): Flow<ShareState> =
        channelFlow {
            // The same item URL fills both fields of every Link, for the button and for the
            // content.
            val buttons =
                listOf(
                    Button(
                        item.buttonName,
                        Link(
                            item.url,
                            item.url
                        )
                    )
                )

            val defaultFeed =
                FeedTemplate(
                    content =
                    Content(
                        title = item.title,
                        description = item.category,
                        imageUrl = item.coverImage,
                        link = Link(item.url, item.url),
                    ),
                    buttons = buttons,
                )

            // 카카오링크 실행
            ShareClient.instance.shareDefault(context, defaultFeed) { sharingResult, error ->
                events.launch {
                    norlaRioResult(
                        error = error,
                        sharingResult = sharingResult,
                        activity = context,
                        kakaotalkShare = this@KakaoTalkShare,
                        it = this@channelFlow
                    )
                }
            }

            // Sending the result does not close the channel, so the flow ends only when the
            // collector cancels it.
            awaitClose { job.cancelChildren() }
        }.onStart { emit(ShareState.InProgress.Show(tag)) }
}
