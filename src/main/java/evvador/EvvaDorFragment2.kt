/*
 * Shows the saved radio items as a list inside a bottom sheet. The binding is taken from the
 * already created view, and its list is wired to a diff adapter. Once the view lifecycle starts,
 * each item list from the sheet's view model is submitted to that adapter. Tapping the icon
 * dismisses the sheet.
 */
package evvador

import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.chatbot.flow.BaseBottomSheetDialog
import app.chatbot.flow.DividerDecoration
import com.fenterio.R
import app.databinding.RecyclerPageBinding
import app.extension.collectOnStart
import app.extension.setDebouncedClickListener
import com.fenterio.common.autoCleared
import adapter.DiffListAdapter
import dagger.hilt.android.AndroidEntryPoint
import radioitem.RadioItem

@AndroidEntryPoint
class EvvaDorFragment2 : BaseBottomSheetDialog<RecyclerPageBinding>(R.layout.bottom_sheet_radio_picker) {

    private val evvaDorViewModel: EvvaDorBottomSheetViewModel by viewModels()

    private val evvaDorAdapter: DiffListAdapter<RadioItem> by autoCleared { DiffListAdapter(RadioItemRows(this)) }

    override fun createBinding(): RecyclerPageBinding {
        return RecyclerPageBinding.bind(requireView())
    }

    override fun RecyclerPageBinding.onBindingCreated() {
        viewModel = evvaDorViewModel
        itemList.apply {
            setHasFixedSize(true)
            adapter = evvaDorAdapter
            // With no item animator, submitting a new list changes rows without change animations.
            itemAnimator = null
            addItemDecoration(DividerDecoration())
        }

        // The sheet's icon is its close button.
        iconView.setDebouncedClickListener {
            dismiss()
        }
    }

    override fun onViewLifecycleCreated(owner: LifecycleOwner) {
        with(evvaDorViewModel) {
            radioItems.collectOnStart(owner) {
                // The view model emits null here when no picker model is saved.
                evvaDorAdapter.submitList(it)
            }
        }
    }
}
