package app.event_bus

interface LoginEventBus {

    /**
     * This does not suspend, so it can be called from code outside a coroutine.
     */
    fun emitEvent(event: Login)
}
