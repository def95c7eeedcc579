package app.scope

import app.scopes.Scope

/**
 * Implemented by types that expose a single Scope to callers.
 */
interface ScopeOwner {
    val scope: Scope
}
