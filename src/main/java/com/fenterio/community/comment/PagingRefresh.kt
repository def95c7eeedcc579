package com.fenterio.community.comment

import androidx.lifecycle.LifecycleOwner
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import app.extension.collectOnStart
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/** Runs [action] each time a refresh of this adapter's pages has finished loading, while [owner] is started. */
fun PagingDataAdapter<*, *>.onRefreshed(owner: LifecycleOwner, action: () -> Unit) {
    loadStateFlow
        .distinctUntilChangedBy { it.refresh }
        .drop(1)
        .filter { it.refresh is LoadState.NotLoading }
        .collectOnStart(owner) { action() }
}
