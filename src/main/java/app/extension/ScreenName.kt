package app.extension

/**
 * The name a main tab is logged under when it is shown.
 */
enum class ScreenName {
    chat,
    notification,
    plus,
    explore,
    my
}
