/*
 * Ad settings listener that sets a shared boolean flag when a DISMISS feedback event arrives, so
 * whoever holds the Ref can check for the dismissal later.
 */
package app.common.callback

import app.ads.binding.FeedbackBinding
import app.ads.key.AdKey
import app.ads.request.AdRequest
import app.ads.settings.AdSettings
import kotlin.jvm.internal.Ref

class DismissFlagListener(private val flag: Ref.BooleanRef) : AdSettings.Listener {
    override fun onStart() = Unit

    override fun onEvent(key: AdKey, request: AdRequest): AdSettings.Response? {
        if (key == FeedbackBinding.DISMISS) {
            flag.element = true
        }
        // Returns null for every key, so this listener never supplies a response.
        return null
    }
}
