package language.diff

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.viewModelScope
import com.fenterio.R
import com.fenterio.core.model.common.Language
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
            1 -> {
                val switch = x as SwitchCompat
                val isChecked = switch.isChecked
                val holder = payload as NotificationAdapter.NotificationViewHolder
                val adapter = owner as NotificationAdapter

                // Throws if the holder has no bound item.
                val item = holder.binding.row!!
                // Hands the screen's delegate a copy of the row carrying the switch's current state.
                adapter.dataDelegate.applyCondition(
                    holder.position,
                    item.copy(check = isChecked),
                    null
                )
            }

            else -> error("no branch for kind $kind in this version")
        }
        // Always returns Unit, whatever the kind.
        return Unit
    }
}
