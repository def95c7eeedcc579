/*
 * A callback with no arguments that returns an untyped result; callers cast it.
 */
package app.chatbot.callbacks2

fun interface FragmentAction {
    abstract operator fun invoke(): Any?
}
