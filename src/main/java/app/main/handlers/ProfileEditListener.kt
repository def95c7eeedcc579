/*
 * Handles profile edit results: accepting launches the library sync in the my view model's scope,
 * and rejecting does nothing.
 */
package app.main.handlers

import androidx.lifecycle.viewModelScope
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.main.ui.NavigationFragment
import app.my.library.syncCoroutine as SoftSyncCoroutine
import kotlinx.coroutines.launch

class ProfileEditListener(
    private val fragment: NavigationFragment,
) : EditProfileFragment.Callback {

    override fun onAccept() {
        val viewModel = fragment.myViewModel
        // onAccept returns without waiting for the sync to finish.
        viewModel.viewModelScope.launch { SoftSyncCoroutine(viewModel) }
    }

    override fun onReject() {
    }
}
