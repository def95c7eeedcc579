package app.extension

import com.fenterio.R

/** Enter/exit animations of a fragment transaction; slide_vertical slides the screen up from the bottom and back down. */
@Suppress("EnumEntryName")
enum class TransitionAnimation(val enter: Int, val exit: Int, val popEnter: Int, val popExit: Int) {
    slide_vertical(R.anim.abc_slide_in_bottom, 0, 0, R.anim.abc_slide_out_bottom),
}
