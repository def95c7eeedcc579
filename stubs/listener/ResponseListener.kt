/*
 * Stand-in for the nstation ad SDK's request listener (the SDK is not served by a registry): what a
 * request of app/offerwall/net/RequestBuilder hands its answer to. Only the member the tree calls.
 */
package listener

interface ResponseListener {
    fun onResult(success: Boolean, response: Any, error: String?)
}
