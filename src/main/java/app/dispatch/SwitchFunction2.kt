package app.dispatch

import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import app.databinding.ToolbarBinding3

/** Several one-argument callbacks sharing one class; [tag] selects the body. */
class SwitchFunction2(
    val tag: Int,
    val receiver: Any?,
    val captured: Any?,
) : (Any?) -> Any? {
  /**
   * Each branch casts its inputs to fixed types, and a mismatch throws ClassCastException. Every
   * tag above 5 reaches the picker branch.
   */
  override fun invoke(arg: Any?): Any? =
    when (tag) {
      // The view model value and the text field are both cleared, so the stored value and the
      // visible input stay in agreement.
      1 -> {
        // The name field's text watcher (SwitchableFragmentTextWatcher 1) clears the view model value with it.
        (captured as ToolbarBinding3).navIcon.inputField.setText(null)
        Unit
      }
      else -> error("no branch for tag $tag in this version")
    }

}
