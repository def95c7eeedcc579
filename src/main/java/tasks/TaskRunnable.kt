/*
 * Stand-in for the nstation ad SDK's request worker (the SDK and its ad server can't be had; the ad
 * service is not rebuilt): the thread app/offerwall/net/HttpRequestTask starts. Every request answers
 * as failed with the SDK's network-error code (900) to the listener the request was built with.
 */
package tasks

import app.offerwall.net.HttpRequestTask

class TaskRunnable(private val kind: Int, private val target: Any, private val extra: Any?) : Runnable {
    override fun run() {
        val task = target as HttpRequestTask
        task.callback?.onResponse(false, "900", null)
    }
}
