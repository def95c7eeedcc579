/*
 * Keeps the state of an email verification form. It combines the profile's stored verification,
 * loaded through the use case, with the text the user types. From these two it derives validity, a
 * hint string, whether submit is enabled and whether the badge is visible. Input callbacks write
 * the typed text, and submit sends it to the backend. One-shot results go to the screen through an
 * event flow. Each derived flow stays active for five seconds after its last collector leaves, and
 * it starts at false or null.
 */
package app.emailverify

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.fenterio.R
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.UserEmailVerified
import app.bundle2.InputType
import app.bundle2.InputType.ValidationResult
import app.bundle2.ServerErrorInfo
import app.chatbot.flow.EventFlow as MutableEventFlow
import app.chatbot.flow.asEventFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.fenterio.domain.ServerError
import setting.SettingUseCase

class EmailVerifyViewModel @Inject constructor(
  val useCase: SettingUseCase,
) : BaseViewModel(null) {

  sealed class Event2 {
    object Dismiss : Event2()

    data object HideKeyboard: Event2()

    object Finish : Event2()

    class ShowTextRes(@StringRes val textRes:Int) : Event2()

    class ShowMessage(val message: ServerErrorInfo.Detail) : Event2()
  }

  /**
   * Events are emitted only from coroutines launched in viewModelScope.
   */
  private val stateSource = MutableEventFlow<Event2>()

  val state = stateSource.asEventFlow()

  val verifiedState = MutableStateFlow<UserEmailVerified?>(null)

  val verifiedFlow = verifiedState.asStateFlow()

  private val emailSupportState = MutableStateFlow<String?>(null)

  val emailSupportFlow = emailSupportState.asStateFlow()

  val emailInputState = MutableStateFlow<String?>(null)

  val emailInputFlow = emailInputState.asStateFlow()


  val submitState = MutableStateFlow<String?>(null)

  val submitFlow = submitState.asStateFlow()

  /**
   * True when the typed text differs from the verified address or is empty, and validation does
   * not return Invalid. Any result other than Invalid counts as correct.
   */
  val isEmailCorrect = combine(verifiedFlow, emailSupportFlow) { verified, emailInput ->
    (verified?.email != emailInput || emailInput.isNullOrEmpty()) &&
      InputType.Email.validate(emailInput) != ValidationResult.Invalid
  }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

  val emailSupportText = combine(verifiedFlow, emailSupportFlow) { verified, emailInput ->
    if (verified?.email == emailInput && !emailInput.isNullOrEmpty()) {
      R.string.setting_mail_check_not_input
    } else {
      if (
        (
          verified?.email.isNullOrEmpty() || !emailInput.isNullOrEmpty()
        ) && (
          InputType.Email.validate(emailInput) != ValidationResult.Vaild
        )
      )  R.string.setting_mail_check_invalid else null
    }
  }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

  // The submit button's text: the screen writes a string here and the form binding shows it.
  val keyboardEventState = MutableStateFlow<String?>(null)

  val keyboardEventFlow = keyboardEventState.asStateFlow()

  /**
   * Stricter than isEmailCorrect: the validation result must be Vaild, not merely something other
   * than Invalid.
   */
  val isSubmitEnable = combine(verifiedFlow, emailSupportFlow) { verified, emailInput ->
    ((verified?.email != emailInput || emailInput.isNullOrEmpty()) &&
      InputType.Email.validate(emailInput) == ValidationResult.Vaild)
  }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

  /**
   * The badge shows only when nothing is typed and the stored address is non-empty and verified.
   * Any typed text hides it.
   */
  val badgeVisible = combine(verifiedFlow, emailSupportFlow) { verified, emailInput ->
    if (verified != null) {
      if ((verified.email == emailInput) && !emailInput.isNullOrEmpty()) {
        false
      } else if (!emailInput.isNullOrEmpty()) {
        false
      } else {
        !verified.email.isNullOrEmpty() && verified.verified
      }
    } else {
      false
    }
  }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

  // The screen's input events (EmailVerificationFragment), over the states above and the use case.
  fun onInputChanged(text: String) {
    emailSupportState.value = text
  }

  fun onEndIconClick() {
    // The cleared input is an empty string, not null.
    emailSupportState.value = ""
  }

  fun onKeyboardVisibilityChanged(visible: Boolean) {
    // Only hiding the keyboard emits an event; showing it emits nothing.
    if (!visible) viewModelScope.launch { stateSource.emit(Event2.HideKeyboard) }
  }

  fun onBackPressed() {
    viewModelScope.launch { stateSource.emit(Event2.Dismiss) }
  }

  /**
   * Asks the backend to send a verification mail to the typed address; on success the profile's
   * verification is read again and the screen shows its sent dialog, a server error is shown as
   * its message.
   */
  fun onSubmitButtonClicked() {
    // Reads the stateIn value. Until a collector has started that flow, the value stays at its
    // initial false, and the click does nothing.
    if (!isSubmitEnable.value) return
    viewModelScope.launch {
      useCase.myVerify(emailSupportState.value)
        .onSuccess {
          // Finish is emitted whether or not this reload succeeds. A failure that is not a
          // ServerError emits no event.
          useCase.findMyProfileEmailVerified().onSuccess {
            verifiedState.value = it
            userState.email = it.email
            userState.verified = it.verified
          }
          stateSource.emit(Event2.Finish)
        }
        .onFailure { error ->
          if (error is ServerError) stateSource.emit(Event2.ShowMessage(ServerErrorInfo.Detail(error)))
        }
    }
  }

  init {
    viewModelScope.launch {
      useCase.findMyProfileEmailVerified().onSuccess {
        verifiedState.value = it
        userState.email = it.email
        userState.verified = it.verified
        // A verified profile starts with an empty input, which lets the badge show. Otherwise the
        // stored address is prefilled, and because it then equals the verified email, submit stays
        // disabled until the text changes.
        emailSupportState.value = if (it.verified) "" else it.email
      }
    }
  }

}
