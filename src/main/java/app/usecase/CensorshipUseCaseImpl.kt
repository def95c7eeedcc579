/*
 * Detects category keywords in text case-insensitively, using the repository's cached keyword set,
 * then drops every hit whose range lies wholly inside a range matched by a term from the same
 * cache's exception list. checkCensorship takes a different path: it reads the first emission of a
 * freshly requested keyword flow and filters it by category. detectCensoredWordsWithWhiteList
 * reuses detectCensoredWords and keeps only the matched words.
 */
package app.usecase

import app.censorship.CensorshipCategory
import app.data.repository.CensorshipRepository
import app.search.MatchedWord
import app.text.keywordRanges
import com.fenterio.core.model.common.CensorshipKeyword
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import java.util.Locale

class CensorshipUseCaseImpl(
    internal val censorshipRepository: CensorshipRepository
) : CensorshipUseCase() {

    /**
     * 檢測文字中的審查關鍵詞，並排除落在白名單詞範圍內的命中。
     *
     * @return 是否命中，以及命中的關鍵詞
     */
    override suspend fun detectCensoredWords(
        word: String,
        onlyLoud: CensorshipCategory
    ): Pair<Boolean, List<String>> {
        // Lowercasing with Locale.ROOT keeps case mapping independent of the device locale, so the
        // hit indices match the whitelist scan below.
        val lowerWord = word.lowercase(Locale.ROOT)
        val appContext = censorshipRepository.getCachedCensorshipKeywords()
        // Keywords are lowercased to match the lowercased text and deduplicated so case variants
        // are scanned once; a null match list becomes an empty list.
        val keywords = CensorshipCategory.matchKeywords(onlyLoud, appContext)
            ?.map { it.lowercase(Locale.ROOT) }
            ?.distinct()
            ?: emptyList()
        val resultContext = keywordRanges(lowerWord, keywords)
        var result: List<MatchedWord> = resultContext
        val whiteList = loadWhiteList()
        // The whitelist scan is skipped when there is nothing to exclude or nothing to filter.
        if (whiteList.isNotEmpty() && result.isNotEmpty()) {
            // The same lowercased text is scanned, so whitelist ranges share index positions with
            // the keyword hits.
            val allowedRanges = keywordRanges(
                word.lowercase(Locale.ROOT),
                whiteList.map { it.lowercase(Locale.ROOT) }
            )
            // 移除完全落在白名單詞範圍內的命中
            result = resultContext.filter { keyword ->
                allowedRanges.none { allowed ->
                    allowed.startIndex <= keyword.startIndex &&
                            keyword.endIndex <= allowed.endIndex
                }
            }
        }

        // The flag is true when any hit survives filtering; words are deduplicated because one
        // keyword can match at several positions.
        return Pair(result.isNotEmpty(), result.map { it.keyword }.distinct())
    }

    override fun censorshipKeywordsFlow(): Flow<Result<CensorshipKeyword?>> {
        return requestFlow { censorshipRepository.findCensorshipKeywords() }
    }

    /**
     * 取得最新的審查關鍵詞，並依類別篩選。
     *
     * @return 該類別的關鍵詞；取得失敗時為空列表
     */
    override suspend fun checkCensorship(data: CensorshipCategory): Result<List<String>> {
        val result = censorshipKeywordsFlow().firstOrNull()
        // A failed Result or an empty flow both end as null here, so the method returns a
        // successful empty list instead of a failure.
        val key = result?.map { CensorshipCategory.matchKeywords(data, it) }?.getOrNull()

        return Result.success(key ?: emptyList())
    }

    override suspend fun detectCensoredWordsWithWhiteList(text: String, category: CensorshipCategory): List<String> =
        detectCensoredWords(text, category).second

    /**
     * 取得白名單（例外）關鍵詞
     */
    suspend fun loadWhiteList(): List<String> {
        // With no cached keywords or no exception list, the whitelist is empty and no hits are
        // excluded.
        return censorshipRepository.getCachedCensorshipKeywords()?.exception ?: emptyList()
    }
}
