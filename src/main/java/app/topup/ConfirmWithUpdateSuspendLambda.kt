/*
 * Fetches the order detail for the token and discards it, waits 200 ms, then returns
 * myBalance(true).
 */
package app.topup

import kotlinx.coroutines.delay

class ConfirmWithUpdateSuspendLambda(
    val useCase: TopupUseCase,
    val token: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        useCase.purchaseRepository.getOrderDetail(token)
        delay(200L)
        return useCase.accountRepository.myBalance(true)
    }
}
