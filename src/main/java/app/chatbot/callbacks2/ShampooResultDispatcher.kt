package app.chatbot.callbacks2

import android.app.Activity.RESULT_OK
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import app.extension.isTrue
import app.extension.runInScope
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.assets.create_assets.universe.ui.CreateUniverseFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductFragment
import com.fenterio.chatbot.super_shampoo.SuperShampooAlertFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.component.Base2Fragment
import app.chatbot.model2.ChatBotDetailUpdate
import kotlinx.coroutines.launch
import compat.CompatUtils
import universecompat.UniverseLikeCompat

/**
 * Kind selects the branch and the fragment type it casts to; a mismatched pairing throws
 * ClassCastException.
 */
class ShampooResultDispatcher(
    private val fragment: Base2Fragment<*>,
    private val kind: Int,
) : Function2<String, Bundle, Unit> {
    override fun invoke(first: String, second: Bundle) {
        when (kind) {
            // getBoolean returns false for a missing key, so an absent flag does nothing.
            0 -> {
                val flag = second.getBoolean("KEY_SHAMPOO_REFILL_CLOSE")
                if (flag) {
                    (fragment as ChatBotFragment).viewModel.emitEvent(ChatBotViewModel.Event.ShowShampooLimitGuide)
                }
            }

            1 -> {
                val flag = second.getBoolean("KEY_REFRESH")
                if (flag) {
                    (fragment as ChatBotSceneDetailFragment).viewModel.refresh()
                }
            }

            // Only the verification request key with RESULT_OK counts; a missing result code reads
            // as 0 and never equals RESULT_OK.
            2 -> {
                if (first == "success_identify_verification_request_code" &&
                    second.getInt("success_identify_verification_result_code") == RESULT_OK
                ) {
                    with((fragment as ChatBotShampooProductFragment).viewModel) {
                        // The reload runs in viewModelScope, so it is cancelled with the view
                        // model rather than with the fragment's view.
                        viewModelScope.launch {
                            findProducts()
                        }
                    }
                }
            }

            // Passes the success on under KEY_UPDATE_SHAMPOO = true, the key that
            // FragmentResultDispatcher kind 0 reads.
            3 -> {
                if (first == "success_identify_verification_request_code" &&
                    second.getInt("success_identify_verification_result_code") == RESULT_OK
                ) {
                    (fragment as SuperShampooAlertFragment).setFragmentResult(
                        "KEY_SUCCESS_IDENTIFY_VERIFICATION",
                        bundleOf(
                            "KEY_UPDATE_SHAMPOO" to true
                        )
                    )
                    (fragment as SuperShampooAlertFragment).runInScope()
                }
            }

            4 -> {
                val universeLike = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    UniverseLikeCompat.getUniverseLike(second) as ChatBotDetailUpdate?
                } else {
                    @Suppress("DEPRECATION")
                    second.getSerializable("KEY_UNIVERSE_LIKE") as? ChatBotDetailUpdate?
                }
                with(fragment as ChatBotUniverseDetailFragment) {
                    viewModel.updateUniverseLike(universeLike, )
                }
            }

            5 -> {
                // A missing "goBack" key reads as false and is ignored.
                val boolean = second.getBoolean("goBack")
                if (boolean.isTrue()) {
                    (fragment as CreateUniverseFragment).runInScope()
                }
            }

            else -> {
                // Each value is read on its own and may be null; all three setters are called
                // regardless.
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
                with(fragment as ChatBotCharacterDetailFragment) {
                    viewModel.setCharacterLike(characterLike)
                    viewModel.setUniverseLike(universeLike)
                    viewModel.setSceneLike(sceneLike)
                }
            }
        }
    }
}
