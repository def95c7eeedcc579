/*
 * For email users, writes each successful result from getMyBalance into balance and ignores failed
 * results.
 */
package app.my.library

import app.extension.isTrue
import com.fenterio.main.my.MyViewModel

internal suspend fun updateBalanceCoroutine(viewModel: MyViewModel) {
    if (!viewModel.hasEmail().isTrue()) return
    viewModel.useCase.getMyBalance().collect { result ->
        result.onSuccess {
            viewModel.balance.value = it
        }
    }
}
