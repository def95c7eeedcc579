/*
 * Wraps repository calls about a title and its chapters in the callResult or callUnit helpers
 * inherited from BaseUseCase, and some methods then reshape the result with map or mapCatching.
 * Most nullable string ids are turned into empty strings with orEmpty before they reach a
 * repository, while nullable flags are mostly passed on unchanged. The class holds no mutable
 * state, so its methods need no call order.
 */
package app.title2

import api.AccountRepository
import api.ChapterRepository
import api.NotificationRepository
import api.ReadingRemoteSource
import app.chatbot.flow.BaseUseCase

/**
 * titleRepository and chapterRepository are exposed as properties; the other two repositories stay
 * private.
 */
class TitleUseCase internal constructor(
    internal val titleRepository: ReadingRemoteSource,
    val chapterRepository: ChapterRepository,
    private val accountRepository: AccountRepository,
    private val characterRepository: NotificationRepository
) : BaseUseCase(){

    /**
     * On success the result is narrowed to the response's data field; update is forwarded even
     * when null.
     */
    suspend fun fetchRanking(
        update: Boolean?,
        titleId: String?,
    ) = callResult {
        characterRepository.fetchRanking(titleId.orEmpty(), update)
    }.map { it.data }

    suspend fun fetchGenres(titleId: String?) = callResult {
        titleRepository.fetchClassify(titleId.orEmpty())
    }

    suspend fun fetchComments(titleId: String?, chapterId: String?) = callResult {
        titleRepository.fetchSection(titleId.orEmpty(), chapterId.orEmpty())
    }

    suspend fun fetchAuthor(chapterId: String?) = callResult {
        accountRepository.find(chapterId.orEmpty())
    }

    /**
     * The response becomes a Boolean that is true only when an "isLike" member exists and reads as
     * true; a missing member gives false, and if the read throws, mapCatching turns that into a
     * failed result.
     */
    suspend fun fetchCharacters(chapterId: String?, titleId: String?) = callResult {
        titleRepository.fetch(chapterId.orEmpty(), titleId.orEmpty())
    }.mapCatching { it.get("isLike")?.asBoolean == true }



    suspend fun fetchChapterPages(page: Int, 
                                  titleId: String?,
                                  isUser: Boolean?,
                                  position: Int,
                                  sortFlag: Boolean?,
                                  sortKey: String?) = callResult {
        // isUser is passed after sortFlag, an order that differs from the parameter list, and
        // sortKey may still be null here.
        chapterRepository.find(page, titleId.orEmpty(), position, sortFlag, isUser, sortKey)
    }
    // Only the first chapter of the response is of interest
    suspend fun fetchChapter(titleId: String?, chapterId: String?, isUser: Boolean?) = callResult {
        // An empty data list yields a successful null rather than a failure.
        chapterRepository.findOne(titleId.orEmpty(), chapterId.orEmpty(), isUser)
    }.map { it.data.firstOrNull() }

    suspend fun fetchReadStatus(chapterId: String?, key: String?, isUserAuthorized: Boolean?) = callResult {
        // key is forwarded without orEmpty, so it may be null.
        titleRepository.fetch(chapterId.orEmpty(), isUserAuthorized, key)
    }

    suspend fun fetchSummary(char: Boolean?, chapterId: String?) = callResult {
        titleRepository.fetchTitles(char, chapterId.orEmpty())
    }

    suspend fun updateFavorite(chapterId: String?, titleId: String?, isUserAuthorized: Boolean?) = callResult {
        chapterRepository.update(chapterId.orEmpty(), titleId.orEmpty(), isUserAuthorized)
    }

    suspend fun fetchTitleDetails(chapterId: String?, titleId: String?, isUserAuthorized: Boolean) = callUnit {
        // callUnit drops the repository's value, and on success the result carries back the
        // isUserAuthorized flag passed in.
        chapterRepository.updateOne(chapterId.orEmpty(), titleId.orEmpty(), isUserAuthorized)
    }.map { isUserAuthorized }

    suspend fun sharingUrls(char: Boolean?, chapterId: String?) = callResult {
        // Only an explicit true picks fetchInfo; false and null both go to fetchSummary.
        if(char == true) titleRepository.fetchInfo(chapterId.orEmpty())
        else titleRepository.fetchSummary(chapterId.orEmpty())
    }

    /** Like (titles/{id}/likes) or, when already liked, unlike (titles/{id}/likes/{userId}). */
    suspend fun toggleLike(titleId: String?, userId: String?, liked: Boolean) = callUnit {
        // userId is used only on the liked branch.
        if (liked) titleRepository.fetchStatusFor(titleId.orEmpty(), userId.orEmpty())
        else titleRepository.fetchStatus(titleId.orEmpty())
    }

    /** The signed-in user's read chapters of the title (my/reads/{titleId}). */
    suspend fun fetchReads(titleId: String?) = callResult {
        titleRepository.fetchList(titleId.orEmpty())
    }

    /** A chapter's sale type and the user's purchase (chapters/{id}/saleType, or the public form). */
    suspend fun fetchChapterSaleType(isUser: Boolean?, chapterId: String?) = callResult {
        // A null isUser takes the public fetchThumbnails branch, just as false does.
        if (isUser == true) chapterRepository.fetchSummary(chapterId.orEmpty())
        else chapterRepository.fetchThumbnails(chapterId.orEmpty())
    }
}
