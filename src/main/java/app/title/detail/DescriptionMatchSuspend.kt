/*
 * After a 100 ms pause, checks whether binding.titleText overflows with the edited text (null if
 * editable is null) and posts that boolean to orderLive on the fragment's getViewModel2().
 */
package app.title.detail

import android.text.Editable
import app.databinding.TitleStatusBinding
import app.extension.isTextOverflowing
import app.livedata.setLiveValue as updateValue
import com.fenterio.title.ui.TitleInfoFragment
import kotlinx.coroutines.delay

internal suspend fun descriptionMatch(
    binding: TitleStatusBinding,
    editable: Editable?,
    fragment: TitleInfoFragment
) {
    delay(100)
    val overflowing = binding.titleText.isTextOverflowing(editable?.toString())
    fragment.getViewModel2().orderLive.updateValue(overflowing)
}
