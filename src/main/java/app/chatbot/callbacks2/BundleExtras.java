/*
 * Static helpers read a chat persona and a room-creation result from a Bundle, each by a fixed key
 * and an expected class; a missing key gives null.
 */
package app.chatbot.callbacks2;

import android.os.Bundle;

import com.fenterio.core.model.common.Persona;

import java.io.Serializable;

import app.chatbot.model.ChatBotCreateSettingRoomResult;

public final class BundleExtras {
    public static Serializable getPersona(Bundle bundle) {
        return bundle.getSerializable("Persona", Persona.class);
    }

    public static Object getCreateRoom(Bundle bundle) {
        return bundle.getParcelable("KEY_CREATE_ROOM", ChatBotCreateSettingRoomResult.class);
    }
}
