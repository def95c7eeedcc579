package app.extension

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import app.databinding.TopupFragmentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/**
 * collectLatest cancels a still-running block when a newer value arrives. The collect variants
 * below let every value finish, in order.
 */
fun <V> Flow<V>.collectLatestOnResume(lifecycleOwner: LifecycleOwner, block: suspend (v: V) -> Unit) {
    lifecycleOwner.repeatOnResumed {
        collectLatest(block)
    }
}

fun <V> Flow<V>.collectLatestOnStart(lifecycleOwner: LifecycleOwner, block: suspend (v: V) -> Unit) {
    lifecycleOwner.repeatOnStarted {
        collectLatest(block)
    }
}

fun <V> Flow<V>.collectLatestOnCreated(lifecycleOwner: LifecycleOwner, block: suspend (v: V) -> Unit) {
    lifecycleOwner.repeatOnCreated {
        collectLatest(block)
    }
}

fun <V> Flow<V>.collectOnResume(lifecycleOwner: LifecycleOwner, block: suspend (v: V) -> Unit) {
    lifecycleOwner.repeatOnResumed {
        collect(block)
    }
}

fun <V> Flow<V>.collectOnStart(lifecycleOwner: LifecycleOwner, block: suspend (v: V) -> Unit) {
    lifecycleOwner.repeatOnStarted {
        collect(block)
    }
}

fun <V> Flow<V>.collectOnCreated(lifecycleOwner: LifecycleOwner, block: suspend (v: V) -> Unit) {
    lifecycleOwner.repeatOnCreated {
        collect(block)
    }
}

// Returns the state flow stored under the key, creating it with a null value if absent.
fun <T> SavedStateHandle.getOrCreateStateFlow(key: String): StateFlow<T?> {

    return getStateFlow<T?>(key, null)
}

/** The state flow itself: the form its readers take the current value in (personaIdFlow.stateFlow.value). */
val <T> StateFlow<T>.stateFlow: StateFlow<T> get() = this

// Shows the loading, error and retry views of the binding according to the refresh load state.
fun Flow<CombinedLoadStates>.loadState(
        lifecycleOwner: LifecycleOwner,
        loadBinding: TopupFragmentBinding,
        onPrimaryState: (Boolean.() -> Unit)? = null,
        onSecondaryState: (Boolean.() -> Unit)? = null,
        onRetry: () -> Unit,
) {

    // Only changes of the refresh state reach the block, so emissions that differ only in other
    // fields do not redraw these views.
    distinctUntilChangedBy { it.refresh }.collectLatestOnCreated(lifecycleOwner) { loadStates ->

        onPrimaryState?.invoke(loadStates.refresh is LoadState.NotLoading)
        onSecondaryState?.invoke(loadStates.refresh is LoadState.Error)

        loadBinding.bottomBarBinding.root.isVisible = loadStates.refresh is LoadState.Loading

        val loadState = loadStates.refresh

        loadBinding.listBinding.root.isVisible = loadState.isUnknownHostError()

        loadBinding.iconRowBinding.root.isVisible = loadState.isNetworkError()

    }

    // Retry listeners are set once, outside the collector, so they are not added again on every
    // state change.
    loadBinding.iconRowBinding.avatarLarge.setDebouncedClickListener {
        onRetry()
    }

    loadBinding.listBinding.actionButton.setDebouncedClickListener {
        onRetry()
    }
}

/**
 * The upstream is collected in the scope while it runs, so each upstream value overwrites any
 * value set directly on the returned flow. Until the first emission, it holds initialValue.
 */
fun <T> Flow<T>.mutableStateIn(scope: CoroutineScope, initialValue: T): MutableStateFlow<T> = MutableStateFlow(initialValue).also { s ->
    scope.launch {
        collect(s)
    }
}

suspend fun MutableStateFlow<Boolean>.toggle() = emit(!value)
