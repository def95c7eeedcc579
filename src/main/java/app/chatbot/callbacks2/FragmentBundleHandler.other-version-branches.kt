// Branches of FragmentBundleHandler's id switch (kind) for another version's screens: no file of this tree builds FragmentBundleHandler with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of FragmentBundleHandler.kt.
// Moved ids: 1, else.
package app.chatbot.callbacks2

import android.os.Build
import app.bundle2.StatusBarState
import app.bundle2.getStatusBarState
import com.fenterio.common.StatusBarStateFragment
import com.fenterio.community.edit_post.ui.EditPostFragment
import com.fenterio.community.post.PostListFragment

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
