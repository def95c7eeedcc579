// Stand-in for the Airbridge attribution SDK (not served by the registry): the result callback of
// Airbridge.getDeeplink.
package co.ab180.airbridge

interface AirbridgeCallback<T> {
    fun onSuccess(result: T)

    fun onFailure(throwable: Throwable)

    fun onComplete()
}
