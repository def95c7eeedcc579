/*
 * Builds a horizontal toolbar row in code, with a tinted back arrow followed by a title that takes
 * the remaining width. Both children are created and added in init. Two attributes from the XML
 * tag then decide whether the arrow shows and what the title reads. The exposed backArrow and
 * title can still be changed afterwards.
 */
package com.fenterio.common.component.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.extension.setDebouncedClickListener
import app.extension.dp
import com.fenterio.R

class ToolbarLayout(
  context: Context,
  attrs: AttributeSet?,
) : LinearLayoutCompat(context, attrs) {

  val backArrow: ImageView
  val title: TextView

  init {
    // Read once so the title gets a fixed height, while its width comes from the layout weight.
    val defaultTitleHeight: Int =
      context.resources.getDimensionPixelSize(R.dimen.toolbar_default_title_height)

    orientation = HORIZONTAL
    setGravity(Gravity.CENTER_VERTICAL)

    backArrow = AppCompatImageView(context, null).apply {
      setImageResource(R.drawable.arrow_back)
      imageTintList = ContextCompat.getColorStateList(this.context, R.color.toolbar_icon_normal)
      // With the safe cast, a click does nothing when the view's context is not an Activity.
      setDebouncedClickListener(null) { (it.context as? Activity)?.onBackPressed() }
    }
    title = TextView(context, null, 0, R.style.ToolbarTitle).apply {
      gravity = Gravity.START or Gravity.CENTER_VERTICAL
      setTextColor(ContextCompat.getColor(this.context, R.color.white))
    }

    LinearLayoutCompat.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT,
    ).also {
      // setPadding runs on the toolbar itself here, not on the arrow, so the whole row gets 10dp
      // of padding on every side.
      val alignment: Int = 10.dp
      setPadding(alignment, alignment, alignment, alignment)
      it.marginStart = 6.dp
      addView(backArrow, it)
    }
    // A width of 0 with weight 1 makes the title fill whatever the arrow and margins leave.
    LinearLayoutCompat.LayoutParams(0, defaultTitleHeight, 1f).also {
      it.marginStart = 10.dp
      addView(title, it)
    }

    // Index 0: back button visibility, index 1: title text
    context.obtainStyledAttributes(attrs, R.styleable.TextAttrs)
      .apply {
        // The arrow is visible unless the attribute is false. A missing title stays null at
        // runtime and only the layout editor shows the placeholder. A title of only spaces trims
        // to an empty string, not null.
        val backButtonVisibility: Boolean = getBoolean(0, true)
        val titleText: String? = getString(1)?.trim()
          ?: if (isInEditMode) "Toolbar" else null

        backArrow.visibility = if (backButtonVisibility) View.VISIBLE else View.GONE
        title.text = titleText

        // Releases the typed array once its values have been copied into the views.
        recycle()
      }
  }

  private companion object {
    const val DEFAULT_FLAGS: Int = 0
  }
}
