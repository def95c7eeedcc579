/*
 * Holds entries, built via G_2.E from the given map or empty when that map is null, plus an empty
 * pending map.
 */
package app.cache

import ad.G_2
import androidx.compose.ui.platform.H_2

class CacheHolder(initialEntries: LinkedHashMap<Any, Any>?, val viewHost: H_2) : EditAlviLorViewModel {
    val entries: LinkedHashMap<Any, Any> = if (initialEntries != null) G_2.E(initialEntries) else LinkedHashMap()

    val pending = LinkedHashMap<Any, Any>()

}
