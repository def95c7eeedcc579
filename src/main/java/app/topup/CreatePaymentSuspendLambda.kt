/*
 * Creates a payment through the purchase repository; amount, currency and both URLs must be
 * non-null, or the !! calls throw NullPointerException.
 */
package app.topup

class CreatePaymentSuspendLambda(
    val useCase: TopupUseCase,
    val paymentId: String,
    val amount: Double?,
    val currency: String?,
    val successUrl: String?,
    val cancelUrl: String?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return useCase.purchaseRepository.createPayment(
            paymentId, amount!!,
            currency!!, successUrl!!,
            cancelUrl!!
        )
    }
}
