/*
 * Client contract that adds a connect step and a callback setter.
 */
package signin;

import com.google.android.gms.common.api.internal.Y_2;

public interface SignInClient extends com.google.android.gms.common.api.a_2.f_2 {
    void connect();

    void setCallback(Y_2 callback);
}
