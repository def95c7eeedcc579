/*
 * Collects the fragment-level component contract into one abstract type that has no body and only
 * lists interfaces. These are the app's per-screen injector and component interfaces plus Hilt's
 * FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint and GeneratedComponent.
 * FragmentInjector extends it and supplies the members-injection methods and
 * getHiltInternalFactoryFactory. As a result, every interface named here becomes a set of methods
 * that one concrete class must provide.
 */
package app.di2;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.account.AccountDialogInjector;
import app.account.AccountFragmentInjector;
import app.account.AccountSheetInjector;
import app.chatbot.aimodel.AiRefModelPageComponent;
import chat.bubble.BelviViaFragmentComponent;
import app.chatbot.detail2.CharacterDetailInjector;
import app.chatbot.callbacks2.ChatBotBinder;
import chatlist.ChatBotListComponent;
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
import explore.ui.callbacks.ExploreFragmentComponent;
import explore.ui.callbacks.ExplorePageFragmentComponent;
import app.feed.FeedFragmentInjector;
import app.gallery.GalleryFragmentInjector;
import app.chatbot.purchase.GalleryImageEntryPoint;
import app.home.HomeFragmentInjector;
import chatbot.ui.handlers.BaseInformationComponent;
import chatbot.ui.handlers.ConversationEnvComponent;
import chatbot.ui.handlers.DetailedInformationComponent;
import app.intro.IntroFragmentInjector;
import app.launch.LaunchFragmentInjector;
import memories.LongTermMemoriesComponent;
import app.my.flow.MyAssetsInjector;
import app.my.flow.MyBookmarksInjector;
import app.my.flow.MyInjector;
import app.my.flow.MyAlviLorInjector;
import app.main.handlers.FragmentCallback;
import nicknameinjection.SigningNicknameFragment_GeneratedInjector;
import notice.NoticeFragmentInjector;
import notification.NotificationFragmentComponent;
import notification.NotificationPageFragmentComponent;
import ui.dialog.CreatePersonaComponent;
import app.ui.persona.CreateAlviLorCustomFragmentInjector;
import app.ui.persona.CreateAlviLorFragmentInjector;
import app.ui.persona.CreateAlviLorFromCharacterFragmentInjector;
import detailinjection.AlviLorDetailInjector;
import app.alvilor.listeners.EditAlviLorInjector;
import app.persona2.UpdatePersonaFragmentInjector;
import app.picker.PickerFragmentInjector;
import app.post.PostFragmentInjector;
import settinginjection.SettingFragment_GeneratedInjector;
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
import signininjection.SignInFragment_GeneratedInjector;
import signininjection.SignInPasswordFragment_GeneratedInjector;
import signininjection.CheckSignInInjector;
import splashinjection.SplashFragment_GeneratedInjector;
import studio.StudioFragmentComponent;
import app.terms.TermsFragmentInjector;
import app.title.detail.TitleDetailFragmentInjector;
import topupinject.TopupFragmentInjector;
import app.topup.flow.TopupPageFragmentInjector;
import app.topup.flow.TopupPaidFragmentInjector;
import tutorialinject.ChatBotTutorialFragmentInjector;
import tutorialinject.CongratulateSuperShampooFragmentInjector;
import createuniverse.CreateUniverseFragmentInjector;
import chatbot.universe.detail.ChatBotUniverseDetailFragmentInjector;
import callbacks2.UpdateUniverseFragmentInjector;
import app.chatbot.usernote.ChatBotUserNoteFragmentInjector;
import app.verification.VerificationFragmentInjector;
import app.webview.WebViewFragmentInjector;
import app.ui.callbacks2.JalvoMexFragmentInjector;
import introduction.CharacterIntroductionComponent;
import introduction.SceneIntroductionComponent;
import introduction.UniverseIntroductionComponent;
import memories.LongTermMemoriesHistoriesComponent;
import memories.LongTermMemoriesHistoriesDeleteComponent;
import app.callbacks.FollowFragmentComponent;
import app.callbacks2.ForgotPasswordFragmentComponent;
import app.read.scroll.ChapterFragmentComponent;
import app.blocklist.character.CharacterBlockListFragmentComponent;
import servicecenter.ServiceCenterFragmentComponent;
import explore.ui.callbacks.ExploreSettingFragmentComponent;

