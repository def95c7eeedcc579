/*
 * Wraps one fragment in a function object, and every call returns that same instance.
 */
package com.fenterio.chatbot.assets.common.ui

class FragmentProvider(private val fragment: BaseInformationFragment) : () -> BaseInformationFragment {
    override fun invoke(): BaseInformationFragment {
        return fragment
    }
}
