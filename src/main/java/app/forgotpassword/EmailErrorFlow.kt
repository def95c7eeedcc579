/*
 * Maps every email value from the source state flow to a string resource id for the validation
 * message, or to null once validation reports it valid.
 */
package app.forgotpassword

import app.bundle2.InputType
import com.fenterio.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class EmailErrorFlow(private val flow: MutableStateFlow<String?>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        flow.collect {
            val result = InputType.Email.validate(it)
            // Only the Vaild result clears the message, while EmailValidFlow rejects only Invalid,
            // so any other result counts as valid there yet still shows this message.
            collector.emit(
                if (result == InputType.ValidationResult.Vaild)
                    null
                else
                    R.string.forgot_password_email_validation_message
            )
        }
    }
}
