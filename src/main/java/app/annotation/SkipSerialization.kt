package app.annotation

/**
 * Marks a field that Gson leaves out when it writes JSON (see ExposeAnnotationExclusion).
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SkipSerialization
