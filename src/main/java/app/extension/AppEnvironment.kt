package app.extension

/** The server environment analytics events are tagged with. */
enum class AppEnvironment {
    production
}
