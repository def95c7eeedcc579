/*
 * Its static initializer builds the client factory and the "SignIn.API" descriptor, which pairs
 * that factory with a new client key.
 */
package signin;

import com.google.android.gms.common.api.Scope;

public final class SignInConstants {

    public static final com.google.android.gms.common.api.a_2 API;

    public static final SignInClientFactory CLIENT_FACTORY;

    static {
        com.google.android.gms.common.api.a_2.g_2 clientKey = new com.google.android.gms.common.api.a_2.g_2<>();
        new com.google.android.gms.common.api.a_2.g_2<>();
        CLIENT_FACTORY = new SignInClientFactory();
        new SignInClientBuilder();
        new Scope(1, "profile");
        new Scope(1, "email");
        // CLIENT_FACTORY is assigned above, so it is non-null when passed here.
        API = new com.google.android.gms.common.api.a_2<>("SignIn.API", CLIENT_FACTORY, clientKey);
    }
}
