package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop

/** The values this state takes after the one it holds when collecting starts. */
fun <T> StateFlow<T>.changes(): Flow<T> = drop(1)
