/*
 * Binds the conversation-environment form to a ChatbotAssetsConversationEnvViewModel: a cover
 * image, a first-message editor with its size counter and hint, and two included slot bindings for
 * universe and scene. Each StateFlow read from the view model is observed under its own local
 * field id. An emission comes back through onFieldChange, which ORs one bit into mDirtyFlags and
 * lets a rebind be scheduled. executeBindings then takes and clears those bits, re-reads only the
 * flows whose bit, the new-view-model bit or the full-invalidation bit is set, pushes the values
 * into the views, and finally executes the two slot bindings. mDirtyFlags is only touched under
 * synchronized(this) because the change callbacks set bits while the binding pass clears them.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import bindingadapter.ImageBindingAdapter
import characterplaceholder.CharacterPlaceHolderState
import com.fenterio.BR
import com.fenterio.R
import com.fenterio.common.component.widget.censorship.CensorshipLargeEditText
import com.fenterio.common.model.CensorshipEditTextTheme
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import conversationenv.ChatbotAssetsConversationEnvViewModel
import kotlinx.coroutines.flow.StateFlow
import slot.SlotModel
import textadapter.TextBindingAdapter

class FragmentCreateChatbotAssetsConversationEnvBindingImpl : FragmentCreateChatbotAssetsConversationEnvBinding {
    /**
     * Bit map of pending work: 0x1 universeSlot flow, 0x2 universe slot child binding, 0x4
     * first-message size text, 0x8 placeholder state, 0x10 cover URL, 0x20 first message, 0x40
     * sceneSlot flow, 0x80 scene slot child binding, 0x100 new view model, 0x200 full
     * invalidation. Starting at -1 sets every bit, though the constructor's invalidateAll replaces
     * the value with 0x200.
     */
    private var mDirtyFlags = -1L

    @NonNull
    private val mboundView0: ConstraintLayout

    /**
     * mapBindings walks the inflated view and fills a 9-slot array. It uses sIncludes to place the
     * two included slot layouts at indices 5 and 6, and sViewsWithIds to place the views found by
     * id at 7 and 8.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        @NonNull view: View
    ) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            9,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The 8 handed to the superclass is the number of local field ids, matching cases 0 to 7 in
     * onFieldChange. The tags cleared below are the ones mapBindings used to find views. The
     * id-only views at indices 7 and 8 are not cleared. invalidateAll comes last so the first pass
     * applies the constant attributes and every view-model value.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any>
    ) : super(
        bindingComponent,
        view,
        8,
        bindings[8] as AppCompatTextView,
        bindings[2] as AppCompatTextView,
        bindings[7] as AppCompatTextView,
        bindings[3] as ShapeableImageView,
        bindings[1] as ConstraintLayout,
        bindings[6] as CustomChatRoomSlotTemplateBinding,
        bindings[4] as CensorshipLargeEditText,
        bindings[5] as CustomChatRoomSlotTemplateBinding
    ) {
        this.firstMessageCount.setTag(null)
        this.image.setTag(null)
        this.layout.setTag(null)
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        // Registers the included slot binding as a child: its pending state feeds
        // hasPendingBindings and it is executed at the end of executeBindings.
        setContainedBinding(this.sceneSlot)
        this.titleContainer.setTag(null)
        setContainedBinding(this.universeSlot)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Setting only 0x200 is enough because every group mask in executeBindings includes it, so all
     * values and the constant attributes are applied. The children are invalidated before
     * requestRebind so the closing executeBindingsOn calls rebind them fully too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 512
        }
        this.universeSlot.invalidateAll()
        this.sceneSlot.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if any local bit is set or either slot child still has pending
     * bindings; only the local check runs under the lock.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.universeSlot.hasPendingBindings()) {
            return true
        }
        return if (this.sceneSlot.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Only variable id 107, the id setVm announces, is accepted. Any other id returns false and
     * leaves all state unchanged, telling the caller this layout has no such variable.
     */
    public override fun setVariable(
        variableId: Int,
        @Nullable variable: Any?
    ): Boolean {
        var variableSet = true
        if (107 == variableId) {
            setVm(variable as ChatbotAssetsConversationEnvViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets 0x100, which every value group in executeBindings tests, so each flow is re-read on the
     * next pass and its observation moves to the new view model's flow. A null view model is
     * accepted: every derived value then becomes null, or true for the two empty flags. The
     * constant attributes behind 0x200 are not reapplied.
     */
    override fun setVm(@Nullable Vm: ChatbotAssetsConversationEnvViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    /**
     * Forwards the owner to both slot children so their observations follow the same lifecycle as
     * this binding.
     */
    override fun setLifecycleOwner(@Nullable lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.universeSlot.setLifecycleOwner(lifecycleOwner)
        this.sceneSlot.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Routes a change by the local field id it was registered under: 0 and 2 to 6 are view-model
     * flows registered in executeBindings, and 1 and 7 are the two slot children. Each handler
     * reacts only to BR._all by setting one bit and returning true, which lets a rebind be
     * scheduled. An unknown id, or any other field id, returns false.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(
        localFieldId: Int,
        @Nullable `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmUniverseSlot(`object` as StateFlow<SlotModel?>?, fieldId)
            }
            1 -> {
                return onChangeUniverseSlot(`object` as CustomChatRoomSlotTemplateBinding?, fieldId)
            }
            2 -> {
                return onChangeVmFirstMessageSizeText(`object` as StateFlow<String?>?, fieldId)
            }
            3 -> {
                return onChangeVmCharacterPlaceHolder(
                    `object` as StateFlow<CharacterPlaceHolderState?>?,
                    fieldId
                )
            }
            4 -> {
                return onChangeVmCoverImageUrl(`object` as StateFlow<String?>?, fieldId)
            }
            5 -> {
                return onChangeVmFirstMessage(`object` as StateFlow<String?>?, fieldId)
            }
            6 -> {
                return onChangeVmSceneSlot(`object` as StateFlow<SlotModel?>?, fieldId)
            }
            7 -> {
                return onChangeSceneSlot(`object` as CustomChatRoomSlotTemplateBinding?, fieldId)
            }
        }
        return false
    }

    private fun onChangeVmUniverseSlot(
        VmUniverseSlot: StateFlow<SlotModel?>?,
        fieldId: Int
    ): Boolean {
        // A notification for a single field rather than BR._all is ignored, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x2, which no group in executeBindings tests; it only causes a pass, and every pass
     * ends by executing this child.
     */
    private fun onChangeUniverseSlot(
        UniverseSlot: CustomChatRoomSlotTemplateBinding?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmFirstMessageSizeText(
        VmFirstMessageSizeText: StateFlow<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeVmCharacterPlaceHolder(
        VmCharacterPlaceHolder: StateFlow<CharacterPlaceHolderState?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeVmCoverImageUrl(VmCoverImageUrl: StateFlow<String?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeVmFirstMessage(VmFirstMessage: StateFlow<String?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeVmSceneSlot(VmSceneSlot: StateFlow<SlotModel?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeSceneSlot(SceneSlot: CustomChatRoomSlotTemplateBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Values are gathered first and then applied view by view. A dirty group both re-reads its
     * flow and renews its registration, so a replaced view model stops being observed through its
     * old flows.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // The flags are taken and cleared under the lock before any read, so a flow that emits
            // during the pass sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var vmUniverseSlot: StateFlow<SlotModel?>? = null
        var vmUniverseSlotGet: SlotModel? = null
        var vmFirstMessageSizeText: StateFlow<String?>? = null
        var vmFirstMessageSizeTextGet: String? = null
        var vmCharacterPlaceHolder: StateFlow<CharacterPlaceHolderState?>? = null
        var vmCharacterPlaceHolderGet: CharacterPlaceHolderState? = null
        var vmUniverseSlotEmpty = false
        var vmCoverImageUrl: StateFlow<String?>? = null
        var vmCoverImageUrlGet: String? = null
        var vmFirstMessage: StateFlow<String?>? = null
        var vmFirstMessageGet: String? = null
        var vmSceneSlot: StateFlow<SlotModel?>? = null
        var vmSceneSlotGet: SlotModel? = null
        var vmSceneSlotEmpty = false
        var vmCharacterPlaceHolderHint: String? = null
        val mVm: ChatbotAssetsConversationEnvViewModel? = this.mVm
        // 0x37d covers every bit that needs a view-model read (0x1, 0x4, 0x8, 0x10, 0x20, 0x40)
        // plus 0x100 and 0x200. The child bits 0x2 and 0x80 are left out. Example: a firstMessage
        // emission sets 0x20, which passes this test and matches only the 0x320 group below.
        if (dirtyFlags and 0x37dL != (0).toLong()) {


            if (dirtyFlags and 0x301L != (0).toLong()) {

                vmUniverseSlot = if (mVm != null) mVm.universeSlot else null
                // Observes the current flow under local id 0 so its later emissions reach
                // onFieldChange; with no view model a null flow is passed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmUniverseSlot)

                vmUniverseSlotGet = if (vmUniverseSlot != null) vmUniverseSlot.value else null
                // Empty means no slot model, which includes a null view model or flow; the
                // universe slot then shows its empty state.
                vmUniverseSlotEmpty = vmUniverseSlotGet == null
            }
            if (dirtyFlags and 0x304L != (0).toLong()) {

                vmFirstMessageSizeText = if (mVm != null) mVm.firstMessageSizeText else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmFirstMessageSizeText)
                vmFirstMessageSizeTextGet = if (vmFirstMessageSizeText != null) vmFirstMessageSizeText.value else null
            }
            if (dirtyFlags and 0x308L != (0).toLong()) {

                vmCharacterPlaceHolder = if (mVm != null) mVm.characterPlaceHolder else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmCharacterPlaceHolder)


                vmCharacterPlaceHolderGet = if (vmCharacterPlaceHolder != null) vmCharacterPlaceHolder.value else null
                // Only the hint of the placeholder state is used; a null state gives a null hint.
                vmCharacterPlaceHolderHint = if (vmCharacterPlaceHolderGet != null) vmCharacterPlaceHolderGet.hint else null
            }
            if (dirtyFlags and 0x310L != (0).toLong()) {

                vmCoverImageUrl = if (mVm != null) mVm.coverImageUrl else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmCoverImageUrl)
                vmCoverImageUrlGet = if (vmCoverImageUrl != null) vmCoverImageUrl.value else null
            }
            if (dirtyFlags and 0x320L != (0).toLong()) {

                vmFirstMessage = if (mVm != null) mVm.firstMessage else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmFirstMessage)
                vmFirstMessageGet = if (vmFirstMessage != null) vmFirstMessage.value else null
            }
            if (dirtyFlags and 0x340L != (0).toLong()) {

                vmSceneSlot = if (mVm != null) mVm.sceneSlot else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmSceneSlot)

                vmSceneSlotGet = if (vmSceneSlot != null) vmSceneSlot.value else null
                vmSceneSlotEmpty = vmSceneSlotGet == null
            }
        }
        // Applied outside the read block with the same mask, so with no view model the counter
        // receives null text.
        if (dirtyFlags and 0x304L != (0).toLong()) {
            TextBindingAdapter.setText(
                this.firstMessageCount,
                vmFirstMessageSizeTextGet
            )
        }
        if (dirtyFlags and 0x310L != (0).toLong()) {
            ImageBindingAdapter.loadImage(
                this.image, vmCoverImageUrlGet,
                RequestOptions.placeholderOf(R.drawable.get_place_holder),
                null,
                false
            )
        }
        // Constant attributes, applied only after a full invalidation
        if (dirtyFlags and 0x200L != (0).toLong()) {
            // The scene and universe slots share one info-title string but get their own title,
            // empty name and info text, and both are marked non-essential with the info visible.
            this.sceneSlot.setEmptySlotName(this.getRoot().getResources().getString(R.string.conversation_environment_scene_slot_empty))
            this.sceneSlot.setInfoDescription(this.getRoot().getContext().getString(R.string.conversation_environment_scene_slot_info))
            this.sceneSlot.setInfoTitle(this.getRoot().getContext().getString(R.string.conversation_environment_slot_info_title))
            this.sceneSlot.setIsEssential(false)
            this.sceneSlot.setIsVisibleInfo(true)
            this.sceneSlot.setTitle(this.getRoot().getResources().getString(R.string.conversation_environment_scene_slot_title))
            // The first-message editor is limited to 500 characters and shows that limit.
            this.titleContainer.setLengthLimit(true)
            this.titleContainer.setMaxLength(500)
            // The dimension is truncated to whole pixels by toInt, e.g. 16.5 becomes 16, and used
            // on all four sides of the inner edit text.
            val padding = this.titleContainer.getResources().getDimension(R.dimen.space_normal).toInt()
            this.titleContainer.getEditText().setPadding(padding, padding, padding, padding)
            this.titleContainer.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT)
            this.titleContainer.setVisibleMaxLength(true)
            this.universeSlot.setEmptySlotName(this.getRoot().getResources().getString(R.string.conversation_environment_universe_slot_empty))
            this.universeSlot.setInfoDescription(this.getRoot().getContext().getString(R.string.conversation_environment_universe_slot_info))
            this.universeSlot.setInfoTitle(this.getRoot().getContext().getString(R.string.conversation_environment_slot_info_title))
            this.universeSlot.setIsEssential(false)
            this.universeSlot.setIsVisibleInfo(true)
            this.universeSlot.setTitle(this.getRoot().getResources().getString(R.string.conversation_environment_universe_slot_title))
        }
        if (dirtyFlags and 0x340L != (0).toLong()) {

            // The empty flag and the model come from the same read, so the slot never gets the
            // empty state alongside a non-null model.
            this.sceneSlot.setIsShowEmptySlot(vmSceneSlotEmpty)

            this.sceneSlot.setSlotModel(vmSceneSlotGet)
        }
        if (dirtyFlags and 0x308L != (0).toLong()) {

            this.titleContainer.setHint(vmCharacterPlaceHolderHint)
        }
        if (dirtyFlags and 0x320L != (0).toLong()) {

            this.titleContainer.setText(vmFirstMessageGet)
        }
        if (dirtyFlags and 0x301L != (0).toLong()) {

            this.universeSlot.setIsShowEmptySlot(vmUniverseSlotEmpty)

            this.universeSlot.setSlotModel(vmUniverseSlotGet)
        }
        // The children run last so the setters just called on them reach their views in this same
        // pass; they run on every pass, even when no local bit concerned them.
        ViewDataBinding.executeBindingsOn(this.universeSlot)
        ViewDataBinding.executeBindingsOn(this.sceneSlot)
    }

    companion object {
        @Nullable
        private val sIncludes: IncludedLayouts?
        @Nullable
        private val sViewsWithIds: SparseIntArray?

        init {
            // View index 1 holds two includes of the same slot layout, bound at indices 5 and 6 of
            // the 9 slots.
            sIncludes = IncludedLayouts(9)
            sIncludes!!.setIncludes(
                1,
                arrayOf("layout_custom_chat_room_slot_template", "layout_custom_chat_room_slot_template"),
                intArrayOf(5, 6),
                intArrayOf(R.layout.layout_custom_chat_room_slot_template, R.layout.layout_custom_chat_room_slot_template)
            )
            // Views located by id rather than by tag, each with its binding index.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.first_message_title, 7)
            sViewsWithIds!!.put(R.id.essential_5, 8)
        }
    }
}
