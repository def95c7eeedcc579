/*
 * Declares, without a body, the top-level component type. It joins ApplicationComponent and
 * ApiProvider with Hilt entry points for the fragment getContext flag and for building
 * activity-retained components.
 */
package app.di2;

import app.provider.ApiProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentBase implements ApplicationComponent, ApiProvider, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
