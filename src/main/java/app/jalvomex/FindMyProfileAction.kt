/*
 * Publishes the given user, which may be null, into the view model's user state each time it is
 * invoked.
 */
package app.jalvomex

import com.fenterio.core.model.common.User
import com.fenterio.setting.jalvoMex.JalvoMexViewModel

internal class FindMyProfileAction(
    private val user: User?,
    private val viewModel: JalvoMexViewModel,
) {
    operator fun invoke() {
        viewModel.userState.value = user
    }
}
