/*
 * Stand-in for one of the nstation ad SDK's lost lambda classes (the SDK is not rebuilt): the listener ProductAdapter
 * hands to RequestBuilder.requestImpression (kind 3). The impression answer is not used by the list, so it is
 * dropped. Only what the tree calls.
 */
package callbacks

import listener.ResponseListener

class ResultCallback(val kind: Int) : ResponseListener {
    override fun onResponse(success: Boolean, response: Any?, message: String?) {
    }
}
