package setting

import android.view.View
import app.databinding.TabsBinding2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * kind picks the casts: 0 is logout on a SettingViewModel, 1 is tab selection on a TabsBinding2,
 * anything else is a sort on a ChatBotReviewFragment. A wrong target or arg throws
 * ClassCastException.
 */
class ViewModelCallback(private val target: Any, private val kind: Int) :
        (Any) -> Unit {

    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                val scope  = arg as CoroutineScope
                val targetSettingViewModel = target as SettingViewModel

                // The user is cleared before LoggedOut is emitted, so collectors see the signed-out
                // state. (The sign-in token is the auth session's, which logout ends.)
                targetSettingViewModel.getUserState().applyUser(null)
                targetSettingViewModel.launchWithInput(targetSettingViewModel.sessionStore, SettingViewModel.UiState.LoggedOut)

            }
            1 -> {
                val isSelected = arg as Boolean
                val targetTabs2Binding = target as TabsBinding2

                // The title shows only while page 1 is current; deselection leaves it unchanged.
                if (isSelected) {
                    targetTabs2Binding.titleView.setVisibility(if (targetTabs2Binding.viewPager.getCurrentItem() == 1) View.VISIBLE else View.GONE)
                }
            }
            else -> error("no branch for kind $kind in this version")
        }
    }
}
