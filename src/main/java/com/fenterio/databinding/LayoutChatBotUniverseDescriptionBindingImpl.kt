/*
 * Binds a chat-bot universe description screen: each setter stores a value, raises a bit in
 * mDirtyFlags and requests a rebind, and executeBindings later turns the accumulated bits into
 * view updates. Two included layouts, the options include and the alviLor include, are bound as
 * child bindings. Lifecycle owners and invalidation are passed down to them, some values (input
 * type, bookmark, like, alviLor name) are forwarded to them, and their own bindings run at the end
 * of each pass. mDirtyFlags is shared by the setters and executeBindings and is only read or
 * written under a lock on this object. Bits 0x4 to 0x2000 mark single variables and 0x4000 marks a
 * full refresh, while executeBindings adds higher bits to record which branch of each condition
 * was taken.
 */
package com.fenterio.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import binding.TextViewAdapters
import chat.InputType
import com.fenterio.BR
import com.fenterio.R
import com.fenterio.common.component.widget.CommonRecyclerView
import com.fenterio.core.model.common.Universe
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import text.TextBindingAdapter

/**
 * The m-prefixed variable fields assigned in the setters, and view properties such as bookmark,
 * like and custom, are inherited from LayoutChatBotUniverseDescriptionBinding.
 */
class LayoutChatBotUniverseDescriptionBindingImpl : LayoutChatBotUniverseDescriptionBinding {

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray
        init {
            // 13 is the number of slots in the array that mapBindings fills: index 0 is the root,
            // 1 to 8 are bound views, 9 and 10 are the two includes, and 11 and 12 are views
            // looked up by id.
            sIncludes = ViewDataBinding.IncludedLayouts(13)
            // Both includes sit inside the root at index 0. The user persona layout lands at index
            // 9, which the constructor casts to LayoutChatBotAlviLorBinding, and the introduction
            // options layout lands at index 10.
            sIncludes.setIncludes(0,
                arrayOf("layout_chat_bot_user_persona", "layout_chat_bot_introduction_options"),
                intArrayOf(9, 10),
                intArrayOf(R.layout.layout_chat_bot_user_persona, R.layout.layout_chat_bot_introduction_options))
            // These views carry an id but no binding expression, so they are found by id and
            // stored at 11 (scroll) and 12.
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.scroll, 11)
                put(R.id.space_management_buttons, 12)
            }
        }

    }

    /**
     * Starting at -1 marks everything dirty. The constructor's invalidateAll then replaces it with
     * 0x4000, and every block in executeBindings that writes to a view is guarded by a mask
     * containing 0x4000.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: ConstraintLayout

    /**
     * mapBindings walks root and fills the 13-slot array using sIncludes and sViewsWithIds, then
     * hands the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds))

    /**
     * The 2 passed to the base constructor matches the two local field ids, 0 and 1, that
     * onFieldChange handles for the includes. Each slot is cast with as, so a layout whose views
     * do not have these types fails here with a ClassCastException.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>): super(bindingComponent, root, 2, bindings[7] as MaterialButton, bindings[2] as Chip, bindings[8] as MaterialButton, bindings[3] as AppCompatTextView, bindings[11] as ConstraintLayout, bindings[10] as LayoutChatBotIntroductionOptionsBinding, bindings[6] as MaterialButton, bindings[1] as AppCompatTextView, bindings[12] as CommonRecyclerView, bindings[5] as CommonRecyclerView, bindings[4] as AppCompatImageView, bindings[9] as LayoutChatBotAlviLorBinding) {
        // Each tag is cleared once mapBindings has used it to locate the view.
        this.bookmark.setTag(null)
        this.creatorName.setTag(null)
        this.custom.setTag(null)
        this.introduction.setTag(null)
        // Registering the include lets its change notifications reach onFieldChange with local
        // field id 0. The alviLor include below uses id 1.
        setContainedBinding(this.layoutChatBotIntroductionOptions)
        this.like.setTag(null)
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.name.setTag(null)
        this.recyclerAlviLor.setTag(null)
        this.seeMore.setTag(null)
        setContainedBinding(this.alviLor)
        // invalidateAll comes last, after every view and include is assigned, because it also
        // invalidates both includes and requests a rebind.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Returns true while this binding has any dirty bit or either include has pending work. Only
     * the binding's own flags are read under the lock; the includes are asked after the lock is
     * released.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.alviLor.hasPendingBindings()) {
            return true
        }
        if (this.layoutChatBotIntroductionOptions.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * This overwrites the flags with 0x4000 rather than ORing it in. Because every view-writing
     * mask contains 0x4000, the next pass still refreshes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L
        }
        this.alviLor.invalidateAll()
        this.layoutChatBotIntroductionOptions.invalidateAll()
        requestRebind()
    }

    /**
     * Both includes get the same owner as this binding, so they observe under the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.alviLor.setLifecycleOwner(lifecycleOwner)
        this.layoutChatBotIntroductionOptions.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * localFieldId 0 is the options include and 1 is the alviLor include. Any other id returns
     * false.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObject: Any?, localFieldId_: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeLayoutChatBotIntroductionOptions(localFieldObject as LayoutChatBotIntroductionOptionsBinding?, localFieldId_)
            }
            1 -> {
                return onChangeAlviLor(localFieldObject as LayoutChatBotAlviLorBinding?, localFieldId_)
            }
        }
        return false
    }
    /**
     * Only BR._all, a whole-binding change in the include, sets bit 0x1 and returns true. A change
     * to any single property of the include returns false.
     */
    private fun onChangeLayoutChatBotIntroductionOptions(LayoutChatBotIntroductionOptions: LayoutChatBotIntroductionOptionsBinding?, localFieldId: Int): Boolean {
        when (localFieldId) {
            BR._all -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    /**
     * Follows the same rule as the options handler, using bit 0x2 for the alviLor include.
     */
    private fun onChangeAlviLor(AlviLor: LayoutChatBotAlviLorBinding?, localFieldId: Int): Boolean {
        when (localFieldId) {
            BR._all -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Ids must match the notifyPropertyChanged ids in the setters. The non-null Boolean casts
     * throw on null, and only isVisibleAlviLor accepts null. An unknown id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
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
            41 -> {
                setIsInteractionVisible(variable as Boolean)
            }
            99 -> {
                setUniverse(variable as Universe?)
            }
            48 -> {
                setIsOpenSeeMore(variable as Boolean)
            }
            58 -> {
                setIsVisibleSettingButtons(variable as Boolean)
            }
            59 -> {
                setIsVisibleAlviLor(variable as Boolean?)
            }
            34 -> {
                setIsChatIdEmpty(variable as Boolean)
            }
            33 -> {
                setIsBookmark(variable as Boolean)
            }
            63 -> {
                setLike(variable as Boolean)
            }
            12 -> {
                setCreatorName(variable as String?)
            }
            else -> return false
        }
        return true
    }

    /**
     * Every setter follows this order: store the value, set its own bit under the lock, notify
     * with the same id setVariable uses, then request a rebind. Several setters called before the
     * next frame merge into one executeBindings pass, because their bits accumulate in
     * mDirtyFlags.
     */
    override fun setInputType(inputType: InputType?) {
        this.mInputType = inputType
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(28)
        super.requestRebind()
    }

    override fun setIsVisibleSeeMore(isVisibleSeeMore: Boolean) {
        this.mIsVisibleSeeMore = isVisibleSeeMore
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setAlviLorName(alviLorName: String?) {
        this.mAlviLorName = alviLorName
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(103)
        super.requestRebind()
    }

    override fun setIsInteractionVisible(isInteractionVisible: Boolean) {
        this.mIsInteractionVisible = isInteractionVisible
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(41)
        super.requestRebind()
    }

    override fun setUniverse(universe: Universe?) {
        this.mUniverse = universe
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(99)
        super.requestRebind()
    }

    override fun setIsOpenSeeMore(isOpenSeeMore: Boolean) {
        this.mIsOpenSeeMore = isOpenSeeMore
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(48)
        super.requestRebind()
    }

    override fun setIsVisibleSettingButtons(isVisibleSettingButtons: Boolean) {
        this.mIsVisibleSettingButtons = isVisibleSettingButtons
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    /**
     * This is the only setter that takes a nullable Boolean. null is stored unchanged here, and
     * executeBindings decides what it means.
     */
    override fun setIsVisibleAlviLor(isVisibleAlviLor: Boolean?) {
        this.mIsVisibleAlviLor = isVisibleAlviLor
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(59)
        super.requestRebind()
    }

    override fun setIsChatIdEmpty(isChatIdEmpty: Boolean) {
        this.mIsChatIdEmpty = isChatIdEmpty
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(34)
        super.requestRebind()
    }

    override fun setIsBookmark(isBookmark: Boolean) {
        this.mIsBookmark = isBookmark
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    override fun setLike(like: Boolean) {
        this.mLike = like
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
        }
        notifyPropertyChanged(63)
        super.requestRebind()
    }

    override fun setCreatorName(creatorName: String?) {
        this.mCreatorName = creatorName
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * First derives branch bits and values from the snapshot of flags, then writes only the views
     * whose mask intersects those flags, and finally runs both includes.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and clearing under the lock means a setter called during this pass raises bits
        // that the next pass picks up, rather than having them wiped out.
        synchronized(this) {
                dirtyFlags = this.mDirtyFlags
                this.mDirtyFlags = 0
        }
        val inputType = this.mInputType
        val isVisibleSeeMore = this.mIsVisibleSeeMore
        val alviLorName = this.mAlviLorName
        val isInteractionVisible = this.mIsInteractionVisible
        val universe = this.mUniverse
        val isOpenSeeMore = this.mIsOpenSeeMore
        val isVisibleSettingButtons = this.mIsVisibleSettingButtons
        val isVisibleAlviLor = this.mIsVisibleAlviLor
        // This is a var because it is later overwritten with the alviLor include's visibility.
        var isChatIdEmpty = this.mIsChatIdEmpty
        val isBookmark = this.mIsBookmark
        val like = this.mLike
        val creatorName = this.mCreatorName

        // 0x4024 covers inputType, isInteractionVisible and a full refresh, which are the inputs
        // to the visibility of bookmark, custom and like.
        if (dirtyFlags and 0x4024L != 0L) {
            if (dirtyFlags and 0x4000000L != 0L) {
                dirtyFlags = if (isInteractionVisible) {
                        dirtyFlags or 0x1000000L}
                    else {
                        dirtyFlags or 0x800000L
                    }
            }
            // 0x100000000 records that interaction is visible and 0x80000000 that it is not. The
            // CONSUMPTION check further down reads 0x100000000.
            if (dirtyFlags and 0x4024L != 0L) {
                dirtyFlags = if (isInteractionVisible) {
                        dirtyFlags or 0x100000000L}
                    else {
                        dirtyFlags or 0x80000000L
                    }
            }
        }

        var universeIntroduction: String? = null
        var universeName: String? = null
        // A null universe leaves both strings null, so introduction and name are set to null
        // below.
        if (dirtyFlags and 0x4040L != 0L && universe != null) {
            universeIntroduction = universe.introduction
            universeName = universe.name
        }

        // Visibility of the user persona list: INVISIBLE when the setting buttons show, else GONE
        val recyclerAlviLorVisibility: Int
        // 0x4124 adds isVisibleSettingButtons to the inputs above. Inside this block, 0x4000000
        // records that the setting buttons are visible, and the options-include calculation
        // further down depends on that bit.
        if (dirtyFlags and 0x4124L != 0L) {
            if (dirtyFlags and 0x4100L != 0L) {
                dirtyFlags = if (isVisibleSettingButtons) {
                        dirtyFlags or 0x400000L}
                    else {
                        dirtyFlags or 0x200000L
                    }
            }
            if (dirtyFlags and 0x4124L != 0L) {
                dirtyFlags = if (isVisibleSettingButtons) {
                        dirtyFlags or 0x4000000L}
                    else {
                        dirtyFlags or 0x2000000L
                    }
            }
            // When only inputType or isInteractionVisible changed, the value stays 0. It is
            // applied only under 0x4100, so that 0 never reaches the list.
            recyclerAlviLorVisibility = if (dirtyFlags and 0x4100L != 0L) {
                if (isVisibleSettingButtons) 4 else 8
            } else {
                0
            }
        } else {
            recyclerAlviLorVisibility = 0
        }

        val androidxDatabindingViewDataBindingSafeUnboxIsVisibleAlviLor: Boolean
        // 0x4600 covers isVisibleAlviLor, isChatIdEmpty and a full refresh. 0x40000 records that
        // the unboxed value is true.
        if (dirtyFlags and 0x4600L != 0L) {
            // A null isVisibleAlviLor unboxes to false, so a missing value hides the persona
            // include.
            androidxDatabindingViewDataBindingSafeUnboxIsVisibleAlviLor = ViewDataBinding.safeUnbox(isVisibleAlviLor)
            if (dirtyFlags and 0x4600L != 0L) {
                dirtyFlags = if (androidxDatabindingViewDataBindingSafeUnboxIsVisibleAlviLor) {
                        dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags or 0x20000L
                    }
            }
        } else {
            androidxDatabindingViewDataBindingSafeUnboxIsVisibleAlviLor = false
        }

        var customAndroidStringChatAvailableCustomAndroidStringChatStartNotice: String? = null
        if (dirtyFlags and 0x4400L != 0L) {
            if (dirtyFlags and 0x4400L != 0L) {
                dirtyFlags = if (isChatIdEmpty) {
                        dirtyFlags or 0x40000000L
                    } else {
                        dirtyFlags or 0x20000000L
                    }
            }
            // custom's text picks one of two string resources by the raw isChatIdEmpty value. It
            // has to be read here, before the variable is overwritten further down.
            customAndroidStringChatAvailableCustomAndroidStringChatStartNotice =
                custom.resources.getString(
                    if (isChatIdEmpty) 2131952290
                    else 2131952272)
        }
        val bookMarkAndroidDrawableComFenterioResChBookMarkAndroidDrawableComFenterioResChBnAndroidColorColorIdAndroidColorCommon: Drawable?
        val bookmarkAndroidColorColorBlue: Int

        // Bookmark and like each choose between two icons and two tint colors. Both use the same
        // pair of color ids, so their tints match when they are in the same state.
        if (dirtyFlags and 0x4800L != 0L) {
            if (dirtyFlags and 0x4800L != 0L) {
                dirtyFlags = if (isBookmark) {
                        dirtyFlags or 0x400100000L
                    } else {
                        dirtyFlags or 0x200080000L
                    }
            }
            bookMarkAndroidDrawableComFenterioResChBookMarkAndroidDrawableComFenterioResChBnAndroidColorColorIdAndroidColorCommon =
                if (isBookmark) {
                    kotlin.jvm.internal.G_2.i(
                        bookmark.context,
                        2131231310
                    )
                } else {
                    kotlin.jvm.internal.G_2.i(
                        bookmark.context,
                        2131231217
                    )
                }
            // getColorFromResource resolves the chosen color through bookmark, and the result is
            // wrapped in a ColorStateList when the tint is applied.
            bookmarkAndroidColorColorBlue = getColorFromResource(
                bookmark,
                if (isBookmark) 2131100929 else 2131100057
            )
        } else {
            bookMarkAndroidDrawableComFenterioResChBookMarkAndroidDrawableComFenterioResChBnAndroidColorColorIdAndroidColorCommon =
                null
            // These defaults never reach a view, because the icon and tint are set only under the
            // same 0x4800 mask.
            bookmarkAndroidColorColorBlue = 0
        }
        val likeAndroidColorColorBlueLikeAndroidColorColorBlueAndroidColorCommon: Int
        val likeAndroidDrawableComFenterioResChLikeAndroidDrawableComFenterioResChBnAndroidColorColorIdAndroidColorCommon: Drawable?

        if (dirtyFlags and 0x5000L != 0L) {
            if (dirtyFlags and 0x5000L != 0L) {
                dirtyFlags = if (like) {
                        dirtyFlags or 0x10010000L
                    } else {
                        dirtyFlags or 0x8008000L
                    }
            }
            // Uses the same selection as bookmark, keyed on like and guarded by 0x5000.
            likeAndroidColorColorBlueLikeAndroidColorColorBlueAndroidColorCommon = getColorFromResource(
                    this.like, if (like) 2131100929 else 2131100057)
            likeAndroidDrawableComFenterioResChLikeAndroidDrawableComFenterioResChBnAndroidColorColorIdAndroidColorCommon =
                if (like) {
                    kotlin.jvm.internal.G_2.i(
                        this.like.context,
                        2131231312
                    )
                } else {
                    kotlin.jvm.internal.G_2.i(
                        this.like.context,
                        2131231218
                    )
                }
        } else {
            likeAndroidDrawableComFenterioResChLikeAndroidDrawableComFenterioResChBnAndroidColorColorIdAndroidColorCommon =
                null
            likeAndroidColorColorBlueLikeAndroidColorColorBlueAndroidColorCommon = 0
        }

        // Runs only when 0x4000000 was set above, that is, when the setting buttons are visible.
        // It then records isInteractionVisible as 0x1000000 (visible) or 0x800000, and 0x1000000
        // feeds the options-include flag.
        if (dirtyFlags and 0x4000000L != 0L) {
            if (dirtyFlags and 0x4000000L != 0L) {
                dirtyFlags = if (isInteractionVisible) {
                        dirtyFlags or 0x1000000L
                    } else {
                        dirtyFlags or 0x800000L
                    }
            }
            if (dirtyFlags and 0x4024L != 0L) {
                dirtyFlags = if (isInteractionVisible) {
                        dirtyFlags or 0x100000000L
                    } else {
                        dirtyFlags or 0x80000000L
                    }
            }
        }
        if (dirtyFlags and 0x40000L != 0L && dirtyFlags and 0x4400L != 0L) {
            dirtyFlags = if (isChatIdEmpty) {
                    dirtyFlags or 0x40000000L
                } else {
                    dirtyFlags or 0x20000000L
                }
        }
        // The user persona is only shown when it is visible and the chat id is empty
        if (dirtyFlags and 0x4600L == 0L || !androidxDatabindingViewDataBindingSafeUnboxIsVisibleAlviLor) {
            // From here on, isChatIdEmpty holds the alviLor include's visibility. For example,
            // isVisibleAlviLor true with isChatIdEmpty true stays true, while a null
            // isVisibleAlviLor turns it false whatever the chat id state is.
            isChatIdEmpty = false
        }

        // The first flag ends up as: setting buttons visible, interaction visible and inputType
        // not CONSUMPTION. The second ends up as: interaction visible and inputType CONSUMPTION. A
        // null inputType counts as not CONSUMPTION.
        var inputTypecONSUMPTIONInputTypeCONSUMPTION: Boolean
        var inputTypecONSUMPTIONInputTypeCONSUMPTION2: Boolean
        if (dirtyFlags and 0x101000000L != 0L) {
            inputTypecONSUMPTIONInputTypeCONSUMPTION = true
            inputTypecONSUMPTIONInputTypeCONSUMPTION2 =
                dirtyFlags and 0x100000000L != 0L && inputType == InputType.CONSUMPTION
            if (dirtyFlags and 0x1000000L != 0L) {
                if (inputType == InputType.CONSUMPTION) {
                    inputTypecONSUMPTIONInputTypeCONSUMPTION = false
                }
            } else {
                inputTypecONSUMPTIONInputTypeCONSUMPTION = false
            }
        } else {
            inputTypecONSUMPTIONInputTypeCONSUMPTION2 = false
            inputTypecONSUMPTIONInputTypeCONSUMPTION = false
        }
        if (dirtyFlags and 0x4000000L == 0L || !isInteractionVisible) {
            inputTypecONSUMPTIONInputTypeCONSUMPTION = false
        }
        if (dirtyFlags and 0x4024L == 0L || !isInteractionVisible) {
            inputTypecONSUMPTIONInputTypeCONSUMPTION2 = false
        }
        // Example: with the setting buttons and interaction visible and inputType CONSUMPTION,
        // isCondition is false and the second flag is true, so the three buttons get true and the
        // options include gets false. With any other inputType, the two values swap.
        val isCondition: Boolean =
            if (dirtyFlags and 0x4124L != 0L && isVisibleSettingButtons) inputTypecONSUMPTIONInputTypeCONSUMPTION else false

        if(dirtyFlags and 0x4800L != 0L) {
            bookmark.setIcon(bookMarkAndroidDrawableComFenterioResChBookMarkAndroidDrawableComFenterioResChBnAndroidColorColorIdAndroidColorCommon)
            bookmark.setIconTint(ColorStateList.valueOf(bookmarkAndroidColorColorBlue))
            // The bookmark and like states, and inputType further down, are forwarded to the
            // options include, so its binding reflects them when it runs at the end of this pass.
            this.layoutChatBotIntroductionOptions.setIsBookmark(isBookmark)
        }
        // All three buttons share one visibility value.
        if(dirtyFlags and 0x4024L != 0L) {
            binding.ViewBindingAdapters.setVisible(bookmark, inputTypecONSUMPTIONInputTypeCONSUMPTION2)
            binding.ViewBindingAdapters.setVisible(custom, inputTypecONSUMPTIONInputTypeCONSUMPTION2)
            binding.ViewBindingAdapters.setVisible(this.like, inputTypecONSUMPTIONInputTypeCONSUMPTION2)
        }
        // 0x6000 is creatorName's bit 0x2000 plus the full-refresh bit.
        if(dirtyFlags and 0x6000L != 0L) {
            TextBindingAdapter.setText(this.creatorName, creatorName)
        }
        if(dirtyFlags and 0x4400L != 0L) {
            TextBindingAdapter.setText(custom, customAndroidStringChatAvailableCustomAndroidStringChatStartNotice)
        }
        if(dirtyFlags and 0x4040L != 0L) {
            TextViewAdapters.setText(this.introduction, universeIntroduction)
            TextBindingAdapter.setText(this.name, universeName)
        }
        if(dirtyFlags and 0x4004L != 0L) {
            this.layoutChatBotIntroductionOptions.setInputType(inputType)
        }
        if(dirtyFlags and 0x5000L != 0L) {
            this.layoutChatBotIntroductionOptions.setIsLike(like)
            this.like.setIcon(likeAndroidDrawableComFenterioResChLikeAndroidDrawableComFenterioResChBnAndroidColorColorIdAndroidColorCommon)
            this.like.setIconTint(ColorStateList.valueOf(likeAndroidColorColorBlueLikeAndroidColorColorBlueAndroidColorCommon))
        }
        if(dirtyFlags and 0x4124L != 0L) {
            binding.ViewBindingAdapters.setVisible(layoutChatBotIntroductionOptions.root, isCondition)
        }
        if((dirtyFlags and 0x4100L) != 0L) {
            this.recyclerAlviLor.setVisibility(recyclerAlviLorVisibility)
        }
        // seeMore's selected state follows isOpenSeeMore, while its visibility follows
        // isVisibleSeeMore. Each has its own bit and is updated independently.
        if(dirtyFlags and 0x4080L != 0L) {
            seeMore.setSelected(isOpenSeeMore)
        }
        if(dirtyFlags and 0x4008L != 0L) {
            binding.ViewBindingAdapters.setVisible(seeMore, isVisibleSeeMore)
        }
        if(dirtyFlags and 0x4010L != 0L) {
            this.alviLor.setAlviLorName(alviLorName)
        }
        if(dirtyFlags and 0x4600L != 0L) {
            // This uses the combined value derived above, not the raw chat id flag.
            binding.ViewBindingAdapters.setVisible(alviLor.root, isChatIdEmpty)
        }

        // The includes run last, so the values forwarded to them above are bound in this same pass
        // rather than waiting for their own rebind.
        ViewDataBinding.executeBindingsOn(alviLor)
        ViewDataBinding.executeBindingsOn(layoutChatBotIntroductionOptions)
    }
}
