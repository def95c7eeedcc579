/*
 * Reloads the balance with myBalance(true) and writes it to productsFlow only on success, so a
 * failure leaves the old value.
 */
package app.topup.flow

import com.fenterio.topup.paid.TopupPaidViewModel

class BalanceUpdater(private val viewModel: TopupPaidViewModel) {
    suspend operator fun invoke() {
        viewModel.useCase.myBalance(true).onSuccess {
            viewModel.productsFlow.value = it
        }
    }
}
