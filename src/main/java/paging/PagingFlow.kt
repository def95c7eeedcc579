package paging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow

/**
 * The pages a paging source loads, as the view models hand them to their lists: a new source from
 * [sourceFactory] on every refresh, and the loaded pages cached in [viewModel]'s scope so a new
 * collector after a configuration change does not load them again.
 */
fun <T : Any> pagingFlow(
    viewModel: ViewModel,
    sourceFactory: () -> PagingSource<Int, T>,
): Flow<PagingData<T>> =
    Pager(PagingConfig(pageSize = PAGE_SIZE), pagingSourceFactory = sourceFactory)
        .flow
        .cachedIn(viewModel.viewModelScope)

private const val PAGE_SIZE = 20

/** The same pages for a view model that names its own source (`pagingFlow { Source(this) }`). */
@JvmName("viewModelPagingFlow")
fun <T : Any> ViewModel.pagingFlow(sourceFactory: () -> PagingSource<Int, T>): Flow<PagingData<T>> =
    pagingFlow(this, sourceFactory)
