/*
 * Binds a ChapterEndViewModel to the chapter-end views: the author avatar and name, the follower
 * text, a next-chapter button, a rating shown as text and as five star views, and a participant
 * count. Each of the four observables the view model exposes sets its own bit in mDirtyFlags
 * through onFieldChange. setVm and invalidateAll set wider bits that cover every group.
 * executeBindings takes and clears those bits under the lock, re-reads and re-registers only the
 * groups whose mask matches, then writes the values into the views.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LiveData
import binding.TextBindingAdapter
import chapter.ChapterEndViewModel
import com.fenterio.R
import com.fenterio.common.component.widget.RatingStarView
import com.fenterio.core.model.common.User
import com.google.android.material.imageview.ShapeableImageView
import image.ImagePlaceholder
import observable.ObservableValue
import rating.RatingStarBindingAdapter
import shampoo.ImageOptions
import java.text.NumberFormat
import view.ImageBindingAdapter
import view.TextBindingAdapters

/**
 * The base constructor gets 4 as the local field count, which matches the observed slots 0 to 3
 * that onFieldChange dispatches on.
 */
class TopChapterEndBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : TopChapterEndBinding(component, view, 4, bindings[1] as ShapeableImageView?, bindings[3] as AppCompatTextView?, bindings[13] as FrameLayout?, bindings[12] as LinearLayoutCompat?, bindings[11] as AppCompatTextView?, bindings[9] as AppCompatTextView?, bindings[10] as AppCompatTextView?, bindings[4] as RatingStarView?, bindings[5] as RatingStarView?, bindings[6] as RatingStarView?, bindings[7] as RatingStarView?, bindings[8] as RatingStarView?, bindings[2] as AppCompatTextView?) {
    private val mboundView0: ConstraintLayout
    /**
     * Starts with every bit set, and init's invalidateAll replaces it with 32. The bits are 1 for
     * rating, 2 for follower text, 4 for participant count, 8 for author, 16 for the view model
     * and 32 for a full rebind.
     */
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings fills 14 slots: the tagged views, plus slots 12 and 13 for the two id-only views
     * in sViewsWithIds. The private constructor hands all of these to the base class.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds))

    /**
     * Only property id 0, a whole-value change, marks the author group dirty. Any other id returns
     * false, so no rebind is requested. The other three handlers follow the same rule for their
     * own bit.
     */
    private fun onChangeVmAuthor(data: LiveData<User?>?, propertyId: Int): Boolean {
        when (propertyId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmFollowersText(data: LiveData<CharSequence?>?, propertyId: Int): Boolean {
        when (propertyId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmNumStarsParticipants(value: ObservableValue<Int>?, propertyId: Int): Boolean {
        when (propertyId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmRating(value: ObservableValue<Double>?, propertyId: Int): Boolean {
        when (propertyId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Bit 32 is inside every mask in executeBindings (48, 49, 50, 52, 56), so a full
            // invalidation refreshes every view group.
            mDirtyFlags = 32
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration or updateStateFlowRegistration
     * in executeBindings, so these numbers must stay in step with those calls.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeVmRating(`object` as ObservableValue<Double>?, fieldId)
            1 -> onChangeVmFollowersText(`object` as LiveData<CharSequence?>?, fieldId)
            2 -> onChangeVmNumStarsParticipants(`object` as ObservableValue<Int>?, fieldId)
            3 -> onChangeVmAuthor(`object` as LiveData<User?>?, fieldId)
            else -> false
        }
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // 107 is the same id that setVm passes to notifyPropertyChanged. Any other id is
            // reported as unhandled with false.
            107 -> {
                setVm(variable as ChapterEndViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    public override fun setVm(Vm: ChapterEndViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            // Bit 16 is in every group mask, so replacing the view model rebinds all views and
            // moves each observer registration to the new model's observables.
            mDirtyFlags = mDirtyFlags or 16
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    override fun executeBindings() {
        // This local shadows the field. Taking it and zeroing the field in one locked step means a
        // change that lands mid-bind sets fresh bits and triggers another pass instead of being
        // lost.
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var vmRating: Double? = null
        var vmFollowersText: CharSequence? = null
        var vmVmBooleanFalseVmIsLastChapter = false
        var vmNumStarsParticipants = 0
        var vmAuthorUserAvatar: String? = null
        var vmAuthorUserAvatarImageOptionsCreate: ImagePlaceholder? = null
        var vmAuthorUserName: String? = null
        var vmNextChapterText: String? = null
        val vm = mVm
        if ((mDirtyFlags and 63L) != 0L) {
            if ((mDirtyFlags and 48L) != 0L) {
                // A null view model counts as not the last chapter, so the next-chapter button
                // stays enabled.
                val vmLastChapter = vm?.isLastChapter ?: false
                vmVmBooleanFalseVmIsLastChapter = !vmLastChapter
                vmNextChapterText = vm?.nextChapterText
            }
            if ((mDirtyFlags and 56L) != 0L) {
                // Options are created only when a view model exists. Without one, loadImage gets
                // null options and a null URL.
                vmAuthorUserAvatarImageOptionsCreate = if (vm != null) ImageOptions.create() else null
                val vmAuthorUserAvatarGet = vm?.author
                // Slot 3 moves the observer to the current author LiveData, or drops it when there
                // is none. While the LiveData holds no value, name and avatar stay null.
                updateLiveDataRegistration(3, vmAuthorUserAvatarGet)
                val vmAuthorUserAvatarGetValue = if (vmAuthorUserAvatarGet != null) vmAuthorUserAvatarGet.value else null
                if (vmAuthorUserAvatarGetValue != null) {
                    vmAuthorUserName = vmAuthorUserAvatarGetValue.writername
                    vmAuthorUserAvatar = vmAuthorUserAvatarGetValue.avatar
                }
            }
            if ((mDirtyFlags and 49L) != 0L) {
                val vmRatingGet = vm?.rating
                // Slot 0 matches onChangeVmRating, so a new rating value sets bit 1 and redraws
                // only the rating text and stars (49 = 32 | 16 | 1).
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmRatingGet)
                vmRating = if (vmRatingGet != null) vmRatingGet.value else null
            }
            if ((mDirtyFlags and 50L) != 0L) {
                val vmFollowersTextGet = vm?.followersText
                updateLiveDataRegistration(1, vmFollowersTextGet)
                vmFollowersText = if (vmFollowersTextGet != null) vmFollowersTextGet.value else null
            }
            if ((mDirtyFlags and 52L) != 0L) {
                val vmNumStarsParticipantsGet = vm?.numStarsParticipants
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmNumStarsParticipantsGet)
                // safeUnbox turns a null count, including one from a null view model, into 0,
                // which selects the fallback text below.
                vmNumStarsParticipants = ViewDataBinding.safeUnbox(if (vmNumStarsParticipantsGet != null) vmNumStarsParticipantsGet.value else null)
            }
        }
        if ((mDirtyFlags and 56L) != 0L) {
            ImageBindingAdapter.loadImage(this.authorUserAvatar, vmAuthorUserAvatar, vmAuthorUserAvatarImageOptionsCreate, null, false)
            TextBindingAdapter.setText(this.userName, vmAuthorUserName)
        }
        if ((mDirtyFlags and 50L) != 0L) {
            TextBindingAdapter.setText(this.followers, vmFollowersText)
        }
        if ((mDirtyFlags and 48L) != 0L) {
            this.nextChapter.isEnabled = vmVmBooleanFalseVmIsLastChapter
            TextBindingAdapter.setText(this.nextChapter, vmNextChapterText)
        }
        if ((mDirtyFlags and 49L) != 0L) {
            TextBindingAdapters.setRatingText(this.rating, vmRating, null, null, null, "0.00")
            RatingStarBindingAdapter.setRating(this.ratingStar1, vmRating, 1)
            RatingStarBindingAdapter.setRating(this.ratingStar2, vmRating, 2)
            RatingStarBindingAdapter.setRating(this.ratingStar3, vmRating, 3)
            RatingStarBindingAdapter.setRating(this.ratingStar4, vmRating, 4)
            RatingStarBindingAdapter.setRating(this.ratingStar5, vmRating, 5)
        }
        if ((mDirtyFlags and 52L) != 0L) {
            // For example, a count of 3 picks the plural form for 3 and formats 3 into it. The
            // null check below is reached only for a count of 0.
            val textView = this.ratingMembers
            val numberFormat: NumberFormat = TextBindingAdapters.numberFormat

            // No participants yet: fall back to the default text
            var vmNumStarsParticipantsGetValueString: String? = if (vmNumStarsParticipants == 0) null
            else textView.resources.getQuantityString(2131820552, vmNumStarsParticipants, vmNumStarsParticipants)
            if (vmNumStarsParticipantsGetValueString == null) {
                vmNumStarsParticipantsGetValueString = textView.resources.getString(2131951911)
            }

            textView.text = vmNumStarsParticipantsGetValueString
        }
    }

    init {
        // Clears the tags the views carried for mapping, then tags the root so it resolves back to
        // this binding.
        this.authorUserAvatar.tag = null
        this.followers.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        this.nextChapter.tag = null
        this.rating.tag = null
        this.ratingMembers.tag = null
        this.ratingStar1.tag = null
        this.ratingStar2.tag = null
        this.ratingStar3.tag = null
        this.ratingStar4.tag = null
        this.ratingStar5.tag = null
        this.userName.tag = null

        setRootTag(view)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            // These views have ids but no expressions, and they take slots 12 and 13 after the
            // bound views.
            put(R.id.vertical_guideline, 12)
            put(R.id.user_avatar, 13)
        }
    }
}
