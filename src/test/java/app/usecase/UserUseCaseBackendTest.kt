package app.usecase

import com.fenterio.BackendRule
import com.fenterio.seedRetrofit
import app.chatbot.network.UserRemoteDataSourceImpl
import app.data.repository.UserRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/**
 * The NSFW setting of the signed-in user (what sign-in, the splash and My read through getAll, and
 * My's toggle writes through enableNsfw/deleteItem), through the user use case and its repository
 * against the local backend.
 */
class UserUseCaseBackendTest {

    @get:Rule
    val backend = BackendRule()

    private fun useCase(): UserUseCaseImpl {
        val retrofit = seedRetrofit()
        return UserUseCaseImpl(UserRepositoryImpl(UserRemoteDataSourceImpl(retrofit)))
    }

    @Test
    fun nsfwSettingIsTheUsers() = runBlocking {
        val setting = useCase().getAll().first().getOrThrow()

        assertEquals("1", setting.userId)
        assertEquals(false, setting.enableNsfw)
    }

    @Test
    fun unverifiedUserCannotSwitchNsfwOn() = runBlocking {
        val useCase = useCase()

        assertTrue(useCase.enableNsfw("1").first().isFailure)
        assertTrue(useCase.deleteItem("1").first().isSuccess)
        assertEquals(false, useCase.getAll().first().getOrThrow().enableNsfw)
    }
}
