/*
 * Exposes persona operations (fetch one, create, delete, list pages, update) by delegating each to
 * alviLorRepository. Fetch, create, delete and update wrap their repository call in requestFlow,
 * while the paged listing runs inside runSuspendCatching instead. Creation builds a
 * CreateAlviLorSuspend that receives this instance and hands its invoke reference to requestFlow
 * as the request body.
 */
package app.chatbot.usecase

import app.chatbot.repository.AlviLorRepository
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.user_persona.FetchUpdateAlviLor

class AlviLorUseCaseImpl(internal val alviLorRepository: AlviLorRepository):ChatBotRemoteApi () {

    override fun getAlviLor(id: String) = requestFlow {
        alviLorRepository.fetchPersona(id)
    }

    /**
     * Parameters are renamed on the way into CreateAlviLorSuspend: occupation becomes job, intro
     * becomes personality, hobby becomes favorites and images becomes coverImages.
     */
    override fun searchByName(
        name: String,
        age: Int?,
        occupation: String?,
        hobby: String?,
        intro: String?,
        gender: String?,
        images: List<CoverImage>?
    ) = requestFlow(CreateAlviLorSuspend(
            this,
            name = name,
            age = age,
            job = occupation,
            gender = gender,
            personality = intro,
            favorites = hobby,
            coverImages = images
        )::invoke)

    override suspend fun deleteAlviLor(id: String) = requestFlow {
        alviLorRepository.deleteAlviLor(id)
    }

    override suspend fun findMyUserPersonas(
        page: Int,
        limit: Int?,
        order: String,
    ) = runSuspendCatching {
        // A null limit leaves the key out rather than sending a value; page 2, limit null, order
        // "desc" gives {page=2, order=desc}.
        val filterMap = hashMapOf<String, String>().apply {
            limit?.let { put("limit", it.toString()) }
            put("page", "$page")
            put("order", order)
        }
      alviLorRepository.fetchPersonaMap(filterMap)
    }


    /**
     * The userId argument is sent to the repository as personaId.
     */
    override fun updateAlviLor(
        userId: String,
        name: String,
        age: Int?,
        occupation: String?,
        hobby: String?,
        gender: String?,
        intro: String?,
        coverImage: CoverImage?
    ) = requestFlow{
        // Arguments are positional, so their order must match the FetchUpdateAlviLor
        // constructor (job, gender, personality, favorites); a null coverImage gives a null list,
        // otherwise one element.
        alviLorRepository.updateAlviLor(
            personaId = userId,
            putPersona = FetchUpdateAlviLor(
                name,
                age,
                occupation,
                gender,
                intro,
                hobby,
                coverImage?.let{listOf(it)}
            )
        )
    }

}
