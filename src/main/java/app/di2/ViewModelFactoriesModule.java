/*
 * Creates view models on request from a numeric-id switch. The constructor makes one
 * SwitchingProvider per id, and each holds the app component, this module and its id.
 * getHiltViewModelMap pairs the view-model providers with fully qualified class names; a caller
 * that looks a class up and calls get() runs SwitchingProvider.get, which builds a new instance
 * from the module's SavedStateHandle and from use cases fetched from the component at that moment.
 * Ids 7 and 8 stay out of the map and sit behind DoubleCheck in chatGatewayProvider and
 * bubbleParserProvider, so each module instance builds them once and hands the same objects to
 * every view model that asks. All reading happens inside get(), so nothing is built while the
 * module is being constructed.
 */
package app.di2;

import app.chatbot.aimodel.AiRefModelPageViewModel;

import app.blocklist.character.CharacterBlockViewModel;

import app.chatbot.detail2.ChatBotCharacterDetailViewModel;

import app.chatbot.paging.ChatBotListViewModel;

import chatroom.ChatRoomHelper;

import clock.Ticker;
import clock.Timer;

import app.ui.callbacks.CommentListViewModel;

import androidx.lifecycle.SavedStateHandle;

import com.fenterio.chatbot.ChatBotViewModel;
import com.fenterio.chatbot.ChatGateway;
import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneViewModel;
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseViewModel;
import com.fenterio.chatbot.create.ChatBotCreateSettingRoomViewModel;
import com.fenterio.chatbot.custom.CustomChatRoomViewModel;
import com.fenterio.chatbot.edit_messages.ChatBotEditMessagesViewModel;
import com.fenterio.chatbot.gallery.GalleryImageViewModel;
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesViewModel;
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesViewModel;
import com.fenterio.chatbot.my_persona_chats.ChatBotEditTitleViewModel;
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsViewModel;
import com.fenterio.chatbot.notice.ChatBotNoticeViewModel;
import com.fenterio.chatbot.review.ChatBotReviewViewModel;
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyViewModel;
import com.fenterio.chatbot.review.reply.ChatBotReplyViewModel;
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductViewModel;
import com.fenterio.chatbot.user_note.ChatBotUserNoteViewModel;
import com.fenterio.chatbot.user_persona.create.CreateAlviLorViewModel;
import com.fenterio.chatbot.user_persona.detail.AlviLorDetailViewModel;
import com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel;
import com.fenterio.common.picker.EvvaDorViewModel;
import com.fenterio.community.post.PostListViewModel;
import com.fenterio.main.my.MyViewModel;
import com.fenterio.main.my.edit.profile.EditProfileViewModel;
import com.fenterio.setting.jalvoMex.JalvoMexViewModel;
import com.fenterio.signing.SigningViewModel;
import com.fenterio.signing.terms.SigningNicknameViewModel;
import com.fenterio.topup.free.TopupFreeViewModel;
import com.fenterio.topup.main.TopupViewModel;
import com.fenterio.topup.shampoo.ShampooPurchaseViewModel;
import com.fenterio.topup.shampoo.TopupShampooViewModel;

import J2.CreatePersonaViewModel;

import app.chatbot.scene.CreateSceneViewModel;

import app.chatbot.universe.CreateUniverseViewModel;

import app.ui.persona.CustomPersonaViewModel;

import editpost.EditPostViewModel;

import explore.ExplorePageViewModel;
import explore.ExploreSettingViewModel;
import explore.ExploreViewModel;

import app.chatbot.purchase.ImagePurchaseViewModel;

import app.chatbot.BaseInfoViewModel;
import app.chatbot.ConversationEnvViewModel;
import app.chatbot.DetailInformationViewModel;

import app.chatbot.introduction.ChatBotCharacterIntroductionViewModel;
import app.chatbot.introduction.IntroductionViewModel;
import app.chatbot.introduction.UniverseIntroductionViewModel;


import app.chatbot.longtermmemories.HistoriesDeleteViewModel;

import app.chatbot.callbacks2.MessageListBuilder;

import app.my.library.MyAssetsViewModel;
import app.my.library.MyBookmarksViewModel;
import app.my.library.MyAlviLorViewModel;

import com.google.common.collect.ImmutableMap;

import app.notification2.AlarmPageViewModel;
import app.notification2.NotificationViewModel;

import app.bundle2.BelviViaParseHelper;
import app.bundle2.BubbleParser;

import app.forgotpassword.ForgotPasswordViewModel;

import chatbot.persona.ChatBotPersonaFromCharacterViewModel;

import evvador.EvvaDorBottomSheetViewModel;

import chatbot.mypersonachats.RecentMyChatsViewModel;

import app.chatbot.fragments.ShampooRefillAlertStubViewModel;
import app.chatbot.fragments.ShampooRefillAlertViewModel;

import community.reply.list.ReplyListViewModel;

import chatbot.tutorial.factory.ChatBotTutorialSavedStateViewModel;

import chatbot.scene.detail.ChatBotSceneDetailViewModel;

import chatbot.search.ChatBotSearchViewModel;
import chatbot.search.ChatBotSearchViewModel2;

import app.chatbot.usecase.ChatBotRemoteSource2;
import app.chatbot.usecase.ChatBotUseCaseImpl;

import servicecenter.ServiceCenterViewModel;

import app.signin.SignInPasswordViewModel;
import app.signin.SignInViewModel;

import app.checksignin.CheckSignInViewModel;


import splash.SplashViewModel;

import app.jalteza.JalteZaPageViewModel;
import app.jalteza.JalteZaViewModel;

import app.shampoo.SuperShampooRefillAlertViewModel;
import app.shampoo.TopupShampooProductViewModel;

import app.topup.flow.TopupPageViewModel;

import app.tutorial.ChatBotTutorialViewModel;
import app.tutorial.CongratulateSuperShampooViewModel;

import chatbot.universe.detail.ChatBotUniverseDetailViewModel;

import app.chatbot.persona.UpdatePersonaViewModel;

import app.jalvomex.JalvoMexDialogViewModel;

import webview.WebviewViewModel;

import androidx.lifecycle.ViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import java.util.Map;

/**
 * Holds one SwitchingProvider per view model and builds the string-keyed map used to look them up.
 * All providers share this module's savedStateHandle and the app-wide component, so view models
 * created through one instance see the same handle.
 */
public final class ViewModelFactoriesModule extends ServiceBase {
    /**
     * Wraps id 7 in DoubleCheck, so the first get() builds a MessageListBuilder and every later
     * get() on this module returns that same object as its ChatGateway. Ids 6, 22 and 27 are the
     * only cases that read it, so view models from those three ids built through one module share
     * one gateway. A second module instance gets its own.
     */
    public final Provider<ChatGateway> chatGatewayProvider;

    /**
     * Final and set once, first thing in the constructor. Each case that takes a handle passes
     * this exact field, so all view models built through one module instance receive the same
     * handle object.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Id 0. Each get() builds a new AiRefModelPageViewModel from the handle and a fresh fetch of
     * the component's chat bot use case. Nothing is cached at this level.
     */
    public final SwitchingProvider<AiRefModelPageViewModel> providerImpl_AiRefModelPageViewModelProvider;

    public final SwitchingProvider<BaseInfoViewModel> providerImpl_BaseInfoViewModelProvider;

    public final SwitchingProvider<CharacterBlockViewModel> providerImpl_CharacterBlockViewModelProvider;

    public final SwitchingProvider<ChatBotCharacterDetailViewModel> providerImpl_ChatBotCharacterDetailViewModelProvider;

