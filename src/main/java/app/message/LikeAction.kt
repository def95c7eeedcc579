package app.message

/**
 * What a tap on a list row asks for; passed on as its name and read back with [from].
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
    More,
    Comment,
    Add,
    Previous,
    Retry;

    companion object {
        /** The action with this name, or null. */
        @JvmStatic
        fun from(name: String?): LikeAction? = entries.firstOrNull { it.name == name }
    }
}
