/*
 * Holds one process-wide SharedPreferences editor and three integer mode constants.
 */
package prefs

import android.content.SharedPreferences

object EditorHolder {
    /**
     * Must be assigned before its first read, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var disSetEditor: SharedPreferences.Editor
    const val modeThree = 1
    const val modeTwo = 2
    const val modeOne = 1
}
