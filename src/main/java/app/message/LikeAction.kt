package app.message

/**
 * What a tap on a list row asks for; passed on as its name and read back with [from].
 * The more button's action is named ShowPicker by the rows that send it and More by the handlers that
 * read it (review, reply, comment and post rows): [More] is the same value as [ShowPicker].
 * Likewise the detail pages' review handlers read [Profile] and [Comment] for the rows' [GoProfile] and [GoListView].
 */
enum class LikeAction {
    GoProfile,
    Like,
    Unlike,
    Delete,
    ShowPicker,
    GoListView,
    Edit,
    CheckSignIn,
    Report,
    ReRoll,
    Next,
    Purchase,
    CopyContent,
    VisibleExpended,
    InVisibleExpended,
    SignIn,
    ShowDialog,
    Pin,
    Add,
    Previous,
    Retry;

    companion object {
        /** A comment row's tap (open its replies) under the comment handler's name: the same value as [GoListView]. */
        @JvmField
        val Reply: LikeAction = GoListView

        /** The more button's action under the handlers' name: the same value as [ShowPicker]. */
        @JvmField
        val More: LikeAction = ShowPicker

        /** A row's avatar/writer action under the detail handlers' name: the same value as [GoProfile]. */
        @JvmField
        val Profile: LikeAction = GoProfile

        /** A row's tap (open its replies/list) under the detail handlers' name: the same value as [GoListView]. */
        @JvmField
        val Comment: LikeAction = GoListView

        /** The action with this name, or null. */
        @JvmStatic
        fun from(name: String?): LikeAction? = entries.firstOrNull { it.name == name }
    }
}
