/*
 * Dispatches one argument to one of many unrelated handlers chosen by the integer kind, casting
 * both target and argument to the types that kind expects, so a mismatched pairing fails with
 * ClassCastException. Kind 0 maps forgot-password server errors onto the view model's field
 * states, and other kinds handle view clicks, set up dialogs, delegate to ad classes or merge a
 * Bundle. Kinds 1 to 3 return the delegated result, unmatched kinds return whether two ListItem
 * ids match, and the rest return Unit.
 */
package app.forgotpassword

import app.jalvomex.ToggleCheck2Action
import app.ui.DialogButtonListener
import app.dialog.confirm.ConfirmActionListener
import app.item.ListItem
import app.signin.coroutines.SignInBindLambda
import lanvelin.CommonHelpers
import app.extension.runInScope
import com.fenterio.chatbot.assets.create_assets.scene.ui.CreateSceneFragment
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment
import com.fenterio.chatbot.trigger_image.CyreRelFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFragment
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import com.fenterio.main.my.edit.writername.EditWriternameFragment
import com.fenterio.main.studio.ui.StudioFragment
import com.fenterio.setting.jalvoMex.ui.JalvoMexFragment
import com.fenterio.signing.sign_in.ui.SignInFragment
import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.basic.TnkCpsSearchDialog
import com.tnkfactory.ad.basic.TnkEmbedNewList
import com.tnkfactory.ad.rwd.BannerItem
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Shared callback whose behaviour is selected by kind; target is the object the callback acts on.
class ActionCallback(private val target: Any, private val kind:Int):(Any?)->Any? {
/**
 * The kind is fixed at construction, so each instance always takes the same branch for every call.
 */
override fun invoke(p:Any?):Any? {
    when(kind) {
        0-> {
            val e=p as ServerError
            // Only status 400 or 404 updates field state; any other status falls through and
            // returns Unit with no change.
            if(e.statusCode==400||e.statusCode==404){
            // A null error code matches none of the named cases, so it reaches the empty else
            // branch.
            val code=e.errorCode?.let{it}; val vm=target as ForgotPasswordViewModel
            val dav=vm.usernameValidState; val dae=vm.usernameErrorState
            when(code){
                // A not-verified user and an unknown user both mark the username field invalid,
                // each with its own message resource, while an email mismatch marks the email
                // field instead.
                ErrorCode.USER_NOT_VERIFIED->{vm.launchWithInput(dav,false);vm.launchWithInput(dae,2131952992)}
                ErrorCode.EMAIL_NOT_MATCH->{vm.launchWithInput(vm.emailValidState,false);vm.launchWithInput(vm.emailErrorState,2131952993)}
                ErrorCode.USER_NOT_FOUND->{vm.launchWithInput(dav,false);vm.launchWithInput(dae,2131953005)}
                else->{}
            }
            }
        }
        1-> {return AdListViewImpl.b(target as AdListViewImpl, p as BannerItem)}
        2-> {return TnkCpsSearchDialog.a(target as TnkCpsSearchDialog, p as Boolean)}
        3-> {return TnkEmbedNewList.a(target as TnkEmbedNewList, p as TnkError)}
        // The action runs in the view model's coroutine scope, so it is cancelled when that view
        // model is cleared.
        6-> {val v=p as View;val model=(target as JalvoMexFragment).viewModel; model.viewModelScope.launch { ToggleCheck2Action(model)(this) }}
        11-> {(p as View);val target=target as CyreRelFragment;target.runInScope()}
        // The dialog cannot be dismissed by cancelling, so the user must press a button; the
        // positive button uses ConfirmActionListener kind 2 with this fragment.
        13-> {(p as AlertDialog.Builder);p.setTitle(2131952898);p.setMessage(2131952899); val target=target as CreateSceneFragment; p.setPositiveButton(2131952835,ConfirmActionListener(target,2));p.setNegativeButton(2131952725,DialogButtonListener(0));p.setCancelable(false)}
        15-> {val v=p as View; val bf=target as CreateAlviLorFragment; bf.handleBackPressed()}
        // Same title, message and button texts as kind 13, but the positive button uses
        // ConfirmActionListener kind 3 and the negative listener uses kind 1.
        17-> {(p as AlertDialog.Builder);p.setTitle(2131952898);p.setMessage(2131952899); val target=target as EditWriternameFragment;p.setPositiveButton(2131952835,ConfirmActionListener(target,3));p.setNegativeButton(2131952725,DialogButtonListener(1));p.setCancelable(false)}
        18-> {val v=p as View; val bl=target as SignInFragment;CommonHelpers.lifecycleScope(bl).launch { SignInBindLambda(bl)() }}
        20-> {(p as View);val target=target as StudioFragment; target.replaceFragment(CreateSceneFragment())}
        // Copies every entry of the target Bundle into the argument Bundle, replacing values under
        // keys the argument already holds.
        24-> { (p as Bundle).putAll((target as Bundle)) }
        26-> {val view = p as View; (target as ChatBotCharacterIntroductionFragment).openSceneIntroduction()}
        27-> {val view = p as View; val bf = target as ChatBotUniverseIntroductionFragment; bf.runInScope()}
        else-> {return (p as ListItem).id == (target as ListItem).id}
    }
    // Reached by every branch that does not return a value itself.
    return Unit
}
}
