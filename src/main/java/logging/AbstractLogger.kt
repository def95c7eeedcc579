/*
 * Base logger whose storage holds one kind of value, chosen by the constructor: a queue of at most
 * 20 for kind 0, a level for kind 1, or a message list for kind 2. Each method casts storage to
 * the type it needs, so it fails on an instance built by another constructor.
 */
package logging

import E7.k_2
import Qf.b
import o2.l_2
import v2.a_2
import java.util.ArrayDeque

abstract class AbstractLogger : l_2 {
    // 0: 큐, 1: 로그 레벨, 2: 값 목록 — storage에 담긴 값의 종류
    val kind: Int
    val storage: Any

    constructor() {
        this.kind = 0
        this.storage = ArrayDeque<k_2>(20)
    }

    constructor(level: b) {
        this.kind = 1
        this.storage = level
    }

    constructor(messages: List<a_2>) {
        this.kind = 2
        this.storage = messages
    }

    override fun b(): List<a_2> = storage as List<a_2>

    override fun g() =
        (storage as List<a_2>).isEmpty() || storage.size == 1 && (storage[0] as a_2).c()

    abstract fun write(
        level: b,
        message: String,
    )

    fun debugLazy(lazyMessage: () -> String) {
        val level = b.DEBUG

        if (isLoggable(level)) {
            val message = lazyMessage()

            if (isLoggable(level)) {
                write(level, message)
            }
        }
    }

    fun debug(message: String) {
        val level = b.DEBUG

        if (isLoggable(level)) {
            write(level, message)
        }
    }

    /**
     * Passes when the stored level compares at or below the asked level.
     */
    fun isLoggable(level: b): Boolean = (storage as b).compareTo(level) <= 0

    fun enqueue(message: k_2) {
        with(storage as ArrayDeque<k_2>) {
            // Once 20 items are queued, new messages are dropped rather than evicting old ones.
            if (size < 20) offer(message)
        }
    }

    override fun toString(): String =
        when (kind) {
            2 -> {
                val builder = StringBuilder()
                val values = storage as List<*>
                if (values.isNotEmpty()) {
                    builder.append("values=")
                    builder.append(values.toTypedArray().contentToString())
                }
                builder.toString()
            }

            else -> super.toString()
        }
}
