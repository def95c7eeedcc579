package app.usecase

import app.data.repository.LanguageRepository

/**
 * [LanguageUseCase] 유즈케이스
 *
 * @param languageRepository [LanguageRepository] 레포지토리
 *
 * @see updateContentLanguages 컨텐츠의 언어들을 수정한다
 * @see searchContents 지원하는 언어 찾기
 * @see updateContentLanguage 콘텐츠의 언어 수정
 * @see updateDisplayLanguage 디스플레이 언어 수정
 */
class LanguageUseCaseImpl(

    val languageRepository: LanguageRepository,

) : LanguageUseCase() {

    /**
     * 컨텐츠의 언어들을 수정한다
     *
     * @param languageCode 컨텐츠의 아이디
     * @param languages 지원하는 언어 리스트
     */
    override suspend fun deleteContentLanguage(
        languageCode: String,
        languages: List<String>
    ) =
        executeUnit(
            DeleteContentLanguageBlock(
                useCase = this,
                languageCode = languageCode,
                languages = languages,
            )::invoke
        )

    /**
     * 지원하는 언어 찾기
     *
     * @param isAdult 성인 컨텐츠 여부
     * @param offset 컨텐츠 정보 불러오는 시작 오프셋
     * @param limit 컨텐츠 정보 불러오는 개수
     * @param language 언어 코드
     * @param order 데이터 정렬 기준
     */
    override suspend fun searchContents(
        isAdult: Boolean?,
        offset: Int?,
        limit: Int?,
        language: String?,
        order: String?,
    ) =
        runSuspendCatching(
            FindLanguagesLambda(this, language, offset, limit, order, isAdult)::invoke
        )

    /** The search's filters as a query; the ones not given are left out. */
    internal fun buildQuery(request: SearchLanguagesRequest) = buildQuery {
        request.language?.let { put("language", it) }
        request.offset?.let { put("offset", it) }
        request.limit?.let { put("limit", it) }
        request.order?.let { put("order", it) }
        request.isAdult?.let { put("isAdult", it) }
    }

    /**
     * 콘텐츠의 언어 수정
     *
     * @param userId 유저 요청 아이디
     * @param languageCodes 컨텐츠에 대한 언어코드
     */
    override suspend fun updateContentLanguage(
        userId: String,
        languageCodes: List<String>,
    ) =
        executeUnit(
            UpdateContentLanguageLambda(
                useCase = this,
                userId = userId,
                languageCodes = languageCodes,
            )
        )

    /**
     * 디스플레이 언어 수정
     *
     * @param userId 유저 요청 아이디
     * @param displayLanguage 디스플레이 언어 코드
     */
    override suspend fun updateDisplayLanguage(
        userId: String,
        displayLanguage: String,
    ) =
        runSuspendCatching(
            UpdateDisplayLanguageLambda(
                useCase = this,
                userId = userId,
                displayLanguage = displayLanguage,
            )
        )
}
