/*
 * Packs the universe fields into a FetchUpdateUniverse request and, when invoked, sends it with
 * the token to the universe repository's updateUniverseAssets. The values are passed through as
 * given, with no checks or filtering of names or lists here.
 */
package app.chatbot.usecase

import com.fenterio.core.model.common.WorldBooks
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.create_chatbot_assets.Tag
import com.fenterio.data.request.update_chatbot_assets.FetchUpdateUniverse

class UpdateUniverseLambda(
    private val universeId: String,
    private val name: String,
    private val genres: List<String>,
    private val contributors: List<String>,
    private val description: String,
    private val summary: String,
    private val coverImages: List<CoverImage>,
    private val thumbnail: String,
    private val tags: List<Tag>,
    private val status: Status,
    private val worldBooks: List<WorldBooks>,
    private val isPublic: Boolean,
    private val repository: UniverseUseCaseImpl,
    private val token: String,
) : suspend () -> NetworkResult<SimpleResponse?> {
    override suspend fun invoke(
    ): NetworkResult<SimpleResponse?> {
        // Each constructor value goes unchanged to the field of the same name; selectedPlatform is
        // the only field not taken from the constructor, and it is always android.
        val value = FetchUpdateUniverse(
            universeId = universeId,
            name = name,
            genres = genres,
            contributors = contributors,
            description = description,
            summary = summary,
            coverImages = coverImages,
            thumbnail = thumbnail,
            tags = tags,
            status = status,
            worldBooks = worldBooks,
            selectedPlatform = "android",
            isPublic = isPublic,
        )
        // The token goes as its own argument rather than inside the request body.
        return repository.universeRepository.updateUniverseAssets(token, value)
    }
}
