package app.chatbot.tags

/**
 * Whether an asset form creates a new character, universe or scene or updates an existing one.
 */
enum class AssetsMode {
    CREATE,
    UPDATE
}
