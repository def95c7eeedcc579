/*
 * Implements the fragment-level component. Its inject methods copy values from the application
 * component's providers into fields of one fragment each. Most fragments get only refreshEventBus;
 * SettingFragment also gets loginEventBus, NavigationFragment also gets router, and
 * ChatBotMyChatsFragment and JalvoMexFragment receive nothing. View-model factories are not built
 * here but forwarded to the activity component.
 */
package app.di2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.fenterio.chatbot.ChatBotFragment;
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment;
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment;
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment;
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment;
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsFragment;
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment;
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment;
import com.fenterio.check_sign_in.ui.CheckSignInFragment;
import com.fenterio.main.bubble_chat.ui.BelviViaFragment;
import com.fenterio.main.explore.ui.ExploreFragment;
import com.fenterio.main.explore.ui.ExplorePageFragment;
import com.fenterio.main.my.edit.profile.EditProfileFragment;
import com.fenterio.main.my.ui.MyFragment;
import com.fenterio.main.ui.NavigationFragment;
import com.fenterio.setting.jalvoMex.ui.JalvoMexFragment;
import com.fenterio.setting.ui.SettingFragment;
import com.fenterio.topup.paid.TopupPaidFragment;
import com.fenterio.webview.ui.WebViewFragment;

public final class FragmentInjector extends ApplicationComponentBase {
    public final AppComponentImpl applicationComponent;
    /**
     * Target for forwarding getHiltInternalFactoryFactory; it is the same ComponentImpl that
     * created the fragment builder.
     */
    public final ComponentImpl activityComponent;

    public FragmentInjector(AppComponentImpl applicationComponent, ActivityRetainedImpl activityRetainedComponent, ComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Left empty: this component sets no field on this fragment.
     */
    @Override
    public void inject(ChatBotMyChatsFragment chatBotMyChatsFragment) {
    }

    @Override
    public void bind(ChatBotFragment chatBotFragment) {
        // Calls the provider once per injection and stores the result in a plain field; how many
        // instances exist depends on how AppComponentImpl builds refreshEventBusProvider.
        chatBotFragment.refreshEventBus = this.applicationComponent.refreshEventBusProvider.get();
    }

    @Override
    public void injectChatBotSceneDetailFragment(ChatBotSceneDetailFragment chatBotSceneDetailFragment) {
        chatBotSceneDetailFragment.refreshEventBus = this.applicationComponent.refreshEventBusProvider.get();
    }

    @Override
    public void inject(ChatBotCharacterDetailFragment chatBotCharacterDetailFragment) {
        chatBotCharacterDetailFragment.refreshEventBus = this.applicationComponent.refreshEventBusProvider.get();
    }

    @Override
    public void injectChatBotCharacterIntroductionFragment(ChatBotCharacterIntroductionFragment chatBotCharacterIntroductionFragment) {
        chatBotCharacterIntroductionFragment.refreshEventBus = this.applicationComponent.refreshEventBusProvider.get();
    }

    @Override
    public void injectChatBotUniverseDetailFragment(ChatBotUniverseDetailFragment chatBotUniverseDetailFragment) {
        // Unlike the other targets, this one is set through a setter rather than a field, so any
        // logic in setRefreshEventBus runs during injection.
        chatBotUniverseDetailFragment.setRefreshEventBus(this.applicationComponent.refreshEventBusProvider.get());
    }

    @Override
    public void injectChatBotUniverseIntroductionFragment(ChatBotUniverseIntroductionFragment chatBotUniverseIntroductionFragment) {
        chatBotUniverseIntroductionFragment.refreshEventBus = this.applicationComponent.refreshEventBusProvider.get();
    }

    @Override
    public void injectChatBotSceneIntroductionFragment(ChatBotSceneIntroductionFragment chatBotSceneIntroductionFragment) {
        chatBotSceneIntroductionFragment.refreshEventBus = this.applicationComponent.refreshEventBusProvider.get();
    }

    @Override
    public void injectSettingFragment(SettingFragment settingFragment) {
        // Each bus comes from its own provider on the application component; the two reads do not
        // depend on each other.
        settingFragment.loginEventBus = this.applicationComponent.loginEventBusProvider.get();
        settingFragment.refreshEventBus = this.applicationComponent.refreshEventBusProvider.get();
    }

    @Override
    public void injectJalvoMexFragment(JalvoMexFragment jalvoMexFragment) {
    }

    @Override
    public void onFragmentReady(NavigationFragment navigationFragment) {
        // NavigationFragment is the only target that also receives the router.
        navigationFragment.router = this.applicationComponent.routerProvider.get();
        navigationFragment.refreshEventBus = this.applicationComponent.refreshEventBusProvider.get();
    }

    @Override
    public void inject(MyFragment myFragment) {
        myFragment.refreshEventBus = this.applicationComponent.refreshEventBusProvider.get();
    }

    @Override
    public void inject(EditProfileFragment editProfileFragment) {
        editProfileFragment.refreshEventBus = this.applicationComponent.refreshEventBusProvider.get();
    }

    @Override
    public void inject(BelviViaFragment belviViaFragment) {
        belviViaFragment.refreshEventBus = this.applicationComponent.refreshEventBusProvider.get();
    }

    @Override
    public void inject(ExploreFragment exploreFragment) {
        exploreFragment.refreshEventBus = this.applicationComponent.refreshEventBusProvider.get();
    }

    @Override
    public void inject(ExplorePageFragment explorePageFragment) {
        explorePageFragment.refreshEventBus = this.applicationComponent.refreshEventBusProvider.get();
    }

    @Override
    public void injectTopupPaidFragment(TopupPaidFragment topupPaidFragment) {
        topupPaidFragment.refreshEventBus = this.applicationComponent.refreshEventBusProvider.get();
    }

    @Override
    public void injectWebView(WebViewFragment webViewFragment) {
        webViewFragment.refreshEventBus = this.applicationComponent.refreshEventBusProvider.get();
    }

    @Override
    public void inject(CheckSignInFragment checkSignInFragment) {
        checkSignInFragment.refreshEventBus = this.applicationComponent.refreshEventBusProvider.get();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates rather than building a second map, so fragment view models use the key list
        // and ViewModelCBuilder made by ComponentImpl. Each call there builds a fresh factory.
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
