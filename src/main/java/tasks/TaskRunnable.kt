/*
 * Stand-in for the nstation ad SDK's request worker (the SDK is not served by a registry): the thread
 * app/offerwall/net/HttpRequestTask starts. The ad server is a stand-in on loopback: the request goes
 * to the address the system property fenterio.server names (under /nstation, the path of the
 * request's own address kept), never to the address the request names. An answer of 200 reaches the
 * listener as the parsed JSON; any other status as failed with the status code, its body as the
 * message; a request that gets no answer as failed with the exception's text; with no server set,
 * as failed with the SDK's network-error code (900). The listener is called on the main thread.
 */
package tasks

import android.os.Handler
import android.os.Looper
import app.offerwall.net.HttpRequestTask
import json.JsonParams
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder

class TaskRunnable(private val kind: Int, private val target: Any, private val extra: Any?) : Runnable {
    override fun run() {
        val task = target as HttpRequestTask
        val server = System.getProperty("fenterio.server")
        var success = false
        var response: Any? = "900"
        var message: String? = null
        if (server != null) {
            try {
                val query = task.params.filterValues { it != null }.entries.joinToString("&") {
                    URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value.toString(), "UTF-8")
                }
                val connection = URL("$server/nstation${URI(task.url).rawPath}?$query").openConnection() as HttpURLConnection
                connection.requestMethod = (extra as String?) ?: "GET"
                val status = connection.responseCode
                val body = (if (status < 400) connection.inputStream else connection.errorStream)
                    ?.use { it.readBytes().toString(Charsets.UTF_8) }
                if (status == 200) {
                    success = true
                    response = JsonParams(body)
                } else {
                    response = status.toString()
                    message = body
                }
            } catch (e: IOException) {
                response = e.toString()
            }
        }
        Handler(Looper.getMainLooper()).post { task.callback?.onResponse(success, response, message) }
    }
}
