package app.my.library.model

import app.title.TitleItem
import com.fenterio.common.model.AdapterItem
import org.joda.time.DateTime

/** A row of the library's purchased-titles list, as PurchasedPageSource maps the pages. */
sealed class PurchasedItem : AdapterItem {

    /**
     * One purchased title: [isNewCount] = its last chapter came out within the last 12 months,
     * [isNewItem] = one of its contests is open, [date] = when its last chapter came out.
     */
    data class Title(
        override val id: String,
        val title: TitleItem,
        val isNewCount: Boolean,
        val isNewItem: Boolean,
        val date: DateTime?,
    ) : PurchasedItem() {
        override val viewType: Int get() = 0
    }
}
