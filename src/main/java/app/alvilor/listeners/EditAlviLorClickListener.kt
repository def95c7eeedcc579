/*
 * Click callback for an EditAlviLorFragment that picks its action by code, ignores its argument
 * and always returns Unit.
 */
package app.alvilor.listeners

import app.chat.message.Gender
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment

class EditAlviLorClickListener(
    val fragment: EditAlviLorFragment,
    val code: Int
) :
    (Any?) -> Any {
    override fun invoke(p1: Any?): Any {

        when(code){
            //handle back press
            0 ->  fragment.handleBackPress()

            //reset the gender selection
            else ->  fragment.viewModel.selectGender(Gender.UNKNOWN)


        }
        // Unit is returned so the class fits the (Any?) -> Any function type.
        return Unit


    }
}