    public final SwitchingProvider<ChatBotCharacterIntroductionViewModel> providerImpl_ChatBotCharacterIntroductionViewModelProvider;

    public final SwitchingProvider<ChatBotUniverseDetailViewModel> providerImpl_ChatBotUniverseDetailViewModelProvider;

    /**
     * Id 27 has the widest constructor in the switch. It takes the handle, four component use
     * cases, the module's shared chat gateway, and a Ticker, Timer and ChatRoomHelper created new
     * for each instance.
     */
    public final SwitchingProvider<ChatBotViewModel> providerImpl_ChatBotViewModelProvider;

    public final SwitchingProvider<ChatBotCreateSettingRoomViewModel> providerImpl_ChatBotCreateSettingRoomViewModelProvider;

    public final SwitchingProvider<ChatBotEditTitleViewModel> providerImpl_ChatBotEditTitleViewModelProvider;

    /**
     * Id 6. Of all the view model ids, only this one, 22 and 27 read the module-level chat gateway
     * rather than only component providers.
     */
    public final SwitchingProvider<ChatBotEditMessagesViewModel> providerImpl_ChatBotEditMessagesViewModelProvider;

    public final SwitchingProvider<ChatBotMyChatsViewModel> providerImpl_ChatBotMyChatsViewModelProvider;

    public final SwitchingProvider<ChatBotNoticeViewModel> providerImpl_ChatBotNoticeViewModelProvider;

    public final SwitchingProvider<ChatBotReplyViewModel> providerImpl_ChatBotReplyViewModelProvider;

    public final SwitchingProvider<ChatBotReviewModifyViewModel> providerImpl_ChatBotReviewModifyViewModelProvider;

    public final SwitchingProvider<ChatBotReviewViewModel> providerImpl_ChatBotReviewViewModelProvider;

    public final SwitchingProvider<ChatBotSearchViewModel> providerImpl_ChatBotSearchViewModelProvider;

    /**
     * Id 21 receives its own new Ticker and Timer on every get(), so two instances never share
     * clock objects.
     */
    public final SwitchingProvider<ChatBotShampooProductViewModel> providerImpl_ChatBotShampooProductViewModelProvider;

    /**
     * Id 22 receives the same gateway object as ids 6 and 27 when they are built through the same
     * module.
     */
    public final SwitchingProvider<ChatBotTutorialViewModel> providerImpl_ChatBotTutorialViewModelProvider;

    public final SwitchingProvider<ChatBotUserNoteViewModel> providerImpl_ChatBotUserNoteViewModelProvider;

    public final SwitchingProvider<ChatBotListViewModel> providerImpl_ChatBotListViewModelProvider;

    public final SwitchingProvider<ChatBotPersonaFromCharacterViewModel> providerImpl_ChatBotPersonaFromCharacterViewModelProvider;

    public final SwitchingProvider<ChatBotSceneDetailViewModel> providerImpl_ChatBotSceneDetailViewModelProvider;

    /**
     * Id 20 is a different class from id 19's ChatBotSearchViewModel and has its own map key. It
     * is built from the handle and the app data use case only.
     */
    public final SwitchingProvider<ChatBotSearchViewModel2> providerImpl_ChatBotSearchViewModel2Provider;

    /**
     * Id 28. There is no handle to pass, and the constructor receives the user use case alone.
     */
    public final SwitchingProvider<CheckSignInViewModel> providerImpl_CheckSignInViewModelProvider;

    public final SwitchingProvider<CommentListViewModel> providerImpl_CommentListViewModelProvider;

    public final SwitchingProvider<CongratulateSuperShampooViewModel> providerImpl_CongratulateSuperShampooViewModelProvider;

    public final SwitchingProvider<ConversationEnvViewModel> providerImpl_ConversationEnvViewModelProvider;

    public final SwitchingProvider<CustomChatRoomViewModel> providerImpl_CustomChatRoomViewModelProvider;

    public final SwitchingProvider<CustomPersonaViewModel> providerImpl_CustomPersonaViewModelProvider;

    public final SwitchingProvider<CreatePersonaViewModel> providerImpl_CreatePersonaViewModelProvider;

    public final SwitchingProvider<CreateSceneViewModel> providerImpl_CreateSceneViewModelProvider;

    public final SwitchingProvider<CreateUniverseViewModel> providerImpl_CreateUniverseViewModelProvider;

    public final SwitchingProvider<CreateAlviLorViewModel> providerImpl_CreateAlviLorViewModelProvider;

    public final SwitchingProvider<JalteZaPageViewModel> providerImpl_JalteZaPageViewModelProvider;

    public final SwitchingProvider<JalteZaViewModel> providerImpl_JalteZaViewModelProvider;

    public final SwitchingProvider<DetailInformationViewModel> providerImpl_DetailInformationViewModelProvider;

    public final SwitchingProvider<EditPostViewModel> providerImpl_EditPostViewModelProvider;

    public final SwitchingProvider<EditProfileViewModel> providerImpl_EditProfileViewModelProvider;

    public final SwitchingProvider<EditAlviLorViewModel> providerImpl_EditAlviLorViewModelProvider;

    /**
     * Id 44. Its case fetches the chat bot, universe and scene use cases in that order, which
     * differs from the argument order of the constructor.
     */
    public final SwitchingProvider<ExplorePageViewModel> providerImpl_ExplorePageViewModelProvider;

    public final SwitchingProvider<ExploreSettingViewModel> providerImpl_ExploreSettingViewModelProvider;

    public final SwitchingProvider<ExploreViewModel> providerImpl_ExploreViewModelProvider;

    public final SwitchingProvider<ForgotPasswordViewModel> providerImpl_ForgotPasswordViewModelProvider;

    public final SwitchingProvider<GalleryImageViewModel> providerImpl_GalleryImageViewModelProvider;

    public final SwitchingProvider<JalvoMexDialogViewModel> providerImpl_JalvoMexDialogViewModelProvider;

    public final SwitchingProvider<JalvoMexViewModel> providerImpl_JalvoMexViewModelProvider;

    public final SwitchingProvider<ImagePurchaseViewModel> providerImpl_ImagePurchaseViewModelProvider;

    public final SwitchingProvider<IntroductionViewModel> providerImpl_IntroductionViewModelProvider;


    /**
     * The declared type is HistoriesDeleteViewModel, and id 53 builds that class. Its map key is
     * that class's name, not anything derived from this field's name.
     */
    public final SwitchingProvider<HistoriesDeleteViewModel> providerImpl_LongTermMemoriesHistoriesDeleteViewModelProvider;

    public final SwitchingProvider<LongTermMemoriesHistoriesViewModel> providerImpl_LongTermMemoriesHistoriesViewModelProvider;

    public final SwitchingProvider<LongTermMemoriesViewModel> providerImpl_LongTermMemoriesViewModelProvider;

    public final SwitchingProvider<MyAssetsViewModel> providerImpl_MyAssetsViewModelProvider;

    public final SwitchingProvider<MyBookmarksViewModel> providerImpl_MyBookmarksViewModelProvider;

    public final SwitchingProvider<MyAlviLorViewModel> providerImpl_MyAlviLorViewModelProvider;

    /**
     * Id 59 takes no handle. Its four arguments all come from component providers.
     */
    public final SwitchingProvider<MyViewModel> providerImpl_MyViewModelProvider;

    public final SwitchingProvider<AlarmPageViewModel> providerImpl_AlarmPageViewModelProvider;

    public final SwitchingProvider<NotificationViewModel> providerImpl_NotificationViewModelProvider;

