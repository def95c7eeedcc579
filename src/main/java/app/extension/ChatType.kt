package app.extension

/** The kind of chat a banner list is asked for (the home banners ask for chat). */
enum class ChatType {
    chat
}
