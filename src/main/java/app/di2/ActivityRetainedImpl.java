/*
 * Implements the activity-retained component. It keeps the application component, hands out one
 * cached retained lifecycle, and creates activity component builders that carry both itself and
 * the application component down to the next level.
 */
package app.di2;

import app.builders.ActivityComponentBuilder;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedImpl extends ActivityRetainedBase {
    /**
     * Reference to this instance handed to child builders, so each child points back at this same
     * component.
     */
    public final ActivityRetainedImpl self = this;
    public final AppComponentImpl applicationComponent;
    public final Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public ActivityRetainedImpl(AppComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
        // getActivityRetainedLifecycle() always reads through this provider, not directly from Factory.
        this.activityRetainedLifecycleProvider = DoubleCheck.provider(new Factory<>());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.activityRetainedLifecycleProvider.get();
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder holding both components.
        return new ActivityComponentBuilder(this.applicationComponent, this.self);
    }

    public static final class Factory<T> implements Provider<T> {
        @Override
        public final T get() {
            // Makes a fresh RetainedLifecycleImpl on every get; the DoubleCheck wrapper in the
            // constructor memoizes the first result, which makes the lifecycle one instance per
            // component.
            return (T) new RetainedLifecycleImpl();
        }
    }
}
