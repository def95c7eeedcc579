package app.device2

import android.os.Build
import functions.NullaryFunction

/**
 * Просто добывает build-fingerprint.
 *
 * Class:         BuildFingerprintProvider<br></br>
 * Extends:       NullaryFunction
 */
object BuildFingerprintProvider : NullaryFunction<String> {
    /**
     * Добываем build-fingerprint.
     *
     * Method:       invoke
     */
    override fun invoke(): String {
        // The full fingerprint is returned as is, with no parsing or trimming.
        val objFingerprint = Build.FINGERPRINT
        return objFingerprint
    }
}
