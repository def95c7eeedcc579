/*
 * Bottom sheet that lets the user pick one ListItem and passes the pick to the activity-scoped
 * ReportViewModel. A ReportPickerState read from the arguments fills the list and sets the first
 * selection. Each tap passes through the adapter's ConditionEvaluator, which updates selected,
 * enables confirm and redraws the row through notifyAdapter. Confirm sends the selection, if there
 * is one, through updateCategory and dismisses; close dismisses without sending.
 */
package app.report.ui

import app.chatbot.flow.BaseBottomSheetDialog
import app.databinding.ReportPickerBinding
import androidx.lifecycle.LifecycleOwner
import app.chatbot.flow.ConditionEvaluator
import app.extension.repeatOnCreated
import app.extension.setDebouncedClickListener
import app.item.ItemHelper
import app.item.ListItem
import app.report2.ReportViewModel
import com.fenterio.common.autoCleared
import adapter.DiffListAdapter as BaseListAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.io.Serializable
import com.fenterio.R

class ReportPicker :
    BaseBottomSheetDialog<ReportPickerBinding>(R.layout.report_picker) {

    /**
     * This binds again from requireView on every access, so it works only between view creation
     * and view destruction.
     */
    val pickerBinding: ReportPickerBinding
        get() = ReportPickerBinding.bind(this.requireView())

    var selected: ListItem? = null
    private val viewModel4: ReportViewModel by activityViewModel()
    val adapter: BaseListAdapter<ListItem> by autoCleared {
        // A tap picks the row: it becomes the selection, enables confirm and is redrawn.
        BaseListAdapter(ItemHelper(ConditionEvaluator<ListItem> { item, _, _ ->
            selected = item
            pickerBinding.confirmButton.isEnabled = true
            notifyAdapter(item, this)
            true
        }))
    }
    override fun onViewLifecycleCreated(viewLifecycleOwner: LifecycleOwner) {
        pickerBinding.run {
            with(recyclerView) { adapter = this@ReportPicker.adapter }

            // If the argument is missing or of another type, the list stays empty, the selection
            // stays null and confirm keeps its layout state.
            stateLazy.value?.run {
                adapter.submitList(items)
                this@ReportPicker.selected = selected

                // Enables the confirm button once the view lifecycle is created
                repeatOnCreated {
                    this@ReportPicker.pickerBinding.confirmButton.isEnabled = selected != null
                }

            }
            // The sheet dismisses even when nothing is selected, and then the view model is left
            // unchanged.
            confirmButton.setDebouncedClickListener {
                selected?.let {
                    viewModel4.updateCategory(it)
                }
                dismiss()
            }
            closeButton.setDebouncedClickListener {
                dismiss()
            }
        }
    }
    private val stateLazy = lazy {
        // Callers must store the state under this class's qualified name, or nothing is read.
        arguments?.getSerializable(ReportPickerState::class.qualifiedName) as? ReportPickerState
    }


    class ReportPickerState(
        val items: ArrayList<ListItem>?,
        val selected: ListItem?,
    ) : Serializable
}
