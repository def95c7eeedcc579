package descriptors

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.extension.dpToPx as toPx
import kotlinx.coroutines.CoroutineScope

/** The callers' one name for a view model's coroutine scope, lazy values and dp to px. */
object ViewModelScopes {
    @JvmStatic fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    @JvmStatic fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    @JvmStatic fun of(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    fun <T> memoize(initializer: () -> T): Lazy<T> = lazy(initializer)
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
    fun dpToPx(dp: Int): Int = dp.toPx()
}
