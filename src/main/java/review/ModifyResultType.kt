package review

/**
 * What an edit on the review screen changed: a review or a reply to one.
 */
enum class ModifyResultType {
    REVIEW,
    REPLY
}
