/*
 * Drives a card-framed edit text from four bound values: a CensorshipEditTextData config, the text
 * string, a censored flag and a card theme. Each setter ORs its own bit under the lock and
 * requests a rebind: data sets 0x1, text 0x2, censored 0x4 and theme 0x8. invalidateAll sets 0x10,
 * which every mask in executeBindings includes. executeBindings snapshots and clears the flags,
 * fills defaults for null config fields, and picks the stroke colour, clear-button state, padding
 * and scrollbar mode. It then writes only the view groups whose masks intersect the flags.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.censorship.applyCardTheme
import app.extension.setTouchBlocked
import com.fenterio.common.model.CensorshipEditTextData
import com.fenterio.common.model.CensorshipEditTextTheme
import com.google.android.material.card.MaterialCardView

class CensorshipEditTextBinding6(
  bindingComponent: DataBindingComponent?,
  view: View,
  icon: AppCompatImageView,
  card: MaterialCardView,
  editText: AppCompatEditText,
) : CensorshipEditTextBinding5(bindingComponent, view, icon, card, editText) {

  /**
   * Bits 0x1 through 0x10 come from the setters and invalidateAll. Higher bits are only ORed into
   * executeBindings' local copy to record which branch each derived value took.
   */
  @JvmField
  var dirtyFlags = 0L

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) return true

      return false
    }
  }

  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x10L
    }
    requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

  override fun setData(data: CensorshipEditTextData?) {
    this.data = data
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x1L
    }
    notifyPropertyChanged(11)
    requestRebind()
  }

  override fun setCensored(censored: Boolean?) {
    this.censored = censored
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x4L
    }
    notifyPropertyChanged(15)
    requestRebind()
  }

  override fun setText(text: String?) {
    this.text = text
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x2L
    }
    notifyPropertyChanged(85)
    requestRebind()
  }

  override fun setTheme(theme: CensorshipEditTextTheme?) {
    this.theme = theme
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x8L
    }
    notifyPropertyChanged(87)
    requestRebind()
  }

  public override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }

    val dataLocal = data
    val textLocal = text
    val censoredLocal = censored
    val themeLocal = theme

    var dataMaxLines: Int? = null
    var dataMaxLinesAndroidxDataBindingParseIntsNonNull = 0
    var dataInputType: Int? = null
    var dataInputTypeAndroidxDataBindingParseIntsNonNull = 0
    var dataImeOptions: Int? = null
    var dataImeOptionsAndroidxDataBindingParseIntsNonNull = 0
    var dataDrawableTint: Number? = null
    var dataHint: String? = null
    var dataMinHeight: Int? = null
    var dataMinHeightAndroidxDataBindingParseIntsNonNull = 0
    var dataScrollbars: Int? = null
    var dataScrollbarsAndroidxDataBindingParseIntsNonNull = 0
    var dataGravity: Int? = null
    var dataGravityAndroidxDataBindingParseIntsNonNull = 0
    var dataDrawableStart: Number? = null
    var dataVisibleClearButton: Boolean? = null
    var dataVisibleClearButtonNull = false

    // 0x13 covers data, text and a full rebind. The clear-button decision depends on both data and
    // text, so it is recomputed when either changes.
    if (dirtyFlags and 0x13L != 0L) {
      dataVisibleClearButton = dataLocal?.visibleClearButton
      // A null visibleClearButton is remembered here because it later counts as enabled.
      dataVisibleClearButtonNull = dataVisibleClearButton == null
      if (dataVisibleClearButtonNull) {
        dirtyFlags = dirtyFlags or 0x40000000L
      } else {
        dirtyFlags = dirtyFlags or 0x20000000L
      }
      // The other config fields depend only on data, so they are read under the narrower 0x11
      // mask. A null data leaves them all null.
      if (dirtyFlags and 0x11L != 0L) {
        if (dataLocal != null) {
          dataMaxLines = dataLocal.maxLines
          dataInputType = dataLocal.inputType
          dataImeOptions = dataLocal.imeOptions
          dataDrawableTint = dataLocal.drawableTint
          dataHint = dataLocal.hint
          dataMinHeight = dataLocal.minHeight
          dataScrollbars = dataLocal.scrollbars
          dataGravity = dataLocal.gravity
          dataDrawableStart = dataLocal.drawableStart
        }
        // Each ...NonNull variable becomes 1 when its field is present and stays 0 otherwise. The
        // branch bits they pick are only recorded, and the fallback values are applied further
        // down with ?:.
        if (dataMaxLines != null) {
          dataMaxLinesAndroidxDataBindingParseIntsNonNull = 1
        }
        if (dataInputType != null) {
          dataInputTypeAndroidxDataBindingParseIntsNonNull = 1
        }
        if (dataImeOptions != null) {
          dataImeOptionsAndroidxDataBindingParseIntsNonNull = 1
        }
        if (dataMinHeight != null) {
          dataMinHeightAndroidxDataBindingParseIntsNonNull = 1
        }
        if (dataScrollbars != null) {
          dataScrollbarsAndroidxDataBindingParseIntsNonNull = 1
        }
        if (dataGravity != null) {
          dataGravityAndroidxDataBindingParseIntsNonNull = 1
        }
        if (dataMaxLinesAndroidxDataBindingParseIntsNonNull != 0) {
          dirtyFlags = dirtyFlags or 0x10000L
        } else {
          dirtyFlags = dirtyFlags or 0x8000L
        }
        if (dataInputTypeAndroidxDataBindingParseIntsNonNull != 0) {
          dirtyFlags = dirtyFlags or 0x400000L
        } else {
          dirtyFlags = dirtyFlags or 0x200000L
        }
        if (dataImeOptionsAndroidxDataBindingParseIntsNonNull != 0) {
          dirtyFlags = dirtyFlags or 0x1000000000L
        } else {
          dirtyFlags = dirtyFlags or 0x800000000L
        }
        if (dataMinHeightAndroidxDataBindingParseIntsNonNull != 0) {
          dirtyFlags = dirtyFlags or 0x100L
        } else {
          dirtyFlags = dirtyFlags or 0x80L
        }
        if (dataScrollbarsAndroidxDataBindingParseIntsNonNull != 0) {
          dirtyFlags = dirtyFlags or 0x10000000L
        } else {
          dirtyFlags = dirtyFlags or 0x8000000L
        }
        if (dataGravityAndroidxDataBindingParseIntsNonNull != 0) {
          dirtyFlags = dirtyFlags or 0x1000L
        } else {
          dirtyFlags = dirtyFlags or 0x800L
        }
      }
    }

    var censoredNonNull = 0
    // 0x14 means censored changed or a full rebind.
    if (dirtyFlags and 0x14L != 0L) {
      censoredNonNull = if (censoredLocal != null) 1 else 0
      if (censoredNonNull != 0) {
        dirtyFlags = dirtyFlags or 0x400L
      } else {
        dirtyFlags = dirtyFlags or 0x200L
      }
    }

    var maxLines = 0
    var inputType = 0
    var imeOptions = 0
    var minHeight = 0
    var gravity = 0
    // Defaults for missing fields are minHeight 0, gravity CENTER_VERTICAL, maxLines 1,
    // TYPE_CLASS_TEXT input and the IME Done action.
    if (dirtyFlags and 0x11L != 0L) {
      minHeight = dataMinHeight ?: 0
      gravity = dataGravity ?: Gravity.CENTER_VERTICAL
      maxLines = dataMaxLines ?: 1
      inputType = dataInputType ?: InputType.TYPE_CLASS_TEXT
      imeOptions = dataImeOptions ?: EditorInfo.IME_ACTION_DONE
    }

    var strokeColor = 0
    if (dirtyFlags and 0x14L != 0L) {
      // A null censored counts as false, so the card then gets the non-censored stroke colour.
      val censoredValue = if (censoredNonNull != 0) censoredLocal == true else false
      if (censoredValue) {
        dirtyFlags = dirtyFlags or 0x400000000L
      } else {
        dirtyFlags = dirtyFlags or 0x200000000L
      }
      strokeColor =
          if (censoredValue) {
            ViewDataBinding.getColorFromResource(card, 2131101017)
          } else {
            ViewDataBinding.getColorFromResource(card, 2131100007)
          }
    }

    var scrollBarStyle = 0
    // Bit 0x10000000 was set above only when data has a non-null scrollbars value. Only the value
    // 2 selects style 1: scrollbars = 2 gives scrollBarStyle 1, and scrollbars = 1 leaves it 0.
    if (dirtyFlags and 0x10000000L != 0L && ViewDataBinding.safeUnbox(dataScrollbars) == 2) {
      scrollBarStyle = 1
    }

    var active = false
    if (dirtyFlags and 0x13L != 0L) {
      // A missing visibleClearButton setting enables the clear button. Only an explicit false
      // disables it.
      if (dataVisibleClearButtonNull) {
        active = true
      } else {
        active = dataVisibleClearButton == true
      }
      if (active) {
        dirtyFlags = dirtyFlags or 0x40L
      } else {
        dirtyFlags = dirtyFlags or 0x20L
      }
    }

    var overScrollMode = 0
    var scrollbars = false
    if (dirtyFlags and 0x11L != 0L) {
      if (dataScrollbarsAndroidxDataBindingParseIntsNonNull == 0) {
        scrollBarStyle = 0
      }
      if (scrollBarStyle != 0) {
        dirtyFlags = dirtyFlags or 0x101040000L
      } else {
        dirtyFlags = dirtyFlags or 0x80820000L
      }
      // Style 1 gives overScrollMode 0 (View.OVER_SCROLL_ALWAYS) and a touch-blocked edit text.
      // Style 0 gives 1 (View.OVER_SCROLL_IF_CONTENT_SCROLLS) and leaves touch unblocked.
      overScrollMode = scrollBarStyle xor 1
      scrollbars = scrollBarStyle != 0
    } else {
      scrollBarStyle = 0
    }

    var textNonNull = false
    // 0x40 was set above only when the clear button is enabled, so the text is checked only in
    // that case.
    if (dirtyFlags and 0x40L != 0L) {
      textNonNull = textLocal != null
      if (textNonNull) {
        dirtyFlags = dirtyFlags or 0x100000L
      } else {
        dirtyFlags = dirtyFlags or 0x80000L
      }
    }

    // the clear button shows only while it is enabled and there is text
    var clearButtonShown = dirtyFlags and 0x100000L != 0L && (textLocal?.length ?: 0) > 0
    if (dirtyFlags and 0x40L == 0L || !textNonNull) {
      clearButtonShown = false
    }

    var placeholderVisibility = 0
    var paddingDimension = 0f
    // Example: an enabled clear button and text "ab" give shown = true, so the icon becomes
    // VISIBLE (0) and the end padding uses the first dimension. Empty or null text gives GONE (8)
    // and the second dimension.
    if (dirtyFlags and 0x13L != 0L) {
      if (!active) {
        clearButtonShown = false
      }
      if (clearButtonShown) {
        dirtyFlags = dirtyFlags or 0x4004000L
      } else {
        dirtyFlags = dirtyFlags or 0x2002000L
      }
      placeholderVisibility = if (clearButtonShown) 0 else 8
      paddingDimension =
          if (clearButtonShown) {
            editText.resources.getDimension(2131166061)
          } else {
            editText.resources.getDimension(2131166037)
          }
    }

    if (dirtyFlags and 0x13L != 0L) {
      icon.setVisibility(placeholderVisibility)
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(editText, paddingDimension)
    }
    // The theme is reapplied on a theme change (0x8) or a full rebind; data or text changes leave
    // it alone.
    if (dirtyFlags and 0x18L != 0L) {
      card.applyCardTheme(themeLocal)
    }
    if (dirtyFlags and 0x14L != 0L) {
      card.setStrokeColor(strokeColor)
    }
    if (dirtyFlags and 0x11L != 0L) {
      // A zero or missing drawableStart id clears the start drawable instead of loading one.
      val drawableStartId = dataDrawableStart?.toInt() ?: 0
      val drawableStart: Drawable? =
          if (drawableStartId != 0) {
            ContextCompat.getDrawable(editText.context, drawableStartId)
          } else {
            null
          }
      editText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, null, null, null)
      // Tinting runs after the start drawable is set so the tint reaches it. Each compound
      // drawable is mutated first, so the tint does not change state it shares with other
      // drawables loaded from the same resource.
      if (dataDrawableTint != null) {
        val drawableTintId = dataDrawableTint.toInt()
        if (drawableTintId != 0) {
          val color = ContextCompat.getColor(editText.context, drawableTintId)
          val compoundDrawablesRelative = editText.compoundDrawablesRelative
          for (i in compoundDrawablesRelative.indices) {
            compoundDrawablesRelative[i] = compoundDrawablesRelative[i]?.mutate()?.apply { setTint(color) }
          }
          editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
              compoundDrawablesRelative[0],
              compoundDrawablesRelative[1],
              compoundDrawablesRelative[2],
              compoundDrawablesRelative[3],
          )
        }
      }
      editText.setGravity(gravity)
      editText.setHint(dataHint)
      editText.setMaxLines(maxLines)
      editText.setMinHeight(minHeight)
      editText.setScrollBarStyle(if (scrollBarStyle != 0) View.SCROLLBARS_INSIDE_INSET else View.SCROLLBARS_INSIDE_OVERLAY)
      this.editText.setTouchBlocked(scrollbars)
      // The SDK checks gate the IME/input type writes at API 3 and the over-scroll write at API 9.
      val sdkInt = ViewDataBinding.getBuildSdkInt()
      if (sdkInt >= 3) {
        editText.setImeOptions(imeOptions)
        editText.setInputType(inputType)
      }
      if (sdkInt >= 9) {
        editText.setOverScrollMode(overScrollMode)
      }
    }
    // 0x12 means the text changed or a full rebind; a data change alone does not rewrite the text.
    if (dirtyFlags and 0x12L != 0L) {
      TextViewBindingAdapter.setText(editText, textLocal)
    }
  }

  /**
   * Routes a binding variable id to its setter. An unknown id returns false and changes nothing.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    when (variableId) {
      11 -> setData(variable as CensorshipEditTextData?)
      15 -> setCensored(variable as Boolean?)
      85 -> setText(variable as String?)
      87 -> setTheme(variable as CensorshipEditTextTheme?)
      else -> return false
    }
    return true
  }
}
