/*
 * Implements the activity-level component. It holds the application and activity-retained
 * components and uses them to create fragment builders, view builders and the Hilt view-model
 * factory for this activity. getHiltInternalFactoryFactory lists view-model class names, turns
 * them into a class-keyed map, and pairs that map with a ViewModelCBuilder wired to the same two
 * parent components. FragmentInjector forwards its own getHiltInternalFactoryFactory here, so
 * fragments and the activity work from the same list of keys.
 */
package app.di2;

import app.components.FragmentComponentBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import com.google.common.collect.ImmutableMap;

public final class ComponentImpl extends ViewComponentBase {
    /**
     * Reference to this instance passed to FragmentComponentBuilder and ViewCBuilder, so the
     * components they build point back at this instance.
     */
    public final ComponentImpl self = this;
    public final AppComponentImpl applicationComponent;
    public final ActivityRetainedImpl activityRetainedComponent;

    /**
     * Stores the two parents and nothing else; the builders and the factory created later read
     * from them.
     */
    public ComponentImpl(AppComponentImpl applicationComponent, ActivityRetainedImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Guava's expected size is only a capacity hint; it neither limits nor requires the number
        // of entries put below.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(86);
        // Each key is a class name mapped to TRUE. A new map is built on every call.
        builder.put("app.chatbot.aimodel.AiRefModelPageViewModel", Boolean.TRUE);
        builder.put("app.chatbot.BaseInfoViewModel", Boolean.TRUE);
        builder.put("app.blocklist.character.CharacterBlockViewModel", Boolean.TRUE);
        builder.put("app.chatbot.detail2.ChatBotCharacterDetailViewModel", Boolean.TRUE);
        builder.put("app.chatbot.introduction.ChatBotCharacterIntroductionViewModel", Boolean.TRUE);
        builder.put("com.fenterio.chatbot.create.ChatBotCreateSettingRoomViewModel", Boolean.TRUE);
        builder.put("com.fenterio.chatbot.edit_messages.ChatBotEditMessagesViewModel", Boolean.TRUE);
        builder.put("com.fenterio.chatbot.my_persona_chats.ChatBotEditTitleViewModel", Boolean.TRUE);
        builder.put("app.chatbot.paging.ChatBotListViewModel", Boolean.TRUE);
        builder.put("com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsViewModel", Boolean.TRUE);
        builder.put("com.fenterio.chatbot.notice.ChatBotNoticeViewModel", Boolean.TRUE);
        builder.put("chatbot.mypersonachats.RecentMyChatsViewModel", Boolean.TRUE);
        builder.put("com.fenterio.chatbot.review.reply.ChatBotReplyViewModel", Boolean.TRUE);
        builder.put("com.fenterio.chatbot.review.modify.ChatBotReviewModifyViewModel", Boolean.TRUE);
        builder.put("com.fenterio.chatbot.review.ChatBotReviewViewModel", Boolean.TRUE);
        builder.put("chatbot.scene.detail.ChatBotSceneDetailViewModel", Boolean.TRUE);
        builder.put("app.chatbot.introduction.IntroductionViewModel", Boolean.TRUE);
        builder.put("chatbot.search.ChatBotSearchViewModel", Boolean.TRUE);
        builder.put("chatbot.search.ChatBotSearchViewModel2", Boolean.TRUE);
        builder.put("com.fenterio.chatbot.shampoo_product.ChatBotShampooProductViewModel", Boolean.TRUE);
        builder.put("app.tutorial.ChatBotTutorialViewModel", Boolean.TRUE);
        builder.put("chatbot.universe.detail.ChatBotUniverseDetailViewModel", Boolean.TRUE);
        builder.put("app.chatbot.introduction.UniverseIntroductionViewModel", Boolean.TRUE);
        builder.put("com.fenterio.chatbot.user_note.ChatBotUserNoteViewModel", Boolean.TRUE);
        builder.put("chatbot.persona.ChatBotPersonaFromCharacterViewModel", Boolean.TRUE);
        builder.put("com.fenterio.chatbot.ChatBotViewModel", Boolean.TRUE);
        builder.put("app.checksignin.CheckSignInViewModel", Boolean.TRUE);
        builder.put("app.ui.callbacks.CommentListViewModel", Boolean.TRUE);
        builder.put("app.tutorial.CongratulateSuperShampooViewModel", Boolean.TRUE);
        builder.put("app.chatbot.ConversationEnvViewModel", Boolean.TRUE);
        // Adding a view model means adding its exact class name here; a name that matches no class
        // is never looked up successfully and has no effect.
        builder.put("J2.CreatePersonaViewModel", Boolean.TRUE);
        builder.put("app.chatbot.scene.CreateSceneViewModel", Boolean.TRUE);
        builder.put("app.chatbot.universe.CreateUniverseViewModel", Boolean.TRUE);
        builder.put("app.ui.persona.CustomPersonaViewModel", Boolean.TRUE);
        builder.put("com.fenterio.chatbot.user_persona.create.CreateAlviLorViewModel", Boolean.TRUE);
        builder.put("app.jalteza.JalteZaPageViewModel", Boolean.TRUE);
        builder.put("app.jalteza.JalteZaViewModel", Boolean.TRUE);
        builder.put("com.fenterio.chatbot.custom.CustomChatRoomViewModel", Boolean.TRUE);
        builder.put("app.chatbot.DetailInformationViewModel", Boolean.TRUE);
        builder.put("editpost.EditPostViewModel", Boolean.TRUE);
        builder.put("com.fenterio.main.my.edit.profile.EditProfileViewModel", Boolean.TRUE);
        builder.put("com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel", Boolean.TRUE);
        builder.put("explore.ExplorePageViewModel", Boolean.TRUE);
        builder.put("explore.ExploreSettingViewModel", Boolean.TRUE);
        builder.put("explore.ExploreViewModel", Boolean.TRUE);
        builder.put("app.forgotpassword.ForgotPasswordViewModel", Boolean.TRUE);
        builder.put("com.fenterio.chatbot.gallery.GalleryImageViewModel", Boolean.TRUE);
        builder.put("app.jalvomex.JalvoMexDialogViewModel", Boolean.TRUE);
        builder.put("com.fenterio.setting.jalvoMex.JalvoMexViewModel", Boolean.TRUE);
        builder.put("app.chatbot.purchase.ImagePurchaseViewModel", Boolean.TRUE);
        builder.put("app.chatbot.longtermmemories.HistoriesDeleteViewModel", Boolean.TRUE);
        builder.put("com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesViewModel", Boolean.TRUE);
        builder.put("com.fenterio.chatbot.long_term_memories.LongTermMemoriesViewModel", Boolean.TRUE);
        builder.put("app.my.library.MyAssetsViewModel", Boolean.TRUE);
        builder.put("app.my.library.MyBookmarksViewModel", Boolean.TRUE);
        builder.put("app.my.library.MyAlviLorViewModel", Boolean.TRUE);
        builder.put("com.fenterio.main.my.MyViewModel", Boolean.TRUE);
        builder.put("app.notification2.AlarmPageViewModel", Boolean.TRUE);
        builder.put("app.notification2.NotificationViewModel", Boolean.TRUE);
        builder.put("com.fenterio.community.post.PostListViewModel", Boolean.TRUE);
        builder.put("evvador.EvvaDorBottomSheetViewModel", Boolean.TRUE);
        builder.put("com.fenterio.common.picker.EvvaDorViewModel", Boolean.TRUE);
        builder.put("community.reply.list.ReplyListViewModel", Boolean.TRUE);
        builder.put("servicecenter.ServiceCenterViewModel", Boolean.TRUE);
        builder.put("com.fenterio.topup.shampoo.ShampooPurchaseViewModel", Boolean.TRUE);
        builder.put("app.chatbot.fragments.ShampooRefillAlertViewModel", Boolean.TRUE);
        builder.put("app.signin.SignInPasswordViewModel", Boolean.TRUE);
        builder.put("app.signin.SignInViewModel", Boolean.TRUE);
        builder.put("com.fenterio.signing.terms.SigningNicknameViewModel", Boolean.TRUE);
        builder.put("com.fenterio.signing.SigningViewModel", Boolean.TRUE);
        builder.put("splash.SplashViewModel", Boolean.TRUE);
        builder.put("chatbot.tutorial.factory.ChatBotTutorialSavedStateViewModel", Boolean.TRUE);
        builder.put("app.chatbot.fragments.ShampooRefillAlertStubViewModel", Boolean.TRUE);
        builder.put("app.shampoo.SuperShampooRefillAlertViewModel", Boolean.TRUE);
        builder.put("com.fenterio.topup.free.TopupFreeViewModel", Boolean.TRUE);
        builder.put("app.topup.flow.TopupPageViewModel", Boolean.TRUE);
        builder.put("app.shampoo.TopupShampooProductViewModel", Boolean.TRUE);
        builder.put("com.fenterio.topup.shampoo.TopupShampooViewModel", Boolean.TRUE);
        builder.put("com.fenterio.topup.main.TopupViewModel", Boolean.TRUE);
        builder.put("app.chatbot.persona.UpdatePersonaViewModel", Boolean.TRUE);
        builder.put("com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneViewModel", Boolean.TRUE);
        builder.put("com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseViewModel", Boolean.TRUE);
        builder.put("com.fenterio.chatbot.user_persona.detail.AlviLorDetailViewModel", Boolean.TRUE);
        builder.put("webview.WebviewViewModel", Boolean.TRUE);
        // buildOrThrow throws IllegalArgumentException on a repeated key, so listing a name twice
        // breaks this method on every call instead of silently overwriting the earlier entry.
        ImmutableMap<String, Boolean> map = builder.buildOrThrow();
        // Wraps the string-keyed map so lookups by Class go through the class name. Each string
        // must therefore be the exact binary name, for example Outer$Inner for a nested class, or
        // the lookup misses.
        Map<Class<?>, Boolean> keys = LazyClassKeyMap.of(map);
        // A new ViewModelCBuilder is made per call and receives only the application and retained
        // components, never this activity component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new ViewModelCBuilder(this.applicationComponent, this.activityRetainedComponent));
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Passes both parents and this component, matching the three arguments that
        // FragmentInjector's constructor takes.
        return new FragmentComponentBuilder(this.applicationComponent, this.activityRetainedComponent, this.self);
    }

    @Override
    public final ViewCBuilder viewComponentBuilder() {
        // Same pattern for views: a fresh ViewCBuilder per call carrying all three components.
        return new ViewCBuilder(this.applicationComponent, this.activityRetainedComponent, this.self);
    }

    public static final class Index {
        public static final int INDEX = 0;
    }
}
