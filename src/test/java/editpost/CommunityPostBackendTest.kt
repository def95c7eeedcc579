package editpost

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.chatbot.network.ChatRemoteDataSourceImpl
import app.data.repository.CommunityRepositoryImpl
import app.usecase.CommunityUseCaseImpl
import com.fenterio.BackendRule
import com.fenterio.seedRetrofit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The edit-post screen's view model over the app's CommunityUseCaseImpl (as the Hilt graph builds it): its submit
 * needs text (a post written, commented and replied to: EditPostScreenTest, CommentListScreenTest).
 */
@RunWith(RobolectricTestRunner::class)
class CommunityPostBackendTest {

    @get:Rule
    val backend = BackendRule()

    private fun community() =
        CommunityUseCaseImpl(CommunityRepositoryImpl(ChatRemoteDataSourceImpl(seedRetrofit())))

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
