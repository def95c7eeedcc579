package app.usecase

import app.chatbot.network.LongTermMemoriesServiceImpl
import app.data.repository.LongTermMemoriesRepositoryImpl
import com.fenterio.BackendRule
import com.fenterio.core.model.common.long_term_memories.LongTermMemories
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sorting.SortOrder

/**
 * A chat's long-term memories as the memory screens' view models drive them: written, listed,
 * made the active one, and read back as the active memory, through the use case, its repository
 * and the app's LongTermMemoryApi against the local backend.
 */
class LongTermMemoriesUseCaseBackendTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun aWrittenMemoryIsListedAndCanBeMadeActive() = runBlocking {
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("fenterio.server") + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val useCase: UseCaseBase = LongTermMemoriesUseCaseImpl(LongTermMemoriesRepositoryImpl(LongTermMemoriesServiceImpl(retrofit)))

        assertTrue(useCase.createLongTermMemories(id = "chat-1", memoryContent = "Likes tea").first().isSuccess)
        val page = useCase.findLongTermMemories(page = 1, size = 20, sortOrder = SortOrder.CREATED_AT, memoryId = "chat-1").getOrThrow()
        assertEquals(1, page.totalRecords)
        val memory = page.data.single()
        assertEquals("Likes tea", memory.content)

        assertTrue(useCase.updatePost(id = memory.id!!).first().isSuccess)
        assertEquals(memory.id, (useCase.findUserStatistics(userId = "chat-1").first().getOrThrow() as LongTermMemories).id)
    }
}
