/*
 * Emits, for every username value in the state flow, whether username validation accepts it;
 * collection runs until cancelled.
 */
package app.forgotpassword

import app.bundle2.InputType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class UsernameValidFlow(private val flow: MutableStateFlow<String?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect {
            val result = InputType.Username.validate(it)
            // Only Invalid yields false, so a null value is true if validation gives it any other
            // result.
            collector.emit(result != InputType.ValidationResult.Invalid)
        }
    }
}
