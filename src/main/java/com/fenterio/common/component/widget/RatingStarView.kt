/*
 * A star image whose empty drawable comes from the isRatingAccepted attribute, with ico_star_empty
 * as the default, and which shows that drawable when created. Matching filled and half drawables
 * are loaded only for the two empty resources that setOthers recognises.
 */
package com.fenterio.common.component.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.fenterio.R

class RatingStarView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    var drawableHalf: Drawable? = null
        private set
    var drawableFilled: Drawable? = null
        private set
    val drawableEmpty: Drawable?

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.RatingStarView)
        val resId = styledAttrs.getResourceId(R.styleable.RatingStarView_isRatingAccepted, R.drawable.ico_star_empty)
        drawableEmpty = ContextCompat.getDrawable(context, resId)
        // Any other resource id, including the default ico_star_empty, leaves drawableFilled and
        // drawableHalf null.
        setOthers(resId)
        // Recycled once the resource id has been read, so the typed array must not be used after
        // this.
        styledAttrs.recycle()
        setImageDrawable(drawableEmpty)
    }

    private fun setOthers(resId: Int){
        when(resId){
            R.drawable.ico_rating_star_none ->{
                drawableFilled = ContextCompat.getDrawable(context, R.drawable.ico_rating_star)
                drawableHalf = ContextCompat.getDrawable(context, R.drawable.ico_rating_star_half)
            }
            R.drawable.ico_star_badge ->{
                drawableFilled = ContextCompat.getDrawable(context, R.drawable.ico_star_badge_filled)
                drawableHalf = ContextCompat.getDrawable(context, R.drawable.ico_star_badge_half)
            }
        }
    }
}
