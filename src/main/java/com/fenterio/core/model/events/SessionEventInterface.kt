package com.fenterio.core.model.events

/**
 * Receives the session-expired signal; the network layer reaches the registered instance through
 * [getInstance] without depending on the app module that implements it.
 */
interface SessionEventInterface {

    fun publishSessionExpired()

    companion object {
        @Volatile
        private var instance: SessionEventInterface? = null

        /** Registers [events]; a later call replaces the earlier one. */
        @JvmStatic
        fun initialize(events: SessionEventInterface) {
            instance = events
        }

        /** The registered instance, or null while none has registered. */
        @JvmStatic
        fun getInstance(): SessionEventInterface? = instance
    }
}
