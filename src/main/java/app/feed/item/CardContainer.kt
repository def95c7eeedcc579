/*
 * Models the cards a feed row's horizontal list shows as one sealed family, so a `when` over a
 * card can cover every variant. Each variant is an immutable data class whose viewType getter
 * returns a fixed number from 1 to 9, all nine distinct, so a card's layout depends only on its
 * class and never on its field values. Identity reaches the adapter through id: PersonaItem
 * derives it from personaId, and the other variants take it as a constructor property.
 */
package app.feed.item

import com.fenterio.common.model.AdapterItem
import com.fenterio.common.model.OpenRankSets
import java.math.BigInteger

/**
 * One card of a feed row (FeedItem): the horizontal lists of the home feed hold these. The view type
 * of the persona, universe and scene cards is the row type ViewHolderFactory builds them for (7, 8,
 * 9); the title and user cards take their row's number.
 */
sealed class CardContainer : AdapterItem {

    /** Where a card leads, matched by name with the server's target; no target the app knows yet. */
    enum class CardTarget

    /**
     * Counts are non-null BigInteger values with no fixed upper bound, while isAdult, page and the
     * lists may be null.
     */
    data class PersonaItem(
        val enableNumbering: Boolean,
        val page: Int?,
        val personaId: String?,
        val title: String?,
        val introduction: String?,
        val coverImages: List<OpenRankSets.CoverImageUrl>?,
        val tags: List<OpenRankSets.Tag>?,
        val numBubbles: BigInteger,
        val hasCyreRel: Boolean,
        val lovelyCount: BigInteger,
        val isAdult: Boolean?,
    ) : CardContainer() {
        /**
         * Read through on each access, so a persona without personaId has a null id; as a body
         * property it is left out of equals and copy, which still compare and copy personaId.
         */
        override val id: String? get() = personaId
        override val viewType: Int get() = 7
    }

    /**
     * Here id is a constructor property, so it takes part in equals, hashCode and copy.
     */
    data class CardViewModel(
        val enableNumbering: Boolean,
        val isAdult: Boolean?,
        val page: Int?,
        override val id: String?,
        val title: String?,
        val introduction: String?,
        val numBubbles: BigInteger,
        val lovelyCount: BigInteger,
        val coverImages: List<OpenRankSets.CoverImageUrl>?,
        val tags: List<OpenRankSets.Tag>?,
        val hasWorldBook: Boolean,
    ) : CardContainer() {
        override val viewType: Int get() = 8
    }

    data class PersonaDetailItem(
        override val id: String?,
        val name: String?,
        val introduction: String?,
        val coverImages: List<OpenRankSets.CoverImageUrl>?,
        val tags: List<OpenRankSets.Tag>?,
        val ranking: Int?,
        val enableNumbering: Boolean,
        val numBubbles: BigInteger,
        val numLikes: BigInteger,
        val isAdult: Boolean?,
    ) : CardContainer() {
        override val viewType: Int get() = 9
    }

    data class TitleScrollCard(
        override val id: String?,
        val title: String?,
        val target: CardTarget?,
        val route: String?,
        val ranking: Int?,
        val enableNumbering: Boolean,
        val coverImageUrl: String?,
    ) : CardContainer() {
        override val viewType: Int get() = 1
    }

    /**
     * coverImage and coverImageUrl are separate fields; neither is derived from the other.
     */
    data class TitleSentenceCard(
        override val id: String?,
        val title: String?,
        val target: CardTarget?,
        val route: String?,
        val coverImage: String?,
        val sentence: String?,
        val coverImageUrl: String?,
    ) : CardContainer() {
        override val viewType: Int get() = 2
    }

    data class TitleThumbnailCard(
        override val id: String?,
        val title: String?,
        val target: CardTarget?,
        val route: String?,
        val ranking: Int?,
        val rankingChange: Int?,
        val username: String?,
        val writername: String?,
        val numStars: Double?,
        val coverImageUrl: String?,
    ) : CardContainer() {
        override val viewType: Int get() = 3
    }

    /**
     * Unlike the persona counts, numTaps may be null.
     */
    data class TitleTileCard(
        override val id: String?,
        val title: String?,
        val target: CardTarget?,
        val route: String?,
        val coverImageUrl: String?,
        val numStars: Double?,
        val numTaps: BigInteger?,
        val ranking: Int?,
        val enableNumbering: Boolean,
    ) : CardContainer() {
        override val viewType: Int get() = 4
    }

    /**
     * Same fields as UserThumbnailCard; data class equality checks the class, so a list card and a
     * thumbnail card with equal fields are never equal.
     */
    data class UserListCard(
        override val id: String?,
        val ranking: Int?,
        val username: String?,
        val writername: String?,
        val avatar: String?,
        val rankingChange: Int?,
        val numFollowers: Int?,
    ) : CardContainer() {
        override val viewType: Int get() = 5
    }

    /**
     * Differs from UserListCard only in its view type, 6 instead of 5.
     */
    data class UserThumbnailCard(
        override val id: String?,
        val ranking: Int?,
        val username: String?,
        val writername: String?,
        val avatar: String?,
        val rankingChange: Int?,
        val numFollowers: Int?,
    ) : CardContainer() {
        override val viewType: Int get() = 6
    }
}
