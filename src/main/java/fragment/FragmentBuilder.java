package fragment;

import app.di2.ActivityRetainedImpl;
import app.di2.AppComponentImpl;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the component kept across activity recreation. The application component sets itself as
 * component when it hands the builder out.
 */
public final class FragmentBuilder implements ActivityRetainedComponentBuilder {
    public AppComponentImpl component;
    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public FragmentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedImpl(component);
    }
}
