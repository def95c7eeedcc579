package app.message

/**
 * What a tap on a list row asks for; passed on as its name and read back with [from].
 * The more button's action is named ShowPicker by the rows that send it and More by the handlers that
 * read it (review, reply, comment and post rows): [More] is the same value as [ShowPicker].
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
    Profile,
    Pin,
    Comment,
    Add,
    Previous,
    Retry;

    companion object {
        /** The more button's action under the handlers' name: the same value as [ShowPicker]. */
        @JvmField
        val More: LikeAction = ShowPicker

        /** The action with this name, or null. */
        @JvmStatic
        fun from(name: String?): LikeAction? = entries.firstOrNull { it.name == name }
    }
}
