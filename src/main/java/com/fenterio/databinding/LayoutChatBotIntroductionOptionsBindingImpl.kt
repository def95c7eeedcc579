/*
 * Binds two booleans, bookmark state and like state, to the icon and icon tint of two
 * MaterialButtons under a ConstraintLayout root. The setters record the value, set a dirty bit and
 * request a rebind. For each button whose bit or the full-refresh bit 0x8 is set, executeBindings
 * then picks a filled or outline drawable and one of two color resources.
 */
package com.fenterio.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.fenterio.R
import com.google.android.material.button.MaterialButton
import input.ChatInputType

class LayoutChatBotIntroductionOptionsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LayoutChatBotIntroductionOptionsBinding(
    bindingComponent, root, 0
    , bindings[2] as MaterialButton
    , bindings[1] as MaterialButton
) {

    // dirty flag
    private var mDirtyFlags = -1L
    /* flag mapping
        flag 1 (0x2L): isBookmark
        flag 2 (0x4L): isLike
        flag 3 (0x8L): null
    flag mapping end*/

    // views
    private val mboundView0: ConstraintLayout

    /**
     * Clears the tags on both buttons and the root, then invalidateAll schedules the first bind
     * with the full-refresh bit.
     */
    init {
        this.bookmark.setTag(null)
        this.like.setTag(null)
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    )

    /**
     * Resets pending bits to 0x8, which belongs to both button masks, 0xa and 0xc, so both buttons
     * are redrawn on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Ids 28, 33 and 43 map to input type, bookmark and like. The boolean casts target non-null
     * Boolean, so passing null for 33 or 43 throws instead of storing a default.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (28 == variableId) {
            setInputType(variable as ChatInputType?)
        }
        else if (33 == variableId) {
            setIsBookmark(variable as Boolean)
        }
        else if (43 == variableId) {
            setIsLike(variable as Boolean)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setInputType(InputType: ChatInputType?) {
        this.mInputType = InputType
    }
    override fun setIsBookmark(IsBookmark: Boolean) {
        this.mIsBookmark = IsBookmark
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }
    override fun setIsLike(IsLike: Boolean) {
        this.mIsLike = IsLike
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(43)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The masks are 0xa for bookmark or full refresh and 0xc for like or full refresh. A like
     * change alone leaves the bookmark icon and tint untouched.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val isBookmark = mIsBookmark
        val isLike = mIsLike
        var likeIconTint = 0
        var likeIcon: Drawable? = null
        var bookmarkIcon: Drawable?
        var bookmarkIconTint: Int

        if ((dirtyFlags and 0xaL) != 0L) {
            if ((dirtyFlags and 0xaL) != 0L) {
                if (isBookmark) {
                        dirtyFlags = dirtyFlags or 0xa00L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x500L
                }
            }
            // For example, isBookmark true picks ic_bookmark_fill and the first color resource,
            // while false picks ic_bookmark and the second. The like button below uses the same
            // pair of colors.
            bookmarkIcon = kotlin.jvm.internal.G_2.i(bookmark.context,
                if (isBookmark) R.drawable.ic_bookmark_fill else R.drawable.ic_bookmark)
            bookmarkIconTint = if (isBookmark) ViewDataBinding.getColorFromResource(bookmark, 2131100929)
                else ViewDataBinding.getColorFromResource(bookmark, 2131100057)
        }
        else {
            // The zero tint and null icon are only placeholders. The apply block below checks the
            // same 0xa mask that routed here, so these values are never written to the button.
            bookmarkIconTint = 0
            bookmarkIcon = null
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            if ((dirtyFlags and 0xcL) != 0L) {
                if (isLike) {
                        dirtyFlags = dirtyFlags or 0xa0L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x50L
                }
            }
            likeIcon = kotlin.jvm.internal.G_2.i(like.context,
                if (isLike) R.drawable.ic_like_fill else R.drawable.ic_like)
            likeIconTint = if (isLike) ViewDataBinding.getColorFromResource(like, 2131100929)
                else ViewDataBinding.getColorFromResource(like, 2131100057)
        }
        // The tint is wrapped in a single-color ColorStateList, so the button shows the same tint
        // in every state.
        if ((dirtyFlags and 0xaL) != 0L) {
            this.bookmark.setIcon(bookmarkIcon)
            this.bookmark.setIconTint(ColorStateList.valueOf(bookmarkIconTint))
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            this.like.setIcon(likeIcon)
            this.like.setIconTint(ColorStateList.valueOf(likeIconTint))
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
