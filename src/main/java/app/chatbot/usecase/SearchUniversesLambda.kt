/*
 * Builds a universe search query from the captured filters and, when invoked, suspends on
 * universeRepository.searchUniverses, returning its result as Any.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.FetchSearchUniverse

/**
 * call the suspend function
 * */
internal class SearchUniversesLambda(
    private val universeUseCase: UniverseUseCaseImpl,
    private val isFlagged: Boolean?,
    private val name: String?,
    private val page: Int,
    private val limit: Int,
    private val order: String?,
    private val isAdult: Boolean?
) {
    internal suspend operator fun invoke(): Any {
        val map: HashMap<String, Any> = hashMapOf()
        // Name and sort order exclude each other: name is sent only when non-empty, order only
        // when name is null or empty.
        if (!name.isNullOrEmpty()) map["name"] = name
        map["page"] = page.toString()
        map["limit"] = limit.toString()
        if (name.isNullOrEmpty()) map["order"] = order.toString()
        isAdult?.let { map["isAdult"] = it }
        // Every search fixes isVisible true and isBlocked false as Booleans, while page and limit
        // are strings.
        map["isVisible"] = true
        map["isBlocked"] = false

        // A null isFlagged counts as false.
        return universeUseCase.universeRepository.searchUniverses(
            FetchSearchUniverse(isFlagged == true, map)
        )
    }
}
