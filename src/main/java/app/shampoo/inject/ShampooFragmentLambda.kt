/*
 * A Function1 whose behaviour is chosen by kind. Kind 0 sets up an AlertDialog.Builder with the
 * root of a FourTextBinding and two actions wired to the ChatBotShampooProductFragment, the second
 * carrying a ShopHistoryItem. Any other kind forwards a View click to BaseViewHolder.dispatchClick
 * with the captured evaluator, holder and config.
 */
package app.shampoo.inject

import androidx.appcompat.app.AlertDialog
import android.view.View
import app.databinding.FourTextBinding
import app.chat.message.ChatMessage
import app.chatbot.flow.ConditionEvaluator
import app.ui.callbacks2.ShampooDialogCallback
import adapter.BaseViewHolder
import app.transaction.ui.ShopHistoryItem
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductFragment

class ShampooFragmentLambda(
    @JvmField val binding: Any?,
    @JvmField val fragment: Any?,
    @JvmField val config: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {

        0 -> {
            val builder = p1 as AlertDialog.Builder
            val b = binding as FourTextBinding
            builder.a.s = b.getRoot()
            val fragment = fragment as ChatBotShampooProductFragment
            builder.d(
                2131952388,
                ShampooDialogCallback(fragment, 1)
            )
            builder.c(
                2131953353,
                ShopHistoryClickListener(fragment, config as ShopHistoryItem)
            )
            Unit
        }

        else -> {
            // This branch returns whatever dispatchClick returns, while kind 0 returns Unit.
            BaseViewHolder.dispatchClick(
                binding as ConditionEvaluator<ChatMessage>,
                fragment as BaseViewHolder<ChatMessage>,
                config,
                p1 as View
            )
        }
    }
}
