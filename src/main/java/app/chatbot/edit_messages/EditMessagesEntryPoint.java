package app.chatbot.edit_messages;

/** Hilt injector for EditMessages: the fragment component implements it; nothing is injected. */
public interface EditMessagesEntryPoint {
}
