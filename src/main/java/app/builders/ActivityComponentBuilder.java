/*
 * Implements Hilt's activity component builder. The two parent components are fixed at
 * construction. activity(...) must be called before build(), which checks the activity and creates
 * the component.
 */
package app.builders;

import android.app.Activity;
import app.di2.ActivityRetainedImpl;
import app.di2.AppComponentImpl;
import app.di2.ComponentImpl;
import dagger.hilt.android.components.ActivityComponent;
import dagger.internal.Preconditions;

/**
 * Builds an activity's component from the application and retained components it was made by.
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final AppComponentImpl applicationComponent;
    private final ActivityRetainedImpl activityRetainedComponent;
    private Activity activity;

    public ActivityComponentBuilder(AppComponentImpl applicationComponent, ActivityRetainedImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // A null activity throws NullPointerException here, at once.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Throws IllegalStateException when activity(...) was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        // Each build() makes a new component that shares the same two parent instances.
        return new ComponentImpl(applicationComponent, activityRetainedComponent);
    }
}
