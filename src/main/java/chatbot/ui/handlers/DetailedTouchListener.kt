/*
 * Ends editing on the detailed-information screen when it is touched and no field is selected. In
 * that case it hides the keyboard and removes focus from each of the twelve editor inputs in the
 * fragment's binding. The touch event is consumed either way.
 */
package chatbot.ui.handlers

import android.view.MotionEvent
import android.view.View
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import app.extension.hideKeyboard

class DetailedTouchListener(
    private val fragment: DetailedInformationFragment
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {

        // While a field is selected, the touch is still consumed but nothing is hidden or cleared.
        if (fragment.selectedField == null) {
            // Hide keyboard and clear focus from every input
            fragment.activity?.let { it.hideKeyboard() }

            // Each access asserts the binding is non-null, so the binding must be set whenever a
            // touch arrives with no selection.
            fragment.binding!!.nameSection.editor.inputView.clearInputFocus()
            fragment.binding!!.introSection.editor.inputView.clearInputFocus()
            fragment.binding!!.personalitySection.editor.inputView.clearInputFocus()

            fragment.binding!!.descriptionSection.editor.inputView.clearInputFocus()
            fragment.binding!!.scenarioSection.editor.inputView.clearInputFocus()
            fragment.binding!!.tagSection.editor.inputView.clearInputFocus()

            fragment.binding!!.dialogueGroup.mainEditor.inputView.clearInputFocus()
            fragment.binding!!.dialogueGroup.extraEditor.inputView.clearInputFocus()

            fragment.binding!!.promptGroup.mainEditor.inputView.clearInputFocus()
            fragment.binding!!.promptGroup.extraEditor.inputView.clearInputFocus()

            fragment.binding!!.exampleGroup.questionEditor.inputView.clearInputFocus()
            fragment.binding!!.exampleGroup.answerEditor.inputView.clearInputFocus()
        }

        return true
    }
}
