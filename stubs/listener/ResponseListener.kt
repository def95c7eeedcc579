/*
 * Stand-in for the nstation ad SDK's request listener (the SDK is not served by a registry): what a
 * request of app/offerwall/net/RequestBuilder hands its answer to (on failure the response is the
 * error code). Only the member the tree calls.
 */
package listener

interface ResponseListener {
    fun onResponse(success: Boolean, response: Any?, message: String?)
}
