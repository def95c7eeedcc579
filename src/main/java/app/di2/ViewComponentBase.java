/*
 * Declares, without a body, the activity-level component type that ComponentImpl implements. It
 * joins the app's activity injector interfaces with Hilt's ActivityComponent and with the entry
 * points for the activity view-model factory and for building fragment and view components. Any
 * abstract method added by an interface listed here must be implemented by ComponentImpl, its
 * final subclass.
 */
package app.di2;

import app.home.HomeActivityInjector;
import app.identity.IdentityActivityInjector;
import app.intro.IntroActivityInjector;
import app.main.handlers.MainActivityInjector;
import app.navigation.NavigationActivityInjector;
import app.preferences.PreferencesActivityInjector;
import app.profile.ProfileActivityInjector;
import app.setting.SettingActivityInjector;
import app.signing.SigningActivityInjector;
import app.title.TitleActivityInjector;
import app.topup.TopupActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewComponentBase implements MainActivityInjector, HomeActivityInjector, NavigationActivityInjector, ProfileActivityInjector, SettingActivityInjector, IdentityActivityInjector, PreferencesActivityInjector, SigningActivityInjector, TitleActivityInjector, TopupActivityInjector, IntroActivityInjector,
        ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
