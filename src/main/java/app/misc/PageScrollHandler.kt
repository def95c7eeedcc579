/*
 * Turns pager scroll callbacks into a current index, next index and fractional offset for
 * onScrollOffset, and calls resetItem on pages the scroll has left, keeping the previous pair in
 * currentPage and nextPage.
 */
package app.misc

/**
 * Tracks the current and next page while scrolling and resets the items left behind.
 *
 */
abstract class PageScrollHandler {
    @JvmField
    var currentPage = 0

    @JvmField
    var nextPage = 0

    abstract val count: Int

    fun onPageScrolled(position: Int, positionOffset: Float) {
        var newCurrentPage = position + positionOffset
        // With count 3, position 2 and offset 0 give 2.0, which is nudged to 1.9999, so the last
        // page reports as index 1 near offset 1 instead of failing the bounds check.
        if (newCurrentPage == (count - 1).toFloat()) {
            newCurrentPage -= 0.0001f
        }

        val newCurrentIndex = newCurrentPage.toInt()
        val newNextIndex = newCurrentIndex + 1

        if (newCurrentIndex + 1 > count - 1 || newCurrentIndex < 0) {
            return
        }

        val newDistance = (newCurrentPage % 1)

        onScrollOffset(newCurrentIndex, newDistance, newNextIndex)

        if (currentPage != -1) {
            if (newCurrentIndex > currentPage) {
                for (i in currentPage until newCurrentIndex) {
                    resetItem(i)
                }
            }

            if (newNextIndex < nextPage) {
                resetItem(nextPage)
                for (i in newCurrentIndex + 2..nextPage) {
                    resetItem(i)
                }
            }
        }

        currentPage = newCurrentIndex
        nextPage = newNextIndex
    }

    abstract fun onScrollOffset(currentPage: Int, offset: Float, nextPage: Int)

    abstract fun resetItem(position: Int)
}
