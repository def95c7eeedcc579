package servicecenter

import androidx.lifecycle.viewModelScope
import app.usecase.FaqUseCaseBase
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import sorting.SortOrder
import ui.faq.FaqAdapterItem

/**
 * The service center screen's FAQ list, read once in display order in the user's display
 * language. Rows start closed; [toggle] opens or closes one.
 */
class ServiceCenterViewModel(private val faqUseCase: FaqUseCaseBase) : BaseViewModel(null) {

    private val faqs = MutableStateFlow<List<FaqAdapterItem>>(emptyList())
    val faqItems: StateFlow<List<FaqAdapterItem>> = faqs.asStateFlow()

    init {
        viewModelScope.launch {
            faqUseCase.findFaqs(null, SortOrder.DISPLAY_ORDER_ASC, null, userState.displayLanguageFlow.value)
                .onSuccess { list ->
                    // The row's item_faq binding hides `title` while the row is closed, so the
                    // answer goes there and the question into `subtitle`.
                    faqs.value = list.map { FaqAdapterItem(it.description, it.title, false) }
                }
        }
    }

    fun toggle(position: Int) {
        faqs.value = faqs.value.mapIndexed { index, item ->
            if (index == position) item.copy(expanded = !item.expanded) else item
        }
    }
}
