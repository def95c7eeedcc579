package app.dispatch



import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment


import app.databinding.ToolbarBinding3



import functions.UnaryFunction




/**
 * Callback chosen by kind. first and second are fixed when the object is created, and p1 is the
 * argument given at each call. Kind 0 returns the result of a0_2.a. Every other kind returns Unit,
 * and any kind above 13 gets the select-item behavior.
 */
class ClickAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : UnaryFunction<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // The view model value and the text field are both cleared so they stay in step.
            // setText(null) shows empty text.
            3 -> {
                // The favorites field's text watcher (FragmentTextWatcher 1) clears the view model value with it.
                (second as ToolbarBinding3).favoritesBinding.input.setText(null)

                Unit
            }

            else -> error("no branch for kind $kind in this version")
        }
}
