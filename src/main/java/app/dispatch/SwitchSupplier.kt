/*
 * Packs several no-argument callbacks into one function object: the tag picks the branch, and
 * receiver is cast to the object that branch acts on. Tags 0 to 2 return their delegate's result,
 * and tags 5 and 13 return Unit after a reload or a task launch. Any other tag throws
 * IllegalStateException through error.
 */
package app.dispatch

import androidx.lifecycle.viewModelScope
import characterdetail.CharacterDetailTask
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.shampoo_product.ShampooProductViewModel
import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.AdWallActivity
import com.tnkfactory.ad.`AdWallActivity$onCreate$2$1`
import com.tnkfactory.ad.basic.TnkAdMultiJoinListItem2
import kotlinx.coroutines.launch

/** Several no-argument callbacks sharing one class; [tag] selects the body. */
class SwitchSupplier(
    val receiver: Any?,
    val tag: Int,
) : () -> Any? {
  override fun invoke(): Any? =
    when (tag) {
      0 -> AdListViewImpl.d(receiver as AdListViewImpl)
      1 -> `AdWallActivity$onCreate$2$1`.c(receiver as AdWallActivity)
      2 -> TnkAdMultiJoinListItem2.a(receiver as TnkAdMultiJoinListItem2)
      5 -> {
        (receiver as ShampooProductViewModel).reload()
        Unit
      }
      13 -> {
        val viewModel = (receiver as ChatBotCharacterDetailFragment).viewModel
        // Launched in the view model's scope, so the task outlives the fragment's view and ends
        // only when that view model is cleared.
        viewModel.viewModelScope.launch(block = CharacterDetailTask(viewModel, null))
        Unit
      }
      else -> error("no branch for tag $tag in this version")
    }

}
