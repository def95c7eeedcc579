// Branches of ActionCallback's id switch (kind) for another version's screens: no file of this tree builds ActionCallback with these ids,
// and they name classes or call members this tree lacks. Moved verbatim out of ActionCallback.kt.
// Moved ids: 4, 5, 8, 9, 10, 12, 14, 16, 19, 21, 22, 23, 25, 28, 7.
// 7: ConversationEnvFragment (another version of the env page) is hosted by no page, route or tab of this tree; no file builds ActionCallback(..., 7).
package app.forgotpassword

import app.jalvomex.ToggleCheck2Action
import app.chatbot.callbacks2.ChatBotUniverseDetailViewModel
import app.persona.ResultCancelListener
import app.main.IsFirstMarketingJob
import app.bundle.emptyBundle
import app.explore.ExploreSetting
import app.ui.DialogButtonListener
import app.ui.callbacks.FragmentActionHandler
import app.callbacks.SwitchedInvoker
import app.dialog.ScreenActionHandler
import app.dialog.confirm.ConfirmActionListener
import app.helpers.DialogHelpers
import app.region.LanguageSelectDialog
import app.attachment.AttachmentPicker
import app.databinding.SettingsFragmentBinding
import app.item.ListItem
import app.signin.coroutines.SignInBindLambda
import notification.NotificationBindCoroutine
import lanvelin.CommonHelpers
import app.navigation.runInScope
import app.result.sendFragmentResult
import chatbot.search.SearchTab
import language.diff.UiClickHandler
import app.texteditor.TextResultCallback
import app.ui.AuthUseCaseImpl
import evvador.EvvaDorFragment2
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.assets.common.ui.ConversationEnvFragment
import com.fenterio.chatbot.assets.create_assets.scene.ui.CreateSceneFragment
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.custom.CustomChatRoomViewModel
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsFragment
import com.fenterio.chatbot.trigger_image.CyreRelFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.community.edit_post.ui.EditPostFragment
import com.fenterio.core.model.common.FileConfiguration
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.common.model.RecentMyChats
import com.fenterio.delete_account.ui.DeleteAccountFragment
import com.fenterio.domain.ServerError
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.main.explore.ui.ExploreSettingFragment
import com.fenterio.main.my.edit.writername.EditWriternameFragment
import com.fenterio.main.notification.ui.NotificationFragment
import com.fenterio.main.studio.ui.StudioFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.setting.jalvoMex.ui.JalvoMexFragment
import com.fenterio.setting.language.ui.LanguageContentFragment
import com.fenterio.signing.sign_in.ui.SignInFragment
import com.fenterio.text_editor.ui.TextEditorFragment
import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.basic.TnkCpsSearchDialog
import com.tnkfactory.ad.basic.TnkEmbedNewList
import com.tnkfactory.ad.basic.TnkEmbedNewList as k0_2
import com.tnkfactory.ad.rwd.BannerItem
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

        /**
         * Goes forward one page only while animation is off and the avatar adapter has more than
         * one item; the pagers move only when the current index is below max-1, so on the last of
         * 3 pages (index 2) they stay put and onPageSelected is still called with 3 and 3.
         */
        4-> {val v=p as View;val target=target as ChatBotFragment;val max=target.avatarAdapter.itemCount; if (!target.viewModel.isAnimationEnabled.value&&max>1){val index=target.binding!!.viewPager.currentItem;if(index<max-1){target.binding!!.viewPager.c(index+1,true);target.binding!!.subPager.c(index+1,false)};target.viewModel.onPageSelected(index+1,max)}}

        /**
         * Opens the edit-post screen's alert dialog; its buttons report back through
         * FragmentActionHandler kind 4 on the same fragment.
         */
        5-> {(p as View);val target=target as EditPostFragment;CommonHelpers.alertDialog(target, FragmentActionHandler(target,4))}

        /**
         * 8 is View.GONE, so the settings header's info view is hidden and takes no layout space.
         */
        8-> {val v=p as View; val b=target as SettingsFragmentBinding; val info=b.header.info; info.setVisibility(8)}

        /**
         * Opens the language picker seeded with the currently selected language's code.
         */
        9-> {
            val v = p as View
            val target = target as LanguageContentFragment
            val language = target.viewModel.selectedLanguage.value
            // With no language selected yet, the dialog opens on "ko"; the possibly null language
            // itself still goes to the click handler.
            val fallbackCode = language?.code ?: "ko"
            DialogHelpers.showDialog(
                target,
                LanguageSelectDialog.newInstance(fallbackCode),
                false,
                UiClickHandler(0, language, target)
            )
        }

        /**
         * Before the switch, the chats screen learns whether the recent list holds a Notice item
         * under KEY_HAS_RECENT_NOTICE. replaceFragment is called with its defaults, so there is no
         * back-stack entry and no tag.
         */
        10-> { val v = p as View; val target = target as BelviViaFragment;val fragment=ChatBotMyChatsFragment().apply{this.onChatSelected=ChatBotUniverseDetailViewModel(target,1)};val hasNotice=target.recentMyChatsAdapter.currentList.any{ it is RecentMyChats.Notice };val args=Bundle().apply { putBoolean("KEY_HAS_RECENT_NOTICE", hasNotice) };fragment.arguments=args;target.replaceFragment(fragment)}

        /**
         * The five sheet values are packed into one ExploreSetting, keyed by its qualified class
         * name, and sent under KEY_EXPLORE_SETTING. Any reader must use the same key and request
         * key. The result is sent before runInScope runs.
         */
        12-> {(p as View);val result=emptyBundle();val target=target as ExploreSettingFragment; val setting=ExploreSetting(target.viewModel.order.value, target.viewModel.filter.value, target.viewModel.firstOption.value, target.viewModel.secondOption.value, target.viewModel.thirdOption.value); val key=ExploreSetting::class.qualifiedName;result.putParcelable(key,setting);sendFragmentResult(result, target, "KEY_EXPLORE_SETTING");target.runInScope()}

        /**
         * The picker's items are narrowed to the chat file code before the URI callback is
         * attached, so picks from this screen go to AuthUseCaseImpl kind 1 on the fragment.
         */
        14-> {(p as AttachmentPicker);val a=p; val cc=FileConfiguration.Code.chat;a.updateItemsForCode(cc); val target=target as CreateAlviLorCustomFragment;a.uriCallback=AuthUseCaseImpl(target,1)}

        /**
         * Only the d button gets a listener, ResultCancelListener kind 1 on the edit fragment.
         */
        16-> {(p as AlertDialog.Builder);val a=p; a.f(2131952341);a.b(2131952342); val target=target as EditAlviLorFragment;a.d(2131952835,ResultCancelListener(target,1))}

        21-> {
            val v = p as Boolean
            val target = target as NavigationFragment
            val viewModel = target.viewModel
            // Launched in viewModelScope, so the marketing check ends when the view model is
            // cleared; its outcome returns through SwitchedInvoker kind 11 on the navigation
            // fragment.
            viewModel.viewModelScope.launch(
                block = IsFirstMarketingJob(viewModel, SwitchedInvoker(target, 11))
            )
        }

        /**
         * Asks the custom chat room to open its environment on the character search tab.
         */
        22-> { val v = p as View; val bf = target as CustomChatRoomFragment;val a=bf.viewModel;val tab=SearchTab.CHARACTER;a.dispatch(CustomChatRoomViewModel.Event.OpenEnv(tab))}

        /**
         * runInScope runs first. If no result handler is set, nothing more happens. Otherwise its
         * action must be a TextResultCallback, and a null text is handed on as "".
         */
        23-> {(p as View); val bf = target as TextEditorFragment;bf.runInScope(); val handler: ScreenActionHandler? =bf.resultHandler; if (handler!=null) { val x=bf.viewModel.text.value; (handler.action as TextResultCallback).invoke(x ?: "") }}

        /**
         * Passes the opposite of the view's selected state for confirm5, so an unselected box
         * (false) is stored as true.
         */
        25-> {val v = p as View; val bf = (target as DeleteAccountFragment).viewModel; bf.updateState(bf.confirm5,!v.isSelected)}

        /**
         * Closes the fragment when the view is clicked; the view itself is not read.
         */
        28-> {val view = p as View; (target as EvvaDorFragment2).dismiss()}

        /**
         * The boolean is handed to NotificationBindCoroutine, launched in the fragment's lifecycle
         * scope so it stops with that lifecycle.
         */
        19-> {val e=p as Boolean; val bl=target as NotificationFragment; CommonHelpers.lifecycleScope(bl).launch(block = NotificationBindCoroutine(bl,e))}
        /**
         * Opens the environment search on the universe tab, then hides the info view.
         */
        7-> {val v=p as View; val tab=SearchTab.UNIVERSE;val target=target as ConversationEnvFragment;target.openSearch(tab);target.hideInfo()}
