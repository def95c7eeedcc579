package data.response

data class UnknownResponseError(
    val messages: List<String>,
) {
    // Hash and text also cover the fixed error code and status 500.
    override fun hashCode(): Int = (messages.hashCode() + 54116781) * 31 + 500

    /**
     * equals is still generated from messages alone.
     */
    override fun toString(): String =
        "BubbleUnknownExceptionFormat(code=NO_ERROR_BODY_IN_RESPONSE, message=$messages, statusCode=500)"
}
