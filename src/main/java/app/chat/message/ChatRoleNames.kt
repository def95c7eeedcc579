package app.chat.message

/** The role names a chat bubble carries as its [ChatMessage.mainType]: the reader's and the character side's. */
object ChatRoleNames {
    const val USER = "user"
    const val PERSONA = "persona"
}
