package app.device2

import android.os.Build
import functions.NullaryFunction

/**
 * Возвращает производителя устройства.
 *
 * Class:         ManufacturerProvider<br></br>
 * Extends:       NullaryFunction
 */
object ManufacturerProvider : NullaryFunction<String> {
    /**
     * Получаем Build.MANUFACTURER.
     *
     * Method:       invoke
     */
    override fun invoke(): String {
        // Returned unchanged, so the letter case is whatever the device reports.
        val objManufacturer = Build.MANUFACTURER
        return objManufacturer
    }
}
