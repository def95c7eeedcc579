package app.chatbot.callbacks;

/** Hilt injector for ChatBotReplyFragment: the fragment component implements it; nothing is injected. */
public interface ChatBotReplyFragmentComponent {
}
