/*
 * Creates a universe by building a CreateUniverseLambda from this scope and all twelve fields,
 * invoking it inside requestFlow and casting its result to a Retrofit Response of CreateUniverse.
 */
package app.chatbot.create

import com.fenterio.core.model.common.WorldBooks
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.CreateUniverse
import com.fenterio.data.request.create_chatbot_assets.Tag
import retrofit2.Response
import chatbot.api.CreateUniverseApi as CreateUniverseRepository

class CreateUniverseUseCase2(val createUniverseRepository:CreateUniverseRepository): CreateUniverseUseCase() {
    /**
     * No argument is checked here; every nullable value, null included, is forwarded to
     * CreateUniverseLambda in the order it is declared.
     */
    override fun createUniverse (
        name: String?,
        description: String?,
        keywords: List<String>?,
        themes: List<String>?,
        setting: String?,
        tone: String?,
        coverImages: List<CoverImage>?,
        category: String?,
        tags: List<Tag>?,
        isPublic: Boolean?,
        status: Status?,
        worldBooks: WorldBooks?
    )= requestFlow {
        // The lambda is built and called at once with (); the cast checks only that the result is
        // a Response, since the CreateUniverse type argument is erased, and a null result throws.
        CreateUniverseLambda(
            this,
            name,
            description,
            keywords,
            themes,
            setting,
            tone,
            coverImages,
            category,
            tags,
            isPublic,
            status,
            worldBooks
        )() as Response<CreateUniverse>
    }
}
