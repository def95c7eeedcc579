package app.webevent

object OffsetConstants {
    @JvmField
    val Unset: Int = 0

    // 0.5f packed twice: raw bits of the first value in the upper 32 bits, of the second in the lower 32 bits.
    @JvmField
    val CenterOffset: Long =
        (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)

}
