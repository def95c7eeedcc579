package app.di2;

/**
 * Base type for the component that is kept across activity recreation.
 */
public abstract class ActivityRetainedBase implements dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, Vb.a_2 {
}
