package app.extension

/**
 * Where in the app a popup banner is shown; the name is sent to the server.
 */
enum class DisplayLocation {
    chat,
    notification,
    studio,
    explore,
    my
}
