/*
 * Takes the view Hilt supplies and builds the component that view is injected from. view must be
 * called before build; otherwise checkBuilderRequirement throws. Of the constructor's three
 * components, only the application component is kept.
 */
package app.di2;

import android.view.View;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component a view is injected from (the censorship text fields).
 */
public final class ViewCBuilder implements ViewComponentBuilder {
    private final AppComponentImpl applicationComponent;
    private View view;

    public ViewCBuilder(AppComponentImpl applicationComponent, ActivityRetainedImpl activityRetainedComponent, ComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public ViewCBuilder view(View view) {
        // checkNotNull rejects a null view at once, so the check in build fails only when view was
        // never called.
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewComponent build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        // The view only has to be present: the injector is made from the application component
        // alone.
        return new CensorshipInjector(applicationComponent);
    }
}
