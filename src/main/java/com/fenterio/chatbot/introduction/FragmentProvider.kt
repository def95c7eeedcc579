package com.fenterio.chatbot.introduction

/**
 * Returns the wrapped fragment, which becomes the owner for the view model.
 */
internal class FragmentProvider(
    private val fragment: ChatBotSceneIntroductionFragment
) : () -> Any? {
    override fun invoke(): Any? = fragment
}
