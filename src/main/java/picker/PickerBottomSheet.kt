package picker

import com.fenterio.R

import app.attachment.ActionItem
import app.attachment.AttachmentList
import app.dialog.DeferredValueSupplier
import app.chatbot.flow.BaseBottomSheetDialog
import com.fenterio.common.autoCleared
import adapter.DiffListAdapter as BaseListAdapter
import databinding.PickerBottomSheetBinding
import app.extension.getSerializableArg
import app.extension.setDebouncedClickListener

/**
 * Bottom sheet that shows the AttachmentList passed in its arguments and closes itself when that
 * list is missing or empty.
 */
class PickerBottomSheet : BaseBottomSheetDialog<PickerBottomSheetBinding>(R.layout.picker_bottom_sheet) {

    // The tree's adapter for this sheet (DeferredValueSupplier kind 12): action rows whose taps go to the listener.
    @Suppress("UNCHECKED_CAST")
    private val adapter: BaseListAdapter<ActionItem> by autoCleared { DeferredValueSupplier(this, 12)() as BaseListAdapter<ActionItem> }
    var listener: PickerSheetListener? = null

    override fun createBinding(): PickerBottomSheetBinding = PickerBottomSheetBinding.bind(requireView())

    override fun onViewLifecycleCreated(binding: PickerBottomSheetBinding) {
        binding.recycler.adapter = adapter
        // A missing argument or an empty list dismisses at once, so the sheet never stays open
        // with nothing to show.
        arguments?.getSerializableArg(AttachmentList::class)?.items.let {
            if (it.isNullOrEmpty()) dismiss() else adapter.submitList(it)
        }
        binding.btnClose.setDebouncedClickListener {
            dismiss()
        }
    }
}
