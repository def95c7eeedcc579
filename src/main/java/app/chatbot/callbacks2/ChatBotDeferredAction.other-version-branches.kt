// Branches of ChatBotDeferredAction's id switch (kind) for another version's screens: no file of this tree builds ChatBotDeferredAction with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of ChatBotDeferredAction.kt.
// Moved ids: 2, 1.
package app.chatbot.callbacks2

import app.locale.LanguageTagResolver
import app.webpage.ToastMessage2
import com.fenterio.R
import com.fenterio.signing.sign_in.ui.SignInFragment
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.chat.message.ReviewItem
import chatbot.universe.detail.ReviewLikeSuspend
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.facebook.imagepipeline.core.`DiskCachesStoreFactory$diskCachesStore$2$1`

            2 -> { val title = LanguageTagResolver.resolve(second as String)
                val fragment = first as SignInFragment
                // Context is null after detach, and the toast is then sent with a null message.
                val context = fragment.context
                val message =  context?.getString(R.string.invalid_email_format)
                val toastMessage = ToastMessage2(url = title, isAppBarVisible = true, title = message)
                fragment.captureLauncher.launch(toastMessage, null)
                Unit
            }

            1 -> { val fragment = first as ChatBotUniverseDetailFragment
                val viewModel = fragment.viewModel
                val item = second as ReviewItem
                // The like request runs in viewModelScope, so it is tied to the view model's
                // lifetime rather than the view's.
                viewModel.viewModelScope.launch(block = ReviewLikeSuspend(viewModel, item.id, item))
                Unit
            }
