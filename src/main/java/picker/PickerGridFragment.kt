/*
 * The same picker as PickerBottomSheet, laid out in a three-column grid, with a back button and no
 * tint option. Items come from an AttachmentList argument; a missing or empty list dismisses the
 * sheet at once. Each tapped item goes to listener, and the sheet then closes.
 */
package picker

import com.fenterio.R

import androidx.recyclerview.widget.GridLayoutManager
import app.attachment.ActionItem
import app.attachment.ActionItemHelper
import app.attachment.AttachmentList
import app.chatbot.flow.BaseBottomSheetDialog
import app.chatbot.flow.ConditionEvaluator
import com.fenterio.common.autoCleared
import adapter.DiffListAdapter
import databinding.PickerGridBinding
import app.extension.getSerializableArg
import app.extension.setDebouncedClickListener

class PickerGridFragment : BaseBottomSheetDialog<PickerGridBinding>(R.layout.picker_grid) {

    // A tapped item goes to the listener and closes the sheet, as on the list picker (PickerBottomSheet).
    private val pickerAdapter: DiffListAdapter<ActionItem> by autoCleared {
        // The evaluator lambda ignores its last two arguments. listener is read at tap time, so it
        // may be set after the sheet is shown, and a null listener still closes the sheet.
        DiffListAdapter(ActionItemHelper(ConditionEvaluator { item, _, _ -> listener?.onPick(item); dismiss() }, false))
    }
    var listener: PickerSheetListener? = null

    override fun createBinding(): PickerGridBinding = PickerGridBinding.bind(requireView())

    override fun onViewLifecycleCreated(binding: PickerGridBinding) {
        binding.recycler.run {
            adapter = pickerAdapter
            // Three columns per row.
            layoutManager =  GridLayoutManager(requireContext(), 3)
        }

        // let also runs on null, so missing arguments or a missing list dismiss the sheet.
        arguments?.getSerializableArg(AttachmentList::class)?.items.let {
            if (it.isNullOrEmpty()) dismiss() else pickerAdapter.submitList(it)
        }
        // Going back only closes the sheet; listener is not called.
        binding.btnBack.setDebouncedClickListener {
            dismiss()
        }
    }
}
