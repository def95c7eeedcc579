/*
 * Maps every username value from the source state flow to the username validation message's string
 * resource id, or to null once validation reports it valid, until collection is cancelled.
 */
package app.forgotpassword

import app.bundle2.InputType
import com.fenterio.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class UsernameErrorFlow(private val flow: MutableStateFlow<String?>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        flow.collect {
            val result = InputType.Username.validate(it)
            // Only Vaild clears the message, while UsernameValidFlow rejects only Invalid, so any
            // other result is treated as valid there yet still shows this message.
            collector.emit(
                if (result == InputType.ValidationResult.Vaild)
                    null
                else
                    R.string.change_password_username_validation_message
            )
        }
    }
}
