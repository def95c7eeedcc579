/*
 * A five-star rating control that turns touches into ratings in half-star steps. On down and move
 * events the touch x is checked against each star's left and right edges. The first star hit adds
 * its whole-star offset to 0.5 or 1, and the sum is written to ratingValue. The ratingValue setter
 * redraws all five stars and notifies the listener, but only when the value changes.
 */
package com.fenterio.common.component.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenterio.R
import com.fenterio.databinding.RatingBarBinding

class CustomRatingBar(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated without attaching, so init adds the root itself.
     */
    private val binding: RatingBarBinding =
        RatingBarBinding.inflate(LayoutInflater.from(context), this, false)

    var ratingValue = 0.0f
        set(value) {
            // Equal values are skipped, so moves within the same half star neither redraw nor
            // notify. The listener runs before field is updated.
            if (field != value) {
                binding.ivStar1.setImageResource(getStarDrawableRes(value, 1f))
                binding.ivStar2.setImageResource(getStarDrawableRes(value, 2f))
                binding.ivStar3.setImageResource(getStarDrawableRes(value, 3f))
                binding.ivStar4.setImageResource(getStarDrawableRes(value, 4f))
                binding.ivStar5.setImageResource(getStarDrawableRes(value, 5f))
                listener?.onRatingChanged(value)
                field = value
            }
        }

    init {
        addView(binding.root)
    }

    interface RatingListener {
        fun onRatingChanged(value: Float)
    }

    var listener: RatingListener? = null

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE,
            -> {
                val touchX = event.x
                // Example: a touch on the right half of star 3 gets 0 from stars 1 and 2 and 1
                // from star 3, so ratingValue becomes 3.0.
                when {
                    computeFraction(binding.ivStar1, touchX) > 0 ->
                        ratingValue = computeFraction(binding.ivStar1, touchX)

                    computeFraction(binding.ivStar2, touchX) > 0 ->
                        ratingValue = 1.0f + computeFraction(binding.ivStar2, touchX)

                    computeFraction(binding.ivStar3, touchX) > 0 ->
                        ratingValue = 2.0f + computeFraction(binding.ivStar3, touchX)

                    computeFraction(binding.ivStar4, touchX) > 0 ->
                        ratingValue = 3.0f + computeFraction(binding.ivStar4, touchX)

                    computeFraction(binding.ivStar5, touchX) > 0 ->
                        ratingValue = 4.0f + computeFraction(binding.ivStar5, touchX)
                }
                // Touches outside every star leave the rating as it was but are still consumed.
                return true
            }
            else -> return performClick()
        }
    }

    companion object {
        // 1 when the touch is on the right half of the star, 0.5 on the left half, 0 outside it
        private fun computeFraction(view: AppCompatImageView, touchX: Float): Float {
            val touchFromStart = touchX - view.left
            val touchFromEnd = view.right - touchX
            return when {
                // A touch exactly at the center counts as the left half, and one exactly on an
                // edge counts as outside.
                touchFromStart > 0 && touchFromEnd > 0 -> if (touchFromStart > touchFromEnd) 1.0f else 0.5f
                else -> 0.0f
            }
        }

        private fun getStarDrawableRes(value: Float, type: Float): Int {
            return when {
                type <= value -> R.drawable.ico_rating
                // With value 2.5, star 3 gets the half icon because 3 - 2.5 is exactly 0.5. Stars
                // 1 and 2 are full, and stars 4 and 5 are empty.
                type - value == 0.5f -> R.drawable.ico_rating_half
                else -> R.drawable.ico_rating_none
            }
        }
    }
}