    public final SwitchingProvider<PostListViewModel> providerImpl_PostListViewModelProvider;

    public final SwitchingProvider<EvvaDorBottomSheetViewModel> providerImpl_EvvaDorBottomSheetViewModelProvider;

    public final SwitchingProvider<EvvaDorViewModel> providerImpl_EvvaDorViewModelProvider;

    public final SwitchingProvider<ReplyListViewModel> providerImpl_ReplyListViewModelProvider;

    /**
     * Id 66 is built from the faq use case alone, with no handle.
     */
    public final SwitchingProvider<ServiceCenterViewModel> providerImpl_ServiceCenterViewModelProvider;

    public final SwitchingProvider<ShampooPurchaseViewModel> providerImpl_ShampooPurchaseViewModelProvider;

    public final SwitchingProvider<ShampooRefillAlertViewModel> providerImpl_ShampooRefillAlertViewModelProvider;

    public final SwitchingProvider<SignInPasswordViewModel> providerImpl_SignInPasswordViewModelProvider;

    public final SwitchingProvider<SignInViewModel> providerImpl_SignInViewModelProvider;

    public final SwitchingProvider<SigningNicknameViewModel> providerImpl_SigningNicknameViewModelProvider;


    public final SwitchingProvider<SigningViewModel> providerImpl_SigningViewModelProvider;

    /**
     * Id 74 is built from the auth, my and user use cases, with no handle.
     */
    public final SwitchingProvider<SplashViewModel> providerImpl_SplashViewModelProvider;

    public final SwitchingProvider<ChatBotTutorialSavedStateViewModel> providerImpl_ChatBotTutorialSavedStateViewModelProvider;

    public final SwitchingProvider<ShampooRefillAlertStubViewModel> providerImpl_ShampooRefillAlertStubViewModelProvider;

    /**
     * Id 77 gets a new Timer per instance but no Ticker, unlike ids 21 and 81, which get both.
     */
    public final SwitchingProvider<SuperShampooRefillAlertViewModel> providerImpl_SuperShampooRefillAlertViewModelProvider;

    /**
     * Id 78 is the only view model case whose constructor takes no arguments at all. Neither the
     * module nor the component is read.
     */
    public final SwitchingProvider<TopupFreeViewModel> providerImpl_TopupFreeViewModelProvider;

    public final SwitchingProvider<TopupPageViewModel> providerImpl_TopupPageViewModelProvider;

    public final SwitchingProvider<TopupShampooProductViewModel> providerImpl_TopupShampooProductViewModelProvider;

    public final SwitchingProvider<TopupShampooViewModel> providerImpl_TopupShampooViewModelProvider;

    /**
     * Id 82 takes only the edit profile use case, the same provider id 42 reads.
     */
    public final SwitchingProvider<TopupViewModel> providerImpl_TopupViewModelProvider;

    public final SwitchingProvider<UniverseIntroductionViewModel> providerImpl_UniverseIntroductionViewModelProvider;

    public final SwitchingProvider<UpdatePersonaViewModel> providerImpl_UpdatePersonaViewModelProvider;

    public final SwitchingProvider<UpdateSceneViewModel> providerImpl_UpdateSceneViewModelProvider;

    public final SwitchingProvider<UpdateUniverseViewModel> providerImpl_UpdateUniverseViewModelProvider;

    public final SwitchingProvider<AlviLorDetailViewModel> providerImpl_AlviLorDetailViewModelProvider;

    /**
     * Id 87 is the highest id that has a case. Any larger id falls to the default branch and
     * throws.
     */
    public final SwitchingProvider<WebviewViewModel> providerImpl_WebviewViewModelProvider;

    /**
     * Backed by id 8 and read only by id 7, the source of chatGatewayProvider.
     */
    public final Provider<BubbleParser> bubbleParserProvider;

    /**
     * Id 13. It is declared after bubbleParserProvider, but the constructor assigns it in id order
     * between 12 and 14. Declaration order has no effect, since all these fields are final and set
     * in the constructor.
     */
    public final SwitchingProvider<RecentMyChatsViewModel> providerImpl_RecentMyChatsViewModelProvider;

