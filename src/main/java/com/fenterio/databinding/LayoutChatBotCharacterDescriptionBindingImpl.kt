/*
 * Binds a character description screen's variables to its views and to three included child
 * bindings. Most setters store a value, OR one bit into mDirtyFlags under the object lock, notify
 * the property id and request a rebind. Later, executeBindings takes and clears those bits,
 * derives texts, icons, tints and visibility flags from the stored values, and writes only to
 * views whose masks match. Child bindings report whole-object changes through onFieldChange. They
 * receive invalidation, the lifecycle owner and some values from this binding, and are executed at
 * the end of each pass.
 */
package com.fenterio.databinding

import adapter.TextAdapter
import adapter.ViewAdapter
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import chat.InputType
import com.fenterio.common.component.widget.CommonRecyclerView
import com.fenterio.core.model.common.Persona
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip

/**
 * The superclass holds the view fields and the m-prefixed variable fields that the setters write
 * and executeBindings reads.
 */
class LayoutChatBotCharacterDescriptionBindingImpl : ChatBotCharacterDescriptionBinding {
    /**
     * Bit set of pending work. Bits 0x1 to 0x4 come from child bindings, 0x8 to 0x10000 from
     * single setters, and 0x20000 means full invalidation. Higher bits are set only inside
     * executeBindings, to record which branch of a derived condition was taken. The all-ones start
     * value is replaced by invalidateAll in the constructor.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Root view of the layout, taken from binding slot 0.
     */
    private val mboundView0: ConstraintLayout

