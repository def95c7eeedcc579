package app.chatbot.callbacks2

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.chatbot.model2.LikeState
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.FetchTriggerImagesCoroutine
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.main.my.ui.MyAlviLorFragment
import com.fenterio.profile.ui.ProfileFragment
import kotlinx.coroutines.launch
import java.math.BigInteger

/**
 * Fragment-result callback picked by kind: 0 ChatBotFragment, 1 MyAlviLorFragment, 2
 * ProfileFragment, 3 ChatBotCharacterIntroductionFragment, 4 LongTermMemoriesFragment, any other
 * value LongTermMemoriesHistoriesFragment. The fragment must match, or the cast throws.
 */
class ProfileResultHandler(
    val fragment: Base2Fragment<*>,
    val kind: Int
) : (String, Bundle) -> Unit {

    override fun invoke(wrappedRequestKey: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                val imageId = bundle.getString("KEY_LAST_TRIGGER_IMAGE_ID")
                // Without a trigger image id nothing is fetched.
                if (imageId != null) {
                    val fragment = fragment as ChatBotFragment
                    val model = fragment.viewModel
                    // Current flow values are read when the result arrives. A null persona passes
                    // a null personaId.
                    val topic = fragment.viewModel.chargeTimer.value
                    val persona = fragment.viewModel.expireTimer.value
                    val personaId = persona?.id
                    model.viewModelScope.launch(
                        block = FetchTriggerImagesCoroutine(topic, model, personaId, imageId, null)
                    )
                }
            }
            1 -> {
                if (bundle.getBoolean("KEY_REFRESH")) {
                    (fragment as MyAlviLorFragment).alviLorAdapter.clear()
                }
            }
            2 -> {
                val personaId = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("KEY_PERSONA_ID", String::class.java)
                } else {
                    bundle.getSerializable("KEY_PERSONA_ID") as? String
                }
                // The id's value is not used; only its presence triggers a KEY_MY_ASSETS refresh
                // for child fragments.
                if (personaId != null) {
                    (fragment as ProfileFragment).childFragmentManager
                        .setFragmentResult("KEY_MY_ASSETS", bundleOf("KEY_REFRESH" to true))
                }
            }
            3 -> {
                // Each like state is optional, and an absent one leaves its flow untouched.
                val characterLike = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("KEY_CHARACTER_LIKE", LikeState::class.java)
                } else {
                    bundle.getSerializable("KEY_CHARACTER_LIKE") as? LikeState
                }
                val universeLike = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("KEY_UNIVERSE_LIKE", LikeState::class.java)
                } else {
                    bundle.getSerializable("KEY_UNIVERSE_LIKE") as? LikeState
                }
                val sceneLike = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("KEY_SCENE_LIKE", LikeState::class.java)
                } else {
                    bundle.getSerializable("KEY_SCENE_LIKE") as? LikeState
                }
                val fragment = fragment as ChatBotCharacterIntroductionFragment
                fragment.viewModel
                val universeViewModel = fragment.viewModel
                // Applied only when the result refers to the universe currently shown, so a result
                // for another universe is ignored.
                if (universeLike != null && universeViewModel.universeFlow.value?.id == universeLike.id) {
                    val tmp0 = universeViewModel.universeFlow.value
                    val result = if (tmp0 != null) {
                        val statistics = universeViewModel.universeFlow.value?.statistics
                            ?.copy(numLikes = universeLike.numLikes)
                        // copy keeps every other field. If statistics is null it stays null.
                        tmp0.copy(
                            isLike = universeLike.isLike,
                            statistics = statistics,
                            isBookmark = universeLike.isBookmark
                        )
                    } else null
                    universeViewModel.universeFlowMutable.value = result
                    // With null statistics the published count is BigInteger.ZERO; otherwise it is
                    // the numLikes from the result.
                    val count = result?.statistics?.numLikes ?: BigInteger.ZERO
                    universeViewModel.statisticsReadOnlyFlow.value = count
                }
                val sceneViewModel = fragment.viewModel
                // Handled independently of the universe, so one bundle can update both.
                if (sceneLike != null && sceneViewModel.sceneFlow.value?.id == sceneLike.id) {
                    val tmp0 = sceneViewModel.sceneFlow.value
                    val result = if (tmp0 != null) {
                        val statistics = sceneViewModel.sceneFlow.value?.statistics
                            ?.copy(numLikes = sceneLike.numLikes)
                        tmp0.copy(
                            isLike = sceneLike.isLike,
                            statistics = statistics,
                            isBookmark = sceneLike.isBookmark
                        )
                    } else null
                    sceneViewModel.sceneFlowMutable.value = result
                    val count = result?.statistics?.numLikes ?: BigInteger.ZERO
                    sceneViewModel.bookmarkCountFlowMutable.value = count
                }
            }
            4 -> {
                if (bundle.getBoolean("KEY_REQUEST_REFRESH")) {
                    (fragment as LongTermMemoriesFragment).viewModel.refresh()
                }
            }
            else -> {
                if (bundle.getBoolean("KEY_REQUEST_REFRESH")) {
                    val fragment = fragment as LongTermMemoriesHistoriesFragment
                    // Rows are cleared and needsRefresh is set here, whereas kind 4 calls
                    // refresh() directly.
                    fragment.adapter.clear()
                    fragment.viewModel.needsRefresh = true
                }
            }
        }
    }
}
