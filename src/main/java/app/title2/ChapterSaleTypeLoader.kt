/*
 * Looks up how one chapter is sold and reports the answer to the title screen as an action. On
 * success it stores the title's sales configuration in unlockState. It then emits a purchase
 * request carrying the chapter, its index, the sale type and any existing purchase. On failure it
 * emits FailFindChapterSaleType instead.
 */
package app.title2

import app.title2.TitleViewModel.TitleAction
import app.title3.TitleChapter

internal class ChapterSaleTypeLoader(
    private val viewModel: TitleViewModel,
    private val chapter: TitleChapter,
    private val chapterIndex: Int,
) {
    suspend fun invoke() {
        val result = viewModel.useCase.fetchChapterSaleType(
            viewModel.hasEmail(),
            chapter.chapter.id,
        )
        if (result.isSuccess) {
            with(result.getOrThrow()) {
                // A null title leaves unlockState null and also sends a null configuration in the
                // request.
                viewModel.unlockState.value = title?.salesConfiguration
                viewModel.actions.emit(
                    TitleAction.PurchaseRequest(
                        chapter,
                        chapterIndex,
                        title?.salesConfiguration,
                        saleType,
                        myPurchase
                    )
                )
            }
        }
        if (result.isFailure) viewModel.actions.emit(TitleAction.FailFindChapterSaleType)
    }
}
