/*
 * A two-argument callback that picks its action from the branch number fixed at construction and
 * casts the held fragment to the type that branch expects. Branch 0 reloads the scene. Branch 2
 * reruns a search when the result bundle carries a persona id. Branch 4 turns a token and
 * throwable pair into a sign-in failure side effect. Any other branch, 1 and 3 included, throws
 * IllegalStateException through error, and a fragment of the wrong type throws ClassCastException.
 */
package chatbot.scene.detail

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.chatbot.callbacks2.BundleExtras
import app.chatbot.model2.PersonaCustomModel
import app.search.inject.SearchExtras
import app.signin.SignInViewModel
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.search.ui.ChatBotSearchFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.model.MainViewType
import com.fenterio.core.model.common.Persona
import com.fenterio.main.my.ui.MyAssetsFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.signing.sign_in.ui.SignInFragment
import com.kakao.sdk.auth.model.OAuthToken
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FragmentResultAction(
    val fragment: Base2Fragment<*>,
    val branch: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(a1: Any?, a2: Any?) {
        when (branch) {
            0 -> {
                (fragment as ChatBotSceneDetailFragment).viewModel.loadScene()
            }
            2 -> {
                // The second argument must be a Bundle; a null or any other type throws here.
                val bundle = a2 as Bundle
                // On API 33 and later the id is read through SearchExtras; older versions use
                // getSerializable under "KEY_PERSONA_ID" and keep the value only if it is a
                // String.
                val personaId = if (Build.VERSION.SDK_INT >= 33) {
                    SearchExtras.getPersonaId(bundle)
                } else {
                    bundle.getSerializable("KEY_PERSONA_ID") as? String
                }
                // The id only gates the search, because search receives the text currently in the
                // header's edit field rather than the id.
                if (personaId != null) {
                    val textValue = (fragment as ChatBotSearchFragment).binding!!.header.editText.text.toString()
                    (fragment as ChatBotSearchFragment).search(textValue)
                }
            }
            4 -> {
                // Both casts are nullable, so a null token or null throwable is passed through
                // into SignInFailed unchanged.
                val token = a1 as OAuthToken?
                val throwable = a2 as Throwable?
                val sideEffect = SignInViewModel.SignInEvent.SignInFailed(token, throwable)
                (fragment as SignInFragment).handleSideEffect(sideEffect)
            }
            else -> error("FragmentResultAction: unknown branch $branch")
        }
    }
}
