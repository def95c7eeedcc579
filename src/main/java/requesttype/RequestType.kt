package requesttype

/** Which request a streamed reply answers: a sent message or a reroll of the last reply. */
enum class RequestType {
    SEND,
    REROLL,
}
