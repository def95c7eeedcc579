// Branches of ShampooResultDispatcher's id switch (kind) for another version's screens: no file of this tree builds ShampooResultDispatcher with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of ShampooResultDispatcher.kt.
// Moved ids: 1, 2, 4, else.
package app.chatbot.callbacks2

import android.app.Activity.RESULT_OK
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import app.chatbot.model2.ChatBotDetailUpdate
import kotlinx.coroutines.launch
import compat.CompatUtils
import universecompat.UniverseLikeCompat

            /**
             * The scene detail screen reloads only when the result bundle has KEY_REFRESH set to
             * true. getBoolean returns false for a missing key, so a bundle without the key
             * changes nothing.
             */
            1 -> {
                val flag = second.getBoolean("KEY_REFRESH")
                if (flag) {
                    (fragment as ChatBotSceneDetailFragment).viewModel.refresh()
                }
            }

            2 -> {
                // Both the request key and the result code must match. Any other key, or any
                // result code other than RESULT_OK, leaves the product list as it is.
                if (first == "success_identify_verification_request_code" &&
                    second.getInt("success_identify_verification_result_code") == RESULT_OK
                ) {
                    with((fragment as ChatBotShampooProductFragment).viewModel) {
                        // findProducts runs in a coroutine on viewModelScope, which is cancelled
                        // when the view model is cleared.
                        viewModelScope.launch {
                            findProducts()
                        }
                    }
                }
            }

            4 -> {
                // On Android 13 (TIRAMISU) and later, the update is read through
                // UniverseLikeCompat. Older releases use the deprecated untyped getSerializable
                // with a safe cast, which gives null when the key is missing or holds another
                // type.
                val universeLike = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    UniverseLikeCompat.getUniverseLike(second) as ChatBotDetailUpdate?
                } else {
                    @Suppress("DEPRECATION")
                    second.getSerializable("KEY_UNIVERSE_LIKE") as? ChatBotDetailUpdate?
                }
                with(fragment as ChatBotUniverseDetailFragment) {
                    // The update is passed on even when it is null; this branch does not filter
                    // out a missing result.
                    viewModel.updateUniverseLike(universeLike, )
                }
            }

            else -> {
                // The three like updates are read separately, each with the same release split as
                // above, so each one can be null on its own.
                val characterLike = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BundleReaders.getCharacterLike(second) as ChatBotDetailUpdate?
                } else {
                    @Suppress("DEPRECATION")
                    second.getSerializable("KEY_CHARACTER_LIKE") as? ChatBotDetailUpdate?
                }
                val universeLike = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    UniverseLikeCompat.getUniverseLike(second) as ChatBotDetailUpdate?
                } else {
                    @Suppress("DEPRECATION")
                    second.getSerializable("KEY_UNIVERSE_LIKE") as? ChatBotDetailUpdate?
                }
                val sceneLike = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    CompatUtils.getSceneLike(second) as ChatBotDetailUpdate?
                } else {
                    @Suppress("DEPRECATION")
                    second.getSerializable("KEY_SCENE_LIKE") as? ChatBotDetailUpdate?
                }
                // All three setters run every time, in the order character, universe, scene,
                // including any that receive null.
                with(fragment as ChatBotCharacterDetailFragment) {
                    viewModel.setCharacterLike(characterLike)
                    viewModel.setUniverseLike(universeLike)
                    viewModel.setSceneLike(sceneLike)
                }
            }
