package app.dispatch

import androidx.lifecycle.p_2
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductFragment
import com.fenterio.title.ui.TitleDetailFragment
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.TnkResultListener
import com.tnkfactory.ad.a0_2
import ext.FragmentCoroutines
import kotlinx.coroutines.launch
import titledata.TitleInfo
import titledetail.TitleDetailTask

/** Several one-argument callbacks sharing one class; [tag] selects the body. */
class SwitchFunction1(
    val tag: Int,
    val receiver: Any?,
    val captured: Any?,
) : (Any?) -> Any? {
  /**
   * Every branch casts receiver, captured and arg to the types it expects, so a tag paired with
   * the wrong objects fails with ClassCastException.
   */
  override fun invoke(arg: Any?): Any? =
    when (tag) {
      0 -> a0_2.a(receiver as p_2, captured as TnkResultListener, arg as TnkError)
      2 -> {
        val builder = arg as androidx.appcompat.app.AlertDialog.Builder
        val fragment = captured as ChatBotShampooProductFragment
        val string = fragment.getString(2131953872)
        // The dialog message is the receiver text, a newline, then the resource string.
        val message = "${receiver as String}\n$string"
        builder.setTitle(message)
        builder.setMessage(2131953873)
        builder.setPositiveButton(2131952835, null)
        builder.setCancelable(false)
        Unit
      }
      7 -> {
        val fragment = receiver as TitleDetailFragment
        val titleInfo = captured as TitleInfo
        FragmentCoroutines.launch(fragment, TitleDetailTask(fragment, titleInfo, null))
        Unit
      }
      else -> error("no branch for tag $tag in this version")
    }

}
