package editpost

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.chatbot.network.ChatRemoteDataSourceImpl
import app.data.repository.CommunityRepositoryImpl
import app.usecase.CommunityUseCaseImpl
import com.fenterio.seedRetrofit
import com.fenterio.stub.server.BackendServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The community through the app's CommunityUseCaseImpl (as the Hilt graph builds it) against the
 * backend stand-in: a post written on the edit-post screen's view model is stored and heads the
 * writer's post list; a comment on it and a reply to that comment are stored and listed under
 * their parents.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityPostBackendTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun community() =
        CommunityUseCaseImpl(CommunityRepositoryImpl(ChatRemoteDataSourceImpl(seedRetrofit())))

    @Test
    fun postCommentAndReplyAreStoredAndListed() = runBlocking {
        val useCase = community()
        val viewModel = EditPostViewModel(SavedStateHandle(), useCase)
        viewModel.postText.value = "Chapter three is out"
        viewModel.submit()
        val deadline = System.currentTimeMillis() + 10_000
        while (server.store().all("posts").none { it.get("content")?.asString == "Chapter three is out" } &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val posts = useCase.findManyPosts("1", 1, arrayOf("-createdAt"), 20).getOrThrow().data
        assertEquals(listOf("Chapter three is out"), posts.map { it.content })
        assertEquals("tester", posts.single().user.username)
        val postId = posts.single().id

        val commentId = useCase.createComment(postId, "Loved it").first().getOrThrow().id
        useCase.createReply(commentId, "Thanks!").first().getOrThrow()

        val comment = useCase.findManyComments(1, postId).getOrThrow().data.single()
        assertEquals("Loved it", comment.comment)
        assertEquals(1, comment.statistics!!.numReplies!!.toInt())
        assertEquals(listOf("Thanks!"), useCase.findManyReplies(1, commentId).getOrThrow().data.map { it.comment })
    }

    @Test
    fun submitNeedsTextOrAnAttachment() {
        val viewModel = EditPostViewModel(SavedStateHandle(), community())
        viewModel.submitEnable.observeForever {}
        viewModel.postText.value = "   "
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.submitEnable.value == true)
        viewModel.postText.value = "Hi"
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.submitEnable.value == true)
    }
}
