package profile

import com.fenterio.core.model.network.ErrorCode

/**
 * The sign-in password form's error-code switch (UiActionHandler kind 15): a server error code's
 * ordinal maps to the branch that marks a field, 0 for codes the form does not mark.
 * Branch 1 marks the username field (USER_NOT_FOUND: its message is the one the forgot-password
 * form shows for that code); 2 and 3 mark the password field, with the two password codes the
 * delete-account form tells apart (INVALID_CREDENTIAL, NO_PASSWORD_YET).
 */
object ProfileErrorHandler {
    object Mappings {
        @JvmField
        val `$SwitchMap$com$fenterio$core$model$network$ErrorCode`: IntArray =
            IntArray(ErrorCode.entries.size).also {
                it[ErrorCode.USER_NOT_FOUND.ordinal] = 1
                it[ErrorCode.INVALID_CREDENTIAL.ordinal] = 2
                it[ErrorCode.NO_PASSWORD_YET.ordinal] = 3
            }
    }
}
