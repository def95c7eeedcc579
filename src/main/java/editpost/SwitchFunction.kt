/*
 * Maps a value to a display value, chosen by the kind given at construction.
 */
package editpost

import com.fenterio.core.model.common.FileConfiguration

class SwitchFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null string counts as length 0, so null gives 0/500 and hello gives 5/500.
                val it = arg as String?
                val length = it?.length ?: 0
                "$length/500"
            }

            else -> {
                arg as FileConfiguration.Code
                Unit
            }
        }
    }
}
