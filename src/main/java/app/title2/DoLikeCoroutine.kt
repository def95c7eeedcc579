/*
 * Fetches the title's status when unTapId is true, and otherwise its status for one chapter; a
 * null id throws.
 */
package app.title2

suspend fun TitleUseCase.doLike(unTapId: Boolean, titleId: String?, chapterId: String?): Any? {
    return if (unTapId) {
        titleRepository.fetchStatus(titleId!!)
    } else {
        titleRepository.fetchStatusFor(
            titleId!!, chapterId!!
        )
    }
}
