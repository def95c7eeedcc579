package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.base.RandomProvider

/**
 * An adapter for RandomProvider that delegates to ThreadLocalRandom.
 */
class ThreadLocalRandomProvider : RandomProvider() {
    /**
     * max is exclusive, and min must be less than max or IllegalArgumentException is thrown.
     */
    override fun nextInt(min: Int, max: Int): Int =
        ThreadLocalRandom.current().nextInt(min, max)

    /**
     * The instance belongs to the calling thread and should not be shared.
     */
    override fun getRandom(): Random =
        ThreadLocalRandom.current()
}
