/*
 * Models the rows of a progress list: the one subclass carries an entry's name, cover images,
 * bubble counts, position and sort mode.
 */
package app.progress

import com.fenterio.common.model.AdapterItem
import com.fenterio.core.model.common.CoverImages

sealed class ProgressAdapterItem : AdapterItem {
    data class ProgressItem(
        override val id: String,
        val name: String?,
        val coverImages: List<CoverImages>?,
        val numBubbles: Int?,
        val totalNumBubbles: Int?,
        val index: Int,
        val order: SortMode
    ) : ProgressAdapterItem()

    /**
     * The exhaustive when maps ProgressItem to view type 0, which ProgressItemHelper turns into
     * its bound view holder.
     */
    final override val viewType get() = when (this) {
        is ProgressItem -> 0
    }
}
