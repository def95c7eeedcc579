/*
 * Binds a title entry to a card with cover, name, author, rating, comment count, status label and
 * a recommendation badge. Views come from mapBindings; three of them are kept only in private
 * fields. setItem sets dirty bit 1 and invalidateAll sets bit 2. executeBindings first pulls every
 * value out of the entry's title, using null when the entry or title is absent, then applies all
 * views together. The badge is chosen from the entry's type name, or from whether any of its
 * contests is open.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.fenterio.common.component.widget.RatioImageView
import com.fenterio.common.model.Contest
import com.fenterio.common.model.StatusCode
import mytitle.MyTitleAddItem
import title.DeepLinkTitleData
import view.ImageBindingAdapter
import view.TextBindingAdapters
import view.ViewBindingAdapters
import java.math.BigInteger

class ViewMyTitleItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewMyTitleItemBinding(
    bindingComponent, root, 0,
    bindings[1] as RatioImageView?, bindings[9] as View?, bindings[5] as AppCompatTextView?,
    bindings[3] as AppCompatImageView?, bindings[4] as AppCompatTextView?, bindings[6] as AppCompatTextView?,
    bindings[7] as AppCompatTextView?
) {
    /**
     * Bit 1 means a new item and bit 2 means rebind everything. The -1 start value is replaced by
     * 2 when init calls invalidateAll.
     */
    private var mDirtyFlags = -1L
    /**
     * These views have no field in the superclass and are reached only through these references,
     * which init sets from the bindings array.
     */
    private val mboundView0: ConstraintLayout
    private val mboundView2: AppCompatImageView
    private val mboundView8: AppCompatTextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
    )

    init {
        coverImage.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView2 = bindings[2] as AppCompatImageView
        mboundView2.setTag(null)
        mboundView8 = bindings[8] as AppCompatTextView
        mboundView8.setTag(null)
        name.setTag(null)
        recommendBadge.setTag(null)
        status.setTag(null)
        titleAuthorName.setTag(null)
        titleNumStars.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item: MyTitleAddItem.TitleEntry? = mItem
        // A nonzero value means the item changed or a full rebind was asked for. Both the extract
        // step and the apply step test it.
        val changed = dirtyFlags and 3L
        // The badge starts visible on each pass. A recycled row whose badge was hidden earlier
        // shows it again when the new entry picks an image.
        var visibility = 0
        val bannerId: String?
        val coverImageUrl: String?
        val authorName: String?
        val coverMissing: Boolean
        val titleName: String?
        val numStars: Double?
        val statusCode: StatusCode?
        val numComments: BigInteger?
        val statusName: String?
        if (changed != 0L) {
            // A null item or a null title gives null for every field, so the views are cleared
            // rather than left with the previous entry's data.
            val title: DeepLinkTitleData? = item?.title
            if (title != null) {
                bannerId = title.bannerId
                numComments = title.numComments
                statusCode = title.statusCode
                titleName = title.name
                coverImageUrl = title.coverImageUrl
                numStars = title.numStars
                authorName = title.authorName
            } else {
                authorName = null
                bannerId = null
                numComments = null
                statusCode = null
                titleName = null
                coverImageUrl = null
                numStars = null
            }
            // This is true whenever the cover URL is null, including a null item, and it shows
            // mboundView2. For example, a title with a URL sets it false and hides mboundView2.
            coverMissing = coverImageUrl == null
            statusName = statusCode?.name
        } else {
            coverMissing = false
            authorName = null
            bannerId = null
            numComments = null
            coverImageUrl = null
            statusName = null
            statusCode = null
            titleName = null
            numStars = null
        }
        if (changed != 0L) {
            ImageBindingAdapter.loadImage(coverImage, coverImageUrl, null, null, false)
            ViewBindingAdapters.setVisible(mboundView2, coverMissing)
            TextBindingAdapters.setNumber(mboundView8, numComments, null, null, null, null)
            TextViewBindingAdapter.setText(name, titleName)
            val recommendBadge: AppCompatImageView = this.recommendBadge
            val badgeItem = item
            // The three named types each set a fixed drawable. A null item or a null type has a
            // null name and falls to the contest check.
            when (badgeItem?.type?.name) {
                "bubbleverse" -> recommendBadge.setImageResource(0x7F0803D8)
                "original" -> recommendBadge.setImageResource(0x7F0803D9)
                "bubbleup" -> recommendBadge.setImageResource(0x7F0802F6)
                else -> {
                    // Other titles get a badge only while one of their contests is open
                    val contests: List<Contest>? = badgeItem?.contests
                    // A null contest list is treated as empty. For example, with no contests, or
                    // only closed ones, any returns false, visibility becomes 8 (View.GONE) and
                    // the badge is hidden.
                    if ((contests ?: emptyList()).any { it.isOpen }) {
                        recommendBadge.setImageResource(0x7F080230)
                    } else {
                        visibility = 8
                    }
                }
            }
            recommendBadge.visibility = visibility
            // The background, text colour and text of the status label all come from the same
            // status code. The text also gets the banner id and the status name.
            TextBindingAdapters.setManagedStatusBackground(status, statusCode)
            TextBindingAdapters.setManagedStatusTextColor(status, statusCode)
            TextBindingAdapters.setStatusText(status, bannerId, statusName)
            TextViewBindingAdapter.setText(titleAuthorName, authorName)
            // The rating gets the "0.00" format argument, while the comment count above is passed
            // with none.
            TextBindingAdapters.setNumber(titleNumStars, numStars, null, null, null, "0.00")
        }
    }

    /**
     * Nothing here is observed, so pending work depends only on the dirty bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Same order as the other setters: store the field, set bit 1, notify id 60, then request a
     * rebind.
     */
    override fun setItem(mItem: MyTitleAddItem.TitleEntry?) {
        this.mItem = mItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (60 == variableId) {
            setItem(value as MyTitleAddItem.TitleEntry?)
            return true
        }
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // One view with an id but no bound expression goes to slot 9, which the constructor
            // passes to the superclass as a plain View.
            sViewsWithIds.put(0x7F0A0293, 9)
        }
    }
}
