/*
 * Loads the current user's profile through the view model's useCase and emits that result, success
 * or failure, into the given collector.
 */
package app.editprofile

import com.fenterio.core.model.common.User
import com.fenterio.main.my.edit.profile.EditProfileViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoadProfileFunction(
  private val viewModel: EditProfileViewModel,
) {
  suspend operator fun invoke(collector: FlowCollector<kotlin.Result<User>>) {
    viewModel.run {
      collector.emit(
        value = useCase.findMyProfile()
      )
    }
  }
}
