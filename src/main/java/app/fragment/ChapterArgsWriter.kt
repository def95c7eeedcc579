/*
 * Writes one chapter's identifiers and sale data into a fragment argument Bundle when invoked, so
 * an instance can serve wherever a (Bundle) -> Unit builder is expected. The values are captured
 * at construction and are written again on every call.
 */
package app.fragment

import android.os.Bundle
import com.fenterio.common.model.MyPurchase
import com.fenterio.common.model.SaleType
import com.fenterio.common.model.SalesConfiguration

class ChapterArgsWriter(
    @JvmField val titleId: String?,
    @JvmField val chapterId: String?,
    @JvmField val chapterName: String?,
    @JvmField val saleType: SaleType?,
    @JvmField val salesConfiguration: SalesConfiguration?,
    @JvmField val purchase: MyPurchase?,
) : (Bundle) -> Unit {

    override fun invoke(arguments: Bundle) {
        // A null value still gets its key, so reading any of these keys returns null either when
        // the value was null or when the writer never ran.
        arguments.putString("titleId", titleId)
        arguments.putString("chapterId", chapterId)
        arguments.putString("chapterName", chapterName)
        // Keys are the types' class names, the keys getSerializableArg reads them by.
        arguments.putSerializable(SaleType::class.java.name, saleType)
        arguments.putSerializable(SalesConfiguration::class.java.name, salesConfiguration)
        arguments.putSerializable(MyPurchase::class.java.name, purchase)
    }
}
