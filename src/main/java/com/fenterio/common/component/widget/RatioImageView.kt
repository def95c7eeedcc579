package com.fenterio.common.component.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The image view the app's layouts use for cover and thumbnail images. */
class RatioImageView(
  context: Context,
  attrs: AttributeSet?,
) : AppCompatImageView(context, attrs)
