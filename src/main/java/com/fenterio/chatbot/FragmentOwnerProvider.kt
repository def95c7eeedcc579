/*
 * Returns the same ChatBotFragment it was built with on every call.
 */
package com.fenterio.chatbot

class FragmentOwnerProvider(
    private val fragment: ChatBotFragment,
) : () -> ChatBotFragment {

    override fun invoke() = fragment
}
