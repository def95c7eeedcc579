/*
 * Dispatches fragment results to the screen that registered this listener, chosen by the constant
 * `caseIndex`. `invoke` casts the key and bundle, then reads the expected entry. It uses compat
 * helpers on API 33 and above and deprecated `getSerializable` with a safe cast on older versions.
 * It then updates the fragment's view model, adapters, saved state or navigation. The review
 * branch patches matching rows in two adapters in place and notifies each changed position. Each
 * branch casts `fragment` to one specific type, so the pairing of index and fragment must match at
 * registration.
 */
package chatbot.scene.detail

import android.os.Build
import android.os.Bundle
import app.chat.message.ReviewItem
import app.chatbot.model2.ChatBotDetailUpdate
import app.chatbot.model2.SceneCustomModel
import app.extension.indexOfItem
import app.search.inject.SearchCompat
import app.dispatch.StringUtils as BundleChecks
import com.fenterio.chatbot.assets.update_assets.persona.ui.UpdatePersonaFragment
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.chatbot.review.ChatBotReviewViewModel
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.model.ModifyReview
import com.fenterio.core.model.common.Scene
import com.fenterio.main.ui.NavigationFragment
import compat.CompatUtils
import app.event_bus.RefreshEventBus
import functions.BinaryFunction
import ui.dialog.BundleCompat
import ui.dialog.SceneCompat

/**
 * Fragment result listener shared by several fragments.
 *
 * Single class with `when` dispatch: [caseIndex] selects which fragment and
 * which result is handled.
 */
