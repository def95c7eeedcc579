/*
 * Binds a TextEditorViewModel to a toolbar with an input field. Five of its LiveData values fill
 * the title, the input text and hint, the subtitle's enabled state and the toolbar title; the text
 * also sets the back button's visibility. executeBindings() registers each LiveData under a fixed
 * local index as it reads it, so a later change arrives in onFieldChange() under that index and
 * sets one dirty bit. setItem() sets 0x20 and invalidateAll() 0x40, and either one re-reads every
 * value. TextChangeListener writes edits typed into the input field back into the model's text
 * LiveData.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import com.fenterio.common.component.widget.ToolbarLayout
import app.extension.setVisible
import app.texteditor.TextEditorViewModel

/**
 * Flag bits: 0x1 text length, 0x2 error message, 0x4 text hint, 0x8 text, 0x10 max length, 0x20 a
 * new view model, 0x40 full rebind. Each mask in executeBindings() is one field bit plus 0x20 and 0x40, e.g.
 * 0x61 for the title.
 */
class ToolbarInputBinding(d: androidx.databinding.DataBindingComponent, root: View, backView: AppCompatImageView, titleView: AppCompatTextView, subtitleView: AppCompatTextView, inputView: AppCompatEditText, toolbar: ToolbarLayout)
    : SearchToolbarBinding(d, root, backView, titleView, subtitleView, inputView, toolbar) {
    /**
     * When set, handed to the input field as its text-changed callback.
     */
    @JvmField
    var inputListener: TextChangeListener? = null
    /**
     * Zero until a LiveData change, setItem() or invalidateAll() raises a bit; accessed only under
     * the instance lock.
     */
    @JvmField
    var mDirtyFlags = 0L

    override fun executeBindings() {
        var dirtyFlags: Long
        val text: String?
        val title: String?
        val hint: String?
        val isSubtitleEnabled: Boolean
        val hasText: Boolean
        val titleRes: Int
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = this.item
        // 0x7f covers every field bit plus 0x20 and 0x40; when none is set, all values fall back
        // to null, false or 0.
        if (dirtyFlags and 0x7fL != 0L) {
            if (dirtyFlags and 0x61L != 0L) {
                // Each read re-registers the LiveData under its index, so replacing the model
                // moves observation to the new instance; a null item registers null.
                val textLength = item?.textLength
                // The index passed with each field must match its case in onFieldChange: 0 title, 1 hint, 2
                // enabled, 3 text, 4 max length.
                updateLiveDataRegistration(0, textLength)
                title = textLength?.value as String?
            } else {
                title = null
            }
            if (dirtyFlags and 0x62L != 0L) {
                val errorMessage = item?.errorMessage
                updateLiveDataRegistration(1, errorMessage)
                hint = errorMessage?.value as String?
            } else {
                hint = null
            }
            if (dirtyFlags and 0x64L != 0L) {
                val textHint = item?.isOverMaxLength
                updateLiveDataRegistration(2, textHint)
                // A null LiveData or null value unboxes to false, disabling subtitleView.
                isSubtitleEnabled = ViewDataBinding.safeUnbox(textHint?.value as Boolean?)
            } else {
                isSubtitleEnabled = false
            }
            if (dirtyFlags and 0x68L != 0L) {
                val textState = item?.text
                updateLiveDataRegistration(3, textState)
                text = textState?.value
                // Null or zero-length text gives false, and "a" gives true. backButton's visibility
                // follows this.
                hasText = (text?.length ?: 0) > 0
            } else {
                text = null
                hasText = false
            }
            if (dirtyFlags and 0x70L != 0L) {
                val maxLengthData = item?.textHint
                updateLiveDataRegistration(4, maxLengthData)
                // A null value unboxes to 0, which later leaves the toolbar title null instead of
                // loading a resource.
                titleRes = ViewDataBinding.safeUnbox(maxLengthData?.value as Int?)
            } else {
                titleRes = 0
            }
        } else {
            isSubtitleEnabled = false
            titleRes = 0
            hasText = false
            text = null
            title = null
            hint = null
        }
        // The input text and the back button share bit 0x8, so they always update together.
        if (dirtyFlags and 0x68L != 0L) {
            backButton.setVisible(hasText)
            // The adapter leaves the field untouched when the text is unchanged, so a value
            // written back by TextChangeListener does not reset what is being typed.
            TextViewBindingAdapter.setText(inputField, text)
        }
        if (dirtyFlags and 0x61L != 0L) {
            TextViewBindingAdapter.setText(titleView, title)
        }
        if (dirtyFlags and 0x64L != 0L) {
            subtitleView.setEnabled(isSubtitleEnabled)
        }
        if (dirtyFlags and 0x62L != 0L) {
            inputField.setHint(hint)
        }
        // inputListener is read only on a full rebind, so a listener assigned later is not
        // attached until invalidateAll() runs again.
        if (dirtyFlags and 0x40L != 0L) {
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, inputListener)
        }
        if (dirtyFlags and 0x70L != 0L) {
            // titleRes 0 means no resource: 0 sets the title to null, and any other value loads
            // that string.
            toolbar.title.setText(if (titleRes != 0) toolbar.context.getString(titleRes) else null)
        }
    }

    override fun hasPendingBindings(): Boolean {
        // Pending exactly when any dirty bit is set.
        synchronized(this) { if (mDirtyFlags != 0L) { return true } }
        return false
    }

    /**
     * Replaces the mask with 0x40, which alone passes every test in executeBindings(), including
     * the listener hookup that no other bit reaches.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * Local ids 0 to 4 match the indexes given to updateLiveDataRegistration() and map to bits
     * 0x1, 0x2, 0x4, 0x8 and 0x10. Only fieldId 0 counts, returning true so a rebind is scheduled.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeTitleState(fieldId)
            1 -> return onChangeHintState(fieldId)
            2 -> return onChangeEnabledState(fieldId)
            3 -> return onChangeTextState(fieldId)
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Raises 0x20, which is part of every field mask, so all five LiveData values are re-read and
     * re-registered against the new model; observers receive id 105.
     */
    override fun setItem(item: TextEditorViewModel?) {
        this.item = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(105)
        requestRebind()
    }

    /**
     * Bit 0x8 re-reads the text, updating both the input field and the back button.
     */
    fun onChangeTextState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x1 re-reads only the title text.
     */
    fun onChangeTitleState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x2 re-reads only the input hint.
     */
    fun onChangeHintState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4 re-reads only subtitleView's enabled state.
     */
    fun onChangeEnabledState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Reads the field's current text and stores it in the model's text LiveData; with no model or
     * no text LiveData the edit is dropped. Storing it notifies the observer under index 3,
     * raising 0x8 and writing the same text back.
     */
    class TextChangeListener(@JvmField val binding: ToolbarInputBinding) : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(binding.inputField)
            val item = binding.item
            if (item != null) {
                val textState = item.text
                if (textState != null) {
                    textState.value = text
                }
            }
        }
    }

    /**
     * Only id 105 is accepted and cast to TextEditorViewModel?; a wrong type throws
     * ClassCastException, and any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (105 == variableId) {
            setItem(variable as TextEditorViewModel?)
            return true
        }
        return false
    }
}
