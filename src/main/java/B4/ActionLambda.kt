package B4

import J2.CreatePersonaViewModel

/**
 * The create screens' failure steps, picked by [kind]; [target] is the captured view model.
 * Kind 7: the character could not be created.
 */
class ActionLambda(private val target: Any, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when (kind) {
            7 -> (target as CreatePersonaViewModel).let { it.launchWithInput(it.events, CreatePersonaViewModel.UiEvent.ErrorDismissed) }
            else -> error("ActionLambda kind $kind")
        }
    }
}
