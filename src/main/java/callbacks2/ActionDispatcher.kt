/*
 * Acts as one function object whose branch is picked by kind: 0 fills an AlertDialog.Builder with
 * the reload error and an OK button with no listener, 1 maps a Tag through Universe.toTagName, 2
 * does nothing, and any other value returns a ValueHolder's value.
 */
package callbacks2

import com.fenterio.R
import androidx.appcompat.app.AlertDialog
import com.fenterio.core.model.common.Tag
import com.fenterio.core.model.common.Universe
import model.ValueHolder

class ActionDispatcher(val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        // Each branch casts p1 without checking, so an argument of the wrong type for the kind
        // throws ClassCastException.
        when (kind) {
            0 -> {
                val builder = p1 as AlertDialog.Builder
                builder.setMessage(R.string.error_reload)
                builder.setPositiveButton(
                    R.string.ok,
                    null
                )
                return Unit
            }

            1 -> {
                val tag = p1 as Tag
                return Universe.toTagName(tag)
            }
            2 -> return Unit
            else -> {
                val holder = p1 as ValueHolder
                return holder.value
            }
        }
    }
}
