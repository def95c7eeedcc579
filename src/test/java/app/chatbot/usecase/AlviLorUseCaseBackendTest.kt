package app.chatbot.usecase

import com.fenterio.BackendRule
import com.fenterio.seedRetrofit
import app.chatbot.repository.AlviLorRepositoryImpl
import app.remote.AlviLorRemoteSourceImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/**
 * The user's own personas as the persona screens' view models drive them: created, read back with
 * each form field in its request field, edited, listed and deleted, through the use case, its
 * repository and the app's AlviLorApi against the local backend.
 */
class AlviLorUseCaseBackendTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun aCreatedPersonaIsReadEditedListedAndDeleted() = runBlocking {
        val retrofit = seedRetrofit()
        val useCase: ChatBotRemoteApi = AlviLorUseCaseImpl(AlviLorRepositoryImpl(AlviLorRemoteSourceImpl(retrofit)))

        val id = useCase.searchByName(
            name = "Sora", age = 30, occupation = "pilot", hobby = "kites",
            intro = "Calm under pressure", gender = "female", images = null,
        ).first().getOrThrow().id
        val created = useCase.getAlviLor(id).first().getOrThrow()
        assertEquals("pilot", created.job)
        assertEquals("kites", created.favorites)
        assertEquals("Calm under pressure", created.personality)
        assertEquals("female", created.gender)

        useCase.updateAlviLor(
            userId = id, name = "Sora", age = 31, occupation = "captain", hobby = "kites",
            gender = "female", intro = "Calm under pressure", coverImage = null,
        ).first().getOrThrow()
        assertEquals("captain", useCase.getAlviLor(id).first().getOrThrow().job)
        assertTrue(useCase.fetchRecentPage(page = 1).getOrThrow().data.any { it.id == id })

        assertTrue(useCase.deleteAlviLor(id).first().isSuccess)
        assertTrue(useCase.getAlviLor(id).first().isFailure)
    }
}
