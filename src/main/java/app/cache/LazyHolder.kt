/*
 * Exposes one static Provider whose get returns null every time.
 */
package app.cache

import javax.inject.Provider

class LazyHolder {

    companion object {
        @JvmField
        val nullProvider = Provider<Any?> { null }
    }
}
