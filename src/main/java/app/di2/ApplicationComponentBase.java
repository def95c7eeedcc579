package app.di2;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.account.AccountDialogInjector;
import app.account.AccountFragmentInjector;
import app.account.AccountSheetInjector;
import app.chatbot.aimodel.AiRefModelPageComponent;
import app.belvivia.BelviViaFragmentInjector;
import app.chatbot.detail2.CharacterDetailInjector;
import app.chatbot.callbacks2.ChatBotBinder;
import app.chatlist.ChatListFragmentInjector;
import app.chatmenu.ChatMenuDialogInjector;
import app.chatmenu.ChatMenuFragmentInjector;
import app.chatmenu.ChatMenuSheetInjector;
import app.chatroom.ChatRoomDialogInjector;
import app.chatroom.ChatRoomFragmentInjector;
import app.chatroom.ChatRoomSheetInjector;
import app.common.CommonDialogInjector;
import app.common.CommonFragmentInjector;
import app.community.CommunityFragmentInjector;
import compat.CustomChatRoomEntryPoint;
import app.chatbot.edit_messages.EditMessagesEntryPoint;
import chatbot.mypersonachats.EditTitleFragmentInjector;
import chatbot.mypersonachats.MyChatsFragmentInjector;
import app.explore.ExploreFragmentInjector;
import app.explore.ExplorePageFragmentInjector;
import app.feed.FeedFragmentInjector;
import app.gallery.GalleryFragmentInjector;
import app.chatbot.purchase.GalleryImageEntryPoint;
import app.home.HomeFragmentInjector;
import chatbot.ui.handlers.BaseInformationComponent;
import chatbot.ui.handlers.ConversationEnvComponent;
import chatbot.ui.handlers.DetailedInformationComponent;
import app.intro.IntroFragmentInjector;
import app.language.LanguageFragmentInjector;
import app.launch.LaunchFragmentInjector;
import app.memories.MemoriesFragmentInjector;
import app.my.flow.MyAssetsInjector;
import app.my.flow.MyBookmarksInjector;
import app.my.flow.MyInjector;
import app.my.flow.MyAlviLorInjector;
import app.main.handlers.FragmentCallback;
import app.nickname.SigningNicknameFragmentComponent;
import app.notice.NoticeFragmentInjector;
import notification.NotificationFragmentComponent;
import notification.NotificationPageFragmentComponent;
import app.persona.PersonaFragmentInjector;
import app.ui.persona.CreateAlviLorCustomFragmentInjector;
import app.ui.persona.CreateAlviLorFragmentInjector;
import app.ui.persona.CreateAlviLorFromCharacterFragmentInjector;
import app.personadetail.AlviLorDetailInjector;
import app.alvilor.listeners.EditAlviLorInjector;
import app.persona2.UpdatePersonaFragmentInjector;
import app.picker.PickerFragmentInjector;
import app.post.PostFragmentInjector;
import app.preferences.SettingFragmentComponent;
import app.profile.bind.ProfileFragmentComponent;
import app.editprofile.EditProfileInjector;
import app.chatbot.callbacks.ChatBotReplyFragmentComponent;
import app.chatbot.review.ReviewFragmentInjector;
import app.dialog.ReviewModifyFragmentInjector;
import app.ui.CreateSceneFragmentInjector;
import chatbot.scene.detail.ChatBotSceneDetailFragmentComponent;
import app.chatbot.ui.UpdateSceneFragmentInjector;
import app.search.inject.ChatBotSearchFragmentComponent;
import app.search.inject.ChatBotSearchPageFragmentComponent;
import app.setting.SettingFragmentInjector;
import chatbot.createroom.CreateSettingRoomEntryPoint;
import app.shampoo.ShampooDialogInjector;
import app.shampoo.ShampooFragmentInjector;
import app.shampoo.ShampooPageInjector;
import app.shampoo.ShampooSheetInjector;
import app.chatbot.fragments.ShampooRefillAlertFragmentInjector;
import app.chatbot.fragments.SuperShampooAlertFragmentInjector;
import app.shampoo.inject.ChatBotShampooProductFragmentComponent;
import app.signin.coroutines.SignInFragmentComponent;
import app.signin.coroutines.SignInPasswordFragmentComponent;
import app.signincheck.CheckSignInInjector;
import splash2.SplashFragmentComponent;
import app.studio.StudioFragmentComponent;
import app.terms.TermsFragmentInjector;
import app.title.detail.TitleDetailFragmentInjector;
import app.topup.TopupFragmentInjector;
import app.topup.flow.TopupPageFragmentInjector;
import app.topup.flow.TopupPaidFragmentInjector;
import app.tutorial.ChatBotTutorialFragmentInjector;
import app.tutorial.CongratulateSuperShampooFragmentInjector;
import app.universecreate.CreateUniverseFragmentInjector;
import chatbot.universe.detail.ChatBotUniverseDetailFragmentInjector;
import callbacks2.UpdateUniverseFragmentInjector;
import app.chatbot.usernote.ChatBotUserNoteFragmentInjector;
import app.verification.VerificationFragmentInjector;
import app.webview.WebViewFragmentInjector;

