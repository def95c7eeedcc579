/*
 * If touch is active, awaits TapDelayLambda, then sets isBackgroundVisible to false.
 */
package app.read

import com.fenterio.read.ReadViewModel
import kotlinx.coroutines.withContext

internal suspend fun ReadViewModel.tap(){
    if (!isTouchActive) return
    withContext(He.X_2.b_4,TapDelayLambda(null,this))
    isBackgroundVisible.value = false
}
