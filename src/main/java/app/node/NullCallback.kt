/*
 * Declares a singleton key for looking up a CoroutineContext element.
 */
package app.node

import kotlin.coroutines.CoroutineContext

object NullCallback :
    CoroutineContext.Key<CoroutineContext.Element>
