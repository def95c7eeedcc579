/*
 * Finds items in list and paging adapters and classifies paging load errors.
 */
package app.extension

import adapter.DiffListAdapter
import adapter.PagingAdapter
import app.chat.message.ItemAdapter
import androidx.paging.LoadState
import com.fenterio.common.model.AdapterItem
import java.net.UnknownHostException

fun DiffListAdapter<*>.indexOfItem(item: AdapterItem?): Int {
    return currentList.let {
        // An empty list gives -1, the same result indexOf would give.
        if (it.isEmpty())
            -1
        else
            currentList.indexOf(item)
    }
}

fun PagingAdapter<*>.indexOfItemInList(item: AdapterItem?): Int {
    // snapshot() holds only loaded items, so an item not yet paged in gives -1.
    return snapshot().items.let {
        if (it.isEmpty())
            -1
        else
            it.indexOf(item)
    }
}

fun ItemAdapter<*>.findPositionById(id: String?): Int? {
    val item: AdapterItem? = currentList.find { it.id == id }
    return currentList.indexOfOrNull(item)
}

fun LoadState.isNetworkError(): Boolean {
    // Every load error except an unknown host counts as a network error.
    return this is LoadState.Error && !isUnknownHostError()
}

fun LoadState.isUnknownHostError(): Boolean {
    return this is LoadState.Error && error is UnknownHostException
}
