package concurrency

/**
 * A null implementation of the [Lockable] interface that performs no synchronization.
 *
 * Functions as the `/dev/null` of the locking world.
 */
object NoOpLock : Lockable {
    /**
     * lock and unlock do nothing, so callers get no mutual exclusion.
     */
    override fun lock() {
        // nothing
    }

    override fun unlock() {
        // nothing
    }
}
