package app.text

/**
 * Joins a prefix and a value into one string (a tag's "#", a URL base, a count's "/"); a null
 * value reads "null", as in string templates.
 */
object TagFormatter {
    fun concat(prefix: String, value: Any?): String = prefix + value
}
