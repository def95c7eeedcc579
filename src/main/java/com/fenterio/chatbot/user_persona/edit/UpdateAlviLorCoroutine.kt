/*
 * Sends an edited persona to the server and passes the outcome to UpdateAlviLorCollector, which is
 * given the same values so it can rebuild the persona on success.
 */
package com.fenterio.chatbot.user_persona.edit

import com.fenterio.core.model.common.AlviLor
import com.fenterio.data.request.create_chatbot_assets.CoverImage

internal suspend fun updateAlviLor(
  viewModel: EditAlviLorViewModel,
  name: String?,
  age: Int?,
  gender: String?,
  job: String?,
  personality: String?,
  favorites: String?,
  coverImage: CoverImage?,
) {
  // Nothing is sent when no persona is loaded or the name is null; the call just returns with no
  // event.
  val persona: AlviLor = viewModel.currentPersonaState.value ?: return
  val safeName = name ?: return
  viewModel.withProgressFlowDefaults {
    viewModel.chatBotRemoteApi.updateCover(
                    persona.id,
                    safeName,
                    age,
                    gender,
                    job,
                    personality,
                    favorites,
                    coverImage,
                ) 
  }.collect(
    UpdateAlviLorCollector(
      viewModel,
      persona,
      safeName,
      age,
      gender,
      job,
      personality,
      favorites,
      coverImage,
    )
  )
}
