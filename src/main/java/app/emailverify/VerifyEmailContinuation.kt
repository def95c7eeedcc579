/*
 * Submits the entered email for verification through the use case while progress is shown, then
 * turns the result into events on eventFlow. On success it launches a separate profile refetch and
 * emits Verified without waiting for it. The failure is then inspected in three independent
 * checks: a 400 credential or email code, a server-error code, and a network timeout.
 */
package app.emailverify

import androidx.lifecycle.viewModelScope
import app.emailverify.EmailVerifyViewModel.Event2
import app.bundle2.ServerErrorInfo
import app.extension.isNetworkTimeout
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import kotlinx.coroutines.launch

/**
 * 入力されたメールアドレスの認証を行い、結果をイベントとして通知する。
 */
internal suspend fun EmailVerifyViewModel.verifyEmail() {
    val result = withProgressDefaults {
        useCase.myVerify(emailSupportFlow.email.value)
    }
    if (result.isSuccess) {
        // 認証状態をプロフィールから取り直す
        viewModelScope.launch {
            val verifyResult = useCase.findMyProfileEmailVerified()
            verifyResult.onSuccess { verifiedModel ->
                verifiedState.value = verifiedModel
                userState.email = verifiedModel.email
                userState.verified = verifiedModel.verified
            }
        }
        eventFlow.emit(Event2.Verified)
    }
    // API 400バリデーションエラーをtextResで表示
    val exception = result.exceptionOrNull()
    if (exception != null) {
        val serverError = exception as? ServerError
        var textRes: Int? = null
        // Only status 400 with one of these two codes yields a message; any other status or code
        // leaves textRes null and emits nothing here.
        if (serverError != null && serverError.statusCode == 400) {
            textRes = when (serverError.errorCode) {
                ErrorCode.InvalidCredentials -> 2131953562
                ErrorCode.InvalidEmail -> 2131953561
                else -> null
            }
        }
        if (textRes != null) {
            onEvent(eventFlow, Event2.ShowTextRes(textRes))
        }
    }

    // This re-reads the same exception, so a 400 ServerError is checked again here but emits only
    // if its code is ServerError or ValidationErrorWrap.
    val errorResult = result.exceptionOrNull()
    if (errorResult is ServerError) {
        when (errorResult.errorCode) {
            ErrorCode.ServerError, ErrorCode.ValidationErrorWrap ->
                eventFlow.emit(Event2.ShowServerError(ServerErrorInfo.Detail(errorResult)))
            else -> Unit
        }
    }
    val err = result.exceptionOrNull()
    if (err != null && err.isNetworkTimeout()) {
        eventFlow.emit(Event2.NetworkError)
    }
}
