package app.report2

import androidx.lifecycle.viewModelScope
import app.bundle2.ServerErrorInfo
import app.item.ListItem
import app.item.ReportResult
import com.fenterio.common.component.BaseViewModel
import app.chatbot.flow.createEventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Holds the report form state for one ReportTarget. Only a Chapter2 target needs a picked chapter
 * before sending.
 */
class ReportViewModel(
    val input: ReportTarget,
    val useCase: ReportUseCase
) : BaseViewModel(null) {

    sealed class ViewModelEvent {
        class Started(val input: ReportTarget) : ViewModelEvent()
        class Completed(val status: ReportResult) : ViewModelEvent()
        class Failed(val error: ServerErrorInfo.Detail) : ViewModelEvent()
    }

    val dataStore = createEventFlow<ViewModelEvent>()

    /**
     * Filled by FindChaptersTask, which replaces the whole list after each successful search.
     */
    val reportList = ArrayList<ListItem.Type>()
    val foundChapters = ArrayList<ListItem.Chapter>()

    /**
     * Null means nothing is picked, which keeps sending disabled.
     */
    @JvmField val selectedType = MutableStateFlow<ListItem.Type?>(null)
    val selectedChapter = MutableStateFlow<ListItem.Chapter?>(null)
    @JvmField val chapterStateFlow = selectedChapter.asStateFlow()

    /**
     * Empty text keeps sending disabled. Whitespace-only text counts as non-empty.
     */
    @JvmField val description = MutableStateFlow("")


    val types = listOf(
        "report.type.chat_sexual_content",
        "report.type.chat_violent_content",
        "report.type.chat_hate_discrimination",
        "report.type.chat_privacy_violation",
        "report.type.chat_other",
    )

    var uploadStatus: ReportResult = ReportResult.Success

    /** Loads the report types; a chapter report then starts its chapter search. */
    fun init() {
        viewModelScope.launch { initReportLambda() }
    }

    /** Sends the report with the picked type and the written reason. */
    fun uploadReport() {
        viewModelScope.launch { sendReport() }
    }

    /** Lists the chapters of [titleId] that the report can name; without a title nothing is searched. */
    fun findChapters(titleId: String?, languageCode: String) {
        titleId ?: return
        viewModelScope.launch { FindChaptersTask(this@ReportViewModel, titleId, languageCode).run() }
    }

    /** The report type, or the chapter, picked in the sheet. */
    fun updateCategory(item: ListItem) {
        when (item) {
            is ListItem.Type -> selectedType.value = item
            is ListItem.Chapter -> selectedChapter.value = item
        }
    }

    fun updateReportResult(status: ReportResult) {
        uploadStatus = status
    }

    // A chapter must be picked only when a chapter is reported; type and description are always required
    @JvmField val sendEnable = combine(selectedType, description, chapterStateFlow) { _, _, _ ->
        (input !is ReportTarget.Chapter || chapterStateFlow.value != null) && selectedType.value != null && description.value.isNotEmpty()
    }.stateIn<Boolean?>(viewModelScope, SharingStarted.WhileSubscribed(100), null)
}
