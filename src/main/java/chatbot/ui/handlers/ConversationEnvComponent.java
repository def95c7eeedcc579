package chatbot.ui.handlers;

/** Hilt injector for ConversationEnv: the fragment component implements it; nothing is injected. */
public interface ConversationEnvComponent {
}
