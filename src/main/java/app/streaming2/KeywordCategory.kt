package app.streaming2

/** The kind of a censorship keyword set: its mode on the server, matched by name. */
enum class KeywordCategory {
    GENERAL,
    ADULT,
    EXCEPTION,
}
