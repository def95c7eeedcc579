package app.search.inject;

import android.os.Bundle;

/** Typed reads of the search screen's result extras. */
public final class SearchExtras {
    /** The typed getter needs API 33. It returns null when the key is missing or holds another type. */
    public static String getPersonaId(Bundle bundle) {
        return bundle.getSerializable("KEY_PERSONA_ID", String.class);
    }
}
