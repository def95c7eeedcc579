/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad.rwd.data; not served by a registry): the state
 * of an ad service call (done with a value, or failed), and the task that hands one on, as the types
 * the tree's callbacks hold. The TNK ad service is not rebuilt.
 */
package com.tnkfactory.ad.rwd.data

import com.tnkfactory.ad.TnkError

sealed class ResultState {
    class Success<T>(val data: T) : ResultState()

    class Error(val error: Throwable) : ResultState()
}
