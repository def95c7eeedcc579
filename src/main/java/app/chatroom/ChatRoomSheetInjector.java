package app.chatroom;

/** Hilt injector for ChatRoomSheet: the fragment component implements it; nothing is injected. */
public interface ChatRoomSheetInjector {
}
