package chatbot.search

/**
 * Which search results the search screen shows: ALL keeps the three pages, the others open one
 * page (scene 0, character 1, universe 2, the order ChatBotSearchViewModel and
 * ChatBotSearchFragment read). Saved in the search arguments by name.
 */
enum class SearchTab {
    ALL,
    SCENE,
    CHARACTER,
    UNIVERSE,
}
