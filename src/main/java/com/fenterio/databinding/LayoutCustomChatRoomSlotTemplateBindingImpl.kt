/*
 * Binds a chat-room slot template layout. Nine setters store values and set bits in mDirtyFlags,
 * and executeBindings later copies onto the views only the values whose bits, or the full-refresh
 * bit 0x800, are set. Two included layouts, emptySlot and slot, are child bindings: this class
 * passes lifecycle, invalidation and pending-state checks on to them and flushes them at the end
 * of each pass. isShowEmptySlot decides which included root is hidden and the change button's
 * text, and together with isEssential it decides the buttons row. Writes to mDirtyFlags happen
 * under the instance lock, so setters can run outside the binding pass.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import bindingadapter.VisibilityAdapters
import chatslot.SlotModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import textadapter.TextAdapters

class LayoutCustomChatRoomSlotTemplateBindingImpl : LayoutCustomChatRoomSlotTemplateBinding {
    
    /**
     * Maps the 13 views of the inflated tree into an array by binding index, using sIncludes for
     * the two included layouts and sViewsWithIds for views found by id, then passes the array to
     * the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, 
        ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds))

    /**
     * The 2 passed to super is the count of observable slots, which matches the two indices
     * handled in onFieldChange. Each bound view's tag is cleared to remove the markers used for
     * mapping, and invalidateAll at the end queues a first full pass.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, 
        root: View, 
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 2,
            bindings[4] as ConstraintLayout?,
            bindings[5] as MaterialButton?,
            bindings[11] as MaterialButton?,
            bindings[9] as LayoutCustomChatRoomEmptySlotBinding?,
            bindings[6] as MaterialCardView?,
            bindings[12] as AppCompatImageView?,
            bindings[7] as AppCompatTextView?,
            bindings[2] as AppCompatTextView?,
            bindings[10] as LayoutChatBotCommonSlotBinding?,
            bindings[1] as AppCompatTextView?,
            bindings[3] as AppCompatImageView?) {
        this.buttons.tag = null
        this.change.tag = null
        // Attaches the included emptySlot binding as a child of this binding; slot is attached the
        // same way below.
        setContainedBinding(this.emptySlot)
        this.info.tag = null
        this.infoTitle.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView8 = bindings[8] as AppCompatTextView
        mboundView8.tag = null
        this.optional.tag = null
        setContainedBinding(this.slot)
        this.title.tag = null
        this.titleInfo.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Bits of pending changes: 0x1 and 0x2 for the included bindings, 0x4 to 0x400 for the nine
     * variables in setter order, and 0x800 for a full refresh. executeBindings adds higher bits
     * only to its local copy.
     */
    private var mDirtyFlags: Long = -1
    
    private val mboundView0: ConstraintLayout

    private val mboundView8: AppCompatTextView

    /**
     * True while this binding has unapplied bits or either included binding still has pending work
     * of its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (emptySlot.hasPendingBindings()) {
            return true
        }
        if (slot.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the flags with 0x800 instead of OR-ing it in, so the next pass rewrites every view
     * whatever changed. It also invalidates both included bindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L
        }
        emptySlot.invalidateAll()
        slot.invalidateAll()
        requestRebind()
    }

    /**
     * Passes the same owner on, so both included bindings share this binding's lifecycle owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        emptySlot.setLifecycleOwner(lifecycleOwner)
        slot.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Index 0 is emptySlot and index 1 is slot. A true result reports that a bit was set, and that
     * bit keeps hasPendingBindings true.
     */
    public override fun onFieldChange(index: Int, sender: Any?, variableId: Int): Boolean {
        return when (index) {
            0 -> onChangeEmptySlot(sender as LayoutCustomChatRoomEmptySlotBinding?, variableId)
            1 -> onChangeSlot(sender as LayoutChatBotCommonSlotBinding?, variableId)
            else -> false
        }
    }

    /**
     * Only variable id 0 from the included binding sets bit 0x1; any other id is ignored and
     * returns false.
     */
    private fun onChangeEmptySlot(binding: LayoutCustomChatRoomEmptySlotBinding?, variableId: Int): Boolean {
        when (variableId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Same rule for slot, with bit 0x2.
     */
    private fun onChangeSlot(binding: LayoutChatBotCommonSlotBinding?, variableId: Int): Boolean {
        when (variableId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Sends a generic variable id to the matching typed setter and casts the value. An id this
     * layout does not declare returns false and stores nothing; a value of the wrong type fails at
     * the cast.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            26 -> {
                setInfoTitle(value as String?)
            }
            83 -> {
                setSlotModel(value as SlotModel?)
            }
            72 -> {
                setOptional(value as String?)
            }
            51 -> {
                setIsShowEmptySlot(value as Boolean?)
            }
            15 -> {
                setEmptySlotName(value as String?)
            }
            25 -> {
                setInfoDescription(value as String?)
            }
            56 -> {
                setIsVisibleInfo(value as Boolean?)
            }
            89 -> {
                setTitle(value as String?)
            }
            37 -> {
                setIsEssential(value as Boolean?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Every setter follows the same order: store the value, OR in its own bit under the lock,
     * notify observers of that property id, then schedule a pass. Several setters called before
     * the pass runs can therefore be served by one executeBindings.
     */
    override fun setInfoTitle(infoTitle: String?) {
        this.mInfoTitle = infoTitle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    override fun setSlotModel(slotModel: SlotModel?) {
        this.mSlotModel = slotModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(83)
        super.requestRebind()
    }

    override fun setOptional(optional: String?) {
        this.mOptional = optional
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(72)
        super.requestRebind()
    }

    override fun setIsShowEmptySlot(isShowEmptySlot: Boolean?) {
        this.mIsShowEmptySlot = isShowEmptySlot
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(51)
        super.requestRebind()
    }

    override fun setEmptySlotName(emptySlotName: String?) {
        this.mEmptySlotName = emptySlotName
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun setInfoDescription(infoDescription: String?) {
        this.mInfoDescription = infoDescription
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    override fun setIsVisibleInfo(isVisibleInfo: Boolean?) {
        this.mIsVisibleInfo = isVisibleInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    override fun setTitle(title: String?) {
        this.mTitle = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(89)
        super.requestRebind()
    }

    override fun setIsEssential(isEssential: Boolean?) {
        this.mIsEssential = isEssential
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(37)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlagsLocal: Long
        val infoTitle: String?
        val slotModel: SlotModel?
        val optional: String?
        val isShowEmptySlot: Boolean?
        val emptySlotName: String?
        val infoDescription: String?
        val isVisibleInfo: Boolean?
        val title: String?
        val isEssential: Boolean?
        
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter that runs during this
            // pass sets a fresh bit and gets a later pass of its own.
            dirtyFlagsLocal = mDirtyFlags
            mDirtyFlags = 0
        }
        
        infoTitle = this.mInfoTitle
        slotModel = this.mSlotModel
        optional = this.mOptional
        isShowEmptySlot = this.mIsShowEmptySlot
        emptySlotName = this.mEmptySlotName
        infoDescription = this.mInfoDescription
        isVisibleInfo = this.mIsVisibleInfo
        title = this.mTitle
        isEssential = this.mIsEssential
        
        if ((dirtyFlagsLocal and 0x800L) != 0L) {
            if (dirtyFlagsLocal != 0L) {
                if ((getRoot().context.resources.configuration.uiMode and
                        android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_NO) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x20000L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x10000L
                }
            }
        }
        
        var buttonsVisibility = false
        var emptySlotVisibility = false
        var slotVisibility = false
        var stringValue: String? = null
        // 0x820 means isShowEmptySlot changed or a full refresh is due; only then are the slot
        // visibility flags and the change button text recomputed.
        var booleanValue = (0x820L and dirtyFlagsLocal) != 0L
        
        if (booleanValue) {
            // safeUnbox turns a null Boolean into false, so an unset isShowEmptySlot counts as
            // false.
            slotVisibility = ViewDataBinding.safeUnbox(isShowEmptySlot)
            if (booleanValue) {
                if (slotVisibility) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x8000L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x4000L
                }
            }
            
            // The change button shows one of two string resources, depending on whether the empty
            // slot is shown.
            stringValue = if (slotVisibility) {
                change.resources.getString(2131952195)
            } else {
                change.resources.getString(2131952196)
            }
            
            // emptySlot and slot get opposite flags. isShowEmptySlot true gives slot true and
            // emptySlot false; false or null gives the reverse.
            buttonsVisibility = !slotVisibility
            emptySlotVisibility = ViewDataBinding.safeUnbox(buttonsVisibility)
        }
        
        val titleInfoVisibility = if ((0x900L and dirtyFlagsLocal) != 0L) ViewDataBinding.safeUnbox(isVisibleInfo) else false
        
        // 0xc20 covers isEssential, isShowEmptySlot and a full refresh, which are the inputs of
        // the buttons row. A null isEssential unboxes to false, so the item counts as
        // non-essential.
        booleanValue = (0xc20L and dirtyFlagsLocal) != 0L
        var isNotEssential = false
        var isNotEssentialFinal = false
        
        if (booleanValue) {
            val isEssentialValue = ViewDataBinding.safeUnbox(isEssential)
            isNotEssential = !isEssentialValue
            if (booleanValue) {
                if (isNotEssential) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x2000L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x1000L
                }
            }
            
            // The optional label's flag is set only when isEssential or a full refresh is dirty,
            // the same guard used where the flag is applied below.
            isNotEssentialFinal = if ((dirtyFlagsLocal and 0xc00L) != 0L) {
                ViewDataBinding.safeUnbox(isNotEssential)
            } else false
        }
        
        // Bit 0x2000 was set just above only when the item is not essential. In that case
        // buttonsVisibility is recomputed as the inverse of isShowEmptySlot.
        if ((dirtyFlagsLocal and 0x2000L) != 0L) {
            slotVisibility = ViewDataBinding.safeUnbox(isShowEmptySlot)
            
            if ((dirtyFlagsLocal and 0x820L) != 0L) {
                if (slotVisibility) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x8000L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x4000L
                }
            }
            
            buttonsVisibility = !slotVisibility
        }
        
        // The buttons end up visible only when the item is not essential and the empty slot is not
        // shown. For example, isEssential false with isShowEmptySlot false gives true, while
        // isEssential true gives false whatever isShowEmptySlot is.
        booleanValue = (0xc20L and dirtyFlagsLocal) != 0L
        if (!booleanValue || !isNotEssential) {
            buttonsVisibility = false
        }
        
        if (booleanValue) {
            VisibilityAdapters.setVisible(buttons, buttonsVisibility)
        }
        
        if ((0x820L and dirtyFlagsLocal) != 0L) {
            TextAdapters.setText(change, stringValue)
            VisibilityAdapters.setGone(emptySlot.root, emptySlotVisibility)
            VisibilityAdapters.setGone(slot.root, slotVisibility)
        }
        
        // The name goes to the included binding, which applies it to its views in its own pass at
        // the end.
        if ((0x840L and dirtyFlagsLocal) != 0L) {
            emptySlot.setName(emptySlotName)
        }
        
        // The info card's stroke width depends on night mode: 0 when the configuration reports
        // night mode off, otherwise the value of G_2.f(1). It is recomputed only on a full
        // refresh.
        if ((0x800L and dirtyFlagsLocal) != 0L) {
            val intVal = 0
            val context = getRoot().context
            
            this.info.setStrokeWidth(
                if ((context.resources.configuration.uiMode and
                        android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_NO) {
                    intVal
                } else {
                    kotlin.jvm.internal.G_2.f(1)
                }
            )
        }
        
        // Each remaining text or visibility is written only when its own bit or 0x800 is set, for
        // example 0x804 for infoTitle and 0xa00 for title.
        if ((0x804L and dirtyFlagsLocal) != 0L) {
            TextAdapters.setText(this.infoTitle, infoTitle)
        }
        
        if ((0x880L and dirtyFlagsLocal) != 0L) {
            TextAdapters.setText(mboundView8, infoDescription)
        }
        
        if ((0x810L and dirtyFlagsLocal) != 0L) {
            TextAdapters.setText(this.optional, optional)
        }
        
        if ((dirtyFlagsLocal and 0xc00L) != 0L) {
            VisibilityAdapters.setVisible(this.optional, isNotEssentialFinal)
        }
        
        // The model is handed to the included slot binding instead of being set on views here.
        if ((0x808L and dirtyFlagsLocal) != 0L) {
            slot.setSlotModel(slotModel)
        }
        
        if ((0xa00L and dirtyFlagsLocal) != 0L) {
            TextAdapters.setText(this.title, title)
        }
        
        if ((dirtyFlagsLocal and 0x900L) != 0L) {
            VisibilityAdapters.setVisible(titleInfo, titleInfoVisibility)
        }
        
        // The included bindings run their pending passes after this one, so the name and model set
        // above reach their views in this same pass.
        executeBindingsOn(emptySlot)
        executeBindingsOn(slot)
    }

    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(13)
        private val sViewsWithIds: SparseIntArray

        /**
         * sIncludes tells mapBindings that the root at index 0 holds the two layouts at binding
         * indices 9 and 10, each with its layout resource. sViewsWithIds puts two views found only
         * by id at indices 11 and 12, which the constructor casts to the change button and an
         * image view.
         */
        init {
            sIncludes.setIncludes(0,
                arrayOf("layout_custom_chat_room_empty_slot", "layout_chat_bot_common_slot"),
                intArrayOf(9, 10),
                intArrayOf(2131558876, 2131558825))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362417, 11)
            sViewsWithIds.put(2131362696, 12)
        }
    }
}
