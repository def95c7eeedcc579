package app.chatroom;

/** Hilt injector for ChatRoomDialog: the fragment component implements it; nothing is injected. */
public interface ChatRoomDialogInjector {
}
