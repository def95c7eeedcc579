/*
 * A clickable text chip that stores its own selection flag and swaps its text colour and
 * background drawable to match. Its init installs a ViewClickDispatcher as the click handler, but
 * a later setOnClickListener call, as in ChipButtons, replaces it.
 */
package com.mitetix.nstation.ui.control

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.dispatch2.ViewClickDispatcher
import com.fenterio.R

class CustomChip(context: Context?, attrs: AttributeSet?) : AppCompatTextView(context!!, attrs){

    /**
     * isSelected reads this flag instead of the View's built-in selected state.
     */
    private var selected: Boolean = false

    init {
        setClickable(true)
        setFocusable(true)
        setOnClickListener(ViewClickDispatcher(this, 5))
    }
    override fun isSelected(): Boolean {
        return selected
    }
    override fun setSelected(isSelected: Boolean) {
        selected = isSelected
        // Selected chips use white text on the selected background, and unselected chips use black
        // text on the unselected background.
        if (isSelected) {
            setTextColor(Color.WHITE)
            setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.chip_selected_round_background))
        } else {
            setTextColor(Color.BLACK)
            setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.chip_unselected_round_background))
        }
    }
}
