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

    // hashing is not supported for this type
    override fun hashCode(): Int = throw NullPointerException()
}
