/*
 * Saves the swipe tooltip's show time to the local repository in string form.
 */
package app.read

import app.extension.toFullString as serializeOrNull
import com.fenterio.read.ReadViewModel
import datetime.DateTimeValue

internal fun ReadViewModel.updateShowSwipeTooltipTime(time: DateTimeValue){
    readUseCase.localRepository.setTimeToShowSwipeTooltip(time.serializeOrNull())
}
