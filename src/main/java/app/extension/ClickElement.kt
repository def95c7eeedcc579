package app.extension

/** The kind of control a logged click hit. */
enum class ClickElement {
    tab,
    button
}
