/*
 * Passes items to the sequencer's update callback together with the reading progress at the
 * current position.
 */
package app.content2

class ItemsLoader(
    private val module: ContentSequencer,
    private val list: List<ContentListItem>
) {
    suspend fun run() {
        // Progress through the chapter contents at the current position
        module.callbacks.onUpdateItems(list, module.position
                .let { position1 ->
                    val progress: Double
                    val chapterBundle = module.chapterBundle
                    // With 10 contents, position 4 gives 5/10 = 0.5, position 9 or above gives
                    // 1.0, and 0 or below gives 0.0; empty contents always give 1.0.
                    progress = if (position1 >= chapterBundle.contents.lastIndex) {
                        1.0
                    } else if (position1 <= 0) {
                        0.0
                    } else {
                        (position1 + 1).toDouble() / chapterBundle.contents.size.toDouble()
                    }
                    progress
                })
    }
}
