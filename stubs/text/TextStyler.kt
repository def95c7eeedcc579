/*
 * Stand-in for a lost piece of the nstation ad SDK: the styler of a campaign card's reward price in ProductAdapter.
 * Plain behaviour: the number in the locale's grouping, no styling.
 */
package text

import java.text.NumberFormat

object TextStyler {
    fun style(value: Double): CharSequence = NumberFormat.getInstance().format(value)
}
