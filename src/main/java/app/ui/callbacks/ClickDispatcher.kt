package app.ui.callbacks

import android.view.View
import app.follow.FollowContract
import com.fenterio.profile.ui.ProfileFragment

/**
 * Written from its one caller (no file held it): the profile card's taps by [kind]. 16, the follower count, opens the
 * user's follow lists (FollowActivity) through the screen's follow launcher.
 */
class ClickDispatcher(val target: Any?, val kind: Int) : (View) -> Any? {
    override fun invoke(view: View): Any? = when (kind) {
        16 -> (target as ProfileFragment).let { it.followLauncher.launch(FollowContract.FollowInput.UserIdInput(it.username)) }
        else -> error("no branch for kind $kind in this version")
    }
}
