package app.chatbot.usecase

import app.chatbot.repository.AlviLorRepository
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.user_persona.FetchUpdateAlviLor

class AlviLorUseCaseImpl(private val alviLorRepository: AlviLorRepository):ChatBotRemoteApi () {

    override fun getAlviLor(id: String) = requestFlow {
        alviLorRepository.findById(id)
    }

    override fun searchByName(
        name: String,
        age: Int?,
        occupation: String,
        hobby: String,
        intro: String,
        gender: String,
        images: List<CoverImage>?
    ) = requestFlow(CreateAlviLorSuspend(
            this,
            name = name,
            age = age,
            occupation = occupation,
            hobby = hobby,
            intro = intro,
            gender = gender,
            images = images
        ))

    override suspend fun deleteAlviLor(id: String) = requestPagedFlow {
        alviLorRepository.findByName(id)
    }

    override suspend fun findMyUserPersonas(
        page: Int,
        limit: Int?,
        order: String,
    ) = runSuspendCatching {
        // limit is added only when non-null, so the key is left out rather than sent empty.
        val filterMap = hashMapOf<String, String>().apply {
            limit?.let { put("limit", it.toString()) }
            // page is always sent as a decimal string, e.g. 3 becomes "3".
            put("page", "$page")
            put("order", order)
        }
      alviLorRepository.findAll(filterMap)
    }


    override fun updateAlviLor(
        userId: String,
        name: String,
        age: Int?,
        occupation: String,
        hobby: String,
        gender: String,
        intro: String,
        coverImage: CoverImage?
    ) = requestFlow{
        // Arguments are positional, so their order must match the FetchUpdateAlviLor
        // constructor; a null coverImage gives a null list, otherwise one element.
        alviLorRepository.updateProfile(
            userId = userId,
            profileRequest = FetchUpdateAlviLor(
                name,
                age,
                occupation,
                hobby,
                gender,
                intro,
                coverImage?.let{listOf(it)}
            )
        )
    }

}
