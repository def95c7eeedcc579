/*
 * Declares censorship operations that implementations must supply; they inherit the flow and
 * catching helpers from BaseFlowUseCase.
 */
package app.usecase

import app.censorship.CensorshipCategory
import com.fenterio.core.model.common.CensorshipKeyword
import kotlinx.coroutines.flow.Flow

abstract class CensorshipUseCase : BaseFlowUseCase() {
    abstract suspend fun checkCensorship(data: CensorshipCategory): Result<List<String>>

    /** Whether [word] holds censored keywords of [onlyLoud], and which. */
    abstract suspend fun detectCensoredWords(word: String, onlyLoud: CensorshipCategory): Pair<Boolean, List<String>>

    /**
     * Unlike the other members, this one does not suspend, and each emitted Result may hold a null
     * keyword value.
     */
    abstract fun censorshipKeywordsFlow(): Flow<Result<CensorshipKeyword?>>

    abstract suspend fun detectCensoredWordsWithWhiteList(text: String, category: CensorshipCategory): List<String>
}
