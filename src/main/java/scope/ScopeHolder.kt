package scope

import kotlinx.coroutines.CoroutineScope

/** Holds the application-wide coroutine scope the component binds (id 2). */
class ScopeHolder(@JvmField val scope: CoroutineScope)
