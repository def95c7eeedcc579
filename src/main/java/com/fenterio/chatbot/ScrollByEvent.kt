package com.fenterio.chatbot

class ScrollByEvent() : ChatBotViewModel.Event {
    // The offset is always the fixed value below; the argument is ignored.
    constructor(offset: Int) : this()

    /**
     * Every instance equals every other, and the hash is always 500.
     */
    override fun equals(other: Any?): Boolean = this === other || other is ScrollByEvent

    override fun hashCode(): Int = y

    override fun toString(): String = "By(y=500)"

    private companion object {
        const val y = 500
    }
}
