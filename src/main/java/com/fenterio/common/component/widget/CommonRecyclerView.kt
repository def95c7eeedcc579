package com.fenterio.common.component.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** The RecyclerView the app's layouts use for their lists. */
class CommonRecyclerView(
  context: Context,
  attrs: AttributeSet?,
) : RecyclerView(context, attrs)
