// Another version's piece of ControlTextSizeBottomSheet, moved verbatim as text: it rebinds the rows of
// ChapterFragment's content adapter, which this version's ChapterFragment does not hold. Left out of the build.
package app.read.scroll

/*
                val itemCount = fragment.adapter.itemCount
                // Passing ContentItemTextSizeState as the payload lets bound items apply the new
                // size as a partial rebind; an empty adapter is skipped.
                if (itemCount > 0) {
                    fragment.adapter.notifyItemRangeChanged(0, itemCount, ContentItemTextSizeState(textSize))
                }
*/
