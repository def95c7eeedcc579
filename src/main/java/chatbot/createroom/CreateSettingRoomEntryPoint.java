package chatbot.createroom;

/** Hilt injector for CreateSettingRoom: the fragment component implements it; nothing is injected. */
public interface CreateSettingRoomEntryPoint {
}
