/*
 * Finishes the activity after a like change when the new like state is true. The state must be a
 * LikeChanged action, or the cast throws. A false or null isLike leaves the screen open.
 */
package app.title.detail

import com.fenterio.title.ui.TitleDetailFragment
import app.extension.finishActivity
import app.title2.TitleViewModel

class TitleDetailDismissAction(private val state: TitleViewModel.TitleAction,
                               private val fragment: TitleDetailFragment
) : () -> Unit {
    override fun invoke() {
        val result = with(state) {
            (this as TitleViewModel.TitleAction.LikeChanged).isLike
        }

        if (result == true) {
            fragment.finishActivity(false)
        }
    }
}
