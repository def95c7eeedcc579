/*
 * Loads pages of reference AI models filtered by the view model's current style and description,
 * then turns each record into a bordered model item. fetchPage reads the filters when it runs, so
 * each page reflects the state at load time. mapItems marks the item whose id equals titleState,
 * writes that item's position back into the view model, and swaps in novel prices when the content
 * type is NOVEL.
 */
package app.chatbot.aimodel

import app.aimodel.AiModelItem
import app.chatbot.flow.BasePagingSource
import com.fenterio.core.model.common.AiRefModel
import com.fenterio.core.model.common.ListResult
import pagination.PageFlowSource
import sorting.SortOrder

class AiRefPagingSource(val viewModel: AiRefModelPageViewModel) :
    BasePagingSource<AiRefModel, AiModelItem>() {
    override suspend fun fetchPage(params: PageFlowSource.LoadParams): ListResult<AiRefModel> {
        val page = getPageIndex(params)
        val style = viewModel.styleTypeState.value
        val desc = viewModel.descriptionState.value
        // Requests 100 records per page; a failed result throws out of fetchPage. The style goes
        // by enum name, or null when none is set.
        return viewModel.chatBotUseCase.fetchMyChats(page, 100, SortOrder.DISPLAY_ORDER_ASC, style?.name, desc)
            .getOrThrow()
    }

    override suspend fun mapItems(result: ListResult<AiRefModel>, hasMore: Boolean): List<AiModelItem> {
        val models =
            result.data.mapIndexed { index, model ->
                val item = AiModelItem.BorderAiModel(
                    id = model.id,
                    title = model.name.orEmpty(),
                    subtitle = model.description.orEmpty(),
                    isDefault = model.isDefault ?: false,
                    imageUrl = model.refModel.code,
                    basePrice = model.basePrice,
                    discountPrice = model.discountPrice,
                    isChecked = model.isDefault ?: false,
                    isRecommended = model.isRecommended ?: false,
                    isNew = model.isNew ?: false,
                    isBeta = model.isBeta ?: false,
                    novelBasePrice = model.novelBasePrice,
                    novelDiscountPrice = model.novelDiscountPrice,
                    iconUrlDark = model.iconUrlDark
                )
                // The index counts from zero within this page's data only: if titleState holds the
                // id of the third record, mutableState becomes 2.
                if (model.id == viewModel.titleState.value) {
                    viewModel.mutableState.value = index
                }
                // isDefault is replaced by the titleState match, while isChecked keeps the
                // server's default flag.
                item.copy(isDefault = model.id == viewModel.titleState.value)
            }

        // 根据模式状态选择价格：NOVEL使用novelBasePrice和novelDiscountPrice，否则使用basePrice和discountPrice
        val mode = viewModel.contentTypeState.value
        return models.map { item ->
            val basePrice: Int?
            val discountPrice: Int?

            if (mode == "NOVEL") {
                basePrice = item.novelBasePrice
                discountPrice = item.novelDiscountPrice
            } else {
                basePrice = item.basePrice
                discountPrice = item.discountPrice
            }
            item.copy(basePrice = basePrice, discountPrice = discountPrice)
        }
    }
}
