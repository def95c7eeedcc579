package app.extension

/** The control a logged click came from. */
enum class ClickSource {
    navigator,
    search_icon,
    topup_icon
}
