/*
 * Runs a transport over an OkHttp WebSocket. doOpen builds the ws or wss URL and the request
 * headers from the options and stores the created socket, which doClose closes and clears. write
 * sends each encoded packet as text or binary, and after the last packet's callback it posts a
 * "drain" event that makes the transport writable again.
 */
package websocket

import encoding.QueryString
import events.EventLoop
import java.util.TreeMap
import java.util.logging.Logger
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket
import okio.ByteString
import parser.Packet
import parser.Parser
import transport.Transport
import util.Timestamps

class OkHttpWebSocketTransport(options: Transport.Options) : Transport(
    options
) {
    private var socket: WebSocket? = null
    override fun doOpen() {
        // Keys are case-insensitive; "requestHeaders" listeners may fill this map before each
        // entry is copied onto the request.
        val headers = TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER)
        emit("requestHeaders", headers)
        val builder = Request.Builder()
        var query = this.query ?: HashMap<String, String>()
        val schema = if (secure) "wss" else "ws"
        var port = ""
        // Default ports are left out: wss on 443 or ws on 80 gives no suffix, while ws on 8080
        // gives ":8080". Zero or negative ports are omitted too.
        if (this.port > 0 && ("wss" == schema && this.port != 443 || "ws" == schema && this.port != 80)) {
            port = ":${this.port}"
        }
        if (timestampRequests) {
            // When this.query is non-null, the timestamp is written into that same map.
            query[timestampParam] = Timestamps.next()
        }
        var _query = QueryString.encode(query)
        if (_query.isNotEmpty()) {
            _query = "?$_query"
        }
        val _uri = buildString {
            append("$schema://")
            // A hostname containing a colon is treated as IPv6 and bracketed, so ::1 becomes
            // [::1].
            append(if (hostname.contains(":")) "[$hostname]" else hostname)
            append(port)
            append(path)
            append(_query)
        }
        builder.f(_uri)

        for ((key, value) in headers) {
            for (v in value) {
                builder.a(key, v)
            }
        }
        val request = builder.b()
        val webSocketListener = object : WebSocketListener() {
            override fun a(str: String, socket: RealWebSocket) {
                EventLoop.exec(ListenerTask(this))
            }
        }
        socket = webSocketFactory.newWebSocket(request, (webSocketListener))
    }

    override fun doClose() {
        socket?.let {
            // Code 1000 is a normal closure; clearing socket makes a second doClose do nothing.
            it.close(1000, "")
            socket = null
        }
    }

    override fun write(packets: Array<Packet>) {
        writable = false
        // The reset and the drain event run on the event loop, not inside the encode callback.
        val c = Runnable {
            EventLoop.post {
                writable = true
                emit("drain")
            }
        }
        // packets still waiting to be written; drain once the last one is done
        val b = intArrayOf(packets.size)
        for (packet in packets) {
            if (readyState != Transport.ReadyState.OPENING && readyState != Transport.ReadyState.OPEN) {
                break
            }
            Parser.encodePacket(packet, object : Parser.EncodeCallback {
                override fun call(o: Any?) {
                    val string = o is String
                    try {
                        if (string) {
                            socket!!.send(o as String)
                        } else if (o is ByteArray) {
                            socket!!.send(ByteString.of(*o))
                        }
                    } catch (e: IllegalStateException) {
                        LOGGER.fine("websocket closed before we could write")
                    }
                    b[0]--
                    if (b[0] == 0) {
                        c.run()
                    }
                }
            })
        }
    }

    companion object {
        val LOGGER: Logger = Logger.getLogger(
            TransportLog::class.java.name
        )
    }
}
