package app.censorship

import com.fenterio.core.model.common.CensorshipObject

/**
 * Holds the tag and listeners of a censorship component.
 */
class CensorshipListenerManager {
    /**
     * Optional tag identifying this component in listener callbacks.
     */
    var tag: String? = null

    /**
     * Listener that receives the results of check-only operations, including both pass and fail cases.
     */
    var checkListener: ((CensorshipObject) -> Unit)? = null

    /**
     * Listener that receives the results of detection runs that are not check-only, including both pass and fail cases.
     */
    var detectedListener: ((CensorshipObject) -> Unit)? = null
}
