/*
 * Binds a conversation setting view model to an edit screen: a title text, an avatar image, a
 * large censored input, and two included template bindings, here called optionsBinding and
 * nameBinding. setViewModel stores the model and marks a bit. executeBindings then subscribes to
 * the model's StateFlows under local field ids 0 and 2 through 6 and pushes their current values
 * into the views. A flow emission comes back through onFieldChange, which calls an onChange method
 * that sets only that flow's bit, so only its views are updated again. The fixed texts, limits,
 * padding and theme are applied only on a full rebind, and both includes are executed after every
 * pass.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.fenterio.R
import app.image.ImageBindings
import app.imageoption.ImageOptions
import app.chatbot.ConversationEnvViewModel
import com.fenterio.common.component.widget.censorship.CensorshipLargeEditText
import com.fenterio.common.model.CensorshipEditTextTheme
import com.google.android.material.imageview.ShapeableImageView

/**
 * All views are handed to the base binding, which holds them under the same names used here.
 */
class ChatRoomEditBinding(
        dataBindingComponent: DataBindingComponent?,
        root: View,
        titleView: AppCompatTextView,
        avatarView: ShapeableImageView,
        sceneView: ConstraintLayout,
        optionsBinding: ProfileEditBinding,
        inputView: CensorshipLargeEditText,
        nameBinding: ProfileEditBinding
) : CensorshipEditBinding(
        dataBindingComponent,
        root,
        titleView,
        avatarView,
        sceneView,
        optionsBinding,
        inputView,
        nameBinding
) {
    /**
     * Bits: 0x1 nameValue, 0x2 local field 1, 0x4 title, 0x8 inputConfig, 0x10 imageUrl, 0x20
     * inputText, 0x40 optionsValue, 0x80 local field 7, 0x100 view model, 0x200 full rebind.
     */
    @JvmField
    var mDirtyFlags = 0L

    companion object {
        @Suppress("EXPOSED_PROPERTY_TYPE")
        @JvmField
        val includes = ViewDataBinding.IncludedLayouts(9)
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            includes.setIncludes(1, arrayOf("layout_custom_chat_room_slot_template", "layout_custom_chat_room_slot_template"), intArrayOf(5, 6), intArrayOf(2131558815, 2131558815))
            sViewsWithIds.put(R.id.expand_options, 7)
            sViewsWithIds.put(R.id.expand_slot, 8)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // The includes are checked outside the lock; either one still pending keeps this binding
        // pending.
        if (nameBinding.hasPendingBindings()) {
            return true
        }
        if (optionsBinding.hasPendingBindings()) {
            return true
        }

        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x200 is the only bit that runs the fixed setup block in executeBindings.
            mDirtyFlags = 0x200L
        }
        nameBinding.invalidateAll()
        optionsBinding.invalidateAll()
        requestRebind()
    }

    /**
     * The local id picks which flow changed; the handler names do not follow the flows, so go by
     * the bit each one sets (listed on mDirtyFlags).
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        var variableSet = false
        when (localFieldId) {
            0 -> {
                variableSet = onChangeTitleSlot(fieldId)
            }
            1 -> {
                variableSet = onChangeSlotTemplate(fieldId)
            }
            2 -> {
                variableSet = onChangeLinkText(fieldId)
            }
            3 -> {
                variableSet = onChangeButtonLabel(fieldId)
            }
            4 -> {
                variableSet = onChangeBadge(fieldId)
            }
            5 -> {
                variableSet = onChangeDescription(fieldId)
            }
            6 -> {
                variableSet = onChangeHint(fieldId)
            }
            7 -> {
                // Local field 7 has no handler method; a field id of 0 marks 0x80, which no mask
                // in executeBindings tests.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x80L
                    }
                    variableSet = true
                }
            }
        }
        return variableSet
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        nameBinding.setLifecycleOwner(lifecycleOwner)
        optionsBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * 105 is the same id that setVariable maps back to this setter.
     */
    override fun setViewModel(state: ConversationEnvViewModel?) {
        this.state = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(105)
        super.requestRebind()
    }

    /**
     * Each onChange method marks its bit only for field id 0, the id used for a whole value
     * change; any other field id returns false.
     */
    fun onChangeTitleSlot(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    fun onChangeSlotTemplate(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    fun onChangeButtonLabel(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    fun onChangeLinkText(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    fun onChangeBadge(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    fun onChangeDescription(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }
    fun onChangeHint(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Every flow block below is gated by its own bit plus 0x300, so a new view model or a full
     * rebind reads all flows, while one emission reads only its own flow.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var hasSectionTitleNonNull = false
        var hasSectionTitleFalse = false
        var titleProperties: String? = null
        var titlePropertiesIcon: String? = null
        var titlePropertiesSubtitle: String? = null
        var slotNewValue: String? = null
        var bannerCurrentValue: kotlinx.coroutines.flow.StateFlow<*>? = null
        var optionsCurrentValue: kotlinx.coroutines.flow.StateFlow<*>? = null
        val edge_viewmodel_get_1 = state
        // 0x37D is every bit except 0x2 and 0x80, the two that no flow read depends on.
        if (dirtyFlags and 0x37DL != 0L){
            if (dirtyFlags and 0x301L != 0L){
                val nameValue = edge_viewmodel_get_1?.nameValue
                // Registering under local id 0 is what routes this flow's emissions back through
                // onFieldChange case 0; a null model passes null here.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, nameValue)
                bannerCurrentValue = nameValue?.value
                // The name section is expanded exactly when the flow's value is null, or when
                // there is no model; a set value collapses it.
                hasSectionTitleNonNull = bannerCurrentValue == null
            }
            if (dirtyFlags and 0x304L != 0L){
                val title = edge_viewmodel_get_1?.title
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, title)
                slotNewValue = title?.value
            }
            if (dirtyFlags and 0x308L != 0L){
                val inputConfig = edge_viewmodel_get_1?.inputConfig
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, inputConfig)
                // Only the hint of the input config is used; a null config or value gives a null
                // hint.
                titleProperties = inputConfig?.value?.hint
            }
            if (dirtyFlags and 0x310L != 0L){
                val imageUrl = edge_viewmodel_get_1?.imageUrl
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, imageUrl)
                titlePropertiesIcon = imageUrl?.value
            }
            if (dirtyFlags and 0x320L != 0L){
                val inputText = edge_viewmodel_get_1?.inputText
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, inputText)
                titlePropertiesSubtitle = inputText?.value
            }
            if (dirtyFlags and 0x340L != 0L){
                val optionsValue = edge_viewmodel_get_1?.optionsValue
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, optionsValue)
                optionsCurrentValue = optionsValue?.value
                // As with the name section, the options section is expanded only while its value
                // is null.
                hasSectionTitleFalse = optionsCurrentValue == null
            }
        }
        if (dirtyFlags and 0x304L != 0L){
            TextViewBindingAdapter.setText(titleView, slotNewValue)
        }
        if (dirtyFlags and 0x310L != 0L){
            // The avatar is loaded from the current imageUrl value with the default image options.
            app.image.ImageBindings.loadImage(avatarView, titlePropertiesIcon, ImageOptions.defaultOptions(), null, false)
        }
        // This runs only when invalidateAll has run since the last pass, so these fixed texts and
        // input settings are not reapplied on every flow update.
        if (dirtyFlags and 0x200L != 0L){
            optionsBinding.setTitle(root.resources.getString(2131952224))
            optionsBinding.setSubtitle(root.context.getString(2131952189))
            optionsBinding.setDescription(root.context.getString(2131952190))
            optionsBinding.setFlag(false)
            optionsBinding.refreshActions()
            optionsBinding.setFootnote(root.resources.getString(2131952435))
            // The input is limited to 500 characters, and the limit is shown to the user.
            inputView.setLengthLimit(true)
            inputView.setMaxLength(500)
            // One dimension resource, truncated to whole pixels, pads all four sides of the inner
            // edit text.
            val padding = inputView.resources.getDimension(2131166037).toInt()
            inputView.editText.setPadding(padding, padding, padding, padding)
            inputView.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT)
            inputView.setVisibleMaxLength(true)
            nameBinding.setTitle(root.resources.getString(2131952225))
            nameBinding.setSubtitle(root.context.getString(2131952191))
            nameBinding.setDescription(root.context.getString(2131952190))
            nameBinding.setFlag(false)
            nameBinding.refreshActions()
            nameBinding.setFootnote(root.resources.getString(2131952436))
        }
        if (dirtyFlags and 0x340L != 0L){
            // The expanded state and the action both come from the same read of optionsValue, so
            // they stay consistent.
            optionsBinding.setExpanded(hasSectionTitleFalse)
            optionsBinding.setAction(optionsCurrentValue)
        }
        if (dirtyFlags and 0x308L != 0L){
            inputView.setHint(titleProperties)
        }
        if (dirtyFlags and 0x320L != 0L){
            inputView.setText(titlePropertiesSubtitle)
        }
        if (dirtyFlags and 0x301L != 0L){
            nameBinding.setExpanded(hasSectionTitleNonNull)
            nameBinding.setAction(bannerCurrentValue)
        }
        // The includes are executed last, so the values set on them in this pass take effect
        // immediately.
        executeBindingsOn(nameBinding)
        executeBindingsOn(optionsBinding)
    }

    /**
     * Unknown ids return false; a value of another type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            105 -> setViewModel(variable as ConversationEnvViewModel?)
            else -> return false
        }
        return true
    }
}
