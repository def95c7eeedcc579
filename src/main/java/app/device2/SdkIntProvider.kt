package app.device2

import android.os.Build
import functions.NullaryFunction

/**
 * Возвращает версию SDK строкой.
 *
 * Class:         SdkIntProvider<br></br>
 * Extends:       NullaryFunction
 */
object SdkIntProvider : NullaryFunction<String> {
    /**
     * Получаем Build.VERSION.SDK_INT.
     *
     * Method:       invoke
     */
    override fun invoke(): String {
        val objSdkInt = Build.VERSION.SDK_INT
        // The integer level becomes text, e.g. 34 becomes "34", to fit NullaryFunction<String>.
        return objSdkInt.toString()
    }
}
