/*
 * Represents a list load as idle, loading, success with items, or error; an error from
 * UnknownHostException counts only as a network error, never as isError.
 */
package app.bundle2

import java.net.UnknownHostException
import java.util.ArrayList

sealed class LoadResult<V> {
    val isError: Boolean
        get() = this is Error && !this.isNetworkError

    val isNetworkError: Boolean
        get() = this is Error && throwable is UnknownHostException

    class Loading<V> : LoadResult<V>()

    class Idle<V> : LoadResult<V>()

    class Success<V>(val items: ArrayList<V>) : LoadResult<V>()

    class Error<V>(val throwable: Throwable) : LoadResult<V>()
}
