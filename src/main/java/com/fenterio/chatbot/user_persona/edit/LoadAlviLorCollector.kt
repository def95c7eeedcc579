/*
 * Applies a persona load result to the edit view model: a success fills each editable state holder
 * from the persona, and a failure maps server error codes to base view model events or a
 * GeneralError UI event.
 */
package com.fenterio.chatbot.user_persona.edit

import com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel.UiEvent
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.AlviLor
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.domain.ServerError
import app.extension.isNetworkTimeout
import app.extension.isTrue
import kotlinx.coroutines.flow.FlowCollector
import app.chat.message.Gender

internal class LoadAlviLorCollector(
  private val viewModel: EditAlviLorViewModel,
) : FlowCollector<Result<AlviLor>> {
  public override suspend fun emit(value: Result<AlviLor>) {
    if (value.isSuccess) {
    val persona = value.getOrThrow()
    // Stores the whole persona alongside the separate field states.
    viewModel._personaState.value = persona
    viewModel._nameState.value = persona.name
    // Gender is stored as a Korean label; anything unrecognised falls back to MALE.
    viewModel._genderField.value =
                  when (persona.gender) {
                  "남자" -> Gender.MALE
                  "여자" -> Gender.FEMALE
                  "기타" -> Gender.UNKNOWN
                  else -> Gender.MALE
              }
    viewModel._ageState.value = persona.age
    viewModel._jobState.value = persona.job
    viewModel._personalityState.value = persona.personality
    viewModel._favoritesState.value = persona.favorites
    // Repeats the mapping only for a non-null gender, so a null gender keeps the MALE fallback set
    // above.
    persona.gender?.let { gender ->
    viewModel._genderField.value =
                  when (gender) {
                  "남자" -> Gender.MALE
                  "여자" -> Gender.FEMALE
                  "기타" -> Gender.UNKNOWN
                  else -> Gender.MALE
              }
    }
    // Only the first cover image is used, with its display order reset to 0 and a null animation
    // flag read as false; a null or empty list leaves the cover field unchanged.
    persona.coverImages?.firstOrNull()?.let { firstImage ->
    viewModel._coverImageField.value = CoverImage(
            url = firstImage.imagePath,
            displayOrder = 0,
            width = firstImage.width,
            height = firstImage.height,
            imageId = firstImage.imageId,
            inferenceId = firstImage.inferenceId,
            isAnimated = firstImage.isAnimated ?: false
        )
}
}
    val exception = value.exceptionOrNull()
    if (exception != null) { 
      // Two codes become base view model events; other ServerError codes show GeneralError unless
      // keyword censorship is detected, and other exceptions fall through to the timeout check.
      when ((value.exceptionOrNull() as? ServerError)?.errorCode) {
    ErrorCode.NON_EXISTENT_USER_PERSONA -> viewModel.sendEvent(BaseViewModel.Event.NonExistentUser)
        ErrorCode.NON_EXIST_USER -> viewModel.sendEvent(BaseViewModel.Event.NonExistUser)
        else -> if (exception is ServerError) {
        // Censored keywords are not reported as a general error.
        if (!exception.errorCode?.isKeywordCensorshipDetected().isTrue) {
        viewModel.emitUiEvent(UiEvent.GeneralError)
}
} 
}
  } 
    // A timeout produces GeneralError independently of the code routing above.
    if (value.exceptionOrNull()?.isNetworkTimeout() == true) {
    viewModel.emitUiEvent(UiEvent.GeneralError)
} 
  } 
}