    /**
     * The savedStateHandle passed here is handed to every view model whose constructor takes one.
     * Ids 13, 28, 42, 50, 52, 59, 66, 74, 78 and 82 do not take it.
     */
    public ViewModelFactoriesModule(AppComponentImpl component,
            ActivityRetainedImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
        // Assigned before any provider is made. That order does not matter to the providers, since
        // none reads the handle until its get() runs, long after construction ends.
        this.savedStateHandle = savedStateHandle;
        // Passing this while the constructor is still running works here because
        // SwitchingProvider's constructor only stores the reference. If a get() ran inside this
        // constructor, it could see fields that are still null.
        providerImpl_AiRefModelPageViewModelProvider = new SwitchingProvider<>(component, this, 0);
        providerImpl_BaseInfoViewModelProvider = new SwitchingProvider<>(component, this, 1);
        providerImpl_CharacterBlockViewModelProvider = new SwitchingProvider<>(component, this, 2);
        providerImpl_ChatBotCharacterDetailViewModelProvider = new SwitchingProvider<>(component, this, 3);
        providerImpl_ChatBotCharacterIntroductionViewModelProvider = new SwitchingProvider<>(component, this, 4);
        providerImpl_ChatBotCreateSettingRoomViewModelProvider = new SwitchingProvider<>(component, this, 5);
        // These two are created once and shared for this component's lifetime
        bubbleParserProvider = DoubleCheck.provider(new SwitchingProvider<>(component, this, 8));
        // Id 7's case calls bubbleParserProvider.get(), so the first gateway request builds the
        // shared BelviViaParseHelper and then the MessageListBuilder that holds it. Both
        // DoubleCheck wrappers then keep returning those objects for this module.
        chatGatewayProvider = DoubleCheck.provider(new SwitchingProvider<>(component, this, 7));
        // Id 6 reads chatGatewayProvider when its get() runs, not here, so it may be created in
        // any position relative to ids 7 and 8.
        providerImpl_ChatBotEditMessagesViewModelProvider = new SwitchingProvider<>(component, this, 6);
        providerImpl_ChatBotEditTitleViewModelProvider = new SwitchingProvider<>(component, this, 9);
        providerImpl_ChatBotListViewModelProvider = new SwitchingProvider<>(component, this, 10);
        providerImpl_ChatBotMyChatsViewModelProvider = new SwitchingProvider<>(component, this, 11);
        providerImpl_ChatBotNoticeViewModelProvider = new SwitchingProvider<>(component, this, 12);
        // Id 13 sits in id order here even though its field is declared near the end of the class.
        providerImpl_RecentMyChatsViewModelProvider = new SwitchingProvider<>(component, this, 13);
        providerImpl_ChatBotReplyViewModelProvider = new SwitchingProvider<>(component, this, 14);
        providerImpl_ChatBotReviewModifyViewModelProvider = new SwitchingProvider<>(component, this, 15);
        providerImpl_ChatBotReviewViewModelProvider = new SwitchingProvider<>(component, this, 16);
        providerImpl_ChatBotSceneDetailViewModelProvider = new SwitchingProvider<>(component, this, 17);
        providerImpl_IntroductionViewModelProvider = new SwitchingProvider<>(component, this, 18);
        providerImpl_ChatBotSearchViewModelProvider = new SwitchingProvider<>(component, this, 19);
        providerImpl_ChatBotSearchViewModel2Provider = new SwitchingProvider<>(component, this, 20);
        providerImpl_ChatBotShampooProductViewModelProvider = new SwitchingProvider<>(component, this, 21);
        providerImpl_ChatBotTutorialViewModelProvider = new SwitchingProvider<>(component, this, 22);
        providerImpl_ChatBotUniverseDetailViewModelProvider = new SwitchingProvider<>(component, this, 23);
        providerImpl_UniverseIntroductionViewModelProvider = new SwitchingProvider<>(component, this, 24);
        providerImpl_ChatBotUserNoteViewModelProvider = new SwitchingProvider<>(component, this, 25);
        providerImpl_ChatBotPersonaFromCharacterViewModelProvider = new SwitchingProvider<>(component, this, 26);
        providerImpl_ChatBotViewModelProvider = new SwitchingProvider<>(component, this, 27);
        providerImpl_CheckSignInViewModelProvider = new SwitchingProvider<>(component, this, 28);
        providerImpl_CommentListViewModelProvider = new SwitchingProvider<>(component, this, 29);
        providerImpl_CongratulateSuperShampooViewModelProvider = new SwitchingProvider<>(component, this, 30);
        providerImpl_ConversationEnvViewModelProvider = new SwitchingProvider<>(component, this, 31);
        providerImpl_CreatePersonaViewModelProvider = new SwitchingProvider<>(component, this, 32);
        providerImpl_CreateSceneViewModelProvider = new SwitchingProvider<>(component, this, 33);
        providerImpl_CreateUniverseViewModelProvider = new SwitchingProvider<>(component, this, 34);
        providerImpl_CustomPersonaViewModelProvider = new SwitchingProvider<>(component, this, 35);
        providerImpl_CreateAlviLorViewModelProvider = new SwitchingProvider<>(component, this, 36);
        providerImpl_JalteZaPageViewModelProvider = new SwitchingProvider<>(component, this, 37);
        providerImpl_JalteZaViewModelProvider = new SwitchingProvider<>(component, this, 38);
        providerImpl_CustomChatRoomViewModelProvider = new SwitchingProvider<>(component, this, 39);
        providerImpl_DetailInformationViewModelProvider = new SwitchingProvider<>(component, this, 40);
        providerImpl_EditPostViewModelProvider = new SwitchingProvider<>(component, this, 41);
        providerImpl_EditProfileViewModelProvider = new SwitchingProvider<>(component, this, 42);
        providerImpl_EditAlviLorViewModelProvider = new SwitchingProvider<>(component, this, 43);
        providerImpl_ExplorePageViewModelProvider = new SwitchingProvider<>(component, this, 44);
        providerImpl_ExploreSettingViewModelProvider = new SwitchingProvider<>(component, this, 45);
        providerImpl_ExploreViewModelProvider = new SwitchingProvider<>(component, this, 46);
        providerImpl_ForgotPasswordViewModelProvider = new SwitchingProvider<>(component, this, 47);
        providerImpl_GalleryImageViewModelProvider = new SwitchingProvider<>(component, this, 48);
        providerImpl_JalvoMexDialogViewModelProvider = new SwitchingProvider<>(component, this, 49);
        providerImpl_JalvoMexViewModelProvider = new SwitchingProvider<>(component, this, 50);
        providerImpl_ImagePurchaseViewModelProvider = new SwitchingProvider<>(component, this, 51);
        // The ids jump from 51 to 53. No provider is created for 52 and the switch has no case for
        // it, so the ids here do not form an unbroken range.
        providerImpl_LongTermMemoriesHistoriesDeleteViewModelProvider = new SwitchingProvider<>(component, this, 53);
        providerImpl_LongTermMemoriesHistoriesViewModelProvider = new SwitchingProvider<>(component, this, 54);
        providerImpl_LongTermMemoriesViewModelProvider = new SwitchingProvider<>(component, this, 55);
        providerImpl_MyAssetsViewModelProvider = new SwitchingProvider<>(component, this, 56);
        providerImpl_MyBookmarksViewModelProvider = new SwitchingProvider<>(component, this, 57);
        providerImpl_MyAlviLorViewModelProvider = new SwitchingProvider<>(component, this, 58);
        providerImpl_MyViewModelProvider = new SwitchingProvider<>(component, this, 59);
        providerImpl_AlarmPageViewModelProvider = new SwitchingProvider<>(component, this, 60);
        providerImpl_NotificationViewModelProvider = new SwitchingProvider<>(component, this, 61);
        providerImpl_PostListViewModelProvider = new SwitchingProvider<>(component, this, 62);
        providerImpl_EvvaDorBottomSheetViewModelProvider = new SwitchingProvider<>(component, this, 63);
        providerImpl_EvvaDorViewModelProvider = new SwitchingProvider<>(component, this, 64);
        providerImpl_ReplyListViewModelProvider = new SwitchingProvider<>(component, this, 65);
        providerImpl_ServiceCenterViewModelProvider = new SwitchingProvider<>(component, this, 66);
        providerImpl_ShampooPurchaseViewModelProvider = new SwitchingProvider<>(component, this, 67);
        providerImpl_ShampooRefillAlertViewModelProvider = new SwitchingProvider<>(component, this, 68);
        providerImpl_SignInPasswordViewModelProvider = new SwitchingProvider<>(component, this, 69);
        providerImpl_SignInViewModelProvider = new SwitchingProvider<>(component, this, 70);
        providerImpl_SigningNicknameViewModelProvider = new SwitchingProvider<>(component, this, 71);
        // The ids jump from 71 to 73. Id 72 has no provider and no case, so a SwitchingProvider
        // given 72 would throw from get().
        providerImpl_SigningViewModelProvider = new SwitchingProvider<>(component, this, 73);
        providerImpl_SplashViewModelProvider = new SwitchingProvider<>(component, this, 74);
        providerImpl_ChatBotTutorialSavedStateViewModelProvider = new SwitchingProvider<>(component, this, 75);
        providerImpl_ShampooRefillAlertStubViewModelProvider = new SwitchingProvider<>(component, this, 76);
        providerImpl_SuperShampooRefillAlertViewModelProvider = new SwitchingProvider<>(component, this, 77);
        providerImpl_TopupFreeViewModelProvider = new SwitchingProvider<>(component, this, 78);
        providerImpl_TopupPageViewModelProvider = new SwitchingProvider<>(component, this, 79);
        providerImpl_TopupShampooProductViewModelProvider = new SwitchingProvider<>(component, this, 80);
        providerImpl_TopupShampooViewModelProvider = new SwitchingProvider<>(component, this, 81);
        providerImpl_TopupViewModelProvider = new SwitchingProvider<>(component, this, 82);
        providerImpl_UpdatePersonaViewModelProvider = new SwitchingProvider<>(component, this, 83);
        providerImpl_UpdateSceneViewModelProvider = new SwitchingProvider<>(component, this, 84);
        providerImpl_UpdateUniverseViewModelProvider = new SwitchingProvider<>(component, this, 85);
        providerImpl_AlviLorDetailViewModelProvider = new SwitchingProvider<>(component, this, 86);
        // This is the last assignment. Every final field must be set by this point or the class
        // will not compile, which catches a provider field that was declared but left out here.
        providerImpl_WebviewViewModelProvider = new SwitchingProvider<>(component, this, 87);
    }

