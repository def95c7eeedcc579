/*
 * Maps the edit-profile screen's accept and reject callbacks onto the owning fragment's view
 * model.
 */
package app.my.flow

import androidx.lifecycle.viewModelScope
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.main.my.ui.MyFragment
import kotlinx.coroutines.launch

class MyFragmentEditProfileListener(val fragment: MyFragment) : EditProfileFragment.Callback {
    override fun onAccept() {
        fragment.viewModel.run {
            // Launched in viewModelScope, which cancels it when the view model is cleared.
            viewModelScope.launch { reloadProfile() }
        }
    }

    override fun onReject() {
        fragment.viewModel.run { refresh() }
    }
}
