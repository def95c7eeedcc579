/*
 * Models one ranked content set and turns its raw string fields into enums on demand. The
 * `template` and `type` strings are each mapped to a private enum by computed getters.
 * `openRankSetTemplateType` combines those two results into a single layout choice and yields null
 * for any unrecognized or unsupported pairing. Each `Data` row carries a ranking plus optional
 * title, user, persona, universe or scene payloads, and the nested classes hold those payloads
 * with their statistics, tags and images. Every getter is recomputed on each access and keeps no
 * state.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.FileConfiguration

import java.math.BigInteger
import java.util.Locale

data class OpenRankSets(
    val id: String,
    val template: String?,
    val displayOrder: Int,
    val type: String,
    val headline: String,
    val target: String?,
    val route: String?,
    val dataType: String?,
    val dataUrl: String?,
    val enableSeeMore: Boolean,
    val enableNumbering: Boolean,
    val data: List<Data>
) {
    /**
     * Matching is exact and case-sensitive, so null or any other string yields null, which in turn
     * makes openRankSetTemplateType null.
     */
    private val openRankSetsTemplate: OpenRankSetsTemplate?
        get() = when (template) {
            "list_view" -> OpenRankSetsTemplate.LIST_VIEW
            "tile_view" -> OpenRankSetsTemplate.TILE_VIEW
            "sentence_view" -> OpenRankSetsTemplate.SENTENCE_VIEW
            "thumbnail_view" -> OpenRankSetsTemplate.THUMBNAIL_VIEW
            "scroll_view" -> OpenRankSetsTemplate.SCROLL_VIEW
            else -> null
        }
    /**
     * Keys are camel case, such as "titleSet", and are matched exactly; "TitleSet" or null falls
     * to the null branch.
     */
    private val openRankSetsType: OpenRankSetsType?
        get() = when (type) {
            "titleSet" -> OpenRankSetsType.TITLE_SET
            "sceneSet" -> OpenRankSetsType.SCENE_SET
            "userSet" -> OpenRankSetsType.USER_SET
            "personaSet" -> OpenRankSetsType.PERSONA_SET
            "universeSet" -> OpenRankSetsType.UNIVERSE_SET
            else -> null
        }

    /**
     * Only these pairs give a value: title with tile, sentence, thumbnail or scroll; user with
     * thumbnail or list; and scene, persona or universe with scroll. For example, "userSet" with
     * "scroll_view" gives null, as does "titleSet" with "list_view".
     */
    val openRankSetTemplateType: OpenRankTemplateType?
        get() = when (openRankSetsType) {
            OpenRankSetsType.TITLE_SET -> when (openRankSetsTemplate) {
                OpenRankSetsTemplate.TILE_VIEW -> OpenRankTemplateType.TITLE_TILE_VIEW
                OpenRankSetsTemplate.SENTENCE_VIEW -> OpenRankTemplateType.TITLE_SENTENCE_VIEW
                OpenRankSetsTemplate.THUMBNAIL_VIEW -> OpenRankTemplateType.TITLE_THUMBNAIL_VIEW
                OpenRankSetsTemplate.SCROLL_VIEW -> OpenRankTemplateType.TITLE_SCROLL_VIEW
                else -> null
            }

            OpenRankSetsType.USER_SET -> when (openRankSetsTemplate) {
                OpenRankSetsTemplate.THUMBNAIL_VIEW -> OpenRankTemplateType.USER_THUMBNAIL_VIEW
                OpenRankSetsTemplate.LIST_VIEW -> OpenRankTemplateType.USER_LIST_VIEW
                else -> null
            }

            // Scene, persona and universe sets share one layout, so they are distinguished only
            // through their Data payloads.
            OpenRankSetsType.SCENE_SET,
            OpenRankSetsType.PERSONA_SET,
            OpenRankSetsType.UNIVERSE_SET -> when (openRankSetsTemplate) {
                OpenRankSetsTemplate.SCROLL_VIEW -> OpenRankTemplateType.CHAT_SCROLL_VIEW
                else -> null
            }

            else -> null
        }

    /**
     * The branch constants are lowercased, so only "general" and "personalized" match exactly.
     * "PERSONALIZED", null or an unknown value falls back to GENERAL, so this getter never returns
     * null.
     */
    val openRankSetsDataType: DataType
        get() = when (dataType) {
            "GENERAL".lowercase(Locale.ROOT) -> DataType.GENERAL
            "PERSONALIZED".lowercase(Locale.ROOT) -> DataType.PERSONALIZED
            else -> DataType.GENERAL
        }

    data class Contest(
        val id: String?,
        val isOpen: Boolean?,
        val status: String?,
        val underReview: Boolean?
    )

    data class CoverImage(
        val id: String?,
        val fileName: String?,
        val originalFileName: String,
        val fileConfiguration: FileConfiguration?,
        val width: Int?,
        val height: Int?
    ) {
        /**
         * Null whenever fileConfiguration is null; otherwise the result is whatever
         * FileConfiguration.path returns for fileName, which may itself be null.
         */
        val path: String?
            get() = fileConfiguration?.path(fileName)
    }

    data class Data(
        val ranking: Int?,
        val rankingChange: Int?,
        val sentence: String?,
        val coverImage: String?,
        val textHexCode: String?,
        val target: String?,
        val route: String?,
        val title: Title?,
        val user: User?,
        val persona: Persona?,
        val universe: Universe?,
        val scene: Scene?
    )

    data class Title(
        val id: String?,
        val title: String?,
        val description: String?,
        val storyLanguageCode: String?,
        val lastChapterUpdatedAt: String?,
        val createdAt: String?,
        val updatedAt: String?,
        val coverImage: CoverImage?,
        val statistics: Statistics?,
        val user: User?
    )

    data class User(
        val id: String?,
        val username: String?,
        val avatar: String?,
        val writername: String?,
        val statistics: Statistics?
    )

    data class Persona(
        val id: String?,
        val name: String?,
        val introduction: String?,
        val age: Int?,
        val gender: String?,
        val job: String?,
        val speakingStyle: String?,
        val personality: String?,
        val favorites: String?,
        val firstMessage: String?,
        val otherDetails: String?,
        val coverImages: List<CoverImageUrl>?,
        val tags: List<Tag>,
        val statistics: Statistics?,
        val hasCyreRel: Boolean?,
        val isAdult: Boolean?
    )

    data class Universe(
        val id: String?,
        val name: String?,
        val introduction: String?,
        val coverImages: List<CoverImageUrl>?,
        val tags: List<Tag>,
        val statistics: Statistics?,
        val hasCyreRel: Boolean?,
        val hasWorldBook: Boolean?,
        val isAdult: Boolean?
    )

    data class Scene(
        val id: String?,
        val name: String?,
        private val place: String?,
        private val timeFrame: String?,
        val coverImages: List<CoverImageUrl>?,
        val tags: List<Tag>,
        val statistics: Statistics?,
        val hasCyreRel: Boolean?,
        val isAdult: Boolean?
    ) {
        // Joins timeFrame and place with one space, then trims the ends so a missing part leaves
        // no stray space. With timeFrame "Night" and place null, the string is "Night " and trims
        // to "Night"; when both are null, the result is "".
        val introduction: String
            get() = "${timeFrame.orEmpty()} ${place.orEmpty()}".trim()
    }

    /**
     * Likes, taps and bubbles are BigInteger and so are not limited to Int range, unlike the
     * comment, follower and participant counts.
     */
    data class Statistics(
        val numComments: Int?,
        val numLikes: BigInteger?,
        val numFollowers: Int?,
        val numStars: Double?,
        val numStarsParticipants: Int?,
        val numTaps: BigInteger?,
        val numBubbles: BigInteger?
    )

    data class Tag(
        val id: String,
        val displayOrder: Int,
        val name: String
    )

    /**
     * displayOrder is a String here, unlike Tag.displayOrder, so ordering by it compares text,
     * which puts "10" before "9".
     */
    data class CoverImageUrl(
        val url: String?,
        val displayOrder: String?,
        val width: Int?,
        val height: Int?,
        val imageId: String?,
        val inferenceId: String?
    )
}
