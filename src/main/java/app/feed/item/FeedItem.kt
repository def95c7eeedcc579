/*
 * Defines the closed set of feed row variants, each holding a list of cards plus an optional
 * title, see-more flag, target and route. Each variant gets its viewType by passing itself to one
 * exhaustive when, which maps it to a fixed integer from 1 to 9. Adding a variant will not compile
 * until it gets a branch there. Eight variants fix id to an empty string, and only
 * PersonaScrollView takes it from the caller.
 */
package app.feed.item

import com.fenterio.common.model.AdapterItem

sealed interface FeedItem : AdapterItem {

    object FeedItemViewTypes {
        /**
         * No else branch is needed because FeedItem is sealed. For example, a TitleTileView
         * resolves to 4 and a SceneScrollView to 9, so each number must stay unique to keep
         * variants apart by viewType.
         */
        fun resolveViewType(item: FeedItem) = when (item) {
            is TitleScrollView -> 1
            is TitleSentenceView -> 2
            is TitleThumbnailView -> 3
            is TitleTileView -> 4
            is UserListView -> 5
            is UserThumbnailView -> 6
            is PersonaScrollView -> 7
            is UniverseScrollView -> 8
            is SceneScrollView -> 9
        }
    }

    data class UserThumbnailView(
        val items: List<CardContainer>,
        val title: String?,
        val enableSeeMore: Boolean?,
        val target: String?,
        val route: String?
    ) : FeedItem {
        /**
         * Every instance shares this empty id, so id cannot tell two rows apart. Because it is
         * declared in the body, data-class equals, hashCode, copy and toString leave it out.
         */
        override val id: String = ""
        /**
         * A getter rather than a stored value, so the when runs on every read and viewType stays
         * out of equality.
         */
        override val viewType: Int get() = FeedItemViewTypes.resolveViewType(this)
    }

    data class UserListView(
        val items: List<CardContainer>,
        val title: String?,
        val enableSeeMore: Boolean?,
        val target: String?,
        val route: String?
    ) : FeedItem {
        override val id: String = ""
        override val viewType: Int get() = FeedItemViewTypes.resolveViewType(this)
    }

    data class TitleTileView(
        val items: List<CardContainer>,
        val title: String?,
        val enableSeeMore: Boolean?,
        val target: String?,
        val route: String?
    ) : FeedItem {
        override val id: String = ""
        override val viewType: Int get() = FeedItemViewTypes.resolveViewType(this)
    }

    data class TitleThumbnailView(
        val items: List<CardContainer>,
        val title: String?,
        val enableSeeMore: Boolean?,
        val target: String?,
        val route: String?
    ) : FeedItem {
        override val id: String = ""
        override val viewType: Int get() = FeedItemViewTypes.resolveViewType(this)
    }

    data class UniverseScrollView(
        val items: List<CardContainer>,
        val title: String?,
        val enableSeeMore: Boolean?,
        val target: String?,
        val route: String?
    ) : FeedItem {
        override val id: String = ""
        override val viewType: Int get() = FeedItemViewTypes.resolveViewType(this)
    }

    data class SceneScrollView(
        val items: List<CardContainer>,
        val title: String?,
        val enableSeeMore: Boolean?,
        val target: String?,
        val route: String?
    ) : FeedItem {
        override val id: String = ""
        override val viewType: Int get() = FeedItemViewTypes.resolveViewType(this)
    }

    data class TitleScrollView(
        val items: List<CardContainer>,
        val title: String?,
        val enableSeeMore: Boolean?,
        val target: String?,
        val route: String?
    ) : FeedItem {
        override val id: String = ""
        override val viewType: Int get() = FeedItemViewTypes.resolveViewType(this)
    }

    data class TitleSentenceView(
        val items: List<CardContainer>,
        val title: String?,
        val enableSeeMore: Boolean?,
        val target: String?,
        val route: String?
    ) : FeedItem {
        override val id: String = ""
        override val viewType: Int get() = FeedItemViewTypes.resolveViewType(this)
    }

    /**
     * Taking id in the constructor makes it part of equals and hashCode here, unlike the other
     * eight variants.
     */
    data class PersonaScrollView(
        val items: List<CardContainer>,
        override val id: String,
        val title: String?,
        val enableSeeMore: Boolean?,
        val target: String?,
        val route: String?,
    ) : FeedItem {
        override val viewType: Int get() = FeedItemViewTypes.resolveViewType(this)
    }
}