/**
 * Gathers every fragment and entry-point injector interface into one base type, so
 * FragmentInjector can serve all of them. Adding a screen means adding its interface here and
 * implementing its method in FragmentInjector. If a listed interface is left unimplemented,
 * FragmentInjector will not compile, because it is a concrete class.
 */
public abstract class ApplicationComponentBase implements LaunchFragmentInjector, ChatBotBinder, AiRefModelPageComponent, BaseInformationComponent, ConversationEnvComponent, DetailedInformationComponent, PersonaFragmentInjector, CreateSceneFragmentInjector, CreateUniverseFragmentInjector, UpdatePersonaFragmentInjector, UpdateSceneFragmentInjector,
        UpdateUniverseFragmentInjector, CreateSettingRoomEntryPoint, CustomChatRoomEntryPoint, CharacterDetailInjector, EditMessagesEntryPoint, GalleryImageEntryPoint, GalleryFragmentInjector, ChatRoomFragmentInjector, ChatRoomDialogInjector, ChatRoomSheetInjector, ChatListFragmentInjector,
        ChatMenuFragmentInjector, ChatMenuDialogInjector, ChatMenuSheetInjector, EditTitleFragmentInjector, MyChatsFragmentInjector, NoticeFragmentInjector, ReviewFragmentInjector, ReviewModifyFragmentInjector, ChatBotReplyFragmentComponent, ChatBotSceneDetailFragmentComponent,
        ChatBotSearchFragmentComponent, ChatBotSearchPageFragmentComponent, ChatBotShampooProductFragmentComponent, ShampooRefillAlertFragmentInjector, SuperShampooAlertFragmentInjector, ChatBotUniverseDetailFragmentInjector, ChatBotUserNoteFragmentInjector,
        CreateAlviLorCustomFragmentInjector, CreateAlviLorFragmentInjector, CreateAlviLorFromCharacterFragmentInjector, AlviLorDetailInjector, EditAlviLorInjector, CheckSignInInjector, CommonFragmentInjector, CommonDialogInjector, CommunityFragmentInjector,
        PickerFragmentInjector, PostFragmentInjector, FeedFragmentInjector, ExploreFragmentInjector, ExplorePageFragmentInjector, HomeFragmentInjector, BelviViaFragmentInjector, MemoriesFragmentInjector, AccountFragmentInjector, AccountDialogInjector, AccountSheetInjector,
        EditProfileInjector, MyAssetsInjector, MyBookmarksInjector, MyInjector, MyAlviLorInjector, NotificationFragmentComponent, NotificationPageFragmentComponent, StudioFragmentComponent, FragmentCallback, ProfileFragmentComponent, SettingFragmentInjector,
        VerificationFragmentInjector, LanguageFragmentInjector, WebViewFragmentInjector, TermsFragmentInjector, SettingFragmentComponent, SignInFragmentComponent, SignInPasswordFragmentComponent, SplashFragmentComponent, SigningNicknameFragmentComponent,
        ChatBotTutorialFragmentInjector, CongratulateSuperShampooFragmentInjector, TitleDetailFragmentInjector, TopupFragmentInjector, TopupPageFragmentInjector, TopupPaidFragmentInjector, ShampooFragmentInjector, ShampooDialogInjector, ShampooSheetInjector, ShampooPageInjector,
        IntroFragmentInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
