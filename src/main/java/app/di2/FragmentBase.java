package app.di2;

import app.provider.ApiProvider;

/**
 * Base type joining the application component with the API provider interfaces.
 */
public abstract class FragmentBase implements ApplicationComponent, ApiProvider, Qb.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2, Vb.a_2 {
}
