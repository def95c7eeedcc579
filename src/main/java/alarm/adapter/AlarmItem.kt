/*
 * Item model for the alarm list: a sealed hierarchy whose one subtype, Alarm, carries a
 * notification's fields and a mutable read flag.
 */
package alarm.adapter

import com.fenterio.common.model.AdapterItem

sealed class AlarmItem : AdapterItem {
    data class Alarm(
        override val id: String,
        val title: String?,
        val body: String?,
        val userId: String?,
        val path: String?,
        val eventName: String?,
        val type: String,
        val createdAt: String?,
        val updatedAt: String?,
        var read: Boolean?,
    ) : AlarmItem()

    /**
     * Exhaustive over the sealed subtypes, so Alarm gets view type 0.
     */
    override val viewType: Int
        get() = when (this) {
            is Alarm -> 0
        }
}
