package events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** A stream of requests for the search pages to load again; one waiting request is kept. */
fun mutablePagingEvents(): MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)

/** The read-only side of [mutablePagingEvents] that the pages collect. */
fun asPagingEvents(source: MutableSharedFlow<Unit>): SharedFlow<Unit> = source.asSharedFlow()
