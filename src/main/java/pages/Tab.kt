package pages

import account.AccountType
import android.content.Context
import app.chatbot.tags.AssetsType
import com.fenterio.R

/**
 * The my-page tabs, in pager order (the retry dispatcher maps the ordinals 0..4 to the child
 * fragments' request keys in this order). No code maps an account type to its own tab set, so
 * every account type shows all tabs.
 */
enum class Tab(val titleRes: Int) {
    AlviLor(R.string.my_tab_alvi_lor),
    Assets(R.string.my_tab_assets),
    Bookmarks(R.string.my_tab_bookmarks),
    Posts(R.string.my_tab_posts),
    Purchased(R.string.my_tab_purchased);

    /** The pager position of this tab; the same for every account type. */
    val position: Int get() = ordinal

    /** The text the shared empty view shows for this tab; assets and bookmarks name their filter. */
    fun emptyText(context: Context?, assetsType: AssetsType, bookmarksType: AssetsType): CharSequence? {
        context ?: return null
        return when (this) {
            AlviLor -> context.getString(R.string.my_empty_alvi_lor)
            Assets -> context.getString(R.string.my_empty_assets, context.getString(typeRes(assetsType)))
            Bookmarks -> context.getString(R.string.my_empty_bookmarks, context.getString(typeRes(bookmarksType)))
            Posts -> context.getString(R.string.my_empty_posts)
            Purchased -> context.getString(R.string.my_empty_purchased)
        }
    }

    companion object {
        fun tabsFor(type: AccountType?): List<Tab> = entries

        /** The tab at [position] among [type]'s tabs; null past the end. */
        fun fromPosition(position: Int, type: AccountType?): Tab? = tabsFor(type).getOrNull(position)

        private fun typeRes(type: AssetsType): Int = when (type) {
            AssetsType.CHARACTER -> R.string.character
            AssetsType.UNIVERSE -> R.string.universe
            AssetsType.SCENE -> R.string.scene
        }
    }
}
