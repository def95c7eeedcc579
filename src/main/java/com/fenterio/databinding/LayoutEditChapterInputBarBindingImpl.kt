/*
 * Binds the chapter-edit input bar to a ChapterEditViewModel. setVm stores the model and sets a
 * bit; executeBindings then reads the model's subjectCharacter LiveData, observes it, and sets the
 * character image and one of two side icons from the profile's displayPosition. LiveData updates
 * come back through observable slot 0 and set bit 0x1. The flags are 0x1 for the LiveData, 0x2 for
 * vm and 0x4 for a full refresh, and any of them redoes the whole computation.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import bindingadapter.ViewBindingAdapters
import bindingadapter.VisibilityAdapters
import chapteredit.ChapterEditViewModel
import character.CharacterProfile
import com.fenterio.common.model.DisplayPosition
import com.google.android.material.imageview.ShapeableImageView
import imageload.ImagePlaceholder
import subjectnarrative.SubjectNarrativeItem

class LayoutEditChapterInputBarBindingImpl : LayoutEditChapterInputBarBinding {
    
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, 
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))

    /**
     * One observable slot is declared, and it is used for subjectCharacter. The views at indices 4
     * to 9 are found by id only and are given no values in this class.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, 
        root: View, 
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 1,
            bindings[4] as AppCompatImageView?,
            bindings[1] as ShapeableImageView?,
            bindings[6] as AppCompatEditText?,
            bindings[7] as AppCompatTextView?,
            bindings[8] as AppCompatImageView?,
            bindings[5] as AppCompatImageView?,
            bindings[9] as AppCompatImageView?) {
        this.characterSubject.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView2 = bindings[2] as AppCompatImageView
        mboundView2.tag = null
        mboundView3 = bindings[3] as AppCompatImageView
        mboundView3.tag = null
        setRootTag(root)
        invalidateAll()
    }

    private var mDirtyFlags: Long = -1
    
    private val mboundView0: ConstraintLayout

    private val mboundView2: AppCompatImageView

    private val mboundView3: AppCompatImageView

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Sets only the full-refresh bit 0x4. Every bit falls inside the 0x7 mask in executeBindings,
     * so any pending bit rebuilds all outputs.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(index: Int, sender: Any?, variableId: Int): Boolean {
        return when (index) {
            0 -> onChangeVmSubjectCharacter(
                sender as LiveData<SubjectNarrativeItem.SubjectCharacterItem>?, 
                variableId
            )
            else -> false
        }
    }

    /**
     * A change signalled with id 0 by the observed LiveData sets bit 0x1; any other id returns
     * false.
     */
    private fun onChangeVmSubjectCharacter(
        liveData: LiveData<SubjectNarrativeItem.SubjectCharacterItem>?, 
        variableId: Int
    ): Boolean {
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
     * Only id 107 (vm) belongs to this layout; any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            107 -> {
                setVm(value as ChapterEditViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setVm(vm: ChapterEditViewModel?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlagsLocal: Long
        val vm: ChapterEditViewModel?
        var isStartImageTextVisible: Boolean
        var isEndTextVisible: Boolean
        var placeholder: ImagePlaceholder?
        var characterImageUrl: String?
        var isImageVisible: Boolean
        
        // Reads and clears the flags under the lock, so a setter that runs during this pass
        // schedules a later pass of its own.
        synchronized(this) {
            dirtyFlagsLocal = mDirtyFlags
            mDirtyFlags = 0
        }
        
        vm = this.mVm
        
        if ((dirtyFlagsLocal and 0x7L) != 0L) {
            var characterData: LiveData<SubjectNarrativeItem.SubjectCharacterItem>? = null
            
            if (vm != null) {
                // The placeholder is built only when a vm exists, so with no vm the image load
                // below gets a null placeholder.
                placeholder = ImagePlaceholder.withPlaceholder(2131231976).centerCrop() as ImagePlaceholder
                characterData = vm.subjectCharacter
            } else {
                placeholder = null
            }
            
            // Registers the LiveData in slot 0 so its updates come back through onFieldChange.
            // When vm is null, null is registered in place of any earlier LiveData.
            updateLiveDataRegistration(0, characterData)
            
            val subjectData = if (characterData != null) {
                characterData.value
            } else null
            
            // The character image shows whenever the LiveData holds a value. The start icon
            // (mboundView2) shows only for LEFT, the end icon (mboundView3) only for RIGHT, and
            // any other position or a null value hides both. For example, a profile at RIGHT shows
            // characterSubject and mboundView3 and hides mboundView2.
            isStartImageTextVisible = true
            isEndTextVisible = subjectData != null
            var characterProfile: CharacterProfile? = null
            
            if (subjectData != null) {
                characterProfile = subjectData.profile
                val displayPosition = characterProfile.displayPosition
                
                isImageVisible = displayPosition == DisplayPosition.RIGHT
                if (displayPosition != DisplayPosition.LEFT) {
                    isStartImageTextVisible = false
                }
            } else {
                isStartImageTextVisible = false
                isImageVisible = false
            }
            
            // With no subject the image URL stays null, and it is still passed to loadImage along
            // with the placeholder.
            characterImageUrl = characterProfile?.imageUrl()
        } else {
            isStartImageTextVisible = false
            isEndTextVisible = false
            isImageVisible = false
            placeholder = null
            characterImageUrl = null
        }
        
        // Uses the same mask as above, so all four view updates happen together on any dirty bit.
        if ((dirtyFlagsLocal and 0x7L) != 0L) {
            VisibilityAdapters.setVisible(characterSubject, isEndTextVisible)
            ViewBindingAdapters.loadImage(
                characterSubject, 
                characterImageUrl, 
                placeholder, 
                null, 
                false
            )
            VisibilityAdapters.setVisible(mboundView2, isStartImageTextVisible)
            VisibilityAdapters.setVisible(mboundView3, isImageVisible)
        }
    }

    /**
     * There are no included layouts. sViewsWithIds places six views found only by id at indices 4
     * to 9, which match the casts in the constructor.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray().apply {
            put(2131361938, 4)
            put(2131363015, 5)
            put(2131362716, 6)
            put(2131362717, 7)
            put(2131362991, 8)
            put(2131363337, 9)
        }
    }
}
