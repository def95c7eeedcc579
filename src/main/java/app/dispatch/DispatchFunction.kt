/*
 * Wraps one of several callbacks (offerwall, two shop dialogs, and sign-in and splash error
 * handling) as a function of one argument. The constructor fixes the branch and three values.
 * invoke casts those values and its argument to the types that branch needs, so a kind that does
 * not match its values fails with ClassCastException when invoked, not when built. The offerwall
 * branches return the delegated call's result, and every other branch returns Unit.
 */
package app.dispatch

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.bundle2.ServerErrorInfo
import app.chatbot.fragments.ChatbotAlertClickListener
import app.chatbot.fragments.ChatbotAlertItemClickListener
import app.checksignin.AuthProvider
import app.databinding.FourTextBinding
import app.extension.isTrue
import app.listeners.ItemDialogClickListener
import app.signin.SignInViewModel
import app.topup.shampoo.TopupClickListener
import app.transaction.ui.ShopHistoryItem
import com.fenterio.chatbot.super_shampoo.ShampooRefillAlertFragment
import com.fenterio.common.component.ComponentState
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import com.fenterio.topup.shampoo.TopupShampooProductFragment
import com.tnkfactory.ad.TnkOfferwall
import com.tnkfactory.ad.TnkResultListener
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.x_2
import splash.SplashViewModel

/**
 * Function shared by several call sites; [kind] selects which call [invoke] makes with the
 * three captured values and its argument.
 */
class DispatchFunction(val target: Any, val extra: Any, val payload: Any, val kind: Int) : (Any?) -> Any? {
    /**
     * Kinds 0 and 1 forward to offerwall calls and return whatever those calls return.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> TnkOfferwall.d(target as TnkOfferwall, extra as Context, payload as Function2<*, *, *>, o as AdListVo)
        1 -> x_2.a(target as TnkOfferwall, extra as androidx.lifecycle.p_2, payload as TnkResultListener, o as ArrayList<*>)
        2 -> {
            // Fills the caller's AlertDialog.Builder in place rather than creating a dialog: the
            // binding root becomes the content view, and the negative button's listener carries
            // the payload history item.
            val builder = o as androidx.appcompat.app.AlertDialog.Builder
            val binding: ViewDataBinding = target as FourTextBinding
            builder.setView(binding.root)
            val fragment = extra as ShampooRefillAlertFragment
            builder.setPositiveButton(2131952388, ChatbotAlertClickListener(fragment, 0))
            builder.setNegativeButton(2131953353, ChatbotAlertItemClickListener(fragment, payload as ShopHistoryItem))
            Unit
        }
        3 -> {
            // Progress is updated before branching, so every outcome updates the load state keyed
            // by extra. A blocked ServerError emits ShowSignUpError, any other ServerError emits
            // ServerErrorEvent, and any non-server Throwable still navigates home.
            val error = o as Throwable
            val status = ComponentState.Status((extra as ComponentState.LoadState).key, 2)
            val viewModel = target as SignInViewModel
            viewModel.updateProgress(status)
            val events = viewModel.uiEvents
            if (error is ServerError) {
                val code: ErrorCode? = error.getErrorCode()
                if (code?.isBlocked().isTrue()) {
                    viewModel.launchWithInput(events, SignInViewModel.Event.ShowSignUpError(ServerErrorInfo.Detail(error)))
                } else {
                    // payload is cast to AuthProvider only on this path, so calls that take the
                    // other branches need not supply one.
                    viewModel.launchWithInput(events, SignInViewModel.Event.ServerErrorEvent(error, payload as AuthProvider))
                }
            } else {
                viewModel.launchWithInput(events, SignInViewModel.Event.NavigateHome)
            }
            Unit
        }
        4 -> {
            // Follows the same flow as kind 3 but targets the splash state: blocked server errors
            // become ErrorState, other server errors become SignInError, and non-server errors
            // call updateEmailState instead of emitting anything.
            val error = o as Throwable
            val status = ComponentState.Status((extra as ComponentState.LoadState).key, 2)
            val viewModel = target as SplashViewModel
            viewModel.updateProgress(status)
            if (error is ServerError) {
                val code: ErrorCode? = error.getErrorCode()
                val blocked = code?.isBlocked().isTrue()
                val state = viewModel.state
                if (blocked) {
                    viewModel.launchWithInput(state, SplashViewModel.SplashState.ErrorState(ServerErrorInfo.Detail(error)))
                } else {
                    viewModel.launchWithInput(state, SplashViewModel.SplashState.SignInError(error, payload as AuthProvider))
                }
            } else {
                SplashViewModel.updateEmailState(viewModel)
            }
            Unit
        }
        else -> {
            // Every kind other than 0 to 4 lands here and builds the top-up product dialog like
            // kind 2, but with that fragment's listeners.
            val builder = o as androidx.appcompat.app.AlertDialog.Builder
            val binding: ViewDataBinding = target as FourTextBinding
            builder.setView(binding.root)
            val fragment = extra as TopupShampooProductFragment
            builder.setPositiveButton(2131952388, TopupClickListener(fragment, 3))
            builder.setNegativeButton(2131953353, ItemDialogClickListener(fragment, payload as ShopHistoryItem, 1))
            Unit
        }
    }
}
