package language.diff

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.viewModelScope
import com.fenterio.R
import com.fenterio.core.model.common.Language
import com.fenterio.setting.language.ui.LanguageContentFragment
import com.fenterio.topup.shampoo.TopupShampooProductFragment
import app.chatbot.callbacks2.FragmentDialogListener
import kotlinx.coroutines.launch
import app.region.LanguageCode
import app.region.getRegionMessage
import app.notification.NotificationAdapter

/** Click and dialog callbacks of several screens, selected by [kind]. */
class UiClickHandler(
    val kind: Int,
    val payload: Any?,
    val owner: Any?
) : (Any?) -> Any? {
    /**
     * Each kind casts x, payload and owner to its own types. A mismatch throws ClassCastException.
     */
    override fun invoke(x: Any?): Any? {
        when (kind) {
            0 -> {
                val languageCode = x as LanguageCode
                val code = languageCode.item.code

                // A null payload never matches, so the language is always selected in that case.
                if ((payload as Language?)?.code != code) {
                    val fragment = owner as LanguageContentFragment
                    val languages = fragment.viewModel.languages.state.value
                    // Falls back to Korean when the code is not among the loaded languages
                    val language =
                        if (languages.any { it.code.equals(code, ignoreCase = true) }) {
                            // Matching ignores case, but the tapped code is kept exactly as given.
                            Language(code, fragment.requireContext().getRegionMessage(code), true, false)
                        } else {
                            Language("ko", fragment.requireContext().getRegionMessage("ko"), true, false)
                        }

                    val viewModel = fragment.viewModel
                    // Launched in viewModelScope, so it is cancelled if the view model is cleared.
                    viewModel.viewModelScope.launch { viewModel.selectLanguage(language) }
                }
            }

            1 -> {
                val switch = x as SwitchCompat
                val isChecked = switch.isChecked
                val holder = payload as NotificationAdapter.NotificationViewHolder
                val adapter = owner as NotificationAdapter

                // Throws if the holder has no bound item.
                val item = holder.binding.item!!
                // Replaces the row with a copy carrying the switch's current state.
                adapter.dataDelegate.update(
                    holder.position,
                    null,
                    item.copy(isEnable = isChecked)
                )
            }

            5 -> with(x as AlertDialog.Builder) {
                val action = owner as TopupShampooProductFragment
                val string = action.getString(R.string.at_least_one)
                // Joins the payload string and the at_least_one text with a line break.
                a.e = "${payload as String}\n$string"
                d(R.string.profile_add_link_confirm, FragmentDialogListener(action, 3))
                a.n = false
            }

            else -> error("no branch for kind $kind in this version")
        }
        // Always returns Unit, whatever the kind.
        return Unit
    }
}
