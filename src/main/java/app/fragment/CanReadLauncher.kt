/*
 * Builds a CanReadFragment with the chapter's arguments and callbacks, then adds it to the host
 * activity's fragment manager.
 */
package app.fragment

import androidx.fragment.app.Fragment
import app.extension.buildArguments
import app.extension.addFragment
import com.fenterio.can_read.ui.CanReadFragment
import com.fenterio.common.model.ChapterBundle
import com.fenterio.common.model.MyPurchase
import com.fenterio.common.model.SaleType
import com.fenterio.common.model.SalesConfiguration

fun Fragment.openCanRead(
    titleId: String,
    chapterId: String,
    chapterTitle: String?,
    saleType: SaleType,
    myPurchase: MyPurchase?,
    salesConfiguration: SalesConfiguration,
    onToggle: ((Boolean) -> Unit)?,
    onChapterRead: ((ChapterBundle.Read) -> Unit)?,
) {
    val fragment = CanReadFragment().apply {
        // The writer's parameter names differ: chapterTitle goes in as chapterName and myPurchase
        // as purchase.
        arguments = buildArguments(
            ChapterArgsWriter(
                titleId = titleId,
                chapterId = chapterId,
                chapterName = chapterTitle,
                saleType = saleType,
                salesConfiguration = salesConfiguration,
                purchase = myPurchase,
            )
        )
        // Both callbacks may be null and are kept as given.
        this.listener = CanReadCallbacks(
            onChapterRead = onChapterRead,
            onToggle = onToggle,
        )
    }
    // If the fragment is detached and activity is null, the ?. calls skip adding and nothing is
    // shown.
    activity?.supportFragmentManager?.addFragment(fragment = fragment, tag = null)
}
