/*
 * Cancels and drops autoPlayJob, awaits TapDelayLambda only when a delay is given, then calls
 * updateAutoPlay if the current mode is enabled.
 */
package app.read

import com.fenterio.read.ReadViewModel
import kotlinx.coroutines.withContext
import logging.AppLogger

internal suspend fun ReadViewModel.unholdAutoPlay(number: String, delay: Long?){
    AppLogger.e("unhold-auto-play $number")
    autoPlayJob?.cancel()
    autoPlayJob = null
    delay?.also {
        withContext(He.X_2.b_4,TapDelayLambda(it,this))
        AppLogger.e("seq-tapped delay::$it")
    }
    if (autoPlayMode.value.isEnabled()){
        updateAutoPlay(autoPlayMode.value)
    }
}
