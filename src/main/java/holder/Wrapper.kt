package holder

/**
 * Carries the screen a posted step acts on: OfferwallFragment hands one to its ad-id task, and RunnableDispatcher's
 * default kind reads [fragment] back to request the ads; [kind] tells the posted steps apart.
 */
class Wrapper(@JvmField val fragment: Any?, @JvmField val kind: Int)
