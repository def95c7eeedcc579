/*
 * Binds a BaseInfoViewModel to a search header: a title built from the asset type and a count, the
 * search input with its preview text, and a fixed caption in countView. setSearchItem sets bit 0x8
 * and invalidateAll sets bit 0x10. Three StateFlows on the model (count, preview and
 * chatbotTypeSaved) are observed in slots 0, 2 and 1. Each emission returns through onFieldChange,
 * which sets bit 0x1, 0x2 or 0x4. executeBindings then uses masks over these bits to redo only the
 * title, the preview, or the one-time input setup.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import app.chatbot.BaseInfoViewModel
import app.chatbot.tags.AssetsType
import com.fenterio.common.component.widget.CommonRecyclerView
import com.fenterio.common.component.widget.censorship.CensorshipEditTextWithDrawable
import com.fenterio.common.model.CensorshipEditTextTheme
import kotlinx.coroutines.flow.StateFlow

class ChatInputBinding4(
    containingBinding: DataBindingComponent?,
    view: View,
    titleView: AppCompatTextView,
    recyclerView: CommonRecyclerView,
    filterRecyclerView: CommonRecyclerView,
    resultRecyclerView: CommonRecyclerView,
    inputView: CensorshipEditTextWithDrawable,
    countView: AppCompatTextView
) : ChatSearchBindingBase(
    containingBinding,
    view,
    titleView,
    recyclerView,
    filterRecyclerView,
    resultRecyclerView,
    inputView,
    countView
) {

    /**
     * Starts at 0, so nothing is pending until invalidateAll, setSearchItem or a flow emission
     * sets a bit.
     */
    @JvmField var dirtyFlags: Long = 0

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        _object: Any?,
        fieldId: Int
    ): Boolean {
        // localFieldId is the slot that was passed to updateStateFlowRegistration. Only fieldId 0
        // sets a bit and returns true; any other fieldId is ignored.
        when (localFieldId) {
            0 -> {
                _object as StateFlow<*>?
                return onChangeViewModelTitle(fieldId)
            }
            1 -> {
                _object as StateFlow<*>?
                return onChangeViewModelCount(fieldId)
            }
            2 -> {
                _object as StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
            else -> return false
        }

    }

    /**
     * Slot 1 (the preview flow) arrives here and sets 0x2, which belongs to the preview mask 0x1A.
     */
    fun onChangeViewModelCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Slot 0 (the count flow) arrives here and sets 0x1, which belongs to the title mask 0x1D.
     */
    fun onChangeViewModelTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setSearchItem(searchItem: BaseInfoViewModel?) {
        this.searchItem = searchItem
        synchronized(this) {
            // 0x8 lies in both 0x1D and 0x1A, so a new model re-registers all three flows and
            // refreshes both the title and the preview.
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(105)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val searchItem = this.searchItem
        var type: AssetsType? = null
        var count = 0
        var preview: String? = null
        // 0x1F matches any bit. Inside it, 0x1D (count, type, model or full) reloads the title
        // inputs, and 0x1A (preview, model or full) reloads the preview.
        if (dirtyFlags and 0x1FL != 0L) {
            if (dirtyFlags and 0x1DL != 0L) {
                val searchItemCount = searchItem?.count
                val searchItemChatbotTypeSaved = searchItem?.chatbotTypeSaved
                // Re-registering moves the observer from the old model's flow to the new one. A
                // null flow ends the observation in that slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, searchItemCount)
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, searchItemChatbotTypeSaved)
                val countValue = searchItemCount?.value
                type = searchItemChatbotTypeSaved?.value
                // A null count, for example from a null model, unboxes to 0.
                count = ViewDataBinding.safeUnbox(countValue)
            }
            if (dirtyFlags and 0x1AL != 0L) {
                val searchItemPreview = searchItem?.preview
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, searchItemPreview)
                preview = searchItemPreview?.value
            }
        }
        val dirtyFlagsStatic = dirtyFlags and 0x10L
        var quantityString: String? = null
        if (dirtyFlagsStatic != 0L) {
            val resources = root.context.resources
            if (resources != null) {
                // Quantity 0 selects the plural form. The caption is read only on a full
                // invalidation and is written into countView below.
                quantityString = resources.getQuantityString(2131820569, 0)
            }
        }
        // A null type leaves the title as it is. An ordinal above 2 throws.
        if (dirtyFlags and 0x1DL != 0L && type != null) {
            val titleView = this.titleView
            // the asset type's ordinal picks the title format
            val format = when (type.ordinal) {
                0 -> titleView.resources.getString(2131952131)
                1 -> titleView.resources.getString(2131952213)
                2 -> titleView.resources.getString(2131952170)
                else -> throw NoWhenBranchMatchedException()
            }
            // A format without %@ leaves the title unchanged. Otherwise every %@ becomes the
            // count; for example, with count 5 each %@ is replaced by 5.
            if (format.contains("%@", false)) {
                titleView.text = format.replace("%@", count.toString())
            }
        }
        // Runs only after invalidateAll, since none of this setup depends on the model. It sets
        // the icon and tint, hint, IME and input type, a 20-character limit with the counter
        // hidden, and equal padding on the inner edit text.
        if (dirtyFlagsStatic != 0L) {
            this.inputView.setDrawableStart(2131231636)
            this.inputView.setDrawableTint(2131100062)
            this.inputView.setHint(root.context.getString(2131952184))
            this.inputView.setImeOptions(3)
            this.inputView.setInputType(81)
            this.inputView.setLengthLimit(true)
            this.inputView.setMaxLength(20)
            // getDimension returns pixels as a float, and toInt truncates it; for example, 12.75
            // becomes 12.
            val padding = this.inputView.resources.getDimension(2131166037).toInt()
            this.inputView.editText.setPadding(padding, padding, padding, padding)
            this.inputView.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT)
            this.inputView.setVisibleMaxLength(false)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, quantityString)
        }
        if (dirtyFlags and 0x1AL != 0L) {
            // Runs on a model change, a preview emission or a full invalidation. It writes null
            // when the model or its preview flow is null.
            this.inputView.setText(preview)
        }
    }

    companion object {

        @JvmField
        val sparseIndices = SparseIntArray()

        init {
            sparseIndices.put(2131363221, 4)
            sparseIndices.put(2131363219, 5)
            sparseIndices.put(2131363220, 6)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only id 105 is handled, the same id that setSearchItem passes to
            // notifyPropertyChanged. Any other id returns false.
            105 -> setSearchItem(variable as BaseInfoViewModel?)
            else -> return false
        }
        return true
    }
}
