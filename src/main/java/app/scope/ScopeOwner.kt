/*
 * Lets an object expose a Koin Scope for resolving dependencies.
 */
package app.scope

import org.koin.core.scope.Scope

interface ScopeOwner {
    val scope: Scope
}
