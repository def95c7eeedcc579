/*
 * A Function2 whose behaviour is chosen by kind. Kind 0 combines the next-charge and full-charge
 * strings with the shampoo's percentage into a ShampooTimerState and stores it in the view model's
 * productsState. Any other kind writes a context element into an array at a shared counter and
 * advances that counter.
 */
package app.shampoo.inject

import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductViewModel
import com.fenterio.core.model.common.Shampoo
import app.chatbot.model2.ShampooTimerState
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ShampooQuotaLambda(
    @JvmField val target: Any?,
    @JvmField val shampoo: Serializable,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {

        0 -> {
            val nextCharge = p1 as String
            val fullCharge = p2 as String
            val vm = target as ChatBotShampooProductViewModel
            val current = vm.products.value as ShampooTimerState
            val percent = (shampoo as Shampoo).percentage.toString()
            val result = ShampooTimerState.of(nextCharge, fullCharge, percent)
            vm.productsState.value = result
            Unit
        }

        else -> {
            val context = p2 as CoroutineContext.Element
            ((shampoo as Ref.IntRef).element++).let { index ->
                val array = target as Array<CoroutineContext>
                array[index] = context
            }
            Unit
        }
    }
}
