package app.chatbot.callbacks2;

import android.os.Bundle;

import java.io.Serializable;

import app.chatbot.model2.ChatBotDetailUpdate;
import app.evvador.ReturnEvvaDor;

public final class BundleReaders {
    public static Serializable getCharacterLike(Bundle bundle) {
        return bundle.getSerializable("KEY_CHARACTER_LIKE", ChatBotDetailUpdate.class);
    }

    /**
     * The caller chooses the key. A value that is not a ReturnEvvaDor comes back as null.
     */
    public static Serializable SerializableByKey(Bundle bundle, String key) {
        return bundle.getSerializable(key, ReturnEvvaDor.class);
    }
}
