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
    private final AppComponentImpl applicationComponent;
    private final ActivityRetainedImpl activityRetainedComponent;
    private final ComponentImpl activityComponent;
    private Fragment fragment;

    public FragmentComponentBuilder(AppComponentImpl applicationComponent, ActivityRetainedImpl activityRetainedComponent, ComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentInjector(applicationComponent, activityRetainedComponent, activityComponent);
    }
}
