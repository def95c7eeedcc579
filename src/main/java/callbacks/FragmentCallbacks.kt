package callbacks

import com.fenterio.profile.ui.ProfileFragment

/**
 * Written from its one caller (no file held it): what a screen does once its request is done, by [kind]. 12, the
 * profile's follow or unfollow: the profile loads again, so the follower count shows the change.
 */
class FragmentCallbacks(val target: Any?, val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        12 -> (target as ProfileFragment).viewModel.refresh()
        else -> error("no branch for kind $kind in this version")
    }
}
