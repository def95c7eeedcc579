/*
 * Binds a chat-bot scene header: scene name and introduction, creator name, like, bookmark and
 * custom buttons, a recycler view and two included layouts (alviLor and the introduction options).
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under a lock, derives text, icons, tints and visibility only
 * for the dirty groups, writes them and runs both included bindings. Bookmark, like and input type
 * are also passed to the options layout, and the persona name to alviLor.
 */
package com.fenterio.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import bindingadapter.TextViewBindingAdapters
import bindingadapter.ViewBindingAdapters
import chatinput.InputType
import com.fenterio.BR
import com.fenterio.R
import com.fenterio.common.component.widget.CommonRecyclerView
import com.fenterio.core.model.common.Scene
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import textbinding.TextBinding

class LayoutChatBotSceneDescriptionBindingImpl : SceneDescriptionBinding {
    private val mboundView0: ConstraintLayout

    // One bit per variable and contained binding, plus bits for the evaluated branches
    private var mDirtyFlags: Long

    /**
     * mapBindings walks root and fills 11 slots (0 to 10) using the include and id tables in the
     * companion, then hands the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 11, LayoutChatBotSceneDescriptionBindingImpl.Companion.sIncludes, LayoutChatBotSceneDescriptionBindingImpl.Companion.sViewsWithIds)
    )

    /**
     * The 2 passed to super is the count of locally observed fields, the two contained bindings,
     * which onFieldChange receives as ids 0 and 1. Slot indexes must match the companion tables: 8
     * and 9 hold the included layouts, 10 the recycler_user_material view.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>?) : super(
        bindingComponent,
        root,
        2,
        bindings!![6] as MaterialButton?,
        bindings!![2] as Chip?,
        bindings!![7] as MaterialButton?,
        bindings!![3] as AppCompatTextView?,
        bindings!![9] as LayoutChatBotIntroductionOptionsBinding?,
        bindings!![5] as MaterialButton?,
        bindings!![1] as AppCompatTextView?,
        bindings!![10] as CommonRecyclerView?,
        bindings!![4] as CommonRecyclerView?,
        bindings!![8] as LayoutChatBotAlviLorBinding?
    ) {
        // Starts with every bit set; invalidateAll at the end replaces this with the single
        // full-rebind bit.
        mDirtyFlags = -1
        // Each mapped view has its tag reset to null once it has been found.
        bookmark.setTag(null)
        creatorName.setTag(null)
        custom.setTag(null)
        introduction.setTag(null)
        // Makes this binding the container of the included binding, so a rebind request from the
        // child goes through this binding; alviLor is registered the same way below.
        setContainedBinding(layoutChatBotIntroductionOptions)
        like.setTag(null)
        mboundView0 = bindings!![0] as ConstraintLayout
        mboundView0!!.setTag(null)
        name.setTag(null)
        recyclerAlviLor.setTag(null)
        setContainedBinding(alviLor)
        setRootTag(root)
        // Schedules the first full bind; the views get no values until executeBindings runs.
        invalidateAll()
    }

    /**
     * Sets only 0x1000 (4096), which every mask that selects views to write in executeBindings
     * includes, so the next pass rewrites every view. Both included bindings are invalidated
     * before the rebind is requested.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4096
        }
        alviLor.invalidateAll()
        layoutChatBotIntroductionOptions.invalidateAll()
        requestRebind()
    }

    /**
     * True if this binding has any dirty bit; otherwise asks alviLor, then the introduction
     * options. Only the own check is done under the lock.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (alviLor.hasPendingBindings()) {
            true
        } else if (layoutChatBotIntroductionOptions.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    /**
     * A null value throws for the Boolean variables that are unwrapped with !!.
     * isVisibleAlviLor accepts null, which executeBindings unboxes to false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.inputType == variableId) {
            setInputType(variable as InputType?)
        } else if (BR.alviLorName == variableId) {
            setAlviLorName(variable as String?)
        } else if (BR.scene == variableId) {
            setScene(variable as Scene?)
        } else if (BR.isInteractionVisible == variableId) {
            setIsInteractionVisible((variable as Boolean?)!!)
        } else if (BR.isVisibleSettingButtons == variableId) {
            setIsVisibleSettingButtons((variable as Boolean?)!!)
        } else if (BR.isVisibleAlviLor == variableId) {
            setIsVisibleAlviLor(variable as Boolean?)
        } else if (BR.isChatIdEmpty == variableId) {
            setIsChatIdEmpty((variable as Boolean?)!!)
        } else if (BR.isBookmark == variableId) {
            setIsBookmark((variable as Boolean?)!!)
        } else if (BR.like == variableId) {
            setLike((variable as Boolean?)!!)
        } else if (BR.creatorName == variableId) {
            setCreatorName(variable as String?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Hands the owner to both included bindings as well, so they share this binding's lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        alviLor.setLifecycleOwner(lifecycleOwner)
        layoutChatBotIntroductionOptions.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Id 0 is the introduction options and 1 is alviLor; any other id returns false.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                onChangeLayoutChatBotIntroductionOptions(
                    `object` as LayoutChatBotIntroductionOptionsBinding?,
                    fieldId
                )
            }
            1 -> {
                onChangeAlviLor(`object` as LayoutChatBotAlviLorBinding?, fieldId)
            }
            else -> false
        }
    }

    private fun onChangeLayoutChatBotIntroductionOptions(
        LayoutChatBotIntroductionOptions: LayoutChatBotIntroductionOptionsBinding?,
        fieldId: Int
    ): Boolean {
        // Only a whole-object change (BR._all) marks bit 1 and returns true; a change of one named
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Same rule with bit 2. Neither bit 1 nor bit 2 selects a view write; they only make this
     * binding pending, and its pass always ends by running both children.
     */
    private fun onChangeAlviLor(AlviLor: LayoutChatBotAlviLorBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    /**
     * Every setter keeps this order: store, set its bit under the lock, notify, request a rebind.
     * Bits: inputType 4, alviLorName 8, scene 16, isInteractionVisible 32, isVisibleSettingButtons
     * 64, isVisibleAlviLor 128, isChatIdEmpty 256, isBookmark 512, like 1024, creatorName 2048.
     */
    override fun setInputType(InputType: InputType?) {
        mInputType = InputType
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(BR.inputType)
        super.requestRebind()
    }

    override fun setAlviLorName(AlviLorName: String?) {
        mAlviLorName = AlviLorName
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(BR.alviLorName)
        super.requestRebind()
    }

    override fun setScene(Scene: Scene?) {
        mScene = Scene
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16
        }
        notifyPropertyChanged(BR.scene)
        super.requestRebind()
    }

