package app.event

/**
 * The app's in-process event bus: listeners are kept by the event class they take, and [post]
 * hands an event to every listener of its class (MainViewModel posts the socket's Connected event;
 * the navigation screen listens for MessageEvent).
 */
object EventBus {
    val subscribers: MutableMap<Class<*>, MutableList<(Any) -> Unit>> = HashMap()

    fun post(event: Any) {
        // A copy, so a listener may subscribe or unsubscribe while the event is delivered.
        subscribers[event.javaClass]?.toList()?.forEach { listener -> listener(event) }
    }
}
