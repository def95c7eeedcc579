/*
 * Supplies one of two objects on invoke, chosen by kind: an ItemAdapter built on AvatarHelper2 for
 * kind 0, or whatever RemoteConfigStore.get() returns for any other kind.
 */
package app.chatbot.callbacks2;

import com.fenterio.chatbot.ChatBotFragment;

import app.chat.message.AvatarHelper2;
import app.chat.message.ItemAdapter;
import app.remoteconfig.RemoteConfigStore;
import functions.NullaryFunction;
import kotlin.reflect.KProperty;

public final class ChatBotProviderFactory implements NullaryFunction {
    public final int kind;

    public ChatBotProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                KProperty[] properties = ChatBotFragment.delegatedProperties;
                return new ItemAdapter(new AvatarHelper2());
            }
            default: {
                // No fragment is held, so neither branch depends on screen state.
                return RemoteConfigStore.get();
            }
        }
    }
}
