/*
 * ReadUseCase turns reader actions into suspend functions, each wrapped in BaseUseCase's call,
 * callUnit or callSuccess. Most of them forward to one repository method. Chapter navigation,
 * sale-type lookup, fingerprint registration and chapter taps instead build a helper object that
 * takes this use case and run it. Nullable parameters are unwrapped with !!, so a null argument
 * throws NullPointerException inside the wrapper block.
 */
package app.read

import api.ChapterRepository
import api.DeviceApi
import api.FollowRemoteSource
import api.PreferenceStore
import api.ReadingRemoteSource
import api.ReadingRepository
import api.ReviewRepository
import api.UserRepository
import app.chatbot.flow.BaseUseCase
import com.fenterio.common.model.Chapter
import retrofit2.Response

/**
 * The helper objects receive this instance, and the four repositories declared as public val stay
 * reachable from outside the class; the others are private.
 */
class ReadUseCase(
    val titleRepository: ReadingRemoteSource,
    val chapterRepository: ChapterRepository,
    private val userRepository: UserRepository,
    private val chapterCommunityRepository: ReviewRepository,
    private val userHateRepository: FollowRemoteSource,
    private val chapterTapRepository: ReadingRepository,
    val fingerprintRepository: DeviceApi,
    val localRepository: PreferenceStore,
) : BaseUseCase() {
    suspend fun viewChapter(
        chapterId: String?,
    ) = callUnit { chapterRepository.fetchPurchases(chapterId!!) }

    /**
     * Both ids must be non-null; the call passes them to fetchByFingerprint in the order titleId,
     * then chapterId.
     */
    suspend fun viewChapterPublic(
        titleId: String?,
        chapterId: String?,
    ) = callUnit { chapterRepository.fetchByFingerprint(titleId!!, chapterId!!) }

    suspend fun findChapterNext(
        currentChapterId: String,
        isHate: Boolean,
    ) = call {
        // Passing this gives the helper access to the use case's public repositories; isHate and
        // the current id go in unchanged.
        FindChapterNextLambda(isHate, this, currentChapterId).invoke()
    }

    suspend fun findChapterPrev(
        currentChapterId: String,
        isHate: Boolean,
    ) = call {
        FindChapterPrevLambda(isHate, this, currentChapterId).invoke()
    }

    suspend fun updateRead(
        titleId: String?,
        chapterId: String?,
        lastPage: Int?,
        imageWidth: Int?,
        imageHeight: Int?,
        isPublic: Boolean?,
    ) = callSuccess {
        // Title id, chapter id, page and image size must all be non-null, while isPublic is passed
        // through even when null.
        titleRepository.submitReadingProgress(titleId!!, chapterId!!, lastPage!!, imageWidth!!, imageHeight!!, isPublic)
    }

    suspend fun updateReadPublic(
        titleId: String?,
        chapterId: String?,
        lastPage: Int?,
        chapterKey: String?,
        isPublic: Boolean?,
    ) = callSuccess {
        // The result is cast to Response<*> so callSuccess receives a Response; any other type
        // throws ClassCastException.
        chapterTapRepository.recordProgress(titleId!!, chapterId!!, lastPage!!, chapterKey!!, isPublic) as Response<*>
    }

    suspend fun findChapterSaleType(
        isSale: Boolean?,
        chapterId: String,
    ) = call {
        // isSale stays nullable here and goes to the helper as given.
        FindChapterSaleTypeLambda(isSale, this, chapterId).invoke()
    }

    /**
     * The sale type (rental, paid) of the chapter the reader preloads from, for a signed-in reader.
     * The range arguments only say which chapters the reader is about to show.
     */
    suspend fun findSaleTypeInRange(
        titleId: String?,
        chapterId: String?,
        start: Int,
        next: Int,
        index: Int,
        forceLoad: Boolean,
    ) = call { chapterRepository.fetchSummary(chapterId!!) }

    /** The same for a reader known only by the device fingerprint: the public sale type. */
    suspend fun findSaleType(
        titleId: String?,
        chapterId: String?,
        index: Int,
        fingerprint: String?,
        forceLoad: Boolean,
    ) = call { chapterRepository.fetchThumbnails(chapterId!!) }

    suspend fun starRatings(
        titleId: String?,
        chapterId: String?,
    ) = call {
        chapterRepository.starRatings(titleId!!, chapterId!!)
    }

    suspend fun registerFingerprint(
        fingerprint: String,
    ) = call {
        RegisterFingerprintLambda(this, fingerprint).invoke()
    }

    suspend fun tapChapter(
        novelbookListId: String?,
        novelbookUrl: String,
        useTitle: Boolean?,
    ) = call {
        // At runtime the cast checks only that the result is a Response, not its Chapter type
        // argument.
        FindChapterContinuation2(this, useTitle, novelbookListId, novelbookUrl).invoke() as Response<Chapter>
    }

}
