/*
 * Holds three values built through ViewModelScopes.memoize: a ColorSpec, a TextStyleSpec and a
 * SizeSpec, each constructed with 15. Before building its spec, each block runs a task through
 * SafeCall.orDefault, reading from the primary store, the secondary store or a FallbackValueTask.
 */
package app.typography

import descriptors.ChatBotUniverseDetailViewModel
import descriptors.ViewModelScopes
import providers.FallbackProvider
import providers.FallbackValueTask
import providers.SecondaryValueTask
import readers.StoreValueTask
import settings.SettingsStore
import util.SafeCall

class FontConfigHolder(
    val primaryStore: SettingsStore,
    val secondaryStore: ChatBotUniverseDetailViewModel,
    val fallbackStore: FallbackProvider
)
{
    private val font = ViewModelScopes.memoize {
        val value = SafeCall.orDefault(StoreValueTask(primaryStore, 8), "") as String?
        ColorSpec(15)
    }
    private val letterSpacing = ViewModelScopes.memoize {
        // The default here is an empty string, and the result is cast to non-null String.
        val value = SafeCall.orDefault(SecondaryValueTask(secondaryStore), "") as String
        TextStyleSpec(15)
    }
    private val textSize = ViewModelScopes.memoize {
        // The default here is null, so the result is cast to nullable String.
        val value = SafeCall.orDefault(FallbackValueTask(0), null) as String?
        SizeSpec(15)
    }
}
