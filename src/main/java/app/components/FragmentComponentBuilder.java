package app.components;

import androidx.fragment.app.Fragment;
import app.di2.ActivityRetainedImpl;
import app.di2.AppComponentImpl;
import app.di2.ComponentImpl;
import app.di2.FragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.internal.Preconditions;

/**
 * Builds a fragment's component under its activity's component.
 */
public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final AppComponentImpl applicationModule;
    private final ActivityRetainedImpl activityModule;
    private final ComponentImpl componentManager;
    private Fragment fragment;

    public FragmentComponentBuilder(AppComponentImpl applicationModule, ActivityRetainedImpl activityModule, ComponentImpl componentManager) {
        this.applicationModule = applicationModule;
        this.activityModule = activityModule;
        this.componentManager = componentManager;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentInjector(applicationModule, activityModule, componentManager);
    }
}
