package app.chatbot.aimodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chatbot.usecase.ChatBotUseCase
import app.extension.getOrCreateStateFlow
import app.evvador.EvvaDorOptions
import app.aimodel.AiModelItem as AnyAiModel
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.paging.PagingSource
import app.chatbot.flow.BasePagingSource
import com.fenterio.core.model.common.AiRefModel
import com.fenterio.core.model.common.ListResult
import sorting.SortOrder

class AiRefModelPageViewModel(savedStateHandle: SavedStateHandle, val chatBotUseCase: ChatBotUseCase) : BaseViewModel(null) {

    /**
     * Options are read under the simple class name of EvvaDorOptions.
     */
    private val optionsFlow = savedStateHandle.getOrCreateStateFlow<EvvaDorOptions>(EvvaDorOptions::class.java.simpleName)

    /**
     * Each derived state collects at once in viewModelScope and holds null until the first options
     * arrive.
     */
    val titleState = optionsFlow.map {
        it?.id
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val modelTypeState = optionsFlow.map {
        it?.radioDataType
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val codeState = optionsFlow.map {
        it?.code
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val descriptionState = optionsFlow.map {
        // A null option set still yields the text "null" here, since toString on a null receiver
        // returns "null".
        it?.any.toString()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val titleAnyAiModelState = optionsFlow.map {
        it?.title
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val subtitleState = optionsFlow.map {
        it?.aiModelStyleType
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val imageUrlState = optionsFlow.map {
        it?.languageCode
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val mutableState = MutableStateFlow<AnyAiModel?>(null)
    /**
     * Read-only view, so only this class can set the model through mutableState.
     */
    val state = mutableState.asStateFlow()

    /**
     * The page's models (GET /ref-model-settings-by-country) of the page's category (the options' style type, which
     * EvvaDorFragment sets per tab; the options' code is the chat's current model), page by page in display order, as
     * rows; GENERAL models are the general type.
     */
    fun modelLoader(): PagingSource<Int, AnyAiModel> = object : BasePagingSource<AiRefModel, AnyAiModel>() {
        override suspend fun fetchPage(params: LoadParams<Int>): ListResult<AiRefModel> =
            chatBotUseCase.getRefModels(getPageIndex(params), 20, SortOrder.DISPLAY_ORDER_ASC, subtitleState.value?.name.orEmpty(), null).getOrThrow()

        override suspend fun mapItems(result: ListResult<AiRefModel>, isFirstPage: Boolean): List<AnyAiModel> =
            // The chat's current model (the options' id) is the marked row, as the other version's AiRefPagingSource marks it.
            result.data.map { AnyAiModel.AiModel.AiModelFactory.fromRefModel(it, it.refModel.refModelCategory.code == "GENERAL").copy(isSelected = it.id == titleState.value) }
    }


}
