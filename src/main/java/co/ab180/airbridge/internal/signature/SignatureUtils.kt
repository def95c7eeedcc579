/*
 * Signing helpers for zero-padding strings, UTF-8 encoding, checking that a secret is exactly 64
 * letters or digits, and packing a long big-endian.
 */
package co.ab180.airbridge.internal.signature

import java.nio.ByteBuffer

internal fun padStart(s: String, capacity: Int): String {
    var s = s
    // For example, "7" with capacity 3 becomes "007", and longer strings come back unchanged.
    while (s.length < capacity) s = "0$s"
    return s
}

internal fun stringToBytes(s: String): ByteArray {
    return s.toByteArray(Charsets.UTF_8)
}

internal fun isValidSecret(secret: String): Boolean {
    if (secret.length != 64) return false
    for (i in secret.indices) if (!Character.isLetterOrDigit(secret[i])) return false
    return true
}

internal fun longToBytes(x: Long, capacity: Int): ByteArray {
    return ByteBuffer.allocate(capacity).putLong(0, x).array()
}
