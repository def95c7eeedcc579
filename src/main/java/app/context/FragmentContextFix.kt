package app.context

import android.content.Context
import app.check.ArrayUtils
import collect.CompactSet
import di.componentOf
import di.entryPointOf

object FragmentContextFix {

    fun isFragmentContextFixDisabled(context: Context): Boolean {
        val entryPoint =
            entryPointOf(EntryPoint::class.java, componentOf(context.applicationContext)) as EntryPoint
        val flagSet = entryPoint.flags()
        // Binding the flag twice fails here instead of one value being picked silently.
        ArrayUtils.checkArgument(
            flagSet.size <= 1,
            "Cannot bind the flag @DisableFragmentGetContextFix more than once."
        )
        // With no binding the fix counts as disabled. Otherwise the one bound value decides.
        return if (flagSet.isEmpty()) {
            true
        } else flagSet.iterator().next()
    }

    interface EntryPoint {
        fun flags(): CompactSet<Boolean>
    }
}
