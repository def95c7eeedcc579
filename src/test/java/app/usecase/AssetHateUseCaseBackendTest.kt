package app.usecase

import com.fenterio.BackendRule
import com.fenterio.seedRetrofit
import app.data.repository.AssetHateRepositoryImpl
import chatbot.api.ChatbotQueryApiImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import sorting.SortOrder

/**
 * Blocking a character through the use case, its repository and the app's PersonaBlockApi: the local
 * backend keeps the block, lists it in the caller's blocks, and drops it on unblock.
 */
class AssetHateUseCaseBackendTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun blockListsAndUnblockDrops() = runBlocking {
        val retrofit = seedRetrofit()
        val useCase = AssetHateUseCaseImpl(AssetHateRepositoryImpl(ChatbotQueryApiImpl(retrofit)))

        assertTrue(useCase.observePersonaBlocks("1").first().isSuccess)
        val blocks = useCase.findMyPersonaBlocks(1, 20, SortOrder.CREATED_AT, null).getOrThrow().data
        assertEquals("1", blocks.single().persona.id)
        assertEquals("tester", blocks.single().user.username)

        assertTrue(useCase.updatePersonaUnblock("1").first().isSuccess)
        assertTrue(useCase.findMyPersonaBlocks(1, 20, null, null).getOrThrow().data.isEmpty())
    }
}
