package app.receiver

/**
 * The offerwall SDK's crash reporting: [enabled] is set once the SDK has set up Sentry
 * (TopupFreeFragment), and CrashHandler reports only crashes whose stack trace names [filter],
 * the SDK's own package.
 */
object CrashFilter {
    @JvmField
    var enabled: Boolean = false

    const val filter: String = "com.mitetix.nstation"
}