class ChatResultListener(
    private val fragment: Base2Fragment<*>,
    private val caseIndex: Int
) : BinaryFunction<Any?, Any?, Any?> {
    /**
     * Always returns `Unit`; failures show up only as cast exceptions.
     */
    override fun invoke(resultKey: Any?, bundle: Any?): Any {
        // Throws before dispatch if the key is not a String or the payload is not a Bundle.
        val key = resultKey as String
        val b = bundle as Bundle
        when (caseIndex) {
            // KEY_SCENE_LIKE result for ChatBotSceneDetailFragment
            0 -> {
                val data = if (Build.VERSION.SDK_INT >= 33) {
                    CompatUtils.getSceneLike(b)
                } else {
                    @Suppress("DEPRECATION")
                    b.getSerializable("KEY_SCENE_LIKE") as? ChatBotDetailUpdate
                }
                (fragment as ChatBotSceneDetailFragment).viewModel2.update(data)
            }
            // Edited review for ChatBotUniverseDetailFragment
            1 -> {
                // `reviewData` can be null on either API path, and every later use goes through
                // `?.`.
                val reviewData = if (Build.VERSION.SDK_INT >= 33) {
                    BundleCompat.getModifyReview(b)
                } else {
                    @Suppress("DEPRECATION")
                    b.getSerializable("ModifyReview") as? ModifyReview
                }
                val detail = fragment as ChatBotUniverseDetailFragment
                val pinnedAdapter = detail.pinnedReviewAdapter
                // An empty list is skipped without a search; otherwise the first row whose id
                // equals `reviewId` is chosen. With a null `reviewData`, that means the first row
                // whose id is null.
                val pinnedHit = if (pinnedAdapter.differ.currentList.isNotEmpty()) {
                    val item = pinnedAdapter.differ.currentList.firstOrNull { it.id == reviewData?.reviewId }
                    // When no row matched, `item` is null and the lookup is expected to yield -1,
                    // which produces no hit.
                    val idx = indexOfItem(pinnedAdapter, item)
                    if (idx != -1) idx to item else null
                } else null
                if (pinnedHit != null) {
                    val (position, item) = pinnedHit
                    // A matched row of another subtype leaves `row` null, but the position is
                    // still notified, with a null payload.
                    val row = when (item) {
                        is ReviewItem.PinnedReview -> item
                        else -> null
                    }
                    if (row != null) {
                        // A null review text becomes "" in `review2`, while the copied message
                        // item gets a null content.
                        row.review2 = reviewData?.review ?: ""
                        row.messageItem2 = row.messageItem.copy(content = reviewData?.review)
                    }
                    // Only this position is redrawn. For example, a match at index 2 calls
                    // `notifyItemChanged(2, row)`, and the row object was already changed in place
                    // above.
                    pinnedAdapter.notifyItemChanged(position, row)
                }
                // The full review list is searched independently of the pinned list, so a review
                // shown in both places gets both rows updated.
                val listAdapter = detail.reviewAdapter
                val listHit = if (listAdapter.differ.currentList.isNotEmpty()) {
                    val item = listAdapter.differ.currentList.firstOrNull { it.id == reviewData?.reviewId }
                    val idx = indexOfItem(listAdapter, item)
                    if (idx != -1) idx to item else null
                } else null
                if (listHit != null) {
                    val (position, item) = listHit
                    val row = when (item) {
                        is ReviewItem.ReviewEntry -> item
                        else -> null
                    }
                    if (row != null) {
                        row.review4 = reviewData?.review ?: ""
                        row.messageItem4 = row.messageItem.copy(content = reviewData?.review)
                    }
                    // The full list is notified the same way as the pinned list, with `row` as
                    // payload, even when the cast above produced null.
                    listAdapter.notifyItemChanged(position, row)
                }
            }
            // Scene picked for UpdatePersonaFragment
            2 -> {
                // The simple class name serves as the bundle key for this entry.
                val simpleName = SceneCustomModel::class.java.simpleName
                // Reads the SceneCustomModel entry; the result is not used
                if (Build.VERSION.SDK_INT >= 33) {
                    BundleCompat.getSceneCustomModel(b, simpleName)
                } else {
                    @Suppress("DEPRECATION")
                    b.getSerializable(simpleName) is SceneCustomModel
                }
                val frag = fragment as UpdatePersonaFragment
                val vm = frag.viewModel2
                // As in the other scene cases, a missing "Scene" entry yields null, which goes to
                // `fromScene` as is.
                val sceneData = if (Build.VERSION.SDK_INT >= 33) {
                    SceneCompat.getScene(b)
                } else {
                    @Suppress("DEPRECATION")
                    b.getSerializable("Scene") as? Scene
                }
                // The converted scene lands in `statusInput` before the mode becomes SCENE.
                vm.statusInput.value = SceneCustomModel.SceneFactory.fromScene(sceneData)
                frag.setMode(UpdatePersonaFragment.Mode.SCENE)
            }
            // KEY_PERSONA_ID result for NavigationFragment: refresh the Explore and My tabs
            3 -> {
                // This branch acts only on a non-null persona id. Its value is not passed on; only
                // its presence gates the refresh.
                val personaId = if (Build.VERSION.SDK_INT >= 33) {
                    SearchCompat.getPersonaId(b)
                } else {
                    @Suppress("DEPRECATION")
                    b.getSerializable("KEY_PERSONA_ID") as? String
                }
                if (personaId != null) {
                    val nav = fragment as NavigationFragment
                    nav.childFragmentManager.a0(b, "KEY_REFRESH_EXPLORE_TAB_CHILD_BUBBLE_CHAT")
                    nav.childFragmentManager.a0(b, "KEY_REFRESH_MY_TAB_CHILD_FRAGMENT")
                    // After the two child-manager calls, an explore refresh event is emitted on
                    // the fragment's refresh bus.
                    nav.refreshEventBus.emitEvent(
                        RefreshEventBus.RefreshEvent.ExploreRefreshEvent
                    )
                }
            }
            // Scene picked for CustomChatRoomFragment
            4 -> {
                // The scene is read and converted here; the chat-room fragment picks it up from
                // the view model's saved state.
                val sceneData = if (Build.VERSION.SDK_INT >= 33) {
                    SceneCompat.getScene(b)
                } else {
                    @Suppress("DEPRECATION")
                    b.getSerializable("Scene") as? Scene
                }
                val scm = SceneCustomModel.SceneFactory.fromScene(sceneData)
                val frag = fragment as CustomChatRoomFragment
                // The saved-state write comes before `popRemoveFragment`, so the value is stored
                // before this fragment is popped.
                frag.viewModel2.savedStateHandle.set("KEY_CHAT_CUSTOM_MODEL_SCENE", scm)
                frag.popRemoveFragment()
            }
            // KEY_REFRESH for ChatBotCharacterDetailFragment
            5 -> {
                // On true, the character detail view model reloads; `key` is passed along to the
                // boolean check.
                if (BundleChecks.readBooleanFromBundle(key, "<unused var>", b, "bundle", "KEY_REFRESH")) {
                    (fragment as ChatBotCharacterDetailFragment).viewModel2.load()
                }
            }
            // KEY_REFRESH for ChatBotReviewFragment
            else -> {
                // Any index above 5 or below 0 lands here and casts to `ChatBotReviewFragment`. On
                // a true refresh flag it sends a `ReviewRefresh` event to the review view model.
                if (BundleChecks.readBooleanFromBundle(key, "<unused var>", b, "bundle", "KEY_REFRESH")) {
                    (fragment as ChatBotReviewFragment).viewModel2.onEvent(
                        ChatBotReviewViewModel.ReviewEvent.ReviewRefresh
                    )
                }
            }
        }
        return Unit
    }
}