    /**
     * mapBindings walks the view tree into a 16-slot array, using sIncludes and sViewsWithIds to
     * decide which slot each view or included binding lands in.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(
        bindingComponent, view, 16, sIncludes, sViewsWithIds)) {
    }
    /**
     * Slot 0 is the root, slots 11 to 13 hold the included bindings and slots 14 and 15 hold the
     * views looked up by id. The 3 is the number of local field ids that onFieldChange handles.
     */
    private constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull view: View, @NonNull bindings: Array<Any?>) : super(
        bindingComponent, view, 3, bindings[9] as MaterialButton, bindings[3] as Chip,
        bindings[10] as MaterialButton, bindings[7] as MaterialButton, bindings[4] as AppCompatTextView,
        bindings[14] as ConstraintLayout, bindings[13] as LayoutChatBotDetailSettingButtonsBinding, bindings[12] as LayoutChatBotIntroductionOptionsBinding,
        bindings[8] as MaterialButton, bindings[1] as AppCompatTextView, bindings[2] as AppCompatImageView, bindings[15] as CommonRecyclerView,
        bindings[6] as CommonRecyclerView, bindings[5] as AppCompatImageView, bindings[11] as LayoutChatBotAlviLorBinding) {
        // Clears the layout tags that mapBindings used to locate these views.
        this.bookmark.setTag(null)
        this.creatorName.setTag(null)
        this.custom.setTag(null)
        this.enter.setTag(null)
        this.introduction.setTag(null)
        // Registers each included binding as contained in this one so that its rebind requests go
        // through this binding.
        setContainedBinding(this.layoutChatBotDetailSettingButtons)
        setContainedBinding(this.layoutChatBotIntroductionOptions)
        this.like.setTag(null)
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.name.setTag(null)
        this.original.setTag(null)
        this.recyclerAlviLor.setTag(null)
        this.seeMore.setTag(null)
        setContainedBinding(this.alviLor)
        // Attaches this binding to the root view so it can later be found from the view.
        setRootTag(view)
        // Forces the first executeBindings to apply every value, because all view-writing masks
        // contain the invalidation bit.
        invalidateAll()
    }

    /**
     * Full invalidation of this binding and all three children, followed by one rebind request.
     */
    override fun invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: every block that writes to a view tests a mask
                // containing 0x20000, so this single bit covers all pending per-variable bits.
                mDirtyFlags = 0x20000L
        }
        alviLor.invalidateAll()
        layoutChatBotIntroductionOptions.invalidateAll()
        layoutChatBotDetailSettingButtons.invalidateAll()
        requestRebind()
    }

    /**
     * Reads the own flags under the lock, then asks each child outside it. It returns true as soon
     * as one source has pending work and false only when all four are clean.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (alviLor.hasPendingBindings()) {
            return true
        }
        if (layoutChatBotIntroductionOptions.hasPendingBindings()) {
            return true
        }
        if (layoutChatBotDetailSettingButtons.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Forwards the owner to the three children so their observable fields follow the same
     * lifecycle as this binding.
     */
    override fun setLifecycleOwner(@Nullable lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        alviLor.setLifecycleOwner(lifecycleOwner)
        layoutChatBotIntroductionOptions.setLifecycleOwner(lifecycleOwner)
        layoutChatBotDetailSettingButtons.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Local field ids 0, 1 and 2 are the introduction options, alviLor and detail setting buttons
     * bindings. Any other id returns false and records nothing.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeLayoutChatBotIntroductionOptions(`object` as LayoutChatBotIntroductionOptionsBinding?, fieldId)
            }
            1 -> {
                return onChangeAlviLor(`object` as LayoutChatBotAlviLorBinding?, fieldId)
            }
            2 -> {
                return onChangeLayoutChatBotDetailSettingButtons(`object` as LayoutChatBotDetailSettingButtonsBinding?, fieldId)
            }
        }
        return false
    }
    /**
     * Only fieldId 0 is recorded, as bit 0x1. Any other field id returns false and leaves the
     * flags unchanged.
     */
    private fun onChangeLayoutChatBotIntroductionOptions(layoutChatBotIntroductionOptions: LayoutChatBotIntroductionOptionsBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L}
                return true
        }
        return false
    }
    /**
     * Same rule as above, recorded as bit 0x2.
     */
    private fun onChangeAlviLor(alviLor: LayoutChatBotAlviLorBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L}
                return true
        }
        return false
    }
    /**
     * Same rule as above, recorded as bit 0x4.
     */
    private fun onChangeLayoutChatBotDetailSettingButtons(
        layoutChatBotDetailSettingButtons: LayoutChatBotDetailSettingButtonsBinding?,
        fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L}
                return true
        }
        return false
    }

    /**
     * Dispatches a variable id to its setter and returns false for unknown ids. For example,
     * setVariable(57, true) calls setIsVisibleSeeMore and returns true. The casts to non-null
     * Boolean throw if the value is null or of another type.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            28 -> {
                setInputType(variable as InputType?)
         }
            57 -> {
                setIsVisibleSeeMore(variable as Boolean)
         }
            103 -> {
                setAlviLorName(variable as String?)
         }
            40 -> {
                setIsInVisibleCustomButton(variable as Boolean)
         }
            49 -> {
                setIsPersonaChatIdEmpty(variable as Boolean)
         }
            74 -> {
                setPersona(variable as Persona?)
         }
            41 -> {
                setIsInteractionVisible(variable as Boolean)
         }
            48 -> {
                setIsOpenSeeMore(variable as Boolean)
         }
            58 -> {
                setIsVisibleSettingButtons(variable as Boolean)
         }
            59 -> {
                // Nullable here, unlike the other flags. executeBindings unboxes it with
                // safeUnbox, so null behaves as false.
                setIsVisibleAlviLor(variable as Boolean?)
         }
            33 -> {
                setIsBookmark(variable as Boolean)
         }
            63 -> {
                setLike(variable as Boolean)
         }
            55 -> {
                setIsVisibleCharacterSettingAllButtons(variable as Boolean)
         }
            12 -> {
                setCreatorName(variable as String?)
         }
        else -> {
            variableSet = false
        }
      }
        return variableSet
    }

    /**
     * Setter pattern: store the value, OR the variable's bit under the lock, notify with the same
     * id used in setVariable, then schedule executeBindings. Bits per setter: inputType 0x8,
     * seeMore visible 0x10, alviLor name 0x20, chat id empty 0x80, persona 0x100, interaction
     * 0x200, open see more 0x400, setting buttons 0x800, alviLor visible 0x1000, bookmark 0x2000,
     * like 0x4000, all setting buttons 0x8000, creator name 0x10000.
     */
    override fun setInputType(@Nullable inputType: InputType?) {
        this.mInputType = inputType
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L}
        notifyPropertyChanged(28)
        super.requestRebind()
    }
    override fun setIsVisibleSeeMore(isVisibleSeeMore: Boolean) {
        this.mIsVisibleSeeMore = isVisibleSeeMore
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L}
        notifyPropertyChanged(57)
        super.requestRebind()
    }
    override fun setAlviLorName(@Nullable alviLorName: String?) {
        this.mAlviLorName = alviLorName
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L}
        notifyPropertyChanged(103)
        super.requestRebind()
    }
    override fun setIsInVisibleCustomButton(isInVisibleCustomButton: Boolean) {
        this.mIsInVisibleCustomButton = isInVisibleCustomButton
    }
    override fun setIsPersonaChatIdEmpty(isPersonaChatIdEmpty: Boolean) {
        this.mIsPersonaChatIdEmpty = isPersonaChatIdEmpty
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L}
        notifyPropertyChanged(49)
        super.requestRebind()
    }
    override fun setPersona(@Nullable persona: Persona?) {
        this.mPersona = persona
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L}
        notifyPropertyChanged(74)
        super.requestRebind()
    }
    override fun setIsInteractionVisible(isInteractionVisible: Boolean) {
        this.mIsInteractionVisible = isInteractionVisible
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L}
        notifyPropertyChanged(41)
        super.requestRebind()
    }
    override fun setIsOpenSeeMore(isOpenSeeMore: Boolean) {
        this.mIsOpenSeeMore = isOpenSeeMore
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L}
        notifyPropertyChanged(48)
        super.requestRebind()
    }
    override fun setIsVisibleSettingButtons(isVisibleSettingButtons: Boolean) {
        this.mIsVisibleSettingButtons = isVisibleSettingButtons
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L}
        notifyPropertyChanged(58)
        super.requestRebind()
    }
    override fun setIsVisibleAlviLor(@Nullable isVisibleAlviLor: Boolean?) {
        this.mIsVisibleAlviLor = isVisibleAlviLor
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L}
        notifyPropertyChanged(59)
        super.requestRebind()
    }
    override fun setIsBookmark(isBookmark: Boolean) {
        this.mIsBookmark = isBookmark
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L}
        notifyPropertyChanged(33)
        super.requestRebind()
    }
    override fun setLike(like: Boolean) {
        this.mLike = like
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L}
        notifyPropertyChanged(63)
        super.requestRebind()
    }
    override fun setIsVisibleCharacterSettingAllButtons(isVisibleCharacterSettingAllButtons: Boolean) {
        this.mIsVisibleCharacterSettingAllButtons = isVisibleCharacterSettingAllButtons
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L}
        notifyPropertyChanged(55)
        super.requestRebind()
    }
    override fun setCreatorName(@Nullable creatorName: String?) {
        this.mCreatorName = creatorName
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L}
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * Copies and zeroes the flags inside the lock. A setter called while views are being written
     * therefore sets fresh bits and triggers another pass instead of being lost.
     */
    public override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val mInputType = this.mInputType
        val mIsVisibleSeeMore = this.mIsVisibleSeeMore
        val mAlviLorName = this.mAlviLorName
        var mIsPersonaChatIdEmpty = this.mIsPersonaChatIdEmpty
        val mPersona = this.mPersona
        val mIsInteractionVisible = this.mIsInteractionVisible
        val mIsOpenSeeMore = this.mIsOpenSeeMore
        var mIsVisibleSettingButtons = this.mIsVisibleSettingButtons
        val mIsVisibleAlviLor = this.mIsVisibleAlviLor
        val mIsBookmark = this.mIsBookmark
        val mLike = this.mLike
        val mIsVisibleCharacterSettingAllButtons = this.mIsVisibleCharacterSettingAllButtons
        val mCreatorName = this.mCreatorName
        // The mask pairs the full invalidation bit with the chat id bit. The enter button text is
        // one of two string resources picked by mIsPersonaChatIdEmpty.
        val personaChatIdDirty = mDirtyFlags and 0x20080L
        val enterText: String?
        if (personaChatIdDirty != 0L) {
            if (personaChatIdDirty != 0L) {
                mDirtyFlags = mDirtyFlags or (if (mIsPersonaChatIdEmpty) 0x200000000000L else 0x100000000000L)
            }
            enterText = enter.resources.getString(if (mIsPersonaChatIdEmpty) 2131952290 else 2131952272)
        } else {
            enterText = null
        }
        val personaName: String?
        val personaIntroduction: String?
        val personaOriginal: Boolean
        // A null persona gives a null name and introduction and hides the original marker, because
        // personaOriginal falls back to false.
        if ((mDirtyFlags and 0x20100L) != 0L && mPersona != null) {
            personaOriginal = mPersona.isOriginal
            personaIntroduction = mPersona.introduction
            personaName = mPersona.name
        } else {
            personaName = null
            personaIntroduction = null
            personaOriginal = false
        }
        // Recomputed when invalidation, alviLor visibility, setting buttons or chat id changed.
        // The recorded branch bit 0x2000000000 means the setting buttons are hidden, and it later
        // gates alviLor.
        val settingButtonsDirty = mDirtyFlags and 0x21880L
        var settingButtonsHidden: Boolean
        if (settingButtonsDirty != 0L) {
            settingButtonsHidden = !mIsVisibleSettingButtons
            if (settingButtonsDirty != 0L) {
                mDirtyFlags = mDirtyFlags or (if (!mIsVisibleSettingButtons) 0x2000000000L else 0x1000000000L)
            }
        } else {
            settingButtonsHidden = false
        }
        val bookmarkDirty = mDirtyFlags and 0x22000L
        val bookmarkIcon: Drawable?
        val bookmarkTint: Int
        // Picks one of two drawables and one of two colour resources by mIsBookmark. The like
        // block below uses the same two colour resources.
        if (bookmarkDirty != 0L) {
            if (bookmarkDirty != 0L) {
                mDirtyFlags = mDirtyFlags or (if (mIsBookmark) 140737622573056L else 70368811286528L)
            }
            bookmarkIcon = if (mIsBookmark) {
                kotlin.jvm.internal.G_2.i(bookmark.context, 2131231310)
            } else {
                kotlin.jvm.internal.G_2.i(bookmark.context, 2131231217)
            }
            bookmarkTint = ViewDataBinding.getColorFromResource(bookmark, if (mIsBookmark) 2131100929 else 2131100057)
        } else {
            bookmarkIcon = null
            bookmarkTint = 0
        }
        val likeDirty = mDirtyFlags and 0x24000L
        val likeTint: Int
        val likeIcon: Drawable?
        if (likeDirty != 0L) {
            if (likeDirty != 0L) {
                mDirtyFlags = mDirtyFlags or (if (mLike) 8796101410816L else 4398050705408L)
            }
            likeTint = ViewDataBinding.getColorFromResource(like, if (mLike) 2131100929 else 2131100057)
            likeIcon = if (mLike) {
                kotlin.jvm.internal.G_2.i(like.context, 2131231312)
            } else {
                kotlin.jvm.internal.G_2.i(like.context, 2131231218)
            }
        } else {
            likeIcon = null
            likeTint = 0
        }
        val settingAllButtonsHidden: Boolean
        val recyclerAlviLorVisibility: Int
        // Group mask 0x28a88 covers invalidation and the all-buttons, setting-buttons,
        // interaction, chat id and input type bits. Bit 0x2000000 is recorded just inside when
        // mIsVisibleCharacterSettingAllButtons is false.
        if ((mDirtyFlags and 0x28a88L) != 0L) {
            if ((mDirtyFlags and 0x28000L) != 0L) {
                mDirtyFlags = mDirtyFlags or (if (mIsVisibleCharacterSettingAllButtons) 2147483648L else 1073741824L)
            }
            if ((mDirtyFlags and 0x28800L) != 0L) {
                mDirtyFlags = mDirtyFlags or (if (mIsVisibleCharacterSettingAllButtons) 34359738368L else 17179869184L)
            }
            settingAllButtonsHidden = !mIsVisibleCharacterSettingAllButtons
            if ((mDirtyFlags and 0x28a88L) != 0L) {
                mDirtyFlags = mDirtyFlags or (if (!mIsVisibleCharacterSettingAllButtons) 9007199288295424L else 4503599644147712L)
            }
            // INVISIBLE when all setting buttons are visible, GONE otherwise. The write below
            // tests the same 0x28000 mask, so the 0 fallback is never applied to the view.
            recyclerAlviLorVisibility = if ((mDirtyFlags and 0x28000L) != 0L) {
                if (mIsVisibleCharacterSettingAllButtons) View.INVISIBLE else View.GONE
            } else {
                0
            }
        } else {
            settingAllButtonsHidden = false
            recyclerAlviLorVisibility = 0
        }
        // Bit 0x2000000 was set above only when all character setting buttons are hidden. In that
        // case the setting buttons flag is read again with the same result as before.
        if ((mDirtyFlags and 0x20000802000000L) != 0L && (mDirtyFlags and 0x2000000L) != 0L) {
            settingButtonsHidden = !mIsVisibleSettingButtons
            if ((mDirtyFlags and 0x21880L) != 0L) {
                mDirtyFlags = mDirtyFlags or (if (!mIsVisibleSettingButtons) 0x2000000000L else 0x1000000000L)
            }
        }
        val buttonsDirty = mDirtyFlags and 0x28a88L
        val bothButtonsHidden: Boolean
        val settingButtonsShownAlone: Boolean
        // Both values require all character setting buttons to be hidden. For example, all-buttons
        // false and setting buttons true gives bothButtonsHidden false and
        // settingButtonsShownAlone true.
        if (buttonsDirty != 0L) {
            bothButtonsHidden = if (settingAllButtonsHidden) settingButtonsHidden else false
            settingButtonsShownAlone = if (settingAllButtonsHidden) mIsVisibleSettingButtons else false
            if (buttonsDirty != 0L) {
                mDirtyFlags = mDirtyFlags or (if (bothButtonsHidden) 8589934592L else 4294967296L)
            }
            if ((mDirtyFlags and 0x28880L) != 0L) {
                mDirtyFlags = mDirtyFlags or (if (bothButtonsHidden) 0x8000000000000L else 0x4000000000000L)
            }
            if ((mDirtyFlags and 0x28a88L) != 0L) {
                // Bit 0x2000000000000 marks settingButtonsShownAlone. Later blocks use it to gate
                // the interaction branch bits and the introduction options.
                mDirtyFlags = mDirtyFlags or (if (settingButtonsShownAlone) 0x2000000000000L else 0x1000000000000L)
            }
        } else {
            settingButtonsShownAlone = false
            bothButtonsHidden = false
        }
        // Detail setting buttons are only shown while all character setting buttons are visible
        if ((mDirtyFlags and 0x28800L) == 0L || !mIsVisibleCharacterSettingAllButtons) {
            mIsVisibleSettingButtons = false
        }
        if ((mDirtyFlags and 0x8000000000000L) != 0L && (mDirtyFlags and 0x20080L) != 0L) {
            mDirtyFlags = mDirtyFlags or (if (mIsPersonaChatIdEmpty) 0x200000000000L else 0x100000000000L)
        }
        if ((mDirtyFlags and 0x2000200000000L) != 0L && (mDirtyFlags and 0x2000000000000L) != 0L) {
            mDirtyFlags = mDirtyFlags or (if (mIsInteractionVisible) 0x20000000L else 0x10000000L)
        }
        var alviLorVisible: Boolean
        // Bit 0x2000000000 is present only when the setting buttons are hidden, so alviLor can be
        // visible only in that case.
        if ((mDirtyFlags and 0x2000000000L) != 0L) {
            alviLorVisible = ViewDataBinding.safeUnbox(mIsVisibleAlviLor)
        } else {
            alviLorVisible = false
        }
        val interactionDirty = mDirtyFlags and 0x28a88L
        val interactionVisible: Boolean
        if (interactionDirty != 0L) {
            // Interaction shows only when both button groups are hidden and mIsInteractionVisible
            // is true. Bit 0x200000 recorded here later gates the enter button.
            interactionVisible = if (bothButtonsHidden) mIsInteractionVisible else false
            if (interactionDirty != 0L) {
                mDirtyFlags = mDirtyFlags or (if (interactionVisible) 2097152L else 1048576L)
            }
        } else {
            interactionVisible = false
        }
        val alviLorDirty = mDirtyFlags and 0x21880L
        if (alviLorDirty != 0L) {
            // Visible setting buttons always suppress alviLor, whatever mIsVisibleAlviLor holds.
            if (!settingButtonsHidden) {
                alviLorVisible = false
            }
            if (alviLorDirty != 0L) {
                mDirtyFlags = mDirtyFlags or (if (alviLorVisible) 524288L else 262144L)
            }
        } else {
            alviLorVisible = false
        }
        // The custom button shows only when both button groups are hidden and the chat id is
        // empty.
        val customVisible = if ((mDirtyFlags and 0x28880L) != 0L && bothButtonsHidden) mIsPersonaChatIdEmpty else false
        var introductionOptionsVisible = true
        var enterVisible: Boolean
        var notConsumption: Boolean
        // Bit 0x200000 means interactionVisible and 0x20000000 means settingButtonsShownAlone with
        // interaction on. Enter needs the first bit plus CONSUMPTION input, while notConsumption
        // needs the second plus any other input type, including null.
        if ((mDirtyFlags and 0x20200000L) != 0L) {
            enterVisible = (mDirtyFlags and 0x200000L) != 0L && mInputType == InputType.CONSUMPTION
            notConsumption = if ((mDirtyFlags and 0x20000000L) != 0L) mInputType != InputType.CONSUMPTION else false
        } else {
            enterVisible = false
            notConsumption = false
        }
        if ((mDirtyFlags and 0x80000L) != 0L && (mDirtyFlags and 0x20080L) != 0L) {
            mDirtyFlags = mDirtyFlags or (if (mIsPersonaChatIdEmpty) 0x200000000000L else 0x100000000000L)
        }
        // AlviLor's root shows only when alviLor is allowed and the chat id is empty.
        val alviLorRootVisible = if ((mDirtyFlags and 0x21880L) != 0L && alviLorVisible) mIsPersonaChatIdEmpty else false
        val enterDirty = mDirtyFlags and 0x28a88L
        if (enterDirty != 0L) {
            // Enter stays hidden whenever interaction is hidden. Its result is recorded in bit
            // 0x8000000000, which the chat id block below reads.
            if (!interactionVisible) {
                enterVisible = false
            }
            if (enterDirty != 0L) {
                mDirtyFlags = mDirtyFlags or (if (enterVisible) 549755813888L else 274877906944L)
            }
        } else {
            enterVisible = false
        }
        val optionsDirty = mDirtyFlags and 0x2000000000000L
        // notConsumption also needs settingButtonsShownAlone and mIsInteractionVisible. When it is
        // false, bit 0x10000000000 is recorded and the personaChatIdSet branch below becomes
        // active.
        if (optionsDirty != 0L) {
            if (!mIsInteractionVisible) {
                notConsumption = false
            }
            if (optionsDirty != 0L) {
                mDirtyFlags = mDirtyFlags or (if (notConsumption) 2199023255552L else 1099511627776L)
            }
        } else {
            notConsumption = false
        }
        val personaChatIdSet: Boolean
        // personaChatIdSet is true only when notConsumption is false and the chat id is not empty.
        if ((mDirtyFlags and 0x18000000000L) != 0L) {
            if ((mDirtyFlags and 0x20080L) != 0L) {
                mDirtyFlags = mDirtyFlags or (if (mIsPersonaChatIdEmpty) 0x200000000000L else 0x100000000000L)
            }
            personaChatIdSet = if ((mDirtyFlags and 0x10000000000L) != 0L) !mIsPersonaChatIdEmpty else false
        } else {
            personaChatIdSet = false
        }
        val visibilityDirty = mDirtyFlags and 0x28a88L
        // From here on this holds the visibility of the bookmark and like buttons
        if (visibilityDirty == 0L || !enterVisible) {
            // This overwrite must stay after customVisible, alviLorRootVisible and
            // personaChatIdSet are computed, because those read the original persona chat id flag.
            // Afterwards bookmark and like show only when enter shows and the chat id is empty.
            mIsPersonaChatIdEmpty = false
        }
        // With settingButtonsShownAlone, the options stay true for a non-CONSUMPTION input type
        // and otherwise follow personaChatIdSet. For example, CONSUMPTION input with a non-empty
        // chat id gives true. Without settingButtonsShownAlone they are false.
        if ((mDirtyFlags and 0x2000000000000L) != 0L) {
            if (!notConsumption) {
                introductionOptionsVisible = personaChatIdSet
            }
        } else {
            introductionOptionsVisible = false
        }
        val introductionOptionsRootVisible = if (visibilityDirty != 0L && settingButtonsShownAlone) introductionOptionsVisible else false
        // Applies the bookmark icon and tint and also passes the bookmark state to the
        // introduction options child.
        if ((mDirtyFlags and 0x22000L) != 0L) {
            bookmark.setIcon(bookmarkIcon)
            bookmark.setIconTint(ColorStateList.valueOf(bookmarkTint))
            layoutChatBotIntroductionOptions.setIsBookmark(mIsBookmark)
        }
        // All three visibilities derive from the 0x28a88 group, so they are rewritten together
        // whenever any of its inputs changes.
        if (visibilityDirty != 0L) {
            ViewAdapter.setVisible(bookmark, mIsPersonaChatIdEmpty)
            ViewAdapter.setVisible(layoutChatBotIntroductionOptions.root, introductionOptionsRootVisible)
            ViewAdapter.setVisible(like, mIsPersonaChatIdEmpty)
        }
        // Creator name text is rewritten on its own bit or on full invalidation.
        if ((mDirtyFlags and 0x30000L) != 0L) {
            TextViewBindingAdapter.setText(creatorName, mCreatorName)
        }
        if ((mDirtyFlags and 0x28880L) != 0L) {
            ViewAdapter.setVisible(custom, customVisible)
        }
        // Enter text depends only on the chat id flag, while its visibility below uses a mask
        // without the chat id bit.
        if ((mDirtyFlags and 0x20080L) != 0L) {
            TextViewBindingAdapter.setText(enter, enterText)
        }
        if ((0x28a08L and mDirtyFlags) != 0L) {
            ViewAdapter.setVisible(enter, enterVisible)
        }
        // Name, introduction and original marker are applied together from the persona snapshot. A
        // null persona clears both texts.
        if ((mDirtyFlags and 0x20100L) != 0L) {
            TextAdapter.setText(this.introduction, personaIntroduction)
            TextAdapter.setText(this.name, personaName)
            ViewAdapter.setVisible(this.original, personaOriginal)
        }
        if ((mDirtyFlags and 0x28800L) != 0L) {
            ViewAdapter.setVisible(layoutChatBotDetailSettingButtons.root, mIsVisibleSettingButtons)
        }
        // Passes the input type to the introduction options child, which applies it when it
        // executes at the end.
        if ((0x20008L and mDirtyFlags) != 0L) {
            layoutChatBotIntroductionOptions.setInputType(mInputType)
        }
        if ((mDirtyFlags and 0x24000L) != 0L) {
            layoutChatBotIntroductionOptions.setIsLike(mLike)
            like.setIcon(likeIcon)
            like.setIconTint(ColorStateList.valueOf(likeTint))
        }
        // Sets the raw visibility constant computed above, rather than going through
        // ViewAdapter.setVisible.
        if ((mDirtyFlags and 0x28000L) != 0L) {
            recyclerAlviLor.visibility = recyclerAlviLorVisibility
        }
        // The selected state of seeMore reflects mIsOpenSeeMore, independently of its visibility
        // below.
        if ((0x20400L and mDirtyFlags) != 0L) {
            seeMore.isSelected = mIsOpenSeeMore
        }
        if ((0x20010L and mDirtyFlags) != 0L) {
            ViewAdapter.setVisible(seeMore, mIsVisibleSeeMore)
        }
        // Passes the alviLor name to the child binding, while alviLor's root visibility is decided
        // here.
        if ((0x20020L and mDirtyFlags) != 0L) {
            alviLor.setAlviLorName(mAlviLorName)
        }
        if ((mDirtyFlags and 0x21880L) != 0L) {
            ViewAdapter.setVisible(alviLor.root, alviLorRootVisible)
        }
        // Children run after this binding has pushed its values into them, so those values are
        // applied in the same pass.
        ViewDataBinding.executeBindingsOn(alviLor)
        ViewDataBinding.executeBindingsOn(layoutChatBotIntroductionOptions)
        ViewDataBinding.executeBindingsOn(layoutChatBotDetailSettingButtons)
    }

    /**
     * Static layout tables shared by every instance and read by mapBindings in the public
     * constructor.
     */
    companion object {
        private val sIncludes: IncludedLayouts

        init {
            sIncludes = IncludedLayouts(16)
            // Under root slot 0, the three named layouts are included and bound into slots 11, 12
            // and 13 with their layout resources, matching the constructor's casts.
            sIncludes.setIncludes(
                0, arrayOf("layout_chat_bot_user_persona", "layout_chat_bot_introduction_options",
                    "layout_chat_bot_detail_setting_buttons"
                ),
                intArrayOf(11, 12, 13), intArrayOf(
                    2131558844
                    , 2131558830
                    , 2131558826
                )
            )
        }
        @Nullable
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            // Views found by id rather than by tag go to slots 14 and 15. These are the
            // ConstraintLayout and CommonRecyclerView passed to the superclass.
            sViewsWithIds!!.put(2131362723, 14)
            sViewsWithIds.put(2131363230, 15)
        }
    }
}
