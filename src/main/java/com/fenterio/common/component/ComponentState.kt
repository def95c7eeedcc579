package com.fenterio.common.component

import java.io.Serializable
import java.util.UUID

/**
 * A progress request that a screen hands to its activity under the "progress" result key
 * (see BaseActivity): a loading state opens a ProgressDialog tagged with its uuid, and a
 * ViewModelEvent with the same uuid closes it.
 */
abstract class ComponentState : Serializable {
    abstract val uuid: String

    val tag: String get() = uuid
    val id: String get() = uuid
    val key: String get() = uuid
    val message: String get() = uuid

    open fun showsDimBackground(): Boolean = false

    object Idle : ComponentState() {
        private fun readResolve(): Any = Idle
        override val uuid: String get() = "idle"
    }

    class LoadState(
        val loading: Int = 1,
        uuid: String? = null,
        val enable: Boolean = false,
        val showBackDialogOption: Boolean = enable,
    ) : ComponentState() {
        override val uuid: String = uuid ?: UUID.randomUUID().toString()

        override fun showsDimBackground(): Boolean = enable
    }

    class Progress(val showBackDialogOption: Boolean = true) : ComponentState() {
        override val uuid: String = UUID.randomUUID().toString()
    }

    open class ViewModelEvent(override val uuid: String, val event: Int = 2) : ComponentState()

    class Done(uuid: String) : ViewModelEvent(uuid)
    class Completed(uuid: String, event: Int) : ViewModelEvent(uuid, event)
    class Status(uuid: String, event: Int) : ViewModelEvent(uuid, event)
}
