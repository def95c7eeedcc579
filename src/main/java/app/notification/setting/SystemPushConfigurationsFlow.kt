package app.notification.setting

import app.chatbot.flow.BasePagingSource
import app.notification.NotificationSettingItem as NotificationItem
import app.region.FeatureFlags
import app.region.LanguageCode
import com.fenterio.common.model.SystemPushConfigurations
import com.fenterio.core.model.common.ListResult

/**
 * SystemPushConfigurationsFlow
 * 이 클래스는 SystemPushConfigurations 데이터를 페이징 처리하는 소스입니다.
 *
 * @param viewModel - 알림 설정 뷰모델 객체입니다.
 */
class SystemPushConfigurationsFlow(
    val viewModel: NotificationSettingViewModel
) : BasePagingSource<SystemPushConfigurations, NotificationItem>() {

    val totalRecordsState = viewModel.totalRecordsState

    /**
     * fetchPage
     * 이 함수는 페이지 데이터를 가져오는데 사용됩니다.
     *
     * @param params - 페이지 데이터의 매개변수입니다.
     */
    override suspend fun fetchPage(params: LoadParams<Int>): ListResult<SystemPushConfigurations> {
        // On the first page the total is cleared to null before fetching, so observers see no
        // stale count until mapItems emits the new one.
        if(getPageIndex(params) == 1) {
            totalRecordsState.emit(null)
        }

        // Requests up to 1000 records ordered by displayOrder in one call, whatever the page
        // index; getOrThrow turns a failed result into an exception for the paging source.
        return viewModel.useCase.systemPushConfigurations(1000, "displayOrder").getOrThrow()
    }

    /**
     * mapItems
     * 이 함수는 주어진 결과 객체 내의 항목들을 변환합니다.
     *
     * @param result - 변환하려는 ListResult 객체입니다.
     */
    override suspend fun mapItems(result: ListResult<SystemPushConfigurations>, isFirstPage: Boolean): List<NotificationItem> {
        totalRecordsState.emit(result.totalRecords)

        return result.data.mapIndexed { _, it ->
            val isActive = when(it.code) {
                "isAdAgreement" -> {
                    // Both agreement states must be set before mapping; !! throws otherwise.
                    viewModel.adAgreementState.value!!
                }
                "isNightAdAgreement" -> {
                    viewModel.nightAdAgreementState.value!!
                }
                else -> {
                    // Codes absent from disabledCodes count as active.
                    viewModel.disabledCodes[it.code] ?: true
                }
            }

            // 사용자 언어에 맞는 표시 언어 코드 (해당하지 않으면 "ko")
            val language = viewModel.userState.displayLanguageFlow.value
            val languageCode = when {
                LanguageCode.isKorean(language) -> "ko"
                LanguageCode.isThai(language) -> "th"
                LanguageCode.isJapanese(language) -> "ja"
                // Chinese is used only when the feature flag is on; otherwise it falls back to
                // "ko".
                LanguageCode.isChinese(language) && FeatureFlags.isTaiwanEnabled() && FeatureFlags.isTaiwanEnabled() -> "zh"
                else -> "ko"
            }

            // Only the "isAdAgreement" item carries the disabledCodeInputFlow value; every other
            // item gets null.
            NotificationItem.Notification(
                it.id, it.code, it.getNameSafely(languageCode), it.getDescriptionSafely(languageCode), it.displayOrder, it.createdAt.toString(), it.updatedAt.toString(), isActive,
                if(it.code=="isAdAgreement") viewModel.disabledCodeInput.value else null
            )
        }
    }
}
