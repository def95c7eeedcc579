/*
 * Fetches one page of chapters for a title, with the query map built from the page number and a
 * ChapterRequest.
 */
package app.title2

import app.extension.isTrue

suspend fun TitleUseCase.chapters(
    page: Int,
    ascending: Boolean?,
    titleId: String?,
    pageSize: Int,
    processAfterFetch: Boolean?,
    cacheType: String?
): Any? {
    val m = createQueryMap(
        page,
        ChapterRequest(this, pageSize, isDescending = processAfterFetch, cacheType = cacheType)
    )
    // Only a true ascending picks the ascending call, and a false or null one falls back to
    // fetchChapters; a null titleId throws on !!.
    return if (ascending.isTrue()) {
        chapterRemoteSource.fetchChaptersAscending(titleId!!, m)
    } else {
        chapterRemoteSource.fetchChapters(titleId!!, m)
    }
}
