package keys

/** The preference keys of the component's file stores (ids 14 and 25). */
enum class StoreKey { KEY_CENSORSHIP_KEYWORDS, KEY_CHAT_ROOM_SETTINGS }
