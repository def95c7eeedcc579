/*
 * A row of filter chips inside chipGroup, with one chip marked selected at a time. Init hides
 * chips based on two styleable booleans, then clears every child's selection and gives them all
 * one shared ChipClickListener. setChipSelected clears the CustomChip children and then selects
 * the chip mapped to the given ChipType, recording that type in chipButtonType. setChipVisibility
 * shows only the chips for the listed types and resizes the group's weight sum.
 */
package com.mitetix.nstation.ui.control

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.dispatch.ChipClickListener
import app.receiver.ChipType
import chips.ChipButtonClickListener
import com.fenterio.R
import prefs.ChipStyleable

class ChipButtons(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {

    companion object {
        const val DEFAULT_STATE = 0
    }
    lateinit var chipGroup: LinearLayout

    var chipClickListener: ChipButtonClickListener? = null
    /**
     * Starts as ENTIRE even though init leaves no chip visibly selected.
     */
    var chipButtonType: ChipType = ChipType.ENTIRE

    fun setChipSelected(type: ChipType) {

        // Only CustomChip children are cleared. Any other child keeps its selected state.
        for (pos in 0 until chipGroup.childCount) {
            val chipButton = chipGroup.getChildAt(pos)
            if (chipButton is CustomChip) {
                chipButton.setSelected(false)
            }
        }
        when (type) {
            // VISIT maps to chip_all and ENTIRE maps to chip_shopping, so the id names do not
            // match the enum names.
            ChipType.VISIT -> findViewById<View>(R.id.chip_all).setSelected(true)
            ChipType.JOIN -> findViewById<View>(R.id.chip_join).setSelected(true)
            ChipType.QUICK_JOIN -> findViewById<View>(R.id.chip_quick_join).setSelected(true)
            ChipType.SUBSCRIBE_SNS -> findViewById<View>(R.id.chip_subscribe_sns).setSelected(true)
            ChipType.ENTIRE -> findViewById<View>(R.id.chip_shopping).setSelected(true)
        }
        chipButtonType = type
    }

    fun setChipVisibility(typeList: List<ChipType>) {
        // An empty list leaves both the visibility and the weights unchanged.
        if (typeList.isEmpty()) {
            return
        }
        (this@ChipButtons.chipGroup as LinearLayout).weightSum = (1 + typeList.size).toFloat()
        findViewById<View>(R.id.chip_all).visibility = if (typeList.contains(ChipType.VISIT)) View.VISIBLE else View.GONE
        findViewById<View>(R.id.chip_join).visibility = if (typeList.contains(ChipType.JOIN)) View.VISIBLE else View.GONE
        findViewById<View>(R.id.chip_quick_join).visibility = if (typeList.contains(ChipType.QUICK_JOIN)) View.VISIBLE else View.GONE
        findViewById<View>(R.id.chip_subscribe_sns).visibility = if (typeList.contains(ChipType.SUBSCRIBE_SNS)) View.VISIBLE else View.GONE
    }

    fun setOnChipButtonClick(listener: ChipButtonClickListener) {
        chipClickListener = listener
    }

    init {
        View.inflate(context, R.layout.merge_product_chip_view, this)
        val chipAttrs = context.obtainStyledAttributes(attrs, ChipStyleable.ATTRS)
        try {
            // Indices 0 and 1 are positions in ChipStyleable.ATTRS. Both default to true, so a
            // layout without these attributes keeps both chips.
            val joinChipShow = chipAttrs.getBoolean(0, true)
            val subscribeSnsChipShow = chipAttrs.getBoolean(1, true)

            // The join flag hides the quick-join chip, not chip_join.
            if (joinChipShow == false) { findViewById<View>(R.id.chip_quick_join).visibility = View.GONE }
            if (subscribeSnsChipShow == false) { findViewById<View>(R.id.chip_subscribe_sns).visibility = View.GONE }
            chipAttrs.recycle()
        } catch (e: Exception) {}

        // This is assigned after the try block, so chipGroup is set even if reading the attributes
        // fails.
        this.chipGroup = findViewById<LinearLayout>(R.id.chip_group)

        // One listener instance serves every child of the group.
        val listener = ChipClickListener(this, 6)
        val childCount = chipGroup.getChildCount()
        for (i in 0 until childCount) {
            val child = chipGroup.getChildAt(i)
            child.setSelected(false)
            // This replaces any click listener the child set up itself, including the one
            // CustomChip installs in its init.
            child.setOnClickListener(listener)
        }
    }
}
