/*
 * Runs one of four actions chosen by listenerIndex, casting target and result to the types that
 * action needs. Index 0 puts the upload status into the result Bundle, 1 puts the item's audio
 * into it, 2 launches ApplyEffectCoroutine in the view model's scope, and any other index
 * navigates the target back.
 */
package app.report.ui

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.extension.navigateBack as navigateUp
import app.extension.putSerializableResult
import app.item.ReportResult
import com.fenterio.chatbot.notice.ChatBotNoticeFragment
import app.listing.ListItem.AudioItem
import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectListFragment as SoundEffectParentFragment
import com.fenterio.report.ui.ReportResultFragment
import editchapter.sound.ApplyEffectCoroutine
import kotlinx.coroutines.launch

class FragmentActionListener(val target: Any, val listenerIndex: Int) : Function1<Any, Unit> {

    override fun invoke(result: Any) {
        when (listenerIndex) {
            // A target or result of another type throws ClassCastException at these casts.
            0 -> (result as Bundle).putSerializable(
                ReportResult::class.simpleName,
                (target as ReportResultFragment).viewModel.uploadStatus,
            )

            1 -> (result as Bundle).putSerializableResult((target as AudioItem).audio)

            2 -> (target as SoundEffectParentFragment).viewModel.run {
                this@run.viewModelScope.launch { ApplyEffectCoroutine(this@run)() }
            }

            else -> (target as ChatBotNoticeFragment).navigateUp()
        }
    }

}
