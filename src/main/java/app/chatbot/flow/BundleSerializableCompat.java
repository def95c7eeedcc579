/*
 * Reads the Serializable stored under the contractInput key of a Bundle, using the class-typed
 * getSerializable overload.
 */
package app.chatbot.flow;

import android.os.Bundle;

import java.io.Serializable;

public final class BundleSerializableCompat {
    public static Serializable getContractInputSerializable(Bundle bundle) {
        return bundle.getSerializable("contractInput", Serializable.class);
    }
}
