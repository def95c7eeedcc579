/*
 * Builds a FetchUniverses request from paging values and optional extra query entries, then
 * returns the repository's fetchUniverses result.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.FetchUniverses

class FindUniversesAction constructor(private val useCase: UniverseUseCaseImpl, private val isAdult: Boolean?, private val page: Int, private val limit: Int, private val extraParams: HashMap<String, Any>?, private val includeAdult: Boolean?) {
    suspend operator fun invoke(): Any? {
        // A null isAdult gives isContentOver18 false, the same as an explicit false.
        val request = FetchUniverses(isContentOver18 = isAdult == true, query = HashMap<String, Any?>().apply {
            put("page", page.toString())
            put("limit", limit.toString())
            // extraParams can overwrite page and limit. isAdult is put afterwards, so includeAdult
            // always wins, even when it is null.
            extraParams?.let { this.putAll(it) }
            put("isAdult", includeAdult)
        })
        return useCase.repository.fetchUniverses(request)
    }
}
