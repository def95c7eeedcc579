package app.extension

/** Where on the screen a logged click happened. */
enum class ClickPosition {
    top,
    mid,
    bottom
}
