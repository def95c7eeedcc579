package app.chatroom;

/** Hilt injector for ChatRoomFragment: the fragment component implements it; nothing is injected. */
public interface ChatRoomFragmentInjector {
}
