package formatting

import java.text.DecimalFormat

/**
 * Number texts the bindings build before setting them: grouped digits, as
 * TextView.setFormattedNumber shows them (1234567 gives "1,234,567" with the default locale).
 */
object TextViewAdapters {
    @JvmStatic
    fun formatNumber(number: Int): String = DecimalFormat("###,###").format(number)
}
