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

class ReadUseCase(
    private val titleRepository: ReadingRemoteSource,
    private val chapterRepository: ChapterRepository,
    private val userRepository: UserRepository,
    private val chapterCommunityRepository: ReviewRepository,
    private val userHateRepository: FollowRemoteSource,
    private val chapterTapRepository: ReadingRepository,
    private val fingerprintRepository: DeviceApi,
    private val localRepository: PreferenceStore,
) : BaseUseCase() {
    suspend fun viewChapter(
        chapterId: String?,
    ) = callUnit { chapterRepository.viewChapter(chapterId!!) }

    /**
     * Both ids are forced non-null, and the call goes to byFingerprint rather than viewChapter.
     */
    suspend fun viewChapterPublic(
        titleId: String?,
        chapterId: String?,
    ) = callUnit { chapterRepository.byFingerprint(titleId!!, chapterId!!) }

    suspend fun findChapterNext(
        currentChapterId: String,
        isHate: Boolean,
    ) = call {
        userHateRepository.navigateNext(currentChapterId, isHate)
    }

    suspend fun findChapterPrev(
        currentChapterId: String,
        isHate: Boolean,
    ) = call {
        userHateRepository.traversePrev(currentChapterId, isHate)
    }

    /**
     * Every argument except isPublic is forced with !!, so a null one throws inside the
     * callSuccess block; isPublic may stay null and is passed through unchanged.
     */
    suspend fun updateRead(
        titleId: String?,
        chapterId: String?,
        lastPage: Int?,
        imageWidth: Int?,
        imageHeight: Int?,
        isPublic: Boolean?,
    ) = callSuccess {
        titleRepository.progress(titleId!!, chapterId!!, lastPage!!, imageWidth!!, imageHeight!!, isPublic)
    }

    /**
     * Same rule as updateRead: a null titleId, chapterId, lastPage or chapterKey throws inside the
     * block, while isPublic is passed on as given.
     */
    suspend fun updateReadPublic(
        titleId: String?,
        chapterId: String?,
        lastPage: Int?,
        chapterKey: String?,
        isPublic: Boolean?,
    ) = callSuccess {
        chapterTapRepository.trackChapterEngagement(titleId!!, chapterId!!, lastPage!!, chapterKey!!, isPublic)
    }

    /**
     * isSale is passed through as given, null included; chapterId must be non-null.
     */
    suspend fun findChapterSaleType(
        isSale: Boolean?,
        chapterId: String,
    ) = call {
        userHateRepository.traverseShelf(isSale, chapterId)
    }

    suspend fun starRatings(
        titleId: String?,
        chapterId: String?,
    ) = call {
        chapterRepository.starRatings(titleId!!, chapterId!!)
    }

    suspend fun registerFingerprint(
        fingerprint: String,
    ) = call {
        fingerprintRepository.registerFingerprint(fingerprint)
    }

    suspend fun tapChapter(
        novelbookListId: String,
        novelbookUrl: String,
        useTitle: Boolean?,
    ) = call {
        chapterTapRepository.recordTap(novelbookListId, novelbookUrl, useTitle)
    }

}
