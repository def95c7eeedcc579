package app.databinding

import app.censorship.CensorshipEditTextBase
import com.fenterio.common.component.widget.censorship.CensorshipEditTextWithDrawable
import com.fenterio.common.component.widget.censorship.CensorshipLargeEditText
import com.fenterio.common.model.CensorshipEditTextTheme

// The Kotlin bindings set the censorship edit texts' attributes in the setter form the data
// binding compiler writes (view.setX(value)); each of these sets the widget's property of that name.

internal fun CensorshipEditTextBase.setLengthLimit(value: Boolean) { lengthLimit = value }

internal fun CensorshipEditTextBase.setMaxLength(value: Int?) { maxLength = value }

internal fun CensorshipEditTextBase.setHint(value: String?) { hint = value }

internal fun CensorshipEditTextBase.setTheme(value: CensorshipEditTextTheme?) { theme = value }

internal fun CensorshipEditTextBase.setVisibleMaxLength(value: Boolean) { visibleMaxLength = value }

internal fun CensorshipEditTextBase.setImeOptions(value: Int) { imeOptions = value }

internal fun CensorshipEditTextBase.setInputType(value: Int) { inputType = value }

internal fun CensorshipEditTextWithDrawable.setDrawableStart(value: Int?) { drawableStart = value }

internal fun CensorshipEditTextWithDrawable.setDrawableTint(value: Int?) { drawableTint = value }

internal fun CensorshipLargeEditText.setCustomHeight(value: Int) { customHeight = value }
