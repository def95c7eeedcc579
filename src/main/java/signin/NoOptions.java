/*
 * Options type with no settings of its own. equals accepts any NoOptions, subject to o_2.a checks
 * on null pairs, and hashCode hashes a constant array, so every instance has the same hash.
 */
package signin;

import com.google.android.gms.common.internal.o_2;

import java.util.Arrays;

public final class NoOptions implements com.google.android.gms.common.api.a_2.d_2 {

    /**
     * Shared instance. The int constructor ignores its argument, so this matches a no-argument
     * construction.
     */
    public static final NoOptions INSTANCE = new NoOptions(0);

    public NoOptions() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NoOptions)) {
            return false;
        }
        return o_2.a(null, null) && o_2.a(null, null) && o_2.a(null, null) && o_2.a(null, null) && o_2.a(null, null);
    }

    @Override
    public final int hashCode() {
        // The array never varies, so equal instances always get equal hashes.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }

    public NoOptions(int i) {
    }
}
