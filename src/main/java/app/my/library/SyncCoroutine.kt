package app.my.library

import androidx.lifecycle.viewModelScope
import app.extension.isTrue
import app.livedata.setLiveValue
import com.fenterio.main.my.MyViewModel
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal suspend fun syncCoroutine(viewModel: MyViewModel) {

    if (!viewModel.hasEmail().isTrue()) return

    viewModel.useCase.getUser()
        .onEach {
            // Refresh the statistics on every emission, before the user is applied
            viewModel.viewModelScope.launch {
                // A separate coroutine per emission, not awaited, so statistics may land after the
                // user fields.
                findUserStatisticsCoroutine(viewModel)
            }
        }
        .collect {
            // Failed results are ignored, and the shown fields keep their previous values.
            it.onSuccess { user ->
                viewModel.userState.applyUser(user)
                viewModel.avatar.setLiveValue(user.avatar)
                viewModel.username.setLiveValue(user.username)
                viewModel.writerName.setLiveValue(user.writername)
                viewModel.description.setLiveValue(user.description?.trim())
            }
        }

}
