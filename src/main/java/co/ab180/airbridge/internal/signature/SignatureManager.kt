/*
 * Process-wide Signer that forwards to a delegate. The delegate is UnsignedSignature, which
 * returns null, until setCredentials installs an HmacSignature built from the given secret.
 */
package co.ab180.airbridge.internal.signature

internal object SignatureManager : Signer {
    private var delegate: Signer = UnsignedSignature()
    override val signature: String?
        get() {
            return delegate.signature
        }

    override fun sign(msg: String, timestamp: Long): String? {
        return delegate.sign(msg, timestamp)
    }

    fun setCredentials(secretId: String, secretKey: String) {
        delegate = HmacSignature(secretId, secretKey)
    }
}
