package app.device2

import android.os.Build
import functions.NullaryFunction

/**
 * Возвращает версию Android.
 *
 * Class:         OsReleaseProvider<br></br>
 * Extends:       NullaryFunction
 */
object OsReleaseProvider : NullaryFunction<String> {
    /**
     * Получаем релиз операционной системы.
     *
     * Method:       invoke
     */
    override fun invoke(): String {
        // Returned unchanged; for the numeric API level use SdkIntProvider instead.
        val objRelease = Build.VERSION.RELEASE
        return objRelease
    }
}
