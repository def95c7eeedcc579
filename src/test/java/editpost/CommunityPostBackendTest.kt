package editpost

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.chatbot.detail2.awaitMain
import app.chatbot.network.ChatRemoteDataSourceImpl
import app.data.repository.CommunityRepositoryImpl
import app.usecase.CommunityUseCaseImpl
import com.fenterio.BackendRule
import com.fenterio.seedRetrofit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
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

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    private fun community() =
        CommunityUseCaseImpl(CommunityRepositoryImpl(ChatRemoteDataSourceImpl(seedRetrofit())))

    @Test
    fun postCommentAndReplyAreStoredAndListed() = runBlocking {
        val useCase = community()
        val viewModel = EditPostViewModel(SavedStateHandle(), useCase)
        viewModel.postText.value = "Chapter three is out"
        val seeded = server.store().all("posts").size
        viewModel.submit()
        awaitMain { server.store().all("posts").size > seeded }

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
