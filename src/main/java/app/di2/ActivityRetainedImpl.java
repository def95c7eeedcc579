package app.di2;

import app.builders.ActivityComponentBuilder;

/**
 * Component kept across activity recreation, holding the application component and one provider.
 */
public final class ActivityRetainedImpl extends ActivityRetainedBase {
    public final ActivityRetainedImpl self = this;
    public final AppComponentImpl applicationModule;
    public final Wb.c_2<Pb.a_2> provider;

    public ActivityRetainedImpl(AppComponentImpl applicationModule) {
        this.applicationModule = applicationModule;
        // a() always reads through this provider, not directly from Factory.
        this.provider = Wb.a_2.a(new Factory<>());
    }

    @Override
    public final Pb.a_2 a() {
        return this.provider.get();
    }

    @Override
    public final ActivityComponentBuilder b() {
        return new ActivityComponentBuilder(this.applicationModule, this.self);
    }

    public static final class Factory<T> implements Wb.c_2<T> {
        @Override
        public final T get() {
            // Creates a new object on every get().
            return (T) new Sb.e_2();
        }
    }
}
