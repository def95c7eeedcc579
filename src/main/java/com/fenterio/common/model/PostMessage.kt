/*
 * A namespace object holding only an Event enum with three values.
 */
package com.fenterio.common.model

object PostMessage {

    enum class Event {
        GoDetail, DoLike, More
    }
}
