/*
 * Signer that never signs: signature and sign always return null, whatever the input.
 */
package co.ab180.airbridge.internal.signature

internal class UnsignedSignature : Signer {
    override val signature: String? = null

    override fun sign(msg: String, timestamp: Long): String? {
        return null
    }
}
