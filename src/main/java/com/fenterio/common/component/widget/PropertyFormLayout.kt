package com.fenterio.common.component.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** A form row of the profile and title edit screens (nameForm, emailForm); the bindings only hold it. */
class PropertyFormLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs)
