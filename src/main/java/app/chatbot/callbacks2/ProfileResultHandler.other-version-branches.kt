// Branches of ProfileResultHandler's id switch (kind) for another version's screens: no file of this tree builds ProfileResultHandler with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of ProfileResultHandler.kt.
// Moved ids: 3, else.
package app.chatbot.callbacks2

import android.os.Build
import app.chatbot.model2.LikeState
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import java.math.BigInteger
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesFragment

            /**
             * Kind 3 reads character, universe and scene like states from the result bundle and
             * applies the universe and scene ones to the introduction view model.
             */
            3 -> {
                // From API 33 on, a typed getSerializable is used. Earlier versions cast with as?,
                // so a wrong-typed value becomes null instead of throwing.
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
                // The update is applied only when a like state came back and its id matches the
                // universe currently held, so a result for another universe is ignored.
                if (universeLike != null && universeViewModel.universeFlow.value?.id == universeLike.id) {
                    val tmp0 = universeViewModel.universeFlow.value
                    val result = if (tmp0 != null) {
                        // copy keeps every other statistic and replaces only numLikes; if the
                        // universe has no statistics, they stay null.
                        val statistics = universeViewModel.universeFlow.value?.statistics
                            ?.copy(numLikes = universeLike.numLikes)
                        tmp0.copy(
                            isLike = universeLike.isLike,
                            statistics = statistics,
                            isBookmark = universeLike.isBookmark
                        )
                    } else null
                    universeViewModel.universeFlowMutable.value = result
                    // The published count falls back to zero when the result or its statistics are
                    // null. Example: a LikeState with numLikes 12 publishes 12.
                    val count = result?.statistics?.numLikes ?: BigInteger.ZERO
                    universeViewModel.statisticsReadOnlyFlow.value = count
                }
                val sceneViewModel = fragment.viewModel
                // The same id check guards the scene; its updated like count is written to
                // bookmarkCountFlowMutable.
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

            else -> {
                // An absent KEY_REQUEST_REFRESH reads as false. Otherwise the adapter's items are
                // cleared first, and needsRefresh is set on the view model.
                if (bundle.getBoolean("KEY_REQUEST_REFRESH")) {
                    val fragment = fragment as LongTermMemoriesHistoriesFragment
                    fragment.adapter.clear()
                    fragment.viewModel.needsRefresh = true
                }
            }
