/*
 * Loads the newbie recommended chat sets for one gender and writes them into the view model's
 * matching list. The request asks for page 1 with size 1 for the mobile platform, and every item
 * of every returned set becomes a CommonItem. Success sends SuccessOpenRecommendedChatSets(true);
 * failure first goes through handleCommonError, then a separate check sends
 * FailureOpenRecommendedChatSets on a network timeout.
 */
package app.tutorial

import app.extension.isNetworkTimeout
import app.extension.isTrue
import app.chatbot.tutorial.ChatBotTutorialItem
import app.tutorial.ChatBotTutorialViewModel.ChatBotTutorialEvent
import com.fenterio.core.model.common.DisplayPlatforms
import com.fenterio.core.model.common.TargetGender
import com.fenterio.domain.ServerError

/** 성별에 따른 추천 페르소나 로드 */
class FindOpenRecommendedChatSetsCoroutine(private val viewModel: ChatBotTutorialViewModel, private val gender: TargetGender) {
    suspend fun run() {
        val result = viewModel.withProgressDefaults {
            viewModel.useCase.findOpenRecommendedChatSets(
                page = 1,
                size = 1,
                type = "newbie",
                sort = "-createdAt",
                targetAgent = DisplayPlatforms.MOBILE.platformName,
                filterGender = gender
            )
        }
        // 조회 결과 반영
        result.onSuccess {
            // The page's chat sets, each recommendation one unpicked tutorial item.
            val response = it.data.flatMap { set ->
                set.recommendedChatSetItems.map { ChatBotTutorialItem.CommonItem(it.id, it.persona, it.universe, it.scene, it.displayOrder, false) }
            }
            when (gender) {
                // Only the list for the constructor's gender is replaced; the other list keeps its
                // earlier value.
                TargetGender.MALE -> viewModel.maleRecommendations.value = response
                TargetGender.FEMALE -> viewModel.femaleRecommendations.value = response
            }
            viewModel.sendEvent(ChatBotTutorialEvent.SuccessOpenRecommendedChatSets(true))
        }
        result.onFailure { error ->
            // 공통 서버 에러를 처리한 뒤 나머지 에러 처리
            viewModel.handleCommonError(error) {
                // In this fallback only server errors not marked as keyword censorship send the
                // failure event.
                if (error is ServerError && !error.errorCode?.isKeywordCensorshipDetected.isTrue()) {
                    viewModel.sendEvent(ChatBotTutorialEvent.FailureOpenRecommendedChatSets)
                }
            }
        }
        result.onFailure {
            // Runs after the block above, so a timeout sends the failure event here whatever
            // handleCommonError did.
            if (it.isNetworkTimeout()) viewModel.sendEvent(ChatBotTutorialEvent.FailureOpenRecommendedChatSets)
        }
    }
}
