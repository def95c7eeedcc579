package app.censorship

/** The view component's entry point that injects a censorship edit text. */
interface CensorshipViewInjector {
    fun injectCensorshipView(view: CensorshipEditTextBase)
}
