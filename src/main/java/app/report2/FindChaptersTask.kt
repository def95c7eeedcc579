/*
 * Fetches the chapters of one title in one language through the view model's use case. On success
 * it replaces the view model's foundChapters with list items built from them; on failure the list
 * is left as it was.
 */
package app.report2

import app.item.ListItem

class FindChaptersTask(
    val vm: ReportViewModel,
    val titleId: String,
    val languageCode: String,
) {

    suspend fun run() {
        vm.useCase.findChapters2(titleId, languageCode).let { result ->
            if (result.isFailure) return
            result.getOrThrow().let { chapters ->
                vm.foundChapters.clear()
                // Statistics that are missing or don't parse become null; for example, a numTaps
                // of "12a" gives null.
                vm.foundChapters.addAll(chapters.map { chapter ->
                    ListItem.Chapter(
                        chapter.id,
                        chapter.name,
                        chapter.publishedAt,
                        chapter.statistics?.numStars?.toDoubleOrNull(),
                        chapter.statistics?.numTaps?.toBigIntegerOrNull(),
                        chapter.statistics?.numComments?.toBigIntegerOrNull(),
                        false
                    )
                })
            }
        }

    }
}
