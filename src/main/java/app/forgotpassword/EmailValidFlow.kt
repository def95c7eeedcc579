/*
 * Emits, for every email value in the state flow, whether validation accepts it; collection never
 * ends on its own.
 */
package app.forgotpassword

import app.bundle2.InputType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class EmailValidFlow(private val flow: StateFlow<String?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect {
            val result = InputType.Email.validate(it)
            // Only Invalid yields false, so a null value is true if validation gives it any other
            // result.
            collector.emit(result != InputType.ValidationResult.Invalid)
        }
    }
}
