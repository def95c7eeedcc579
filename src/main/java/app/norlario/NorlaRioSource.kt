/*
 * Contract for sharers that report progress as a flow of ShareState.
 */
package app.norlario

import com.fenterio.common.model.NorlaRioLinkItem
import kotlinx.coroutines.flow.Flow

interface NorlaRioSource {
    fun shareFlow(item: NorlaRioLinkItem): Flow<ShareState>
}
