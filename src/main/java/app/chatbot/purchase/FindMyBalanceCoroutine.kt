/*
 * Fetches the user's balance through the view model's use case and collects the resulting flow,
 * passing one collector each for a balance, a server error, an IO error and any other failure.
 * Only a received Balance changes anything, by writing it into the view model's balance. The three
 * error collectors have empty bodies, so those outcomes leave the balance as it was.
 */
package app.chatbot.purchase

import com.fenterio.core.model.common.Balance
import com.fenterio.domain.ServerError
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/** 余额订阅：成功 → 更新购买状态；错误 → 忽略 */
class FindMyBalanceCoroutine(
    private val viewModel: ImagePurchaseViewModel,
) {
    suspend fun run() {
        with(viewModel) {
            myUseCase.getMyBalance().collectWithOptionalSteps(
                BalanceCollector(viewModel),
                ServerErrorCollector,
                onFailure = ThrowableCollector,
                onIoError = IoErrorCollector,
            )
        }
    }

    /** 余额成功 */
    class BalanceCollector(
        private val viewModel: ImagePurchaseViewModel,
    ) : FlowCollector<Balance> {
        override suspend fun emit(value: Balance) {
            // Replaces whatever balance was held before, so the latest emission wins.
            viewModel.balance.value = value
        }
    }

    /** 服务端错误（忽略） */
    object ServerErrorCollector : FlowCollector<ServerError> {
        override suspend fun emit(value: ServerError) {
        }
    }

    /** IO错误（忽略） */
    object IoErrorCollector : FlowCollector<IOException> {
        override suspend fun emit(value: IOException) {
        }
    }

    /** 未知异常（忽略） */
    object ThrowableCollector : FlowCollector<Throwable> {
        override suspend fun emit(value: Throwable) {
        }
    }
}
