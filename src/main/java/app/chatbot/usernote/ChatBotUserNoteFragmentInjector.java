package app.chatbot.usernote;

/** Hilt injector for ChatBotUserNoteFragment: the fragment component implements it; nothing is injected. */
public interface ChatBotUserNoteFragmentInjector {
}
