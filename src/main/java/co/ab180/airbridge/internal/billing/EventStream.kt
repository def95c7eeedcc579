/*
 * Closeable event source: a listener given to setListener receives Event objects, and connect and
 * disconnect control the stream.
 */
package co.ab180.airbridge.internal.billing

import co.ab180.airbridge.event.Event
import java.io.Closeable

interface EventStream : Closeable {
    fun setListener(listener: (Event) -> Unit)
    fun connect()
    fun disconnect()
}
