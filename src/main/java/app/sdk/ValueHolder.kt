package app.sdk

class ValueHolder {
    /**
     * Any two ValueHolder instances compare equal, because there is no state to compare.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueHolder) return false
        return true
    }

    // all instances are equal, so they share one hash code
    override fun hashCode(): Int = javaClass.hashCode()
}
