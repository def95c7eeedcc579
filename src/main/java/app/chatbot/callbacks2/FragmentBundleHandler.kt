package app.chatbot.callbacks2

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.bundle2.StatusBarState
import app.bundle2.getStatusBarState
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.common.StatusBarStateFragment
import com.fenterio.community.edit_post.ui.EditPostFragment
import com.fenterio.community.post.PostListFragment
import com.fenterio.main.bubble_chat.ui.BelviViaFragment

/**
 * The fragment's type must match kind, or the cast throws.
 */
internal class FragmentBundleHandler(
    private val fragment: Fragment,
    private val kind: Int
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                with(fragment as ChatBotFragment) {
                    if (bundle.getBoolean("KEY_UPDATE_SHAMPOO")) {
                        viewModel.refreshShampoo()
                    }
                }
            }
            1 -> {
                with(fragment as PostListFragment) {
                    when {
                        // Only key presence is checked, so create wins when both keys are present.
                        // The new editor reports back to this fragment.
                        bundle.containsKey("post-list-create") -> {
                            replaceFragment(EditPostFragment().also { it.listener = this })
                        }
                        bundle.containsKey("retry") -> {
                            viewModel.retry()
                        }
                    }
                }
            }
            2 -> {
                with(fragment as BelviViaFragment) {
                    // Refreshes only when KEY_IS_UPDATE is true; a missing key reads as false.
                    if (bundle.getBoolean("KEY_IS_UPDATE")) {
                        belviViaViewModel.findRecentMyChats()
                    }
                }
            }
            else -> {
                (fragment as StatusBarStateFragment<*>).statusBarState =
                    (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        // Below API 33 the value is read with getSerializable. A missing or
                        // wrongly typed value becomes null.
                        bundle.getSerializable("StatusBarState") as? StatusBarState
                    } else {
                        bundle.getStatusBarState()
                    })!!
                // 상태 표시줄 적용은 미구현
                TODO()
            }
        }
    }
}
