/*
 * Collects a view model's SavedStateHandle and ViewModelLifecycle for Hilt, then builds the
 * component that holds the view-model factories. Both setters return this so calls can chain, and
 * both must run before build, which throws if either value is missing. The application and
 * retained-activity components are fixed at construction and handed to every component this
 * builder creates.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component a view model is created in, from its saved state.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final AppComponentImpl applicationComponent;
    private final ActivityRetainedImpl activityRetainedComponent;
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(AppComponentImpl applicationComponent, ActivityRetainedImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle fails here, when it is set, rather than later in build.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Both values are required even though only the handle is passed on below, so leaving out
        // viewModelLifecycle still makes build fail.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelFactoriesModule(applicationComponent, activityRetainedComponent, savedStateHandle);
    }
}
