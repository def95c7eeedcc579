/*
 * Handles a fragment result that arrives as a key and a Bundle, with kind choosing the fragment
 * and the action. Kind 0 and the fallback read an edited persona id and a serialized AlviLor and
 * push the new AlviLor into the fragment's view model. Kind 1 reads a ModifyReview, patches the
 * matching row in the review list and in the pinned review list, and notifies each adapter with
 * that row as the payload. The key string is only type-checked, never read.
 */
package app.chatbot.detail2

import android.os.Build
import android.os.Bundle
import app.chat.message.ReviewItem
import app.extension.indexOfItem
import app.extension.runInScope
import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.user_persona.detail.AlviLorDetailFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.model.ModifyReview
import com.fenterio.core.model.common.AlviLor

class BundleResultListener(
    private val fragment: Base2Fragment<*>,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(object1: Any?, object2: Any?): Any? {
        object1 as String
        object2 as Bundle
        when (this.kind) {
            0 -> {
                val string = object2.getString("KEY_UPDATE_USER_PERSONA_ID")
                // From API 33 the typed getSerializable overload is used, and older versions use
                // the untyped call with a safe cast, so a missing or wrongly typed value gives
                // null and the update is skipped.
                val alviLor = if (Build.VERSION.SDK_INT >= 33) {
                    object2.getSerializable("AlviLor", AlviLor::class.java)
                } else {
                    object2.getSerializable("AlviLor") as? AlviLor
                }
                val chatBotCharacterDetailFragment = fragment as ChatBotCharacterDetailFragment
                val viewModel = chatBotCharacterDetailFragment.viewModel
                // Both the id and the AlviLor must be present, or nothing changes.
                if (string != null && alviLor != null) {
                    val value = viewModel.alviLorFlow.value as AlviLor?
                    val id1 = value?.id
                    // The shown persona is replaced only if it is the one that was edited;
                    // updateAlviLor runs either way.
                    if (id1 == string) {
                        viewModel.alviLorState.value = alviLor
                    }
                    chatBotCharacterDetailFragment.updateAlviLor()
                }
            }
            1 -> {
                val modifyReview = if (Build.VERSION.SDK_INT >= 33) {
                    object2.getSerializable("ModifyReview", ModifyReview::class.java)
                } else {
                    object2.getSerializable("ModifyReview") as? ModifyReview
                }
                val chatBotDetailCommonFragment: ChatBotDetailCommonFragment =
                        fragment as ChatBotCharacterDetailFragment
                val adapter = chatBotDetailCommonFragment.reviewAdapter
                // The pair is index to item only when a row whose id equals the ModifyReview's
                // reviewId is in the current list and indexOfItem finds it; for example, a match
                // in the second row gives 1 to that row.
                val reviewPair = if (adapter.currentList.isNotEmpty()) {
                    val found = if (adapter.currentList.isNotEmpty()) {
                        adapter.currentList.firstOrNull { it.id == modifyReview?.reviewId }
                    } else {
                        null
                    }
                    val index = adapter.indexOfItem(found)
                    if (index != -1) index to found else null
                } else {
                    null
                }
                if (reviewPair != null) {
                    // The entry is edited in place and passed as the change payload; if the row is
                    // not a ReviewEntry the payload is null but the row is still redrawn. A null
                    // review becomes an empty string in review and stays null in the message
                    // content.
                    val payload = (reviewPair.second as? ReviewItem.ReviewEntry)?.also {
                        it.review = modifyReview?.review ?: ""
                        it.messageItem = it.messageItem.copy(content = modifyReview?.review)
                    }
                    adapter.notifyItemChanged(reviewPair.first, payload)
                }
                // The pinned list is searched on its own, so a review shown in both lists is
                // updated in both.
                val adapter3 = chatBotDetailCommonFragment.pinnedReviewAdapter
                val pinnedPair = if (adapter3.currentList.isNotEmpty()) {
                    val found = if (adapter3.currentList.isNotEmpty()) {
                        adapter3.currentList.firstOrNull { it.id == modifyReview?.reviewId }
                    } else {
                        null
                    }
                    val index = adapter3.indexOfItem(found)
                    if (index != -1) index to found else null
                } else {
                    null
                }
                if (pinnedPair != null) {
                    val payload = (pinnedPair.second as? ReviewItem.PinnedReview)?.also {
                        it.reviewContent = modifyReview?.review ?: ""
                        it.messageItem = it.messageItem.copy(content = modifyReview?.review)
                    }
                    adapter3.notifyItemChanged(pinnedPair.first, payload)
                }
            }
            else -> {
                val string2 = object2.getString("KEY_UPDATE_USER_PERSONA_ID")
                val alviLor2 = if (Build.VERSION.SDK_INT >= 33) {
                    object2.getSerializable("AlviLor", AlviLor::class.java)
                } else {
                    object2.getSerializable("AlviLor") as? AlviLor
                }
                val alviLorDetailFragment = fragment as AlviLorDetailFragment
                val personaViewModel = alviLorDetailFragment.viewModel
                if (string2 != null && alviLor2 != null) {
                    // When fromMyAlviLor is set, runInScope is called on the fragment and
                    // personaState is left unchanged; otherwise the new AlviLor replaces it.
                    if (personaViewModel.fromMyAlviLor) {
                        alviLorDetailFragment.runInScope()
                    } else {
                        personaViewModel.personaState.value = alviLor2
                    }
                }
            }
        }
        return Unit
    }
}
