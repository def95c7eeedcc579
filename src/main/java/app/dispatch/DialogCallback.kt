/*
 * Serves as a single-argument function value whose behaviour depends on caseIndex, with the three
 * captured values cast differently in each case. Case 0 passes the captured offerwall, context and
 * callback, together with the incoming ad list, to TnkOfferwall.l and returns its result. Every
 * other index configures an AlertDialog.Builder from an EditCounter, a Fragment and a
 * BaseViewModel and returns Unit.
 */
package app.dispatch

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.ui.callbacks.ClickDispatcher
import app.state.EditCounter
import com.fenterio.common.component.BaseViewModel
import com.tnkfactory.ad.TnkOfferwall
import com.tnkfactory.ad.off.data.AdListVo

/** Single-argument callback with three captured values; [caseIndex] selects the behaviour. */
class DialogCallback(
    val owner: Any,
    val state: Any,
    val context: Any,
    val caseIndex: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val appContext = context as Context
                val adList = input as AdListVo
                val callback = owner as Function2<Any?, Any?, Any?>
                return TnkOfferwall.l(state as TnkOfferwall, appContext, callback, adList)
            }

            else -> {
                val builder = input as AlertDialog.Builder
                builder.setMessage(2131952983)
                val counter = owner as EditCounter
                // The positive button is only offered once something has changed.
                if (counter.count() > counter.initialCount) {
                    builder.setPositiveButton(
                        2131953186,
                        ClickDispatcher(
                            counter,
                            state as Fragment,
                            context as BaseViewModel,
                        )
                    )
                }
                builder.setNegativeButton(2131952725, null)
                return Unit
            }
        }
    }
}
