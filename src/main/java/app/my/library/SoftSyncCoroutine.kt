/*
 * Copies the avatar, username, writer name and trimmed description from userState into the view
 * model's live values.
 */
package app.my.library

import app.livedata.setLiveValue
import com.fenterio.main.my.MyViewModel

internal fun softSyncCoroutine(viewModel: MyViewModel) {

    // This comparison has to run before writerName is overwritten below, or the values would
    // always match.
    if (viewModel.writerName.value != viewModel.userState.writerName) {
        viewModel.isSyncing.value = true
    }

    viewModel.avatar.setLiveValue(viewModel.userState.avatar)
    viewModel.username.setLiveValue(viewModel.userState.username)
    viewModel.writerName.setLiveValue(viewModel.userState.writerName)

    viewModel.description.setLiveValue(viewModel.userState.description?.trim())

}
