package app.device2

import functions.NullaryFunction

/**
 * Возвращает системное свойство os.version или пустую строку.
 *
 * Class:         OsVersionProvider<br></br>
 * Extends:       NullaryFunction
 */
object OsVersionProvider : NullaryFunction<String> {
    /**
     * Просто версия ядра.
     *
     * Method:       invoke
     */
    override fun invoke(): String {
        // The property can be absent; null becomes an empty string so callers never get null.
        val version = System.getProperty("os.version")
        if (version == null) {
            return ""
        } else {
            return version
        }
    }
}
