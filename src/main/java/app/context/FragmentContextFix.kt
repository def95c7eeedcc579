/*
 * Decides whether the fragment getContext fix is disabled by reading the flag set bound through a
 * Hilt entry point on the application context.
 */
package app.context

import android.content.Context
import dagger.hilt.EntryPoints
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint
import dagger.hilt.internal.Preconditions
import kotlin.collections.Set

object FragmentContextFix {

    @JvmStatic
    fun isFragmentContextFixDisabled(context: Context): Boolean {
        val entryPoint = EntryPoints.get(context.applicationContext, FragmentGetContextFixEntryPoint::class.java)
        val flagSet = entryPoint.disableFragmentGetContextFix
        // At most one binding of the flag is allowed; a second one fails this state check.
        Preconditions.checkState(
            flagSet.size <= 1,
            "Cannot bind the flag @DisableFragmentGetContextFix more than once."
        )
        // An empty set counts as disabled; otherwise the single bound value is returned.
        return if (flagSet.isEmpty()) {
            true
        } else flagSet.iterator().next()
    }

    interface EntryPoint {
        fun flags(): Set<Boolean>
    }
}