    // Maps each view model's class key to the provider that creates it
    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // The 86 is the number of builder.put calls below: ids 0 to 87 give 88 providers, and ids 7
        // and 8 are not view models and stay out of the map, leaving 86. Adding or removing a view
        // model means changing this number, the one on the next line, the constructor and the
        // switch in SwitchingProvider.get together.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(86);
        // Each key is the fully qualified name of the class that the paired provider's id builds.
        // For example, this entry pairs the AiRefModelPageViewModel name with id 0, whose case
        // constructs exactly that class. A key that named a different class would make a lookup
        // for that class miss or return a provider of the wrong type.
        builder.put("app.chatbot.aimodel.AiRefModelPageViewModel", providerImpl_AiRefModelPageViewModelProvider);
        builder.put("app.chatbot.BaseInfoViewModel", providerImpl_BaseInfoViewModelProvider);
        builder.put("app.blocklist.character.CharacterBlockViewModel", providerImpl_CharacterBlockViewModelProvider);
        builder.put("app.chatbot.detail2.ChatBotCharacterDetailViewModel", providerImpl_ChatBotCharacterDetailViewModelProvider);
        builder.put("app.chatbot.introduction.ChatBotCharacterIntroductionViewModel", providerImpl_ChatBotCharacterIntroductionViewModelProvider);
        builder.put("com.fenterio.chatbot.create.ChatBotCreateSettingRoomViewModel", providerImpl_ChatBotCreateSettingRoomViewModelProvider);
        // Ids 7 and 8 would fall between this entry and the next by id, but they are left out.
        // Their objects are reached only through the module's chatGatewayProvider and
        // bubbleParserProvider fields, never by class lookup.
        builder.put("com.fenterio.chatbot.edit_messages.ChatBotEditMessagesViewModel", providerImpl_ChatBotEditMessagesViewModelProvider);
        builder.put("com.fenterio.chatbot.my_persona_chats.ChatBotEditTitleViewModel", providerImpl_ChatBotEditTitleViewModelProvider);
        builder.put("app.chatbot.paging.ChatBotListViewModel", providerImpl_ChatBotListViewModelProvider);
        builder.put("com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsViewModel", providerImpl_ChatBotMyChatsViewModelProvider);
        builder.put("com.fenterio.chatbot.notice.ChatBotNoticeViewModel", providerImpl_ChatBotNoticeViewModelProvider);
        // This key's package differs from the com.fenterio my_persona_chats entries around it.
        // That is because it names the RecentMyChatsViewModel class imported from
        // chatbot.mypersonachats, which id 13 builds.
        builder.put("chatbot.mypersonachats.RecentMyChatsViewModel", providerImpl_RecentMyChatsViewModelProvider);
        builder.put("com.fenterio.chatbot.review.reply.ChatBotReplyViewModel", providerImpl_ChatBotReplyViewModelProvider);
        builder.put("com.fenterio.chatbot.review.modify.ChatBotReviewModifyViewModel", providerImpl_ChatBotReviewModifyViewModelProvider);
        builder.put("com.fenterio.chatbot.review.ChatBotReviewViewModel", providerImpl_ChatBotReviewViewModelProvider);
        builder.put("chatbot.scene.detail.ChatBotSceneDetailViewModel", providerImpl_ChatBotSceneDetailViewModelProvider);
        builder.put("app.chatbot.introduction.IntroductionViewModel", providerImpl_IntroductionViewModelProvider);
        // The two search entries are separate keys for separate classes, ids 19 and 20. Dropping
        // the trailing 2 from the second would make both keys equal and cause buildOrThrow to
        // throw.
        builder.put("chatbot.search.ChatBotSearchViewModel", providerImpl_ChatBotSearchViewModelProvider);
        builder.put("chatbot.search.ChatBotSearchViewModel2", providerImpl_ChatBotSearchViewModel2Provider);
        builder.put("com.fenterio.chatbot.shampoo_product.ChatBotShampooProductViewModel", providerImpl_ChatBotShampooProductViewModelProvider);
        builder.put("app.tutorial.ChatBotTutorialViewModel", providerImpl_ChatBotTutorialViewModelProvider);
        builder.put("chatbot.universe.detail.ChatBotUniverseDetailViewModel", providerImpl_ChatBotUniverseDetailViewModelProvider);
        builder.put("app.chatbot.introduction.UniverseIntroductionViewModel", providerImpl_UniverseIntroductionViewModelProvider);
        builder.put("com.fenterio.chatbot.user_note.ChatBotUserNoteViewModel", providerImpl_ChatBotUserNoteViewModelProvider);
        builder.put("chatbot.persona.ChatBotPersonaFromCharacterViewModel", providerImpl_ChatBotPersonaFromCharacterViewModelProvider);
        builder.put("com.fenterio.chatbot.ChatBotViewModel", providerImpl_ChatBotViewModelProvider);
        builder.put("app.checksignin.CheckSignInViewModel", providerImpl_CheckSignInViewModelProvider);
        builder.put("app.ui.callbacks.CommentListViewModel", providerImpl_CommentListViewModelProvider);
        builder.put("app.tutorial.CongratulateSuperShampooViewModel", providerImpl_CongratulateSuperShampooViewModelProvider);
        builder.put("app.chatbot.ConversationEnvViewModel", providerImpl_ConversationEnvViewModelProvider);
        // The key follows the import of CreatePersonaViewModel from package J2. The string has to
        // match that package exactly for the class lookup to find id 32.
        builder.put("J2.CreatePersonaViewModel", providerImpl_CreatePersonaViewModelProvider);
        builder.put("app.chatbot.scene.CreateSceneViewModel", providerImpl_CreateSceneViewModelProvider);
        builder.put("app.chatbot.universe.CreateUniverseViewModel", providerImpl_CreateUniverseViewModelProvider);
        builder.put("app.ui.persona.CustomPersonaViewModel", providerImpl_CustomPersonaViewModelProvider);
        builder.put("com.fenterio.chatbot.user_persona.create.CreateAlviLorViewModel", providerImpl_CreateAlviLorViewModelProvider);
        builder.put("app.jalteza.JalteZaPageViewModel", providerImpl_JalteZaPageViewModelProvider);
        builder.put("app.jalteza.JalteZaViewModel", providerImpl_JalteZaViewModelProvider);
        builder.put("com.fenterio.chatbot.custom.CustomChatRoomViewModel", providerImpl_CustomChatRoomViewModelProvider);
        builder.put("app.chatbot.DetailInformationViewModel", providerImpl_DetailInformationViewModelProvider);
        builder.put("editpost.EditPostViewModel", providerImpl_EditPostViewModelProvider);
        builder.put("com.fenterio.main.my.edit.profile.EditProfileViewModel", providerImpl_EditProfileViewModelProvider);
        builder.put("com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel", providerImpl_EditAlviLorViewModelProvider);
        builder.put("explore.ExplorePageViewModel", providerImpl_ExplorePageViewModelProvider);
        builder.put("explore.ExploreSettingViewModel", providerImpl_ExploreSettingViewModelProvider);
        builder.put("explore.ExploreViewModel", providerImpl_ExploreViewModelProvider);
        builder.put("app.forgotpassword.ForgotPasswordViewModel", providerImpl_ForgotPasswordViewModelProvider);
        builder.put("com.fenterio.chatbot.gallery.GalleryImageViewModel", providerImpl_GalleryImageViewModelProvider);
        builder.put("app.jalvomex.JalvoMexDialogViewModel", providerImpl_JalvoMexDialogViewModelProvider);
        builder.put("com.fenterio.setting.jalvoMex.JalvoMexViewModel", providerImpl_JalvoMexViewModelProvider);
        builder.put("app.chatbot.purchase.ImagePurchaseViewModel", providerImpl_ImagePurchaseViewModelProvider);
        // The key is the HistoriesDeleteViewModel class name, matching what id 53 builds, although
        // the field's name speaks of long-term memories histories.
        builder.put("app.chatbot.longtermmemories.HistoriesDeleteViewModel", providerImpl_LongTermMemoriesHistoriesDeleteViewModelProvider);
        builder.put("com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesViewModel", providerImpl_LongTermMemoriesHistoriesViewModelProvider);
        builder.put("com.fenterio.chatbot.long_term_memories.LongTermMemoriesViewModel", providerImpl_LongTermMemoriesViewModelProvider);
        builder.put("app.my.library.MyAssetsViewModel", providerImpl_MyAssetsViewModelProvider);
        builder.put("app.my.library.MyBookmarksViewModel", providerImpl_MyBookmarksViewModelProvider);
        builder.put("app.my.library.MyAlviLorViewModel", providerImpl_MyAlviLorViewModelProvider);
        builder.put("com.fenterio.main.my.MyViewModel", providerImpl_MyViewModelProvider);
        builder.put("app.notification2.AlarmPageViewModel", providerImpl_AlarmPageViewModelProvider);
        builder.put("app.notification2.NotificationViewModel", providerImpl_NotificationViewModelProvider);
        builder.put("com.fenterio.community.post.PostListViewModel", providerImpl_PostListViewModelProvider);
        builder.put("evvador.EvvaDorBottomSheetViewModel", providerImpl_EvvaDorBottomSheetViewModelProvider);
        builder.put("com.fenterio.common.picker.EvvaDorViewModel", providerImpl_EvvaDorViewModelProvider);
        builder.put("community.reply.list.ReplyListViewModel", providerImpl_ReplyListViewModelProvider);
        builder.put("servicecenter.ServiceCenterViewModel", providerImpl_ServiceCenterViewModelProvider);
        builder.put("com.fenterio.topup.shampoo.ShampooPurchaseViewModel", providerImpl_ShampooPurchaseViewModelProvider);
        builder.put("app.chatbot.fragments.ShampooRefillAlertViewModel", providerImpl_ShampooRefillAlertViewModelProvider);
        builder.put("app.signin.SignInPasswordViewModel", providerImpl_SignInPasswordViewModelProvider);
        builder.put("app.signin.SignInViewModel", providerImpl_SignInViewModelProvider);
        builder.put("com.fenterio.signing.terms.SigningNicknameViewModel", providerImpl_SigningNicknameViewModelProvider);
        builder.put("com.fenterio.signing.SigningViewModel", providerImpl_SigningViewModelProvider);
        builder.put("splash.SplashViewModel", providerImpl_SplashViewModelProvider);
        builder.put("chatbot.tutorial.factory.ChatBotTutorialSavedStateViewModel", providerImpl_ChatBotTutorialSavedStateViewModelProvider);
        builder.put("app.chatbot.fragments.ShampooRefillAlertStubViewModel", providerImpl_ShampooRefillAlertStubViewModelProvider);
        builder.put("app.shampoo.SuperShampooRefillAlertViewModel", providerImpl_SuperShampooRefillAlertViewModelProvider);
        builder.put("com.fenterio.topup.free.TopupFreeViewModel", providerImpl_TopupFreeViewModelProvider);
        builder.put("app.topup.flow.TopupPageViewModel", providerImpl_TopupPageViewModelProvider);
        builder.put("app.shampoo.TopupShampooProductViewModel", providerImpl_TopupShampooProductViewModelProvider);
        builder.put("com.fenterio.topup.shampoo.TopupShampooViewModel", providerImpl_TopupShampooViewModelProvider);
        builder.put("com.fenterio.topup.main.TopupViewModel", providerImpl_TopupViewModelProvider);
        builder.put("app.chatbot.persona.UpdatePersonaViewModel", providerImpl_UpdatePersonaViewModelProvider);
        builder.put("com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneViewModel", providerImpl_UpdateSceneViewModelProvider);
        builder.put("com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseViewModel", providerImpl_UpdateUniverseViewModelProvider);
        builder.put("com.fenterio.chatbot.user_persona.detail.AlviLorDetailViewModel", providerImpl_AlviLorDetailViewModelProvider);
        builder.put("webview.WebviewViewModel", providerImpl_WebviewViewModelProvider);
        // Guava's buildOrThrow throws IllegalArgumentException if two puts share a key. A
        // duplicated class name therefore fails every call to this method, not just a lookup. The
        // expected size passed to the builder only presizes it and does not limit or check the
        // number of entries.
        ImmutableMap map = builder.buildOrThrow();
        // LazyClassKeyMap answers lookups by Class using the string-keyed map built above, so the
        // class names are matched by string. Each call builds a new map, but the providers in it
        // are this module's same final fields, so repeated calls hand out the same provider
        // objects.
        return LazyClassKeyMap.of(map);
    }

    // No view model here is created with assisted injection.
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // The returned map is empty and immutable, so an attempt by a caller to add to it throws
        // UnsupportedOperationException.
        return java.util.Collections.emptyMap();
    }

    /**
     * Holds a named constant for id 0 only. Every other id appears as a bare literal in the
     * constructor and the switch.
     */
    public static final class ProviderIds {
        /**
         * A static final int initialised with a literal is a compile-time constant, which is what
         * lets it serve as a case label in get().
         */
        public static final int DEFAULT_INDEX = 0;
    }

    /**
     * A single class serves every id, and the switch in get() picks what to build. It holds the
     * module as well as the app component, so per-module values (savedStateHandle and the two shared
     * providers) come from the module that created it.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Source of the app-wide use case providers. get() calls into them on every construction,
         * so any sharing of those use case objects is decided by the component, not here.
         */
        public final AppComponentImpl component;

        /**
         * Always the module whose constructor created this provider, so get() reads that module's
         * handle and its two DoubleCheck providers, never another module's.
         */
        public final ViewModelFactoriesModule module;

        /**
         * Fixed for the provider's life and the only input to the switch. The ids that have cases
         * run from 0 to 87, with 52 and 72 absent.
         */
        public final int providerId;

        /**
         * Only stores its three arguments. No provider is called and no object is built until
         * get().
         */
        public SwitchingProvider(AppComponentImpl component, ViewModelFactoriesModule module,
                int providerId) {
            this.component = component;
            this.module = module;
            this.providerId = providerId;
        }

        // Creates a new instance of the type this provider's id stands for
        @Override
        public final T get() {
            // The (T) casts are unchecked, and the id, not T, decides which class is built. A
            // provider whose declared type and id disagreed would fail with ClassCastException
            // where the caller uses the result, not inside this method.
            switch (providerId) {
            case ProviderIds.DEFAULT_INDEX:
                // Id 0. A fresh chat bot use case fetch and a new view model happen on every call.
                // Only ids 7 and 8 gain caching, and they get it from the DoubleCheck wrappers in
                // the module.
                return (T) new AiRefModelPageViewModel(module.savedStateHandle, component.chatBotUseCaseProvider.get());
            case 1:
                return (T) new BaseInfoViewModel(module.savedStateHandle, component.createTagsUseCaseProvider.get());
            case 2:
                return (T) new CharacterBlockViewModel(module.savedStateHandle, component.assetHateUseCaseProvider.get());
            case 3:
                return (T) new ChatBotCharacterDetailViewModel(module.savedStateHandle, component.chatBotUseCaseProvider.get(), component.userHateUseCaseProvider.get(), component.alviLorUseCaseProvider.get(), component.assetHateUseCaseProvider.get());
            case 4:
                return (T) new ChatBotCharacterIntroductionViewModel(module.savedStateHandle, component.chatBotUseCaseProvider.get(), component.universeUseCaseProvider.get(), component.universeUseCaseProvider.get(), component.assetHateUseCaseProvider.get());
            case 5:
                // Id 5 takes only the handle, as do ids 30, 31, 35, 39, 40, 45, 49, 61, 63, 75, 76
                // and 87. These cases never touch the component.
                return (T) new ChatBotCreateSettingRoomViewModel(module.savedStateHandle);
            case 6:
                // This receives the shared object from the module's chatGatewayProvider; only
                // the component-level dependencies come from the component.
                return (T) new ChatBotEditMessagesViewModel(module.savedStateHandle, module.chatGatewayProvider.get(), component.chatBotUseCaseProvider.get(), component.censorshipUseCaseProvider.get());
            case 7:
                // Id 7 is not a view model. It is reached only through the module's
                // DoubleCheck-wrapped chatGatewayProvider, so this case runs at most once per
                // module instance. Its first run triggers id 8 through bubbleParserProvider.
                return (T) new MessageListBuilder(module.bubbleParserProvider.get());
            case 8:
                // Id 8 takes no arguments. The module reaches it only through
                // bubbleParserProvider, so it runs when id 7 first runs and is then reused.
                return (T) new BelviViaParseHelper();
            case 9:
                return (T) new ChatBotEditTitleViewModel(module.savedStateHandle, component.chatBotUseCaseProvider.get());
            case 10:
                return (T) new ChatBotListViewModel(module.savedStateHandle, component.chatBotUseCaseProvider.get(), component.sceneUseCaseProvider.get(), component.universeUseCaseProvider.get());
            case 11:
                return (T) new ChatBotMyChatsViewModel(module.savedStateHandle, component.chatBotUseCaseProvider.get());
            case 12:
                return (T) new ChatBotNoticeViewModel(module.savedStateHandle, component.chatBotUseCaseProvider.get());
            case 13:
                // Unlike most cases here, this constructor does not take the saved-state handle.
                return (T) new RecentMyChatsViewModel(component.chatBotUseCaseProvider.get(), component.userUseCaseProvider.get());
            case 14:
                // Id 14 also passes RemoteConfigStore.INSTANCE.instance(), a static value from
                // outside the component. It is read as the last argument, at each construction.
                return (T) new ChatBotReplyViewModel(module.savedStateHandle, component.chatBotUseCaseProvider.get(), component.sceneUseCaseProvider.get(), component.universeUseCaseProvider.get(), component.userHateUseCaseProvider.get(), app.remoteconfig.RemoteConfigStore.INSTANCE.instance());
            case 15:
                return (T) new ChatBotReviewModifyViewModel(module.savedStateHandle, component.chatBotUseCaseProvider.get(), component.universeUseCaseProvider.get(), component.universeUseCaseProvider.get());
            case 16:
                return (T) new ChatBotReviewViewModel(module.savedStateHandle, component.chatBotUseCaseProvider.get(), component.sceneUseCaseProvider.get(), component.universeUseCaseProvider.get(), component.userHateUseCaseProvider.get());
            case 17:
                return (T) new ChatBotSceneDetailViewModel(module.savedStateHandle, component.sceneUseCaseProvider.get(), component.userHateUseCaseProvider.get(), component.alviLorUseCaseProvider.get());
            case 18:
                return (T) new IntroductionViewModel(module.savedStateHandle, component.sceneUseCaseProvider.get());
            case 19:
                return (T) new ChatBotSearchViewModel(module.savedStateHandle, component.chatBotUseCaseProvider.get(), component.sceneUseCaseProvider.get(), component.universeUseCaseProvider.get());
            case 20:
                return (T) new ChatBotSearchViewModel2(module.savedStateHandle, component.appDataUseCaseProvider.get());
            case 21:
                // Id 21 creates a new Ticker and Timer per instance, which a shared field would
                // not. The shampoo use case is fetched before them, since arguments evaluate left
                // to right.
                return (T) new ChatBotShampooProductViewModel(module.savedStateHandle, component.shampooUseCaseProvider.get(), new Ticker(), new Timer());
            case 22:
                // Id 22 passes the module's shared gateway, the object ids 6 and 27 also receive.
                // If this is the first of them to run in a module, it is the one that triggers
                // building that gateway.
                return (T) new ChatBotTutorialViewModel(module.savedStateHandle, component.chatBotUseCaseProvider.get(), module.chatGatewayProvider.get());
            case 23:
                return (T) new ChatBotUniverseDetailViewModel(module.savedStateHandle, component.universeUseCaseProvider.get(), component.userHateUseCaseProvider.get(), component.alviLorUseCaseProvider.get());
            case 24:
                return (T) new UniverseIntroductionViewModel(module.savedStateHandle, component.universeUseCaseProvider.get());
            case 25:
                return (T) new ChatBotUserNoteViewModel(module.savedStateHandle, component.chatBotUseCaseProvider.get(), component.censorshipUseCaseProvider.get());
            case 26:
                return (T) new ChatBotPersonaFromCharacterViewModel(module.savedStateHandle, component.chatBotUseCaseProvider.get());
            case 27:
                // Id 27 fetches four component use cases first and the gateway fifth. On a first
                // call in a module, the MessageListBuilder and its BelviViaParseHelper are
                // therefore built partway through argument evaluation, before the new Ticker,
                // Timer and ChatRoomHelper are created.
                return (T) new ChatBotViewModel(module.savedStateHandle, component.chatBotUseCaseProvider.get(), component.shampooUseCaseProvider.get(), component.myUseCaseProvider.get(), component.censorshipUseCaseProvider.get(), module.chatGatewayProvider.get(), new Ticker(), new Timer(), new ChatRoomHelper());
            case 28:
                // Takes only the user use case and no saved-state handle.
                return (T) new CheckSignInViewModel(component.userUseCaseProvider.get());
            case 29:
                return (T) new CommentListViewModel(module.savedStateHandle, component.communityUseCaseProvider.get(), component.userHateUseCaseProvider.get());
            case 30:
                return (T) new CongratulateSuperShampooViewModel(module.savedStateHandle);
            case 31:
                return (T) new ConversationEnvViewModel(module.savedStateHandle);
            case 32:
                return (T) new CreatePersonaViewModel(module.savedStateHandle, component.createPersonaUseCaseProvider.get(), component.censorshipUseCaseProvider.get());
            case 33:
                return (T) new CreateSceneViewModel(module.savedStateHandle, component.createSceneUseCaseProvider.get(), component.censorshipUseCaseProvider.get());
            case 34:
                return (T) new CreateUniverseViewModel(module.savedStateHandle, component.createUniverseUseCaseProvider.get(), component.censorshipUseCaseProvider.get());
            case 35:
                return (T) new CustomPersonaViewModel(module.savedStateHandle);
            case 36:
                return (T) new CreateAlviLorViewModel(module.savedStateHandle, component.alviLorUseCaseProvider.get());
            case 37:
                return (T) new JalteZaPageViewModel(module.savedStateHandle, component.userUseCaseProvider.get());
            case 38:
                return (T) new JalteZaViewModel(module.savedStateHandle, component.userUseCaseProvider.get());
            case 39:
                return (T) new CustomChatRoomViewModel(module.savedStateHandle);
            case 40:
                return (T) new DetailInformationViewModel(module.savedStateHandle);
            case 41:
                return (T) new EditPostViewModel(module.savedStateHandle, component.communityUseCaseProvider.get());
            case 42:
                // Built from component-level providers only, with no saved-state handle.
                return (T) new EditProfileViewModel(component.editProfileUseCaseProvider.get(), component.userUseCaseProvider.get());
            case 43:
                return (T) new EditAlviLorViewModel(module.savedStateHandle, component.alviLorUseCaseProvider.get());
            // Chat bot use case and universe use case are read into locals before the constructor call so
            // that the universe use case is fetched before the scene use case. Java evaluates arguments
            // left to right, so inlining them would reverse that order.
            case 44: {
                ChatBotUseCaseImpl chatBotUseCase = component.chatBotUseCaseProvider.get();
                ChatBotRemoteSource2 universeUseCase = component.universeUseCaseProvider.get();
                return (T) new ExplorePageViewModel(module.savedStateHandle, chatBotUseCase, component.sceneUseCaseProvider.get(), universeUseCase);
            }
            case 45:
                return (T) new ExploreSettingViewModel(module.savedStateHandle);
            case 46:
                return (T) new ExploreViewModel(module.savedStateHandle, component.appDataUseCaseProvider.get());
            case 47:
                return (T) new ForgotPasswordViewModel(module.savedStateHandle, component.userUseCaseProvider.get());
            case 48:
                return (T) new GalleryImageViewModel(module.savedStateHandle, component.chatBotUseCaseProvider.get());
            case 49:
                return (T) new JalvoMexDialogViewModel(module.savedStateHandle);
            case 50:
                // Id 50 passes only the user use case, with no handle.
                return (T) new JalvoMexViewModel(component.userUseCaseProvider.get());
            case 51:
                return (T) new ImagePurchaseViewModel(module.savedStateHandle, component.myUseCaseProvider.get(), component.chatBotUseCaseProvider.get());
            case 53:
                // Id 53 directly follows case 51. Since there is no case 52, a provider given that
                // id would fall through to default.
                return (T) new HistoriesDeleteViewModel(module.savedStateHandle, component.longTermMemoriesUseCaseProvider.get());
            case 54:
                return (T) new LongTermMemoriesHistoriesViewModel(module.savedStateHandle, component.longTermMemoriesUseCaseProvider.get());
            case 55:
                return (T) new LongTermMemoriesViewModel(module.savedStateHandle, component.censorshipUseCaseProvider.get(), component.longTermMemoriesUseCaseProvider.get());
            case 56:
                return (T) new MyAssetsViewModel(module.savedStateHandle, component.chatBotUseCaseProvider.get(), component.universeUseCaseProvider.get(), component.universeUseCaseProvider.get());
            case 57:
                return (T) new MyBookmarksViewModel(module.savedStateHandle, component.chatBotUseCaseProvider.get(), component.universeUseCaseProvider.get(), component.universeUseCaseProvider.get());
            case 58:
                return (T) new MyAlviLorViewModel(module.savedStateHandle, component.alviLorUseCaseProvider.get());
            case 59:
                // Id 59 builds from four component use cases, in the order my, shampoo, user and
                // censorship.
                return (T) new MyViewModel(component.myUseCaseProvider.get(), component.shampooUseCaseProvider.get(), component.userUseCaseProvider.get(), component.censorshipUseCaseProvider.get());
            case 60:
                return (T) new AlarmPageViewModel(module.savedStateHandle, component.notificationUseCaseProvider.get());
            case 61:
                return (T) new NotificationViewModel(module.savedStateHandle);
            case 62:
                return (T) new PostListViewModel(module.savedStateHandle, component.communityUseCaseProvider.get(), component.userHateUseCaseProvider.get());
            case 63:
                return (T) new EvvaDorBottomSheetViewModel(module.savedStateHandle);
            case 64:
                return (T) new EvvaDorViewModel(module.savedStateHandle, component.chatBotUseCaseProvider.get());
            case 65:
                return (T) new ReplyListViewModel(module.savedStateHandle, component.communityUseCaseProvider.get(), component.userHateUseCaseProvider.get());
            case 66:
                // Id 66 passes only the faq use case, and this is the only case that reads that
                // provider.
                return (T) new ServiceCenterViewModel(component.faqUseCaseProvider.get());
            case 67:
                return (T) new ShampooPurchaseViewModel(module.savedStateHandle, component.myUseCaseProvider.get(), component.shampooUseCaseProvider.get());
            case 68:
                return (T) new ShampooRefillAlertViewModel(module.savedStateHandle, component.shampooUseCaseProvider.get());
            case 69:
                return (T) new SignInPasswordViewModel(module.savedStateHandle, component.authUseCaseProvider.get());
            case 70:
                // Id 70 passes the handle and four use cases. This is the only case that reads
                // languageUseCaseProvider.
                return (T) new SignInViewModel(module.savedStateHandle, component.authUseCaseProvider.get(), component.myUseCaseProvider.get(), component.userUseCaseProvider.get(), component.languageUseCaseProvider.get());
            case 71:
                return (T) new SigningNicknameViewModel(module.savedStateHandle, component.userUseCaseProvider.get());
            case 73:
                // Case 73 directly follows case 71. Id 72 has no case and would reach default.
                return (T) new SigningViewModel(module.savedStateHandle, component.appDataUseCaseProvider.get());
            case 74:
                // Id 74 builds from the auth, my and user use cases, with no handle.
                return (T) new SplashViewModel(component.authUseCaseProvider.get(), component.myUseCaseProvider.get(), component.userUseCaseProvider.get());
            case 75:
                return (T) new ChatBotTutorialSavedStateViewModel(module.savedStateHandle);
            case 76:
                return (T) new ShampooRefillAlertStubViewModel(module.savedStateHandle);
            case 77:
                // Id 77 passes a new Timer per instance but, unlike ids 21 and 81, no Ticker.
                return (T) new SuperShampooRefillAlertViewModel(module.savedStateHandle, new Timer());
            case 78:
                // Id 78 reads neither the module nor the component.
                return (T) new TopupFreeViewModel();
            case 79:
                return (T) new TopupPageViewModel(module.savedStateHandle, component.purchaseUseCaseProvider.get());
            case 80:
                return (T) new TopupShampooProductViewModel(module.savedStateHandle, component.shampooUseCaseProvider.get());
            case 81:
                // Id 81 uses the same argument pattern as id 21: handle, shampoo use case, then a
                // new Ticker and Timer.
                return (T) new TopupShampooViewModel(module.savedStateHandle, component.shampooUseCaseProvider.get(), new Ticker(), new Timer());
            case 82:
                // Id 82 builds from the edit profile use case alone, the same provider id 42 reads
                // along with the user use case.
                return (T) new TopupViewModel(component.editProfileUseCaseProvider.get());
            case 83:
                // Ids 83, 84 and 85 each pair one asset use case with the censorship use case,
                // fetched in that order after the handle.
                return (T) new UpdatePersonaViewModel(module.savedStateHandle, component.chatBotUseCaseProvider.get(), component.censorshipUseCaseProvider.get());
            case 84:
                return (T) new UpdateSceneViewModel(module.savedStateHandle, component.sceneUseCaseProvider.get(), component.censorshipUseCaseProvider.get());
            case 85:
                return (T) new UpdateUniverseViewModel(module.savedStateHandle, component.universeUseCaseProvider.get(), component.censorshipUseCaseProvider.get());
            case 86:
                return (T) new AlviLorDetailViewModel(module.savedStateHandle, component.alviLorUseCaseProvider.get());
            case 87:
                // Id 87 is the last case. Adding a view model means adding a case, a constructor
                // assignment, a field and a map entry together.
                return (T) new WebviewViewModel(module.savedStateHandle);
            default:
                // Reached for any id without a case: 52, 72, negatives and anything above 87. The
                // int becomes the AssertionError's message, so the failing id shows in the trace.
                throw new AssertionError(providerId);
            }
        }
    }

}