    override fun setIsInteractionVisible(IsInteractionVisible: Boolean) {
        mIsInteractionVisible = IsInteractionVisible
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32
        }
        notifyPropertyChanged(BR.isInteractionVisible)
        super.requestRebind()
    }

    override fun setIsVisibleSettingButtons(IsVisibleSettingButtons: Boolean) {
        mIsVisibleSettingButtons = IsVisibleSettingButtons
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 64
        }
        notifyPropertyChanged(BR.isVisibleSettingButtons)
        super.requestRebind()
    }

    override fun setIsVisibleAlviLor(IsVisibleAlviLor: Boolean?) {
        mIsVisibleAlviLor = IsVisibleAlviLor
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 128
        }
        notifyPropertyChanged(BR.isVisibleAlviLor)
        super.requestRebind()
    }

    override fun setIsChatIdEmpty(IsChatIdEmpty: Boolean) {
        mIsChatIdEmpty = IsChatIdEmpty
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 256
        }
        notifyPropertyChanged(BR.isChatIdEmpty)
        super.requestRebind()
    }

    override fun setIsBookmark(IsBookmark: Boolean) {
        mIsBookmark = IsBookmark
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 512
        }
        notifyPropertyChanged(BR.isBookmark)
        super.requestRebind()
    }

    override fun setLike(Like: Boolean) {
        mLike = Like
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1024
        }
        notifyPropertyChanged(BR.like)
        super.requestRebind()
    }

    override fun setCreatorName(CreatorName: String?) {
        mCreatorName = CreatorName
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2048
        }
        notifyPropertyChanged(BR.creatorName)
        super.requestRebind()
    }

    /**
     * Copies and clears the flags, derives values for dirty groups, adds branch bits (0x2000 and
     * above) recording which side of each condition was taken, writes each dirty group to its
     * views, then runs both included bindings.
     */
    protected override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and zeroing under one lock means a bit set by a setter after the copy survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var inputType: InputType? = mInputType
        var alviLorName: String? = mAlviLorName
        var scene: Scene? = mScene
        var isInteractionVisible: Boolean = mIsInteractionVisible
        var isVisibleSettingButtons: Boolean = mIsVisibleSettingButtons
        var isVisibleAlviLor: Boolean? = mIsVisibleAlviLor
        var isChatIdEmpty: Boolean = mIsChatIdEmpty
        var isBookmark: Boolean = mIsBookmark
        var isLike: Boolean = mLike
        var creatorNameText: String? = mCreatorName
        var sceneIntroduction: String? = null
        var sceneName: String? = null
        var sceneIsIntroductionNotEmpty: Boolean = false
        var customTextUserMaterial: String? = null
        var colorBookmark: Int = 0
        var colorLike: Int = 0
        var isSettingVisible: Int = 0
        // Runs on a scene change or full rebind; a null scene leaves name and introduction null
        // and the introduction flag false.
        if (dirtyFlags and 0x1010 != 0L) {
            if (scene != null) {
                sceneIntroduction = scene.introduction
                sceneIsIntroductionNotEmpty = scene.isIntroductionNotEmpty()
                sceneName = scene.name
            }
        }
        // 0x1024 covers inputType (4), isInteractionVisible (32) and the full bit. With
        // isInteractionVisible true it sets 0x40000000, which the interaction buttons need later.
        if (dirtyFlags and 0x1024 != 0L) {
            if (dirtyFlags and 0x1000000 != 0L) {
                if (isInteractionVisible) {
                    dirtyFlags = dirtyFlags or 0x400000
                } else {
                    dirtyFlags = dirtyFlags or 0x200000
                }
            }
            if (dirtyFlags and 0x1024 != 0L) {
                if (isInteractionVisible) {
                    dirtyFlags = dirtyFlags or 0x40000000
                } else {
                    dirtyFlags = dirtyFlags or 0x20000000
                }
            }
        }
        var drawableBookmark: Drawable? = null
        var drawableLike: Drawable? = null
        // 0x1064 adds isVisibleSettingButtons (64) to the group above. With
        // isVisibleSettingButtons true it sets 0x1000000, which the introduction options need
        // later.
        if (dirtyFlags and 0x1064 != 0L) {
            if (dirtyFlags and 0x1040 != 0L) {
                if (isVisibleSettingButtons) {
                    dirtyFlags = dirtyFlags or 0x100000
                } else {
                    dirtyFlags = dirtyFlags or 0x80000
                }
            }
            if (dirtyFlags and 0x1064 != 0L) {
                if (isVisibleSettingButtons) {
                    dirtyFlags = dirtyFlags or 0x1000000
                } else {
                    dirtyFlags = dirtyFlags or 0x800000
                }
            }
            // Only a settings change or full rebind computes the recycler visibility: INVISIBLE
            // when the setting buttons are enabled, GONE otherwise. Otherwise the value stays 0
            // and is not written.
            if (dirtyFlags and 0x1040 != 0L) {
                isSettingVisible = if (isVisibleSettingButtons) {
                    View.INVISIBLE
                } else {
                    View.GONE
                }
            } else {
                isSettingVisible = 0
            }
        } else {
            isSettingVisible = 0
        }
        var isVisibleAlviLorRemainder: Boolean = false
        // 0x1180 is persona visibility (128) or chat-id emptiness (256). A null
        // isVisibleAlviLor unboxes to false.
        if (dirtyFlags and 0x1180 != 0L) {
            isVisibleAlviLorRemainder = ViewDataBinding.safeUnbox(isVisibleAlviLor)
            if (dirtyFlags and 0x1180 != 0L) {
                if (isVisibleAlviLorRemainder) {
                    dirtyFlags = dirtyFlags or 0x10000
                } else {
                    dirtyFlags = dirtyFlags or 0x8000
                }
            }
        }
        // The custom button text is one of two string resources from custom's resources, chosen by
        // isChatIdEmpty.
        if (dirtyFlags and 0x1100 != 0L) {
            if (dirtyFlags and 0x1100 != 0L) {
                if (isChatIdEmpty) {
                    dirtyFlags = dirtyFlags or 0x10000000
                } else {
                    dirtyFlags = dirtyFlags or 0x8000000
                }
            }
            customTextUserMaterial = if (isChatIdEmpty) {
                custom.getResources().getString(2131952290)
            } else {
                custom.getResources().getString(2131952272)
            }
        }
        // isBookmark picks both the icon and the tint of bookmark, each from a pair of resources.
        if (dirtyFlags and 0x1200 != 0L) {
            if (dirtyFlags and 0x1200 != 0L) {
                if (isBookmark) {
                    dirtyFlags = dirtyFlags or 0x100040000
                } else {
                    dirtyFlags = dirtyFlags or 0x80020000
                }
            }
            drawableBookmark = kotlin.jvm.internal.G_2.i(bookmark.getContext(),
                if (isBookmark) 2131231310 else 2131231217)
            colorBookmark = if (isBookmark
            ) getColorFromResource(bookmark, 2131100929)
            else getColorFromResource(bookmark, 2131100057)
        }
        // Same two choices for like, driven by the like flag.
        if (dirtyFlags and 0x1400 != 0L) {
            if (dirtyFlags and 0x1400 != 0L) {
                if (isLike) {
                    dirtyFlags = dirtyFlags or 0x4004000
                } else {
                    dirtyFlags = dirtyFlags or 0x2002000
                }
            }
            drawableLike = if (isLike) {
                kotlin.jvm.internal.G_2.i(like.getContext(), 2131231312)
            } else {
                kotlin.jvm.internal.G_2.i(like.getContext(), 2131231218)
            }
            colorLike = if (isLike
            ) getColorFromResource(like, 2131100929)
            else getColorFromResource(like, 2131100057)
        }
        // Repeats the interaction branch now that the settings step may have set 0x1000000; with
        // isInteractionVisible true this sets 0x400000, which the options decision needs.
        if (dirtyFlags and 0x1000000 != 0L) {
            if (dirtyFlags and 0x1000000 != 0L) {
                if (isInteractionVisible) {
                    dirtyFlags = dirtyFlags or 0x400000
                } else {
                    dirtyFlags = dirtyFlags or 0x200000
                }
            }
            if (dirtyFlags and 0x1024 != 0L) {
                if (isInteractionVisible) {
                    dirtyFlags = dirtyFlags or 0x40000000
                } else {
                    dirtyFlags = dirtyFlags or 0x20000000
                }
            }
        }
        if (dirtyFlags and 0x10000 != 0L) {
            if (dirtyFlags and 0x1100 != 0L) {
                if (isChatIdEmpty) {
                    dirtyFlags = dirtyFlags or 0x10000000
                } else {
                    dirtyFlags = dirtyFlags or 0x8000000
                }
            }
        }
        // The user persona shows only when it is enabled and the chat id is empty
        if (dirtyFlags and 0x1180 != 0L) {
            // For example, isVisibleAlviLor = false with isChatIdEmpty = true still hides the
            // persona. isChatIdEmpty is reused here as the visibility result.
            if (!isVisibleAlviLorRemainder) {
                isChatIdEmpty = false
            }
        } else {
            isChatIdEmpty = false
        }
        // Interaction buttons show for consumption input, the introduction options for any other input
        var showIntroductionOptions: Boolean = false
        var doSetInteractionVisible: Boolean = false
        var doSetInteractionVisibleBigBookmarkAndBigLikeAndBigCustom: Boolean = false
        // Example with the full bit and both isInteractionVisible and isVisibleSettingButtons
        // true: 0x40000000, 0x1000000 and 0x400000 are all set. With CONSUMPTION,
        // doSetInteractionVisible becomes true and showIntroductionOptions false, so bookmark,
        // like and custom show and the options layout hides. Any other input type swaps the two
        // results.
        if (dirtyFlags and 0x40400000 != 0L) {
            showIntroductionOptions = true
            if (dirtyFlags and 0x40000000 != 0L) {
                if (inputType === InputType.CONSUMPTION) {
                    doSetInteractionVisible = true
                } else {
                    doSetInteractionVisible = false
                }
            }
            if (dirtyFlags and 0x400000 != 0L) {
                if (inputType === InputType.CONSUMPTION) {
                    showIntroductionOptions = false
                }
            } else {
                showIntroductionOptions = false
            }
        }
        // The options also need 0x1000000, set only when isVisibleSettingButtons was true, and
        // isInteractionVisible true.
        if (dirtyFlags and 0x1000000 == 0L || !isInteractionVisible) {
            showIntroductionOptions = false
        }
        // The buttons need their group dirty and isInteractionVisible true, so with
        // isInteractionVisible false both results end false.
        if (dirtyFlags and 0x1024 == 0L || !isInteractionVisible) {
            doSetInteractionVisible = false
        }
        // If isVisibleSettingButtons is false the result stays false, and the options layout gets
        // false whenever 0x1064 is dirty.
        if (dirtyFlags and 0x1064 != 0L && isVisibleSettingButtons) {
            doSetInteractionVisibleBigBookmarkAndBigLikeAndBigCustom = showIntroductionOptions
        }
        // From here each dirty group is written; the bookmark state is also passed to the options
        // layout.
        if (dirtyFlags and 0x1200 != 0L) {
            bookmark.setIcon(drawableBookmark)
            bookmark.setIconTint(ColorStateList.valueOf(colorBookmark))
            layoutChatBotIntroductionOptions.setIsBookmark(isBookmark)
        }
        if (dirtyFlags and 0x1024 != 0L) {
            ViewBindingAdapters.setVisible(bookmark, doSetInteractionVisible)
            ViewBindingAdapters.setVisible(custom, doSetInteractionVisible)
            ViewBindingAdapters.setVisible(like, doSetInteractionVisible)
        }
        if (dirtyFlags and 0x1800 != 0L) {
            TextBinding.setText(creatorName, creatorNameText)
        }
        if (dirtyFlags and 0x1100 != 0L) {
            TextBinding.setText(custom, customTextUserMaterial)
        }
        // introduction gets true only when the scene reports a non-empty introduction; a null
        // scene passes null texts and false.
        if (dirtyFlags and 0x1010 != 0L) {
            TextViewBindingAdapters.bindText(introduction, sceneIntroduction)
            ViewBindingAdapters.setVisible(introduction, sceneIsIntroductionNotEmpty)
            TextViewBindingAdapters.bindText(name, sceneName)
        }
        // Input type goes to the options layout on its own change or a full rebind.
        if (dirtyFlags and 0x1004 != 0L) {
            layoutChatBotIntroductionOptions.setInputType(inputType)
        }
        if (dirtyFlags and 0x1400 != 0L) {
            layoutChatBotIntroductionOptions.setIsLike(isLike)
            like.setIcon(drawableLike)
            like.setIconTint(ColorStateList.valueOf(colorLike))
        }
        if (dirtyFlags and 0x1064 != 0L) {
            ViewBindingAdapters.setVisible(layoutChatBotIntroductionOptions.getRoot(), doSetInteractionVisibleBigBookmarkAndBigLikeAndBigCustom)
        }
        // Writes the INVISIBLE or GONE value computed above.
        if (dirtyFlags and 0x1040 != 0L) {
            recyclerAlviLor.setVisibility(isSettingVisible)
        }
        if (dirtyFlags and 0x1008 != 0L) {
            alviLor.setAlviLorName(alviLorName)
        }
        // isChatIdEmpty holds the combined persona visibility here.
        if (dirtyFlags and 0x1180 != 0L) {
            ViewBindingAdapters.setVisible(alviLor.getRoot(), isChatIdEmpty)
        }
        // Both included bindings run their pending work in this same pass, whether or not any bit
        // here was set.
        ViewDataBinding.executeBindingsOn(alviLor)
        ViewDataBinding.executeBindingsOn(layoutChatBotIntroductionOptions)
    }

    /**
     * Layout tables shared by every instance and read by mapBindings in the public constructor.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(11)
            // Inside the root at slot 0, the persona layout fills slot 8 and the
            // introduction-options layout slot 9, matching the casts in the private constructor.
            sIncludes.setIncludes(
                0,
                arrayOf<String>(
                    "layout_chat_bot_user_persona",
                    "layout_chat_bot_introduction_options"
                ),
                intArrayOf(8, 9),
                intArrayOf(
                    R.layout.layout_chat_bot_user_persona,
                    R.layout.layout_chat_bot_introduction_options
                )
            )
            // recycler_user_material is found by id and goes to slot 10.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(
                R.id.recycler_user_material,
                10
            )
        }
    }
}
