/*
 * Draws a 1dp horizontal divider under each visible child, spanning the parent's width inside its
 * left and right padding. It draws over the items, using a color resource resolved against the
 * parent's context.
 */
package app.chatbot.flow

import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extension.dpToPx
import com.fenterio.R

class DividerDecoration : RecyclerView.ItemDecoration() {
    private val dividerColor = R.color.colorheckbox_unchecked_background

    private val skipLast = false

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        // Converts 1dp to pixels for the divider thickness.
        val divHeight = 1.dpToPx()
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        // A new Paint is built on every draw pass.
        val paint = Paint().apply { color = ContextCompat.getColor(parent.context, dividerColor) }
        for(i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if(skipLast && parent.layoutManager is GridLayoutManager) {
                // Only children in the last span column get a divider
                val col = (child.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: continue

                // With spanCount 3, only spanIndex 2 passes; children without grid layout params
                // were already skipped by the continue above.
                if(col != ((parent.layoutManager as GridLayoutManager).spanCount) - 1) continue
            }

            val params = child.layoutParams as? RecyclerView.LayoutParams
            val bottomMargin = params?.bottomMargin ?: 0
            // The divider starts below the bottom margin, e.g. child bottom 200 with margin 8
            // draws from 208 to 208 plus divHeight.
            val top = child.bottom + bottomMargin.toFloat()
            val bottom = top + divHeight
            canvas.drawRect(left, top, right, bottom, paint)

        }



    }



}
