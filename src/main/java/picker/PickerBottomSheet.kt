/*
 * Bottom sheet that lists the action items given in its arguments and closes at once when the list
 * is missing or empty. Items come from an AttachmentList argument and are drawn by a
 * DiffListAdapter whose helper tints rows when KEY_IS_TINGLE_COLOR is set. PickerSheetLambda fills
 * these arguments and the listener. The adapter is auto-cleared with the view, and the close
 * button is wired through ScreenActionHandler kind 24.
 */
package picker

import com.fenterio.R

import app.attachment.ActionItem
import app.attachment.AttachmentList
import app.attachment.ActionItemHelper
import app.chatbot.flow.ConditionEvaluator
import app.extension.isTrue
import chat.bubble.ActionDispatcher
import app.chatbot.flow.BaseBottomSheetDialog
import com.fenterio.common.autoCleared
import adapter.DiffListAdapter
import databinding.PickerBottomSheetBinding
import app.extension.getSerializableArg
import app.extension.setDebouncedClickListener
import app.dialog.ScreenActionHandler

class PickerBottomSheet : BaseBottomSheetDialog<PickerBottomSheetBinding>(R.layout.picker_bottom_sheet) {

    // Action rows, tinted when the caller asks for it; a tap goes to the listener and closes the sheet
    // (as the other version's DeferredValueSupplier kind 12 built it).
    private val adapter: DiffListAdapter<ActionItem> by autoCleared {
        DiffListAdapter(ActionItemHelper(ConditionEvaluator(ActionDispatcher(this, 2)), arguments?.getBoolean("KEY_IS_TINGLE_COLOR").isTrue()))
    }
    /**
     * A plain var that is not kept in arguments, so it is set after construction and is lost when
     * the system recreates the sheet.
     */
    var listener: PickerSheetListener? = null

    /**
     * Binds to the view already inflated from picker_bottom_sheet, so it needs that view to exist.
     */
    override fun createBinding(): PickerBottomSheetBinding = PickerBottomSheetBinding.bind(requireView())

    override fun onViewLifecycleCreated(binding: PickerBottomSheetBinding) {
        binding.recycler.adapter = adapter
        // let is called without a safe call, so it also runs on null; missing arguments or a
        // missing list dismiss the sheet just like an empty list.
        arguments?.getSerializableArg(AttachmentList::class)?.items.let {
            if (it.isNullOrEmpty()) dismiss() else adapter.submitList(it)
        }
        binding.btnClose.setDebouncedClickListener(null, ScreenActionHandler(this, 24))
    }
}
