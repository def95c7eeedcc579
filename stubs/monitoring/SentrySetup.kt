/*
 * Stand-in for the nstation offerwall SDK's crash-report options (the SDK is not served by a
 * registry). The SDK's own report address can't be had, so the options carry an empty DSN, which
 * leaves Sentry off; the app's crash handler then reports nothing for the SDK.
 */
package monitoring

import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions

class SentrySetup(private val kind: Int) : Sentry.OptionsConfiguration<SentryAndroidOptions> {
    override fun configure(options: SentryAndroidOptions) {
        options.dsn = ""
    }
}
