package app.report2

import app.chat.message.ReviewItem
import app.message.MessageItem
import app.title.TitleItem
import java.io.Serializable

/**
 * Report target sealed class
 *
 * Represents the different content types that can be reported.
 */
sealed class ReportTarget : Serializable {

    /**
     * Report a comment
     *
     * @param messageItem The comment to report
     */
    data class Comment(
        private val messageItem: MessageItem,
    ) : ReportTarget(), MessageProvider {
        /**
         * Kept private so only getMessageItem exposes it, yet data class equals, hashCode and
         * toString still use it. Serializing this target needs messageItem to be serializable as
         * well.
         */
        override fun getMessageItem(): MessageItem = messageItem
    }

    /**
     * Report a post
     *
     * @param messageItem The post to report
     */
    data class Post(
        private val messageItem: MessageItem,
    ) : ReportTarget(), MessageProvider {
        /**
         * A Post and a Comment with the same messageItem are not equal, because data class
         * equality also requires the same subclass.
         */
        override fun getMessageItem(): MessageItem = messageItem
    }

    /**
     * Report a reply
     *
     * @param messageItem The reply to report
     */
    data class Reply(
        private val messageItem: MessageItem,
    ) : ReportTarget(), MessageProvider {
        /**
         * Equality and hashing depend only on messageItem, so two Reply targets for one message
         * are equal.
         */
        override fun getMessageItem(): MessageItem = messageItem
    }

    /**
     * Report an AI image
     *
     * @param imageId The ID of the image
     * @param imagePath The path of the image
     * @param ratio The aspect ratio of the image
     */
    data class AiImage(
        val imageId: String,
        val imagePath: String,
        val ratio: String,
    ) : ReportTarget()

    /**
     * Report a best review
     *
     * @param chatBotPinnedReviewItem The pinned review to report
     */
    data class BestReview(
        val chatBotPinnedReviewItem: ReviewItem.PinnedReview,
    ) : ReportTarget()

    /**
     * Report a best review scene
     *
     * @param chatBotPinnedReviewItem The pinned review containing the scene to report
     */
    data class BestReviewScene(
        val chatBotPinnedReviewItem: ReviewItem.PinnedReview,
    ) : ReportTarget()

    /**
     * Report a best review universe
     *
     * @param chatBotPinnedReviewItem The pinned review containing the universe to report
     */
    data class BestReviewUniverse(
        val chatBotPinnedReviewItem: ReviewItem.PinnedReview,
    ) : ReportTarget()

    /**
     * Report a chapter comment
     *
     * @param messageItem The chapter comment to report
     */
    data class ChapterComment(
        private val messageItem: MessageItem,
    ) : ReportTarget(), MessageProvider {
        /**
         * The subclass alone separates a chapter comment from a plain Comment with the same
         * message.
         */
        override fun getMessageItem(): MessageItem = messageItem
    }

    /**
     * Report a chapter
     *
     * @param titleId The ID of the series
     * @param chapterId The ID of the chapter
     * @param chapterName The name of the chapter
     */
    data class Chapter(
        val titleId: String,
        val chapterId: String,
        val chapterName: String?,
    ) : ReportTarget()

    /**
     * Report a chapter reply
     *
     * @param messageItem The chapter reply to report
     */
    data class ChapterReply(
        private val messageItem: MessageItem,
    ) : ReportTarget(), MessageProvider {
        /**
         * The non-null return type here lets callers holding a ChapterReply skip the null check
         * that the interface type needs.
         */
        override fun getMessageItem(): MessageItem = messageItem
    }

    /**
     * Report a persona
     *
     * @param id The ID of the persona to report
     */
    data class Persona(
        val id: String,
    ) : ReportTarget()

    /**
     * Report a persona message
     *
     * @param messageId The ID of the message to report
     * @param chatId The ID of the chat containing the message
     */
    data class PersonaMessages(
        val messageId: String,
        val chatId: String,
    ) : ReportTarget()

    /**
     * Report a review
     *
     * @param chatBotReviewItem The review item to report
     */
    data class Review(
        val chatBotReviewItem: ReviewItem,
    ) : ReportTarget()

    /**
     * Report a review scene
     *
     * @param chatBotReviewItem The review containing the scene to report
     */
    data class ReviewScene(
        val chatBotReviewItem: ReviewItem,
    ) : ReportTarget()

    /**
     * Report a review universe
     *
     * @param chatBotReviewItem The review containing the universe to report
     */
    data class ReviewUniverse(
        val chatBotReviewItem: ReviewItem,
    ) : ReportTarget()

    /**
     * Report a scene
     *
     * @property id The ID of the scene to report
     */
    data class Scene(
        val id: String,
    ) : ReportTarget()

    /**
     * Report a series title
     *
     * @property titleItem The series to report
     */
    data class Title(
        val titleItem: TitleItem,
    ) : ReportTarget()

    /**
     * Report a universe
     *
     * @property id The ID of the universe to report
     */
    data class Universe(
        val id: String,
    ) : ReportTarget()

    /**
     * Report a user profile
     */
    data class User(
        val userId: String,
        val username: String?,
        val writername: String?,
    ) : ReportTarget()

    /**
     * Message interface for ReportTarget items that have messages
     */
    sealed interface MessageProvider {
        /**
         * Declared nullable, but every implementer here returns a non-null MessageItem. Callers
         * typed as MessageProvider must still handle null. Being sealed, it can only be
         * implemented in this package and module.
         */
        fun getMessageItem(): MessageItem?
    }
}
