/*
 * Looks up a chapter's sale type. On success it opens the can-read flow with the chapter's ids,
 * name, sale data and two callbacks. On failure it shows an error alert.
 */
package app.read.scroll

import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.callbacks.LambdaDispatcher
import app.callbacks.UiEventHandler
import app.extension.setColorRes
import app.fragment.CanReadLauncher
import com.fenterio.common.model.Chapter
import com.fenterio.read.ui.ChapterFragment
import com.fenterio.R

internal suspend fun ChapterFragment.moveToCoroutine(chapter: Chapter) {
    val saleTypeResult = viewModel.findChapterSaleType(chapter.id)
    if (saleTypeResult.isSuccess) {
        val chapterSale = saleTypeResult.getOrThrow()
        val saleType = chapterSale.saleType
        val myPurchase = chapterSale.myPurchase
        val salesConfiguration = chapterSale.title?.salesConfiguration
        // Nothing opens if either the sale type or the title's sales configuration is null.
        if (saleType != null && salesConfiguration != null) {
            // Without an email, the screen is marked as showing a dialog, gets the dialog event
            // and has its adapter emptied before the flow opens.
            if (!viewModel.hasEmail()) {
                dialogShowing = true
                rebindAdapters()
                readViewModel.onEvent("dialog")
                adapter.clearItems()
            }
            CanReadLauncher.openCanRead(
                this@moveToCoroutine,
                chapter.titleId,
                chapter.id,
                chapter.name,
                saleType,
                myPurchase,
                salesConfiguration,
                LambdaDispatcher(this@moveToCoroutine, 22),
                UiEventHandler(this@moveToCoroutine, 18)
            )
        }
    }
    if (saleTypeResult.exceptionOrNull() != null) {
        // With no context, the function returns without showing the alert.
        AlertDialog.Builder(context ?: return, 2132018328)
            .apply {
                setMessage(R.string.chapter_error_created_wallet)
                setPositiveButton(R.string.ok_button, null)
            }.show().findViewById<TextView>(android.R.id.message)?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                setColorRes(2131101119)
            }
    }
}
