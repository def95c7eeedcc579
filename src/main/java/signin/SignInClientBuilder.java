/*
 * Client builder whose buildClient casts the options and then throws, so it never returns a
 * client.
 */
package signin;

import android.content.Context;
import android.os.Looper;

public final class SignInClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 buildClient(Context context, Looper looper,
            com.google.android.gms.common.internal.d_2 settings, Object options,
            com.google.android.gms.common.api.e_2.a_2 connectionCallbacks,
            com.google.android.gms.common.api.e_2.b failureListener) {
        // Options of another type fail here with ClassCastException; a null passes the cast.
        SignInClientOptions clientOptions = (SignInClientOptions) options;
        // throw null raises a NullPointerException.
        throw null;
    }

    public SignInClientBuilder() {
    }
}
