/*
 * Stand-in for the nstation ad SDK's pager indicator (the SDK is not served by a registry): a row of
 * unselected dots with the selected one drawn above it in its own container. The dots' views come from
 * the delegates the list sets; the selected view's x follows the pager. Only the members the tree calls.
 */
package com.mitetix.nstation.ui.control

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

class CustomShapePagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val llUnselectedIndicators: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }
    val flSelectedIndicatorContainer: FrameLayout = FrameLayout(context)

    var highlighterDelegate: ((ViewGroup) -> View)? = null
    var unselectedDelegate: ((ViewGroup) -> View)? = null

    /** The selected dot; the pager's scroll moves it (selectedIndicator names the same view). */
    var selectedView: View? = null
    val selectedIndicator: View?
        get() = selectedView

    /** Left margin of every dot but the first, in px. */
    var indicatorSpacing: Int = (8 * resources.displayMetrics.density).toInt()

    init {
        addView(llUnselectedIndicators, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(flSelectedIndicatorContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setHighlighterViewDelegate(delegate: (ViewGroup) -> View) {
        highlighterDelegate = delegate
    }

    fun setUnselectedViewDelegate(delegate: (ViewGroup) -> View) {
        unselectedDelegate = delegate
    }
}
