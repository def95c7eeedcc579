package compat;

/** Hilt injector for CustomChatRoom: the fragment component implements it; nothing is injected. */
public interface CustomChatRoomEntryPoint {
}
