package prefs

import com.fenterio.R

/** The XML attributes of the nstation ChipButtons row: index 0 shows chip_quick_join, index 1 chip_subscribe_sns. */
object ChipStyleable {
    @JvmField
    val ATTRS: IntArray = R.styleable.ChipButtons
}
