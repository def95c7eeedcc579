/*
 * Posts one chapter-tap record to ChapterTapApi.postChapterTap. titleId and chapterId are nested
 * as {"id": ...} objects beside numTaps, fingerprint and isReadToEnd.
 */
package api

import api2.ChapterTapApi

interface ReadingRepository {

    suspend fun recordProgress(
        titleId: String,
        chapterId: String,
        numTaps: Int,
        fingerprint: String,
        completed: Boolean?
    ): Any

    class ReadingRepositoryImpl(
        private val service: ChapterTapApi
    ) : ReadingRepository {

        override suspend fun recordProgress(
            titleId: String,
            chapterId: String,
            numTaps: Int,
            fingerprint: String,
            completed: Boolean?
        ): Any = service.postChapterTap(hashMapOf<String, Any?>().apply {
            this["title"] = mapOf("id" to titleId)
            this["chapter"] = mapOf("id" to chapterId)
            this["numTaps"] = numTaps
            this["fingerprint"] = fingerprint
            // A null completed is written as a null value under isReadToEnd rather than leaving
            // the key out.
            this["isReadToEnd"] = completed
        } as HashMap<String, Any>)
    }
}