/**
 * Because the class declares nothing itself, adding an interface to this list obliges
 * FragmentInjector, its final subclass, to implement each abstract method that interface adds, or
 * the build fails. When two listed interfaces declare the same signature, one implementation
 * satisfies both. getHiltInternalFactoryFactory arrives through
 * DefaultViewModelFactories.FragmentEntryPoint, and FragmentInjector meets it by forwarding to the
 * activity component.
 */
public abstract class ApplicationComponentBase implements LaunchFragmentInjector, ChatBotBinder, AiRefModelPageComponent, BaseInformationComponent, ConversationEnvComponent, DetailedInformationComponent, CreatePersonaComponent, CreateSceneFragmentInjector, CreateUniverseFragmentInjector, UpdatePersonaFragmentInjector, UpdateSceneFragmentInjector,
        UpdateUniverseFragmentInjector, CreateSettingRoomEntryPoint, CustomChatRoomEntryPoint, CharacterDetailInjector, EditMessagesEntryPoint, GalleryImageEntryPoint, GalleryFragmentInjector, ChatRoomFragmentInjector, ChatRoomDialogInjector, ChatRoomSheetInjector, ChatBotListComponent,
        ChatMenuFragmentInjector, ChatMenuDialogInjector, ChatMenuSheetInjector, EditTitleFragmentInjector, MyChatsFragmentInjector, NoticeFragmentInjector, ReviewFragmentInjector, ReviewModifyFragmentInjector, ChatBotReplyFragmentComponent, ChatBotSceneDetailFragmentComponent,
        ChatBotSearchFragmentComponent, ChatBotSearchPageFragmentComponent, ChatBotShampooProductFragmentComponent, ShampooRefillAlertFragmentInjector, SuperShampooAlertFragmentInjector, ChatBotUniverseDetailFragmentInjector, ChatBotUserNoteFragmentInjector,
        CreateAlviLorCustomFragmentInjector, CreateAlviLorFragmentInjector, CreateAlviLorFromCharacterFragmentInjector, AlviLorDetailInjector, EditAlviLorInjector, CheckSignInInjector, CommonFragmentInjector, CommonDialogInjector, CommunityFragmentInjector,
        PickerFragmentInjector, PostFragmentInjector, FeedFragmentInjector, ExploreFragmentComponent, ExplorePageFragmentComponent, HomeFragmentInjector, BelviViaFragmentComponent, LongTermMemoriesComponent, AccountFragmentInjector, AccountDialogInjector, AccountSheetInjector,
        EditProfileInjector, MyAssetsInjector, MyBookmarksInjector, MyInjector, MyAlviLorInjector, NotificationFragmentComponent, NotificationPageFragmentComponent, StudioFragmentComponent, FragmentCallback, ProfileFragmentComponent, SettingFragmentInjector,
        VerificationFragmentInjector, WebViewFragmentInjector, TermsFragmentInjector, SettingFragment_GeneratedInjector, SignInFragment_GeneratedInjector, SignInPasswordFragment_GeneratedInjector, SplashFragment_GeneratedInjector, SigningNicknameFragment_GeneratedInjector,
        ChatBotTutorialFragmentInjector, CongratulateSuperShampooFragmentInjector, TitleDetailFragmentInjector, TopupFragmentInjector, TopupPageFragmentInjector, TopupPaidFragmentInjector, ShampooFragmentInjector, ShampooDialogInjector, ShampooSheetInjector, ShampooPageInjector,
        IntroFragmentInjector, JalvoMexFragmentInjector, CharacterIntroductionComponent, SceneIntroductionComponent, UniverseIntroductionComponent, LongTermMemoriesHistoriesComponent, LongTermMemoriesHistoriesDeleteComponent, FollowFragmentComponent, ForgotPasswordFragmentComponent, ChapterFragmentComponent, CharacterBlockListFragmentComponent, ServiceCenterFragmentComponent, ExploreSettingFragmentComponent,
        FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
