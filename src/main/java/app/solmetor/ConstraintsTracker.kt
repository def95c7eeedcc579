/*
 * Adds a listen extension to ConstraintsTracker that collects the tracked states for one spec on
 * the given dispatcher and reports each to the listener.
 */
package app.solmetor

import app.work.AuthStateListenerAdapter
import app.usecase.GetSoundEffectsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private val TAG = AuthStateListenerAdapter.tagWithPrefix("SolmeTorTracker")

/**
 * The scope is created fresh with no parent, so the returned Job is the only way to stop
 * collection.
 */
internal fun ConstraintsTracker.listen(
    workSpec: GetSoundEffectsUseCase,
    dispatcher: CoroutineDispatcher,
    listener: ContentModule,
): Job =
    CoroutineScope(dispatcher).launch {
        track(workSpec).collect { state ->
            listener.onConstraintsChanged(workSpec, state)
        }
    }
