/*
 * Holds one HTTP request's URL, parameters and callback, and sends it immediately by starting a
 * worker thread from its constructor.
 */
package app.offerwall.net

import listener.ResponseListener
import tasks.TaskRunnable

internal class HttpRequestTask constructor(
    val url: String?,
    params: HashMap<String, Any?>,
    httpMethod: String?,
    callback: ResponseListener?
) {
    val callback: ResponseListener?
    val params: HashMap<String, Any?>
    var responseBody: String? = null

    init {
        // Both fields are assigned before the thread starts, so the runnable sees them set.
        this.params = params
        this.callback = callback
        // The request runs on its own worker thread.
        val thread = Thread(TaskRunnable(4, this, httpMethod))
        thread.start()
    }
}
