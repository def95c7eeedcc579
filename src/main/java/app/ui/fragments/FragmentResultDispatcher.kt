/*
 * Routes fragment results and visibility changes to the fragment that owns this dispatcher, with
 * kind choosing both the fragment type and how p1 and p2 are read. A visibility change can hide
 * the keyboard, and an edited review is written into matching rows of two diff adapters. A refresh
 * flag or a persona id reloads assets or blocked characters. A mismatch between kind and fragment
 * type throws ClassCastException, and every branch returns Unit.
 */
package app.ui.fragments

import android.os.Build
import android.os.Bundle
import app.chat.message.ReviewItem
import app.dispatch.StringUtils as BundleChecks
import app.dialog.ReviewBundleHelper
import app.emailverify.EmailVerifyViewModel
import app.extension.indexOfItem
import app.search.inject.PersonaIdHelper
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.model.AdapterItem
import com.fenterio.common.model.ModifyReview
import com.fenterio.main.my.ui.MyAssetsFragment
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.setting.block_list.CharacterBlockListFragment
import com.fenterio.setting.email.ui.EmailVerificationFragment

class FragmentResultDispatcher(
    val fragment: Base2Fragment<*>,
    val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // p1 is the visibility flag, and only the false case acts, sending HideKeyboard
                // through the view model's event channel.
                val isVisible = p1 as Boolean
                if (!isVisible) {
                    val viewModel = (fragment as EmailVerificationFragment).viewModel
                    val event = EmailVerifyViewModel.Event2.HideKeyboard
                    viewModel.send(viewModel.eventChannel, event)
                }
                Unit
            }
            1 -> {
                val bundle = p2 as Bundle
                // On API 33 and above the review is read through ReviewBundleHelper; older
                // versions read the "ModifyReview" serializable directly, and the safe cast yields
                // null when it is absent or of another type.
                val reviewData = (if (Build.VERSION.SDK_INT >= 33) {
                    ReviewBundleHelper.getModifyReview(bundle)
                } else {
                    bundle.getSerializable("ModifyReview") as? ModifyReview
                }) as ModifyReview?

                val detailFragment = fragment as ChatBotSceneDetailFragment
                val adapter = detailFragment.diffAdapter

                // Rows are matched by id, and with a null reviewData the lookup compares against a
                // null id; an index of -1 from indexOfItem leaves pair null, so nothing is
                // notified. Example: reviewId 42 found at index 3 gives Pair(3, item) and then
                // notifyItemChanged(3, entry).
                val pair: Pair<Int, AdapterItem?>? = if (adapter.differ.currentList.isNotEmpty()) {
                    val receivedItem = if (adapter.differ.currentList.isNotEmpty()) {
                        adapter.differ.currentList.firstOrNull { it.id == reviewData?.reviewId }
                    } else null

                    val reviewIndex = adapter.indexOfItem(receivedItem)

                    if (reviewIndex != -1) Pair(reviewIndex, receivedItem) else null
                } else null

                pair?.let { (index, item) ->
                    val castedItem = (item as ReviewItem?) as? ReviewItem.ReviewEntry
                    if (castedItem != null) {
                        // A null review text becomes an empty string for review, while content in
                        // the copied messageItem receives the null unchanged.
                        castedItem.review = reviewData?.review ?: ""
                        castedItem.messageItem = castedItem.messageItem.copy(content = reviewData?.review)
                    }

                    // the updated entry, or null when the item is not a review entry, is the change payload
                    adapter.notifyItemChanged(index, castedItem)
                }

                // The second adapter is searched the same way, but only PinnedReview rows get the
                // new text.
                val replyAdapter = detailFragment.diffAdapter2

                val pair2: Pair<Int, AdapterItem?>? = if (replyAdapter.differ.currentList.isNotEmpty()) {
                    val replyReceivedItem = if (replyAdapter.differ.currentList.isNotEmpty()) {
                        replyAdapter.differ.currentList.firstOrNull { it.id == reviewData?.reviewId }
                    } else null

                    val reviewIndex2 = replyAdapter.indexOfItem(replyReceivedItem)

                    if (reviewIndex2 != -1) Pair(reviewIndex2, replyReceivedItem) else null
                } else null

                pair2?.let { (index2, item2) ->
                    val castedItem2 = (item2 as ReviewItem?) as? ReviewItem.PinnedReview
                    if (castedItem2 != null) {
                        castedItem2.review = reviewData?.review ?: ""
                        castedItem2.messageItem = castedItem2.messageItem.copy(content = reviewData?.review)
                    }

                    replyAdapter.notifyItemChanged(index2, castedItem2)
                }

                Unit
            }
            2 -> {
                val key = p1 as String
                val bundle = p2 as Bundle
                // The adapter refreshes only when this check, given the result key, the bundle and
                // KEY_REFRESH, returns true.
                if (BundleChecks.readBooleanFromBundle(key, "<unused var>", bundle, "bundle", "KEY_REFRESH")) {
                    (fragment as MyAssetsFragment).assetsAdapter.refresh()
                }
                Unit
            }
            3 -> {
                (fragment as MyFragment).notifyChildFragments()
                Unit
            }
            else -> {
                // Only whether a persona id is present matters; its value is not used, and a
                // non-null id reloads the blocked characters.
                val bundle = p2 as Bundle

                val personaId = if (Build.VERSION.SDK_INT >= 33) {
                    PersonaIdHelper.getPersonaId(bundle)
                } else {
                    bundle.getSerializable("KEY_PERSONA_ID") as? String
                }

                if ((personaId as String?) != null) {
                    (fragment as CharacterBlockListFragment).fetchBlockedCharacters()
                }
                Unit
            }
        }
    }
}
