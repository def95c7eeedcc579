/*
 * Turns the result of a persona update into UI events. On success it ignores the returned payload
 * and emits PersonaUpdated with a copy of the cached persona carrying the submitted values. On
 * failure it uses the same error routing as loading, but reports failures as ErrorDismissed.
 */
package com.fenterio.chatbot.user_persona.edit

import com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel.UiEvent
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.CoverImages
import com.fenterio.core.model.common.AlviLor
import com.fenterio.core.model.common.AlviLorResult
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.domain.ServerError
import app.extension.isNetworkTimeout
import app.extension.isTrue
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateAlviLorCollector(
  private val viewModel: EditAlviLorViewModel,
  private val persona: AlviLor,
  private val safeName: String,
  private val age: Int?,
  private val gender: String?,
  private val job: String?,
  private val personality: String?,
  private val favorites: String?,
  private val coverImage: CoverImage?,
) : FlowCollector<Result<AlviLorResult>> {
  public override suspend fun emit(value: Result<AlviLorResult>) {
    if (value.isSuccess) {
    // The id comes from the persona held before the update, so the event refers to the record that
    // was edited.
    viewModel.emitUiEvent(UiEvent.PersonaUpdated(
            id = persona.id,
            persona = persona.copy(
            name = safeName,
            age = age,
            gender = gender,
            job = job,
            personality = personality,
            favorites = favorites,
            coverImages = coverImage?.let { image ->
            listOf(
                CoverImages(
                    image.imageId,
                    null,
                    null,
                    null,
                    null,
                    image.width,
                    image.height,
                    image.url,
                    image.displayOrder,
                    image.imageId,
                    image.inferenceId ?: "",
                    image.isAnimated,
                )
            )
}
        )
        ))
}
    val exception = value.exceptionOrNull()
    if (exception != null) { 
      // Two codes become base view model events; other ServerError codes emit ErrorDismissed
      // unless keyword censorship is detected.
      when ((value.exceptionOrNull() as? ServerError)?.errorCode) {
    ErrorCode.NON_EXISTENT_USER_PERSONA -> viewModel.sendEvent(BaseViewModel.Event.NonExistentUser)
        ErrorCode.NON_EXIST_USER -> viewModel.sendEvent(BaseViewModel.Event.NonExistUser)
        else -> if (exception is ServerError) {
        // Censored keywords are not reported as an update failure.
        if (!exception.errorCode?.isKeywordCensorshipDetected().isTrue) {
        viewModel.emitUiEvent(UiEvent.ErrorDismissed)
}
} 
}
  } 
    // Timeouts emit ErrorDismissed independently of the error-code routing above.
    if (value.exceptionOrNull()?.isNetworkTimeout() == true) {
    viewModel.emitUiEvent(UiEvent.ErrorDismissed)
} 
  } 
}
