/*
 * Bottom sheet for choosing a text size step. It collects the chapter list view model's chapter
 * state and maps each value to an ImageSource entry. It saves that entry's ordinal through the
 * repository and, when chapterHolder is set, applies the entry to that fragment's reader state.
 * The binding receives the view model and the view lifecycle owner, and the icon dismisses the
 * sheet.
 */
package app.read.scroll

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.chatbot.flow.BaseBottomSheetDialog
import app.databinding.SeekBarBinding
import app.extension.collectLatestOnStart
import app.extension.setDebouncedClickListener
import app.read.ChapterListViewModel
import app.read.model.ImageSource
import com.fenterio.read.ui.ChapterFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.fenterio.R

class ControlTextSizeBottomSheet : BaseBottomSheetDialog<SeekBarBinding>(R.layout.bottom_sheet_control_text_size) {

    private val viewModel3 by viewModel<ChapterListViewModel>()
    var chapterHolder: ChapterFragment? = null

    override fun onViewLifecycleCreated(owner: LifecycleOwner) {
        viewModel3.chapterState.collectLatestOnStart(owner) { chapterNoCode ->
            val textSize = ImageSource.values().firstOrNull { it.ordinal == chapterNoCode } ?: ImageSource.SIZE_16
            viewModel3.useCase.repository.setControlTextSizeStep(textSize.ordinal)
            val holder = chapterHolder
            if (holder != null) {
                val fragment = holder
                fragment.readViewModel.readerState.narrativeStyle = textSize
            }
        }
    }

    override fun createBinding(): SeekBarBinding {
        // Binds the existing view, so requireView() throws if this runs before the view exists.
        return SeekBarBinding.bind(requireView())

    }

    override fun SeekBarBinding.onBindingCreated() {
        apply {
            setViewModel(viewModel3)
            lifecycleOwner = viewLifecycleOwner
            // The sheet's icon plays the close button.
            iconView.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }

}
