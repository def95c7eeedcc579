package app.fragment

import app.chatbot.flow.BaseUseCase.Companion.putLanguageCode

/**
 * branch selects the handler. host and extra must match that branch's casts, and arg is the
 * callback value. Branch 7 puts the language code into a query map.
 */
class ClickActionDispatcher(
    @JvmField val branch: Int,
    @JvmField val host: Any?,
    @JvmField val extra: Any?,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (branch) {
        7 -> {
            // extra is the language code and arg the target map; both may be null.
            (extra as String?)?.let { code -> (arg as HashMap<String, Any>?)?.putLanguageCode(code) }
            Unit
        }
        else -> error("no branch for branch $branch in this version")
    }
}
