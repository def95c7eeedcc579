/*
 * Firebase component factory whose kind code picks the registrar helper that builds the component:
 * 0 for performance, 1 for sessions, any other value for transport. The container passed to create
 * is forwarded unchanged to the chosen helper.
 */
package app.registry;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class ComponentFactoryImpl implements ComponentFactory {

    public final int kind;

    public ComponentFactoryImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (this.kind) {
            case 0:
                return FirebasePerfRegistrar.a(container);
            case 1:
                return FirebaseSessionsRegistrar.f(container);
            default:
                return TransportRegistrar.b(container);
        }
    }
}
